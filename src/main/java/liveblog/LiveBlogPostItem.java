package liveblog;

import io.realm.RealmObject;

/**
 * One post of a live blog, an element of LiveBlogDetail.items.
 */
public class LiveBlogPostItem extends RealmObject {
}
