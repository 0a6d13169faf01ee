/*
 * Maps a TextBlock model object onto a schema named "TraitCard" with one string-list column,
 * "text", which backs getTags and setTags. TraitCardColumnInfo resolves that column's index once,
 * and every accessor, copy and insert path reads it. copyOrUpdate, copy, insert and insertAll
 * write TextBlock values into a Realm table, while createDetachedCopy builds unmanaged TextBlock
 * objects from managed ones. newProxyFromRow fills the thread's BaseRealm.v context so that t5 can
 * set columnInfo and proxyState before any accessor, equals or hashCode runs.
 */
package io.realm;

import app.model2.TextBlock;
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

public class TraitCardRealmProxy extends TextBlock
        implements RealmObjectProxy{

    /**
     * Holds the single column index for "text"; super(1) matches the one column added.
     */
    static final class TraitCardColumnInfo extends io.realm.internal.ColumnInfo  {

        long textIndex;

        TraitCardColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("TraitCard");
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
        }

        @Override
        protected final void b(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
            // Copies the index from src to dst; both must be TraitCardColumnInfo instances or
            // these casts throw ClassCastException.
            final TraitCardColumnInfo srcInfo = (TraitCardColumnInfo) src;
            final TraitCardColumnInfo dstInfo = (TraitCardColumnInfo) dst;
            dstInfo.textIndex = srcInfo.textIndex;
        }
    }

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = buildExpectedSchemaInfo();
    private TraitCardRealmProxy.TraitCardColumnInfo columnInfo;
    private ProxyState<TextBlock> proxyState;
    /**
     * Built on the first getTags call and returned by every later one, so one proxy hands out the
     * same RealmList instance.
     */
    private RealmList<java.lang.String> textList;

    TraitCardRealmProxy() {
        // proxyState must already be set by t5 when this body runs, since k() is called on it
        // directly.
        proxyState.k();
    }

    public static TextBlock copy(Realm realm, TraitCardRealmProxy.TraitCardColumnInfo columnInfo, TextBlock newObject, boolean update,
                                       Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A TextBlock already copied in this operation returns its cached proxy instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TextBlock) cachedRealmObject;
        }

        Table table = realm.q1(TextBlock.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.r1(columnInfo.textIndex, newObject.getTags());

        // Create the underlying object and cache it
        Row row = builder.s1();
        // The whole tag list went to the builder through one r1 call; the resulting row is wrapped
        // and cached under the source object.
        TraitCardRealmProxy realmObjectCopy = newProxyFromRow(realm, row);

        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static  TextBlock copyOrUpdate(Realm realm, TraitCardColumnInfo columnInfo, TextBlock object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A proxy with G5 false and a non-null G3().e() throws when the o fields differ and is
        // returned unchanged when J0() matches; everything else is cached or copied.
        if (object instanceof RealmObjectProxy) {
            if (!RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.G3().e() != null) {
                    BaseRealm realm1 = proxy.G3().e();
                    if (realm1.o != realm.o) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    if (realm1.J0().equals(realm.J0())) {
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TextBlock) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static TraitCardRealmProxy.TraitCardColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TraitCardRealmProxy.TraitCardColumnInfo(schemaInfo);
    }

    /**
     * Returns null past maxDepth or for null input; a cached copy made at a depth no deeper than
     * currentDepth is reused, and a shallower visit lowers minDepth and refills the same object.
     */
    public static TextBlock createDetachedCopy(TextBlock realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // Deep copy of TextBlock
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        TextBlock unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TextBlock();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (TextBlock)cachedObject.object;
            }
            unmanagedObject = (TextBlock)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // realmObject must be a RealmObjectProxy or this cast throws ClassCastException.
        Realm realm = (Realm)((RealmObjectProxy) realmObject).G3().e();
        // Deep copy of text
        unmanagedObject.setTags(new RealmList<java.lang.String>());
        // A new RealmList is set first and then filled with addAll, so the copy holds its own list
        // object rather than the source's.
        unmanagedObject.getTags().addAll(realmObject.getTags());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo buildExpectedSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TraitCard",
                false, 1, 0);
        // The only column is a STRING_LIST named "text", matching the count 1 passed to the
        // Builder.
        builder.c("", "text", RealmFieldType.STRING_LIST, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static long insert(Realm realm, TextBlock object, Map<RealmModel, Long> cache) {
        // A matching proxy returns its existing row key O() with no row written and nothing added
        // to cache.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                BaseRealm realm1 = proxy.G3().e();
                if (realm1.J0().equals(realm.J0())) {
                    return proxy.G3().f().O();
                }
            }
        }
        Table table = realm.q1(TextBlock.class);
        table.getNativePtr();
        TraitCardRealmProxy.TraitCardColumnInfo columnInfo = (TraitCardRealmProxy.TraitCardColumnInfo) realm.R0().e(TextBlock.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        // The list for the new row comes from table.r(objKey) and the column index; H() is called
        // on it before any element is appended.
        OsList textOsList = new OsList(table.r(objKey), columnInfo.textIndex);
        textOsList.H();
        RealmList<java.lang.String> textList = object.getTags();
        if (textList != null) {
            // Null elements go through h() and others through l(item), in order; for example [a,
            // null, b] runs l(a), h(), l(b). A null list leaves only the H() call applied.
            for (java.lang.String _item : textList) {
                if (_item == null) {
                    textOsList.h();
                } else {
                    textOsList.l(_item);
                }
            }
        }
        return objKey;
    }

    public static void insertAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(TextBlock.class);
        table.getNativePtr();
        TraitCardRealmProxy.TraitCardColumnInfo columnInfo = (TraitCardRealmProxy.TraitCardColumnInfo) realm.R0().e(TextBlock.class);
        TextBlock object = null;
        while (objects.hasNext()) {
            object = (TextBlock) objects.next();
            // Objects already in cache, including duplicates in the iterator, are skipped, so each
            // gets at most one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.G3().e() != null) {
                        BaseRealm realm1 = proxy.G3().e();
                        if (realm1.J0().equals(realm.J0())) {
                            // Unlike insert, a matching existing proxy is recorded in cache with
                            // its current key.
                            cache.put(object, proxy.G3().f().O());
                            continue;
                        }
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                OsList textOsList = new OsList(table.r(objKey), columnInfo.textIndex);
                textOsList.H();
                RealmList<java.lang.String> textList = object.getTags();
                if (textList != null) {
                    for (java.lang.String _item : textList) {
                        if (_item == null) {
                            textOsList.h();
                        } else {
                            textOsList.l(_item);
                        }
                    }
                }
            }
        }
    }

    static TraitCardRealmProxy newProxyFromRow(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // Puts realm, row and the TextBlock column info into the thread-local context for t5 to
        // read; context.a() runs after the proxy exists.
        context.g(realm, row, realm.R0().e(TextBlock.class), false, Collections.<String>emptyList());
        TraitCardRealmProxy obj = new TraitCardRealmProxy();
        context.a();
        return obj;
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only exact TraitCardRealmProxy instances can be equal, so a plain TextBlock never equals
        // a proxy.
        if (TraitCardRealmProxy.class != o.getClass()) return false;

        TraitCardRealmProxy aActTrait = (TraitCardRealmProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aActTrait.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Equality needs matching J0() values, equal U0(), equal version IDs, matching table names
        // and the same row key O(), the same inputs hashCode draws on.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = this.proxyState.f().l().o();
        String otherTableName = aActTrait.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.f().O() != aActTrait.proxyState.f().O()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Same fold as the other proxies: start at 17, multiply by 31 per part, null names add 0,
        // and the long key is folded as in Long.hashCode.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<java.lang.String> getTags() {
        proxyState.e().v();
        // After e().v(), the first call wraps the OsList from H(textIndex, STRING_LIST) in a
        // RealmList bound to this Realm; later calls return that cached list.
        if (textList != null) {
            return textList;
        }
        OsList osList = proxyState.f().H(columnInfo.textIndex, RealmFieldType.STRING_LIST);
        textList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.e());
        return textList;
    }

    @Override
    public void setTags(RealmList<java.lang.String> value) {
        // When g() is true, the write is skipped if c() is false or if d() contains "text".
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("text")) {
                return;
            }
        }
        proxyState.e().v();
        OsList osList = proxyState.f().H(columnInfo.textIndex, RealmFieldType.STRING_LIST);
        // H() is called before the null check, so a null value ends after this call with no
        // elements appended.
        osList.H();
        if (value == null) {
            return;
        }
        // Elements are appended in order, null ones through h() and others through l(v); for
        // example [x, null] runs l(x) then h().
        for (java.lang.String v : value) {
            if (v == null) {
                osList.h();
            } else {
                osList.l((java.lang.String) v);
            }
        }
    }

    @Override
    public void t5() {
        // Runs once per proxy: columnInfo and proxyState are filled from the thread's context,
        // which newProxyFromRow populates just before construction.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        columnInfo = (TraitCardColumnInfo) context.c();
        proxyState = new ProxyState<TextBlock>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public String toString() {
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TraitCard = proxy[");
        stringBuilder.append("{text:");
        // Only the tag count is printed, for example three tags give TraitCard =
        // proxy[{text:RealmList<String>[3]}]; getTags() builds the cached list if it is not there
        // yet.
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
