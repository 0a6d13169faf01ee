/*
 * Binds a Section to a row of the "ExtraList" table, whose single column "data" holds links to
 * "ExtraListData" rows that w2_2 handles as Article2 objects. Static helpers copy an unmanaged
 * Section into a Realm (K5, then J5), insert one or many objects as raw rows (P5, Q5), or build a
 * detached copy (M5). Each helper recurses into w2_2 for list items and shares a cache with it, so
 * every source object maps to a single row or copy, even in cycles. R5 fills the thread-local
 * object context before constructing a proxy, and t5 later reads it into the column info b and
 * proxy state c.
 */
package io.realm;

import app.chart.Article2;
import app.chart.Section;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class y2_2 extends Section
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by O5.
     */
    private static final OsObjectSchemaInfo e = N5();
    /**
     * Column keys for this table, filled by t5 from the object context.
     */
    private a_2 b;
    /**
     * Proxy state that holds the Realm and row; it stays null until t5 runs.
     */
    private ProxyState<Section> c;
    /**
     * Cached wrapper around the "data" list, created on the first getListeners call.
     */
    private RealmList<Article2> d;

    y2_2() {
        c.k();
    }

    /**
     * Creates an empty row, wraps it with R5, then rebuilds the "data" list from the source. Items
     * already in the cache are linked as they are, and the others are copied through w2_2.K5 with
     * the same cache, update and flags.
     */
    public static Section J5(Realm realm, a_2 columnInfo, Section newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }
        Table table = realm.q1(Section.class);
        y2_2 realmObjectCopy = R5(realm,
                new OsObjectBuilder(table, flags).s1());
        // The copy is cached before its list is filled, so an item that links back to this object
        // finds the copy instead of recursing without end.
        cache.put(newObject, realmObjectCopy);
        RealmList<Article2> datumList = newObject.getListeners();
        if (datumList != null) {
            RealmList<Article2> listeners = realmObjectCopy.getListeners();
            // The list is cleared first, so after the loop it holds exactly the source items in
            // the same order.
            listeners.clear();
            for (int i = 0; i < datumList.size(); i++) {
                Article2 datumItem = datumList.get(i);
                Article2 cacheArticle = (Article2) cache.get(datumItem);
                if (cacheArticle!=null){
                    listeners.add(cacheArticle);
                }else {
                    Article2 extraListData = w2_2.K5(realm, (w2_2.a_2) realm.R0().e(Article2.class), datumItem, update, cache, flags);
                    listeners.add(extraListData);
                }
            }
        }
        return realmObjectCopy;
    }



    /**
     * Returns the object itself when it is a proxy whose Realm has the same J0() value as the
     * target. It throws when the o fields of the two Realms differ, returns a cached copy if one
     * exists, and otherwise makes a new copy through J5.
     */
    public static Section K5(Realm realm, a_2 columnInfo, Section
            object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.G5(object)) {
                if (proxy.G3().e() != null) {
                    final BaseRealm otherRealm = proxy.G3().e();
                    if (otherRealm.o != realm.o) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.J0().equals(realm.J0())) {
                        return object;
                    }
                }
            }
        }

        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.v.get();

        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }

        return J5(realm, columnInfo, object, update, cache, flags);
    }


    public static a_2 L5(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }


    /**
     * Builds a Section outside any Realm, down to maxDepth levels of links. The cache records the
     * shallowest depth at which each source was reached. A source that is met again at the same or
     * a greater depth returns its earlier copy. A source first met at depth 2 and later at depth 1
     * gets its copy refilled, and its minDepth becomes 1, so more of its links are copied.
     */
    public static Section M5(Section realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        Section unmanagedObject;
        CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Section();
            cache.put(realmObject, new CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (Section) cachedObject.object;
            }
            unmanagedObject = (Section) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm= (Realm) ((RealmObjectProxy) realmObject).G3().e();
        // At the depth limit the list is set to null instead of being copied, which cuts the graph
        // off at this object.
        if (currentDepth== maxDepth) {
            unmanagedObject.setListeners(null);
        } else {
            final RealmList datums = realmObject.getListeners();
            RealmList<Article2> managedListDatums = new RealmList<>();
            unmanagedObject.setListeners(managedListDatums);
            // Each item is detached one level deeper. With maxDepth 1 and currentDepth 0, items
            // are passed to w2_2.M5 at depth 1.
            int nextDepth = currentDepth + 1;
            int size = datums.size();
            for (int i = 0; i < size; i++) {
                Article2 item = (Article2) datums.get(i);
                Article2 unmanagedCopy = w2_2.M5(item, nextDepth, maxDepth, cache);
                managedListDatums.add(unmanagedCopy);
            }
        }
        return unmanagedObject;
    }

    /**
     * Describes the "ExtraList" object type with one list property, "data", whose links point to
     * "ExtraListData".
     */
    private static OsObjectSchemaInfo N5() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ExtraList", false, 1, 0);
        builder.a("", "data", RealmFieldType.LIST, "ExtraListData");
        return builder.d();
    }


    public static OsObjectSchemaInfo O5() {
        return e;
    }


    /**
     * Inserts one object as a row and returns its row key. A proxy whose Realm has the same J0()
     * value returns its existing key without writing anything. List items that have no cached key
     * are inserted first through w2_2.P5, so their keys are ready before they are linked.
     */
    public static long P5(Realm realm, Section object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.G3().e() != null && objectProxy.G3().e().J0().equals(realm.J0())) {
                return objectProxy.G3().f().O();
            }
        }
        Table table = realm.q1(Section.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Section.class);
        long rowIndex = OsObject.createRow(table);
        // The key is cached before the list is written, so that items linking back to this object
        // reuse this row.
        cache.put(object, rowIndex);

        OsList datumOsList = new OsList(table.r(rowIndex), columnInfo.e);
        RealmList<Article2> datumList = object.getListeners();
        // When the source size equals datumOsList.V(), each key is written in place at its index
        // with S. Otherwise H runs and the keys are appended with k. A source list of 3 compared
        // against a V() of 0 takes the append path.
        if (datumList != null && datumList.size() == datumOsList.V()) {
            int objectCount = datumList.size();
            for (int i = 0; i < objectCount; i++) {
                Article2 datumItem = datumList.get(i);
                Long cacheItemIndexdatumItem = cache.get(datumItem);
                if (cacheItemIndexdatumItem == null) {
                    cacheItemIndexdatumItem = w2_2.P5(realm, datumItem, cache);
                }
                datumOsList.S(i, cacheItemIndexdatumItem);
            }
        } else {
            datumOsList.H();
            if (datumList != null) {
                for (Article2 datumItem : datumList) {
                    Long cacheItemIndexdatumItem = cache.get(datumItem);
                    if (cacheItemIndexdatumItem == null) {
                        cacheItemIndexdatumItem = w2_2.P5(realm, datumItem, cache);
                    }
                    datumOsList.k(cacheItemIndexdatumItem);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of P5 that inserts every object from the iterator and stores each row key in the
     * cache. Objects already in the cache are skipped, so duplicates in the iterator produce only
     * one row.
     */
    public static void Q5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Section.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Section.class);
        Section object = null;
        while (objects.hasNext()) {
            object = (Section) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                // A proxy whose Realm has the same J0() value keeps its existing row, and only
                // that row's key is recorded.
                if (objectProxy.G3().e() != null && objectProxy.G3().e().J0().equals(realm.J0())) {
                    cache.put(object, objectProxy.G3().f().O());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList datumOsList = new OsList(table.r(rowIndex), columnInfo.e);
            RealmList<Article2> datumList = object.getListeners();
            if (datumList != null && datumList.size() == datumOsList.V()) {
                int objectCount = datumList.size();
                for (int i = 0; i < objectCount; i++) {
                    Article2 datumItem = datumList.get(i);
                    Long cacheItemIndexdatumItem = cache.get(datumItem);
                    if (cacheItemIndexdatumItem == null) {
                        cacheItemIndexdatumItem = w2_2.P5(realm, datumItem, cache);
                    }
                    datumOsList.S(i, cacheItemIndexdatumItem);
                }
            } else {
                datumOsList.H();
                if (datumList != null) {
                    for (Article2 datumItem : datumList) {
                        Long cacheItemIndexdatumItem = cache.get(datumItem);
                        if (cacheItemIndexdatumItem == null) {
                            cacheItemIndexdatumItem = w2_2.P5(realm, datumItem, cache);
                        }
                        datumOsList.k(cacheItemIndexdatumItem);
                    }
                }
            }
        }
    }

    /**
     * The context holds the Realm, row and column info while the constructor runs, because t5
     * reads it from there. context.a() is called only after the proxy exists.
     */
    static y2_2 R5(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(Section.class),
                false, Collections.<String>emptyList());
        y2_2 obj = new y2_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> G3() {
        return c;
    }

    /**
     * Two proxies are equal only when their Realms match on J0(), U0() and version ID, and their
     * rows match on table name and O() key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || y2_2.class != o.getClass()) {
            return false;
        }

        y2_2 aObject = (y2_2) o;

        BaseRealm realm = this.c.e();
        BaseRealm otherRealm = aObject.c.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) {
            return false;
        }
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = c.f().l().o();
        String otherTableName = aObject.c.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (c.f().O() != aObject.c.f().O()) {
            return false;
        }

        return true;
    }

    /**
     * Hashes the same values that equals compares, apart from the Realm checks. The 64-bit row key
     * is folded into an int by XOR-ing its high and low halves, so keys 1 and 1L<<32 both give 1.
     */
    @Override
    public int hashCode() {
        String realmName = c.e().J0();
        String tableName = c.f().l().o();
        long rowIndex = c.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public RealmList<Article2> getListeners() {
        // v() is called on the Realm before each access, including when the cached list is
        // returned.
        c.e().v();
        if (d != null) {
            return d;
        } else {
            // The list is bound to the row's OsList for column b.e, so changes made through it go
            // straight to the row.
            OsList osList = c.f().E(b.e);
            d = new RealmList<>(Article2.class, osList, c.e());
            return d;
        }
    }

    /**
     * Replaces the contents of "data" with the given list. Under c.g(), the call returns without
     * writing unless c.c() holds and "data" is not in c.d().
     */
    @Override
    public void setListeners(RealmList<Article2> value) {
        if (c.g()) {
            if (!c.c() || c.d().contains("data")) {
                return;
            }
            // Unmanaged items are copied into the Realm before linking
            if (value != null && !value.v()) {
                Realm realm = (Realm) c.e();
                RealmList<Article2> original = value;
                value = new RealmList<Article2>();
                for (Article2 item : original) {
                    // Null items and items for which RealmObject.H5 is true are kept as they are,
                    // and every other item is replaced by the result of realm.e1.
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        Article2 realmListDatum = realm.e1(item);
                        value.add(realmListDatum);
                    }
                }
            }
        }

        // c.b runs on each item before its row key is written. Equal sizes take the in-place path,
        // and any other size takes the clear-then-append path.
        c.e().v();
        OsList osList = c.f().E(b.e);
           if (value != null && value.size() == osList.V()) {
               int objects = value.size();
               for (int i = 0; i < objects; i++) {
                   Article2 linkedObject = value.get(i);
                   c.b(linkedObject);
                   osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
               }
           } else {
               osList.H();
               // A null value leaves the list empty after H.
               if (value == null) {
                   return;
               }
               int objects = value.size();
               for (int i = 0; i < objects; i++) {
                   Article2 linkedObject = (Article2) value.get(i);
                   c.b(linkedObject);
                   osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
               }
           }
        }

    /**
     * Runs only when c is still null, so calling it again does nothing. It copies the column info,
     * Realm, row and related settings from the thread-local context that R5 filled.
     */
    @Override
    public void t5() {
        if (this.c != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.b = (a_2) context.c();
        this.c = new ProxyState<Section>(this);
        c.m(context.e());
        c.n(context.f());
        c.j(context.b());
        c.l(context.d());
    }

    @Override
    public String toString() {
        // When I5 is false, the list is never read.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        // A list of three items prints as ExtraList = proxy[{data:RealmList<ExtraListData>[3]}].
        StringBuilder stringBuilder = new StringBuilder("ExtraList = proxy[");
        stringBuilder.append("{data:");
        stringBuilder.append("RealmList<ExtraListData>[").append(getListeners().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key for "data", looked up in the "ExtraList" schema. super(1) sizes the
     * base for this one column.
     */
    static final class a_2 extends ColumnInfo {
        long e;

        a_2(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ExtraList");
            this.e = a("data", "data", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }
}
