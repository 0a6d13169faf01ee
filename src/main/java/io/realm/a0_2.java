/*
 * Builds schema objects for the realm it is given: o() wraps an existing table in a new z_2 object
 * and returns null when no table exists for the class, and d() gathers what o() returns for all
 * stored tables.
 */
package io.realm;

import java.util.LinkedHashSet;
import java.util.Set;

class a0_2 extends RealmSchema {

    a0_2(BaseRealm realm) {
        super(realm, null);
    }

    @Override
    public Set<RealmObjectSchema> d() {
        // Stored table names are mapped back to class names before the lookup.
        String[] tableNames = f.S0().getTablesNames();
        int size = tableNames.length;
        // Sized to the table count, and kept in table order; an empty table list gives an empty
        // set.
        Set<RealmObjectSchema> realmObjectSchemas = new LinkedHashSet<>(size);

        for (int i = 0; i < size; i++) {
            RealmObjectSchema tableSchema = o(io.realm.internal.Table.h(tableNames[i]));
            if (tableSchema != null) {
                realmObjectSchemas.add(tableSchema);
            }
        }
        return realmObjectSchemas;
    }

    public RealmObjectSchema o(String className) {
        b(className, "Null or empty class names are not allowed");
        // The class name is turned into its internal table name before the existence check; each
        // call builds a new z_2.
        String internalTableName = io.realm.internal.Table.q(className);
        if (!f.S0().hasTable(internalTableName)) {
            return null;
        }
        io.realm.internal.Table table = f.S0().getTable(internalTableName);
        return new z_2(f, this, table);
    }
}
