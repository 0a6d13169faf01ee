/* Stand-in for Realm's RealmResults (see Realm.java): a query's results, loaded at once. */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults() {
    }

    public boolean isLoaded() {
        return true;
    }
}
