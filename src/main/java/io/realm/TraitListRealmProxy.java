/*
 * Backs the TitledStringList model with one row of the "TraitList" table, which holds a string
 * column and a list-of-strings column. getName and setName use the "title" column, and getItems
 * and setItems use "cardDescription" through an OsList taken from the row. As with every proxy
 * here, t5() must run first, because proxyState and columnInfo are only set there from the shared
 * object context. The static insert, insertList, copy and copyOrUpdate methods write unmanaged
 * objects into rows, and createDetachedCopy builds a plain TitledStringList with its own list.
 */
package io.realm;

import app.model2.TitledStringList;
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

public class TraitListRealmProxy extends TitledStringList
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the "TraitList" table, looked up by name; every accessor and static
     * writer addresses its column through these two fields.
     */
    static final class TraitListColumnInfo extends ColumnInfo {
        long titleIndex;
        long cardDescriptionIndex;

        TraitListColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TraitList");
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.cardDescriptionIndex = addColumnDetails("cardDescription", "cardDescription", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final TraitListColumnInfo srcInfo = (TraitListColumnInfo) src;
            final TraitListColumnInfo dstInfo = (TraitListColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.cardDescriptionIndex = srcInfo.cardDescriptionIndex;
        }
    }

    private static final OsObjectSchemaInfo schemaInfo = buildSchemaInfo();
    private TraitListColumnInfo columnInfo;
    /**
     * Stays null until t5() runs, and every accessor dereferences it.
     */
    private ProxyState<TitledStringList> proxyState;
    /**
     * Holds the RealmList wrapper that getItems builds on its first call, so later calls return
     * this same object. Only getItems assigns it; setItems writes through a separately fetched
     * OsList and leaves this field as it is.
     */
    private RealmList<String> cardDescriptionCache;

    TraitListRealmProxy() {
        proxyState.k();
    }

    @Override
    public void t5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TraitListColumnInfo) context.c();
        proxyState = new ProxyState<TitledStringList>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getName() {
        proxyState.e().v();
        // The getter name differs from the column: the value is stored in "title".
        return proxyState.f().C(columnInfo.titleIndex);
    }

    @Override
    public void setName(String value) {
        // When g() is true, the value goes through the row's table with the row key from O() and
        // is dropped if c() is false; otherwise it is written straight onto the Row after v().
        // Both paths split on null.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.titleIndex, row.O(), true);
                return;
            }
            row.l().C(columnInfo.titleIndex, row.O(), value, true);
            return;
        }
        proxyState.e().v();
        if (value == null) {
            proxyState.f().p(columnInfo.titleIndex);
            return;
        }
        proxyState.f().g(columnInfo.titleIndex, value);
    }

    @Override
    public RealmList<String> getItems() {
        // On the first call, the column's OsList is fetched as STRING_LIST and wrapped together
        // with the realm from e().
        proxyState.e().v();
        if (cardDescriptionCache != null) {
            return cardDescriptionCache;
        } else {
            OsList osList = proxyState.f().H(columnInfo.cardDescriptionIndex, RealmFieldType.STRING_LIST);
            cardDescriptionCache = new RealmList<String>(String.class, osList, proxyState.e());
            return cardDescriptionCache;
        }
    }

    @Override
    public void setItems(RealmList<String> value) {
        // On the g() path, the call is dropped when c() is false or when d() contains
        // "cardDescription"; otherwise it falls through to the same write as the direct path.
        if (proxyState.g()) {
            if (!proxyState.c() || proxyState.d().contains("cardDescription")) {
                return;
            }
        }
        proxyState.e().v();
        OsList osList = proxyState.f().H(columnInfo.cardDescriptionIndex, RealmFieldType.STRING_LIST);
        // H() is called on the column's OsList before anything is appended. A null value gets only
        // that call, while each element of a non-null list is then appended in order: h() for a
        // null element and l(item) for a string. For example, ["a", null] gives l("a") and then
        // h().
        osList.H();
        if (value != null) {
            for (String item : value) {
                if (item == null) {
                    osList.h();
                } else {
                    osList.l(item);
                }
            }
        }
    }

    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    private static OsObjectSchemaInfo buildSchemaInfo() {
        // Declares title as STRING with b(...) and cardDescription as STRING_LIST with c(...); the
        // 2 passed to the Builder equals the number of columns added.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TraitList", false, 2, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.c("", "cardDescription", RealmFieldType.STRING_LIST, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    public static TraitListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TraitListColumnInfo(schemaInfo);
    }

    /**
     * Writes an unmanaged object into a new row and returns its key. A proxy with G5 false whose
     * realm's J0() matches this realm's just returns its existing row key. Otherwise the row is
     * created and cached, then title is set or nulled. Unlike insertList, cache is not checked
     * first.
     */
    public static long insert(Realm realm, TitledStringList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(TitledStringList.class);
        long tableNativePtr = table.getNativePtr();
        TraitListColumnInfo columnInfo = (TraitListColumnInfo) realm.R0().e(TitledStringList.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$title = ((TitledStringList)object).getName();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        // The list is written only after the row exists, through an OsList built from
        // table.r(objKey) and the column key. It gets the same H()-then-append sequence as
        // setItems, and a null list leaves only the H() call.
        OsList cardDescriptionOsList = new OsList(table.r(objKey), columnInfo.cardDescriptionIndex);
        cardDescriptionOsList.H();
        RealmList<String> cardDescriptionList = ((TitledStringList)object).getItems();
        if (cardDescriptionList != null) {
            for (String cardDescriptionItem : cardDescriptionList) {
                if (cardDescriptionItem == null) {
                    cardDescriptionOsList.h();
                } else {
                    cardDescriptionOsList.l(cardDescriptionItem);
                }
            }
        }
        return objKey;
    }

    /**
     * Batch form of insert that shares one Table, native pointer and column info. Objects already
     * in cache are skipped, so duplicates give one row. Proxies stored in this realm get their
     * existing key recorded, and every other object gets a row whose title and list are written as
     * in insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(TitledStringList.class);
        long tableNativePtr = table.getNativePtr();
        TraitListColumnInfo columnInfo = (TraitListColumnInfo) realm.R0().e(TitledStringList.class);
        TitledStringList object = null;
        while (objects.hasNext()) {
            object = (TitledStringList) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                    cache.put(object, proxy.G3().f().O());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$title = ((TitledStringList)object).getName();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            OsList cardDescriptionOsList = new OsList(table.r(objKey), columnInfo.cardDescriptionIndex);
            cardDescriptionOsList.H();
            RealmList<String> cardDescriptionList = ((TitledStringList) object).getItems();
            if (cardDescriptionList != null) {
                for (String cardDescriptionItem : cardDescriptionList) {
                    if (cardDescriptionItem == null) {
                        cardDescriptionOsList.h();
                    } else {
                        cardDescriptionOsList.l(cardDescriptionItem);
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth. Otherwise cache reuses
     * a copy made at the same or a shallower depth. A copy made deeper is refilled and its
     * recorded depth lowered to currentDepth.
     */
    public static TitledStringList createDetachedCopy(TitledStringList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cacheEntry = cache.get(realmObject);
        TitledStringList unmanagedObject;
        if (cacheEntry == null) {
            unmanagedObject = new TitledStringList();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cacheEntry.a) {
                return (TitledStringList) cacheEntry.b;
            }
            unmanagedObject = (TitledStringList) cacheEntry.b;
            cacheEntry.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).G3().e();
        unmanagedObject.setName(realmObject.getName());
        {
            // The copy gets a freshly created RealmList that is then filled with the source's
            // strings, so it holds its own list object rather than the one getItems returned.
            unmanagedObject.setItems(new RealmList<>());
            unmanagedObject.getItems().addAll(realmObject.getItems());
        }
        return unmanagedObject;
    }

    /**
     * Stages title and the string list in an OsObjectBuilder, wraps the Row from s1() in a new
     * proxy and records it in cache under the source object, so a source seen again returns that
     * same proxy.
     */
    public static TitledStringList copy(Realm realm, TraitListColumnInfo columnInfo, TitledStringList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy existingObject = cache.get(newObject);
        if (existingObject != null) {
            return (TitledStringList) existingObject;
        }
        Table table = realm.q1(TitledStringList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.titleIndex, newObject.getName());
        builder.r1(columnInfo.cardDescriptionIndex, newObject.getItems());
        TraitListRealmProxy realmObject = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * A proxy whose realm's o differs from this realm's throws before the J0() strings are
     * compared. A proxy with G5 false whose realm's J0() matches is returned unchanged. Anything
     * else comes from cache or is passed to copy.
     */
    public static TitledStringList copyOrUpdate(Realm realm, TraitListColumnInfo columnInfo, TitledStringList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        boolean isManaged = object instanceof RealmObjectProxy;
        if (isManaged && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                BaseRealm otherRealm = proxy.G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy existingObject = cache.get(object);
        if (existingObject != null) {
            return (TitledStringList) existingObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    static TraitListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled before the constructor runs and a() is called right after, so t5()
        // can read these values during construction.
        objectContext.g(realm, row, realm.R0().e(TitledStringList.class), false, Collections.<String> emptyList());
        io.realm.TraitListRealmProxy obj = new io.realm.TraitListRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public String toString() {
        // When I5 is false, "Invalid object" is returned without reading the row. The list is
        // printed only as its size, so three items give RealmList<String>[3]. Calling getItems
        // here also fills cardDescriptionCache.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TraitList = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardDescription:");
        stringBuilder.append("RealmList<String>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Uses only the realm's J0() string, the table name and the row key, which equals also
        // checks, so equal proxies hash alike. A key of 7 folds to 7 ^ 0 = 7.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long objKey = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equal only for the same class with a matching J0() string, U0() value, version ID of r,
        // table name and row key; the title and list contents are not compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        io.realm.TraitListRealmProxy aTraitList = (io.realm.TraitListRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aTraitList.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aTraitList.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.f().O() != aTraitList.proxyState.f().O()) return false;

        return true;
    }
}
