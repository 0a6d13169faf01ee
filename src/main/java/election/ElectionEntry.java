package election;

import io.realm.RealmObject;

/**
 * An election widget entry. DashboardActivity keeps two lists of these (empty at start); no
 * field of it is read.
 */
public class ElectionEntry extends RealmObject {
}
