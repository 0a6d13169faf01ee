/*
 * Proxy that backs the MenuItem model with a row of the "Button" table, plus static helpers that
 * build that table's schema, copy objects into a realm, detach copies and bulk-insert rows. A
 * proxy is created by R5, which puts the realm, row and column info in a thread-local context that
 * t5 then reads to fill the column keys f and the proxy state g. Getters and setters reach columns
 * through the keys in f, so those keys must match the property names declared in N5. The copy and
 * insert helpers keep identity maps so that each source object seen in a map yields one row or
 * proxy.
 */
package io.realm;

import app.chart.MenuItem;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class a2_2 extends MenuItem
    implements RealmObjectProxy {

    
    /**
     * Schema for the "Button" table, built once when the class loads and handed out by O5.
     */
    private static final OsObjectSchemaInfo h = N5();

    /**
     * Column keys for the five persisted properties, found by name in the "Button" schema: e
     * title, f link, g active, h buttonClass, i moreButton. The names given to addColumnDetails
     * must match those declared in N5.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;

        a_2(OsSchemaInfo schemaInfo) {
            // Capacity 5 matches the five columns registered below.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Button");
            this.e = addColumnDetails("title", "title", objectSchemaInfo);
            this.f = addColumnDetails("link", "link", objectSchemaInfo);
            this.g = addColumnDetails("active", "active", objectSchemaInfo);
            this.h = addColumnDetails("buttonClass", "buttonClass", objectSchemaInfo);
            this.i = addColumnDetails("moreButton", "moreButton", objectSchemaInfo);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final a_2 src1 = (a_2) src;
            final a_2 dst1 = (a_2) dst;
            dst1.e = src1.e;
            dst1.f = src1.f;
            dst1.g = src1.g;
            dst1.h = src1.h;
            dst1.i = src1.i;
        }
    }

    /**
     * Column keys and proxy state; both stay null until t5 fills them from the thread-local
     * context.
     */
    private a_2 f;
    private ProxyState<app.chart.MenuItem> g;

    a2_2() {
        g.k();
    }

    @Override
    public void t5() {
        // Returns at once when g is already set, so only the first call reads the context.
        if (g != null) {
            return;
        }

        // Takes the realm, row and column info prepared by R5.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        f = (a_2) context.c();
        g = new ProxyState<app.chart.MenuItem>(this);
        g.m(context.e());
        g.n(context.f());
        g.j(context.b());
        g.l(context.d());
    }

    @Override
    public String getTitle() {
        // Reads the title column through key f.e after calling v() on the realm from g.e(); the
        // other getters follow the same pattern with their own key.
        g.e().v();
        return g.f().C(f.e);
    }

    @Override
    public void setTitle(String value) {
        // When g.g() is true the write goes through the row's table with the row key O() and a
        // trailing true flag, and is skipped entirely when g.c() is false; otherwise the value is
        // written straight on the row after v() on the realm.
        if (g.g()) {
            if (!g.c()) {
                return;
            }

            final Row row = g.f();
            if (value == null) {
                row.l().setNull(f.e, row.O(), true);
                return;
            }
            row.l().setString(f.e, row.O(), value, true);
            return;
        }

        g.e().v();
        // A null title is stored by calling p() on the column instead of setString.
        if (value == null) {
            g.f().p(f.e);
            return;
        }
        g.f().setString(f.e, value);
    }

    @Override
    public String getLink() {
        g.e().v();
        return g.f().C(f.f);
    }

    @Override
    public void setLink(String value) {
        // Same two write paths as setTitle, on the link column key f.f.
        if (g.g()) {
            if (!g.c()) {
                return;
            }

            final Row row = g.f();
            if (value == null) {
                row.l().setNull(f.f, row.O(), true);
                return;
            }
            row.l().setString(f.f, row.O(), value, true);
            return;
        }

        g.e().v();
        if (value == null) {
            g.f().p(f.f);
            return;
        }
        g.f().setString(f.f, value);
    }

    @Override
    public boolean getActive() {
        g.e().v();
        return g.f().x(f.g);
    }

    @Override
    public void setActive(boolean value) {
        // Booleans have no null branch; the primitive value is written directly on either path.
        if (g.g()) {
            if (!g.c()) {
                return;
            }

            final Row row = g.f();
            row.l().setBoolean(f.g, row.O(), value, true);
            return;
        }

        g.e().v();
        g.f().setBoolean(f.g, value);
    }

    @Override
    public String getButtonClass() {
        g.e().v();
        return g.f().C(f.h);
    }

    @Override
    public void setButtonClass(String value) {
        // Same pattern as setTitle, for the buttonClass column f.h.
        if (g.g()) {
            if (!g.c()) {
                return;
            }

            final Row row = g.f();
            if (value == null) {
                row.l().setNull(f.h, row.O(), true);
                return;
            }
            row.l().setString(f.h, row.O(), value, true);
            return;
        }

        g.e().v();
        if (value == null) {
            g.f().p(f.h);
            return;
        }
        g.f().setString(f.h, value);
    }

    @Override
    public boolean getMoreButton() {
        g.e().v();
        return g.f().x(f.i);
    }

    @Override
    public void setMoreButton(boolean value) {
        // Same as setActive, for the moreButton column f.i.
        if (g.g()) {
            if (!g.c()) {
                return;
            }

            final Row row = g.f();
            row.l().setBoolean(f.i, row.O(), value, true);
            return;
        }

        g.e().v();
        g.f().setBoolean(f.i, value);
    }

    public static OsObjectSchemaInfo O5() {
        return h;
    }

    private static OsObjectSchemaInfo N5() {
        // The count 5 matches the five persisted properties added below; these names are the ones
        // a_2 looks up.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Button", false, 5, 0);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "link", RealmFieldType.STRING, false, false, false);
        // The last flag is true only for the two boolean columns, whose getters return primitives
        // and so never supply null, while the string columns take null through their setters.
        builder.addPersistedProperty("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "buttonClass", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moreButton", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Builds fresh column keys from a schema that must contain the "Button" table.
     */
    public static a_2 L5(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    @Override
    public ProxyState<?> G3() {
        return g;
    }

    @Override
    public int hashCode() {
        // Mixes the realm's J0 string, the table name and the row key with the 17/31 scheme; the
        // long row key is folded into an int by XORing its high half into its low half, e.g.
        // 0x100000002 becomes 0x100000003, truncated to 3. Equal proxies share all three values,
        // which keeps hashCode consistent with equals.
        String realmName = g.e().J0();
        String tableName = g.f().l().o();
        long rowIndex = g.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when both are exactly this class and they agree on the
        // realm's J0 string, its U0 result, the version ID from its r, the table name and the row
        // key; the same row read at different versions is therefore unequal.
        if (this == o) return true;
        if (o == null || a2_2.class != o.getClass()) return false;
        a2_2 aButton = (a2_2)o;

        final io.realm.BaseRealm realm = this.g.e();
        final io.realm.BaseRealm otherRealm = aButton.g.e();
        String path1 = realm.J0();
        String path2 = otherRealm.J0();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.U0() != otherRealm.U0()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }
        String tableName = g.f().l().o();
        String otherTableName = aButton.g.f().l().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (g.f().O() != aButton.g.f().O()) return false;

        return true;
    }

    public static app.chart.MenuItem J5(Realm realm, a_2 columnInfo, app.chart.MenuItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Returns the proxy already made for this source object, so an object reached twice in one
        // copy maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.chart.MenuItem) cachedRealmObject;
        }

        io.realm.internal.Table table = realm.getTable(app.chart.MenuItem.class);

        // All five values are staged in the builder and written together by s1(), whose row then
        // backs the new proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        builder.addString(columnInfo.e, newObject.getTitle());

        builder.addString(columnInfo.f, newObject.getLink());

        builder.addBoolean(columnInfo.g, newObject.getActive());

        builder.addString(columnInfo.h, newObject.getButtonClass());

        builder.addBoolean(columnInfo.i, newObject.getMoreButton());


        a2_2 realmObject = R5(realm, builder.s1());
        // Caching after creation lets later references to the same source object reuse this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static app.chart.MenuItem K5(Realm realm, a_2 columnInfo, app.chart.MenuItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy for which G5 is false and which has a realm is checked first: a different o
        // value is rejected, and a proxy whose realm has the same J0 string as the target is
        // returned as is instead of being copied.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.G3().e() != null) {
                BaseRealm otherRealm = (objProxy).G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // Otherwise a cached copy is reused, and only an object not yet seen goes through J5.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.chart.MenuItem) cachedRealmObject;
        }

        return J5(realm, columnInfo, object, update, cache, flags);
    }

    public static app.chart.MenuItem M5(app.chart.MenuItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null objects and objects past maxDepth give null; e.g. with maxDepth 0 only the root at
        // depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        app.chart.MenuItem unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache records the shallowest depth each object was copied at. A hit at the same or a
        // deeper depth returns the existing copy; a hit at a shallower depth, e.g. first seen at 2
        // and then at 1, reuses the same unmanaged instance, lowers its depth to 1 and copies the
        // fields again.
        if (cachedObject == null) {
            unmanagedObject = new app.chart.MenuItem();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.a) {
                return (app.chart.MenuItem)cachedObject.b;
            }
            unmanagedObject = (app.chart.MenuItem) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();

        // Copies every field through the getters into a plain MenuItem built with its no-argument
        // constructor.
        unmanagedObject.setTitle(realmObject.getTitle());

        unmanagedObject.setLink(realmObject.getLink());

        unmanagedObject.setActive(realmObject.getActive());

        unmanagedObject.setButtonClass(realmObject.getButtonClass());

        unmanagedObject.setMoreButton(realmObject.getMoreButton());

        return unmanagedObject;
    }

    static a2_2 R5(BaseRealm realm, Row row) {
        // Puts the realm, the row and the MenuItem column info into the thread-local context
        // before construction so t5 can read them, then calls a() on the context once the proxy
        // exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.set(realm, row, realm.R0().getColumnInfo(app.chart.MenuItem.class), false, Collections.<String>emptyList());
        final a2_2 obj = new a2_2();
        objectContext.a();
        return obj;
    }

    public static long P5(Realm realm, MenuItem object, Map<RealmModel, Long> cache) {
        // A proxy whose realm has the same J0 string as the target already has a row, so its row
        // key is returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null &&
                proxy.G3().e().J0().equals(realm.J0())) {

                return proxy.G3().f().O();
            }
        }
        Table table = realm.getTable(MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().getColumnInfo(MenuItem.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key is cached under the source object before any field is written.
        cache.put(object, rowIndex);
        String realmGet$title = object.getTitle();
        // Each string column gets either its value or an explicit null; the boolean columns are
        // written directly.
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$link = object.getLink();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.getActive(), false);
        String realmGet$buttonClass = object.getButtonClass();
        if (realmGet$buttonClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$buttonClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getMoreButton(), false);
        return rowIndex;
    }

    public static void Q5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and column info are fetched once and reused for every object in the
        // iterator.
        Table table = realm.getTable(MenuItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().getColumnInfo(MenuItem.class);
        MenuItem object = null;
        while (objects.hasNext()) {
            object = (MenuItem) objects.next();
            // Objects already in the cache, from this call or an earlier one, are skipped, so
            // duplicates in the iterator create only one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy of this same realm is recorded with its existing row key instead of being
            // inserted again.
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.G3().e() != null &&
                    proxy.G3().e().J0().equals(realm.J0())) {

                    cache.put(object, proxy.G3().f().O());
                    continue;
                }
            }
                // Same row creation and field writes as P5, with no key returned.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$link = object.getLink();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, object.getActive(), false);
                String realmGet$buttonClass = object.getButtonClass();
                if (realmGet$buttonClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$buttonClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowIndex, object.getMoreButton(), false);
        }
    }

}
