package io.realm;

import io.realm.internal.OsObjectStore;
import io.realm.internal.OsSharedRealm;

/**
 * Realm type whose schema accessor is created in each constructor, so R0 never returns null once
 * construction finishes.
 */
public class n_2 extends a_2 {


    private final d1_2 w;

    private n_2(final p0_2 configuration, OsSharedRealm.a_2 autoRefresh) {
        super(configuration, null, autoRefresh);
        // The callback runs only when the value it receives is zero or less. It also skips when
        // configuration.i().s() is true. Otherwise it checks the stored version before and again
        // inside the transaction.
        p0_2.m(configuration.i(), new p0_2.b_2() {
                @Override
                public void a(int i) {

                    if (i > 0) {
                        return;
                    }
                    if (configuration.i().s()) {
                        return;
                    }
                    // If we believe the Realm is already initialized or if another thread
                    // is in the process of doing it, just skip it
                    if (OsObjectStore.c(n_2.this.r) != -1L) {
                        return;
                    }
                    // Assume we are initializing the schema. If another thread beats us we just join
                    // the transaction.
                    n_2.this.r.beginTransaction();
                    // Avoid resetting the version if another thread already beat us to it.
                    if (OsObjectStore.c(n_2.this.r) == -1L) {
                        OsObjectStore.d(n_2.this.r, -1L);
                    }
                    n_2.this.r.commitTransaction();
                }
            });
        // Assigned after super() and after the callback is registered. Both constructors assign w,
        // because the field is final.
        this.w = new a0_2(this);
    }

    static n_2 W0(p0_2 configuration, OsSharedRealm.a_2 autoRefresh) {
        return new n_2(configuration, autoRefresh);
    }

    static n_2 X0(OsSharedRealm sharedRealm) {
        return new n_2(sharedRealm);
    }

    /**
     * Creates an instance on top of the given shared Realm.
     */
    private n_2(OsSharedRealm sharedRealm) {
        super(sharedRealm);
        this.w = new a0_2(this);
    }

    @Override
    public d1_2 R0() {
        return w;
    }


}
