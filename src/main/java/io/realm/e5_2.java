/*
 * Maps SearchResults objects onto rows of a table with two object links, searchNews and
 * searchTopics. Column keys resolved by a_2 sit in c, and per-instance realm and row state sits in
 * d; each getter and setter works on the row in d using those keys. Static helpers build the
 * schema, copy an object graph into a realm (M5, then L5), insert single objects or batches (R5,
 * S5) and make detached copies up to a depth (O5). Each helper follows both links into c5_2 and
 * g5_2 and passes one shared cache through the recursion.
 */
package io.realm;

import search.SearchNews;
import search.SearchResults;
import search.SearchTopics;
import io.realm.internal.ColumnInfo;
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

public class e5_2 extends SearchResults
    implements RealmObjectProxy {

    /**
     * Holds the two column keys of the SearchResults table, e for searchNews and f for
     * searchTopics, looked up by property name in the schema given to the constructor; the 2
     * passed to super matches the two keys kept here.
     */
    static final class a_2 extends ColumnInfo {
        long e;
        long f;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("SearchResults");
            this.e = a("searchNews", "searchNews", objectSchemaInfo);
            this.f = a("searchTopics", "searchTopics", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            a_2 srcInfo = (a_2) src;
            a_2 dstInfo = (a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
        }
    }

    /**
     * Built once when the class loads, so every call to Q5 returns this same schema object.
     */
    private static final OsObjectSchemaInfo e = P5();

    /**
     * Both stay null until t5 runs, and t5 is the only method here that assigns them.
     */
    private a_2 c;
    private ProxyState<SearchResults> d;

    /**
     * d.k() dereferences d, so t5 must already have set d by the time this constructor runs; T5
     * fills the context before it calls new.
     */
    e5_2() {
        d.k();
    }

    @Override
    public void t5() {
        // Returns at once when d is already set, so repeated calls keep the first context rather
        // than reading it again.
        if (d != null) {
            return;
        }
        // Takes column info, realm, row and flags from the context that T5 passed to g just before
        // constructing this object; the cast to a_2 matches the SearchResults column info that T5
        // supplies.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        c = (a_2) context.c();
        d = new ProxyState<SearchResults>(this);
        d.m(context.e());
        d.n(context.f());
        d.j(context.b());
        d.l(context.d());
    }

    @Override
    public ProxyState<?> G3() {
        return d;
    }

    @Override
    public SearchNews g4() {
        d.e().v();
        // Returns null when n reports true for column c.e; otherwise k0 builds a SearchNews from
        // the value z reads in that column, with an empty list of excluded fields.
        if (d.f().n(c.e)) {
            return null;
        }
        return d.e().k0(SearchNews.class, d.f().z(c.e), false, Collections.<String>emptyList());
    }

    @Override
    public void Q3(SearchNews value) {
        Realm realm = (Realm) d.e();
        // When d.g() is true the link is written through the row's table via z; otherwise it goes
        // straight to the row via N or D.
        if (d.g()) {

            // Returns without writing when c() is false or when "searchNews" is in the collection
            // of field names that d.d() returns.
            if (!d.c()) {
                return;
            }
            if (d.d().contains("searchNews")) {
                return;
            }
            // A value for which H5 is false is first passed through realm.e1, and that result is
            // what gets linked.
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1((SearchNews) value);
            }
            final Row row = d.f();
            if (value == null) {
                row.N(c.e);
            } else {
                d.b((SearchNews) value);
                final Table table = row.l();
                long index = c.e;
                // The target key comes from the linked object's own row via O, so value must be a
                // RealmObjectProxy by this point.
                long targetObjIndex = ((RealmObjectProxy) value).G3().f().O();
                table.z(index, row.O(), targetObjIndex, true);
            }
        } else {
            // There is no H5 check on this path, so a value that is not a RealmObjectProxy makes
            // the cast below throw ClassCastException.
            d.e().v();
            if (value == null) {
                d.f().N(c.e);
            } else {
                d.b((SearchNews) value);
                d.f().D(c.e, ((RealmObjectProxy) value).G3().f().O());
            }
        }
    }

    @Override
    public SearchTopics Y4() {
        d.e().v();
        // Same lookup as g4, but on column c.f for searchTopics.
        if (d.f().n(c.f)) {
            return null;
        }
        return d.e().k0(SearchTopics.class, d.f().z(c.f), false, Collections.<String>emptyList());
    }

    @Override
    public void E1(SearchTopics value) {
        Realm realm = (Realm) d.e();
        // Follows Q3 step for step, with column c.f and the field name "searchTopics".
        if (d.g()) {

            if (!d.c()) {
                return;
            }
            if (d.d().contains("searchTopics")) {
                return;
            }
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1((SearchTopics) value);
            }
            final Row row = d.f();
            if (value == null) {
                row.N(c.f);
            } else {
                d.b((SearchTopics) value);
                final Table table = row.l();
                long index = c.f;
                long targetObjIndex = ((RealmObjectProxy) value).G3().f().O();
                table.z(index, row.O(), targetObjIndex, true);
            }
        } else {
            d.e().v();
            if (value == null) {
                d.f().N(c.f);
            } else {
                d.b((SearchTopics) value);
                d.f().D(c.f, ((RealmObjectProxy) value).G3().f().O());
            }
        }
    }

    private static OsObjectSchemaInfo P5() {
        // Declares the SearchResults class; the 2 matches the two properties added below and the
        // two keys held by a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SearchResults", false, 2, 0);
        // Both properties are OBJECT links to the named classes; the getters return null when n
        // reports a link column as set that way.
        builder.a("", "searchNews", RealmFieldType.OBJECT, "SearchNews");
        builder.a("", "searchTopics", RealmFieldType.OBJECT, "SearchTopics");
        return builder.d();
    }

    public static OsObjectSchemaInfo Q5() {
        return e;
    }

    public static a_2 N5(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    public static SearchResults M5(Realm realm, a_2 columnInfo, SearchResults object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object whose G5 is false and whose realm gives the same J0 string is returned
        // unchanged; one whose realm has a different o value is rejected with
        // IllegalArgumentException instead of being copied.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).G3().e();
            if (otherRealm != null) {
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // An object already copied earlier in the same call tree comes back from cache and is not
        // written a second time.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SearchResults) cachedRealmObject;
        }
        return L5(realm, columnInfo, object, update, cache, flags);
    }

    public static SearchResults L5(Realm realm, a_2 columnInfo, SearchResults newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check, so callers that enter here directly also get the existing copy
        // of a source object seen before.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SearchResults) cachedRealmObject;
        }
        Table table = realm.q1(SearchResults.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        e5_2 realmObject = T5(realm, builder.s1());
        // The new object is cached before its links are followed, so any later cache lookup for
        // newObject during the recursion finds realmObject instead of copying it again.
        cache.put(newObject, realmObject);
        SearchNews searchNewsObj = newObject.g4();
        // For each link, null clears it, a cached copy is reused, and otherwise the linked object
        // is copied by its own class helper with the same cache and flags.
        if (searchNewsObj == null) {
            realmObject.Q3(null);
        } else {
            SearchNews cachesearchNews = (SearchNews) cache.get(searchNewsObj);
            if (cachesearchNews != null) {
                realmObject.Q3(cachesearchNews);
            } else {
                realmObject.Q3(c5_2.L5(realm, (c5_2.a_2) realm.R0().e(SearchNews.class), searchNewsObj, update, cache, flags));
            }
        }
        SearchTopics searchTopicsObj = newObject.Y4();
        if (searchTopicsObj == null) {
            realmObject.E1(null);
        } else {
            SearchTopics cachesearchTopics = (SearchTopics) cache.get(searchTopicsObj);
            if (cachesearchTopics != null) {
                realmObject.E1(cachesearchTopics);
            } else {
                realmObject.E1(g5_2.L5(realm, (g5_2.a_2) realm.R0().e(SearchTopics.class), searchTopicsObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    public static long R5(Realm realm, SearchResults object, Map<RealmModel, Long> cache) {
        // An object whose G5 is false and that already lives in a realm with the same J0 string is
        // not written again; its existing key from O is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            BaseRealm otherRealm = ((RealmObjectProxy)object).G3().e();
            if (otherRealm != null && otherRealm.J0().equals(realm.J0())) {
                return ((RealmObjectProxy)object).G3().f().O();
            }
        }
        Table table = realm.q1(SearchResults.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(SearchResults.class);
        long objKey = OsObject.createRow(table);
        // The row key goes into cache before links are followed, so an object reached again during
        // the recursion maps to this key and gets no second row.
        cache.put(object, objKey);
        SearchNews searchNewsObj = object.g4();
        if (searchNewsObj != null) {
            // A linked object already in cache reuses its key; otherwise c5_2.Q5 inserts it and
            // returns the key to link.
            Long cacheSearchNews = cache.get(searchNewsObj);
            if (cacheSearchNews == null) {
                cacheSearchNews = c5_2.Q5(realm, searchNewsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheSearchNews, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
        }
        SearchTopics searchTopicsObj = object.Y4();
        if (searchTopicsObj != null) {
            Long cacheSearchTopics = cache.get(searchTopicsObj);
            if (cacheSearchTopics == null) {
                cacheSearchTopics = g5_2.Q5(realm, searchTopicsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheSearchTopics, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
        }
        return objKey;
    }

    public static void S5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once for the whole batch rather
        // than once per object.
        Table table = realm.q1(SearchResults.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(SearchResults.class);
        SearchResults object = null;
        while (objects.hasNext()) {
            object = (SearchResults) objects.next();
            // Objects already keyed in cache, such as repeats in the iterator, are skipped and get
            // no second row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                    BaseRealm otherRealm = ((RealmObjectProxy)object).G3().e();
                    // Objects already held by a realm with the same J0 string only record their
                    // existing key, then the loop moves on.
                    if (otherRealm != null && otherRealm.J0().equals(realm.J0())) {
                        cache.put(object, ((RealmObjectProxy)object).G3().f().O());
                        continue;
                    }
                }
                // From here on the steps match R5 for a single object.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                SearchNews searchNewsObj = object.g4();
                if (searchNewsObj != null) {
                    Long cacheSearchNews = cache.get(searchNewsObj);
                    if (cacheSearchNews == null) {
                        cacheSearchNews = c5_2.Q5(realm, searchNewsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.e, objKey, cacheSearchNews, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.e, objKey);
                }
                SearchTopics searchTopicsObj = object.Y4();
                if (searchTopicsObj != null) {
                    Long cacheSearchTopics = cache.get(searchTopicsObj);
                    if (cacheSearchTopics == null) {
                        cacheSearchTopics = g5_2.Q5(realm, searchTopicsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.f, objKey, cacheSearchTopics, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.f, objKey);
                }
            }
        }
    }

    public static SearchResults O5(SearchResults realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A call at depth maxDepth + 1, or with null input, yields null, which the setters below
        // store as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SearchResults unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SearchResults();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // cachedObject.a is the depth at which the copy was made. If the object is reached
            // again at the same or a greater depth, the copy is reused as is. If it is reached at
            // a shallower depth, the copy is reused but its links are filled again from there.
            // Example with maxDepth 2: an object first reached at depth 2 has its links copied at
            // depth 3, which gives null. When it is later reached at depth 1, a becomes 1 and its
            // links are copied again at depth 2.
            if (currentDepth >= cachedObject.a) {
                return (SearchResults) cachedObject.b;
            } else {
                unmanagedObject = (SearchResults) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        SearchNews searchNewsObj = realmObject.g4();
        // Each link is copied one level deeper through the linked class's N5, with the shared
        // cache.
        unmanagedObject.Q3(c5_2.N5(searchNewsObj, currentDepth + 1, maxDepth, cache));
        SearchTopics searchTopicsObj = realmObject.Y4();
        unmanagedObject.E1(g5_2.N5(searchTopicsObj, currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    static e5_2 T5(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(SearchResults.class), false, Collections.<String>emptyList());
        e5_2 obj = new e5_2();
        objectContext.a();
        return obj;
    }

    @Override
    public int hashCode() {
        // Combines realmName, tableName and rowIndex with the 17 and 31 steps; the long rowIndex
        // is folded by XOR of its high and low 32 bits. Example: both strings null and rowIndex 5
        // give 17*31*31 + 5 = 16342.
        String realmName = d.e().J0();
        String tableName = d.f().l().o();
        long rowIndex = d.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class e5_2, so a subclass instance never compares equal.
        if (o == null || e5_2.class != o.getClass()) return false;

        e5_2 aSearchResults = (e5_2)o;

        BaseRealm realm = d.e();
        BaseRealm otherRealm = aSearchResults.d.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // J0 strings, U0 values, version IDs, table names and row keys must all match; hashCode
        // uses only three of these, so equal objects still hash alike.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = d.f().l().o();
        String otherTableName = aSearchResults.d.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (d.f().O() != aSearchResults.d.f().O()) return false;

        return true;
    }

    @Override
    public String toString() {
        // Objects for which I5 is false print as "Invalid object" without reading any field.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchResults = proxy[");
            // Links print only as their class name or null, e.g. SearchResults =
            // proxy[{searchNews:SearchNews},{searchTopics:null}], so linked objects are never
            // expanded.
            stringBuilder.append("{searchNews:");
        stringBuilder.append(g4() != null ? "SearchNews" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{searchTopics:");
        stringBuilder.append(Y4() != null ? "SearchTopics" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
