/*
 * Room database implementation with two tables, `events` and `timelines`, each holding only an
 * integer primary key. The invalidation tracker is built to watch both tables. The open callback
 * creates them at schema version 1 and attaches the tracker on every open. `clearAllTables`
 * empties both tables in a single transaction.
 */
package com.seldavex.newsbytes.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

public final class NewsDatabase_Impl extends NewsDatabase {

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because there are no FTS shadow tables or views. The table names
        // passed to the tracker must match those created in `onCreate`, or changes to them go
        // unobserved.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "events", "timelines");
    }

    /**
     * Version 1 holds the two tables the invalidation tracker names, each with a row id only (the
     * app declares no entities).
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final SupportSQLiteOpenHelper.Callback _openCallback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`id` INTEGER PRIMARY KEY)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `timelines` (`id` INTEGER PRIMARY KEY)");
            }

            // The upgrade step is empty, so raising the version number above 1 leaves existing
            // tables exactly as they are.
            @Override
            public void onUpgrade(SupportSQLiteDatabase _db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // This registers the invalidation tracker with each connection as it opens.
                // Without it, observers of these tables would not be told about changes.
                internalInitInvalidationTracker(_db);
            }
        };
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(_openCallback)
                        .build());
    }

    @Override
    public void clearAllTables() {
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both DELETEs run inside one transaction. If either `execSQL` throws before
        // `setTransactionSuccessful`, `endTransaction` in the `finally` block rolls back, so
        // neither table is half-cleared.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `events`");
            _db.execSQL("DELETE FROM `timelines`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }
}
