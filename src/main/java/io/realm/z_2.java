/*
 * Schema view over a table, with column indices taken from DynamicColumnIndices.
 */
package io.realm;

import io.realm.internal.Table;

class z_2 extends RealmObjectSchema {

    z_2(BaseRealm realm, RealmSchema schema, Table table) {
        super(realm, schema, table, new DynamicColumnIndices(table));
    }

}
