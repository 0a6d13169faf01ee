/* Stand-in for Realm's RealmList (see Realm.java): an unmanaged list, as Gson and the app build it. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    public boolean isManaged() {
        return false;
    }
}
