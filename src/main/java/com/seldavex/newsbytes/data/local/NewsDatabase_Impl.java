package com.seldavex.newsbytes.data.local;

import a1.c_2;

import java.util.HashMap;
import java.util.Set;

public final class NewsDatabase_Impl extends NewsDatabase {

    @Override
    protected c_2 c() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps start empty with capacity 0; the only table names passed are events and
        // timelines.
        return new c_2(this, _shadowTablesMap, _viewTables, "events", "timelines");
    }
}
