/*
 * Maps the Poll model onto a Realm table of 19 columns. PollColumnInfo holds one column key per
 * schema field, createExpectedObjectSchemaInfo declares those fields with their types, and the
 * proxy's getters and setters read and write the current row through proxyState. copy,
 * copyOrUpdate, insert and insertList push a Poll and its linked Choice, PollResult and PollConfig
 * objects into a Realm, passing one identity map down through the nested calls so that a shared
 * object is written once. createDetachedCopy goes the other way and builds plain Poll objects down
 * to a depth limit. Accessor names often differ from their column, so getRating reads "id" and
 * getFooter reads "question"; the column key decides what is stored.
 */
package io.realm;

import app.model2.Choice;
import app.model2.Poll;
import app.model2.PollConfig;
import app.model2.PollResult;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

/**
 * Managed form of Poll. Each override routes its property to a column key held in columnInfo
 * rather than to a Java field, so every value lives in the row that proxyState refers to.
 * columnInfo and proxyState are assigned only in t5, from the thread's object context.
 */
public class y3_2 extends Poll implements RealmObjectProxy {

    /**
     * Holds the 19 column keys of the Poll table, one long per schema field, in schema order. The
     * count passed to super must match the number of assignments in the constructor and the number
     * of copies made in b.
     */
    static final class PollColumnInfo extends ColumnInfo {
        /**
         * Fields e through w are filled in schema order. e is "id", f is "userId", g is
         * "question", h is the "options" list, i is "published", j is "locked" and k is
         * "isDeleted". l to q are "startsAt" through "subTitle", r is "pollId", s is "apiUrl", t
         * is "startsAtt", u is "endsAtt", v is the "pollResults" link and w is the "conf" link.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;

        /**
         * Stores in each field the value a returns for one of the 19 Poll schema fields, passing
         * each field name twice. A field added to the schema needs a new long here, a matching
         * line in b, and a higher count in super.
         */
        PollColumnInfo(OsSchemaInfo schemaInfo) {
            super(19);
            // Every lookup below reads from the object schema obtained here for the "Poll" class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Poll");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("userId", "userId", objectSchemaInfo);
            this.g = a("question", "question", objectSchemaInfo);
            this.h = a("options", "options", objectSchemaInfo);
            this.i = a("published", "published", objectSchemaInfo);
            this.j = a("locked", "locked", objectSchemaInfo);
            this.k = a("isDeleted", "isDeleted", objectSchemaInfo);
            this.l = a("startsAt", "startsAt", objectSchemaInfo);
            this.m = a("endsAt", "endsAt", objectSchemaInfo);
            this.n = a("createdAt", "createdAt", objectSchemaInfo);
            this.o = a("updatedAt", "updatedAt", objectSchemaInfo);
            this.p = a("title", "title", objectSchemaInfo);
            this.q = a("subTitle", "subTitle", objectSchemaInfo);
            this.r = a("pollId", "pollId", objectSchemaInfo);
            this.s = a("apiUrl", "apiUrl", objectSchemaInfo);
            this.t = a("startsAtt", "startsAtt", objectSchemaInfo);
            this.u = a("endsAtt", "endsAtt", objectSchemaInfo);
            this.v = a("pollResults", "pollResults", objectSchemaInfo);
            this.w = a("conf", "conf", objectSchemaInfo);
        }

        /**
         * Overwrites all 19 keys of dst with those of src. Both arguments must really be
         * PollColumnInfo, or the casts throw ClassCastException. A key left out of this list would
         * keep its old value in dst after the copy.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            PollColumnInfo srcInfo = (PollColumnInfo) src;
            PollColumnInfo dstInfo = (PollColumnInfo) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
            dstInfo.h = srcInfo.h;
            dstInfo.i = srcInfo.i;
            dstInfo.j = srcInfo.j;
            dstInfo.k = srcInfo.k;
            dstInfo.l = srcInfo.l;
            dstInfo.m = srcInfo.m;
            dstInfo.n = srcInfo.n;
            dstInfo.o = srcInfo.o;
            dstInfo.p = srcInfo.p;
            dstInfo.q = srcInfo.q;
            dstInfo.r = srcInfo.r;
            dstInfo.s = srcInfo.s;
            dstInfo.t = srcInfo.t;
            dstInfo.u = srcInfo.u;
            dstInfo.v = srcInfo.v;
            dstInfo.w = srcInfo.w;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table. t5 takes them from the object context, and every
     * accessor indexes into them.
     */
    private PollColumnInfo columnInfo;
    /**
     * Null until t5 runs. t5 only creates it when it is still null, so it is set once per proxy.
     */
    private ProxyState<Poll> proxyState;
    /**
     * Cache for getItems. It is created on first access and then returned on every later call, so
     * callers share one list instance.
     */
    private RealmList<Choice> optionsRealmList;

    y3_2() {
        this.proxyState.k();
    }

    /**
     * Creates a new row for newObject and returns a proxy for it. The scalar and string columns go
     * through an OsObjectBuilder; the options list and the two links are then set on the new
     * proxy. The cache maps each source object to its copy. It is read first and written as soon
     * as the row exists, before the nested copies run, so a child that leads back to this poll
     * finds the copy instead of copying it again.
     */
    public static Poll copy(Realm realm, PollColumnInfo columnInfo, Poll newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this call chain returns its earlier copy; no second
        // row is made.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(newObject);
        if (realmObjectProxy != null) {
            return (Poll) realmObjectProxy;
        }
        Table table = realm.q1(Poll.class);
        // Only scalar and string columns are put into the builder, so the row is created with them
        // in one step. Column h (options) and the links v and w are absent and are set afterwards
        // through the proxy's setters.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.k1(columnInfo.e, newObject.getRating());
        builder.k1(columnInfo.f, newObject.getIndex());
        builder.q1(columnInfo.g, newObject.getFooter());
        builder.k1(columnInfo.i, Integer.valueOf(newObject.getPriority()));
        builder.k1(columnInfo.j, newObject.getTotal());
        builder.k1(columnInfo.k, newObject.getRank());
        builder.q1(columnInfo.l, newObject.getNote());
        builder.q1(columnInfo.m, newObject.getCaption());
        builder.q1(columnInfo.n, newObject.getHeader());
        builder.q1(columnInfo.o, newObject.getDescription());
        builder.q1(columnInfo.p, newObject.getTitle());
        builder.q1(columnInfo.q, newObject.getBody());
        builder.k1(columnInfo.r, newObject.getCount());
        builder.q1(columnInfo.s, newObject.getSubject());
        builder.q1(columnInfo.t, newObject.getSummary());
        builder.q1(columnInfo.u, newObject.getLink());
        // The proxy wraps the row that s1 returns, and it goes into the cache before any nested
        // object is handled.
        y3_2 realmObjectCopy = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObjectCopy);
        // A null source list leaves the new row's list untouched. Otherwise the list is rebuilt in
        // source order: a Choice already in the cache is added as is, and any other Choice goes
        // through w3_2.copyOrUpdate with the same cache and flags.
        RealmList<Choice> items = newObject.getItems();
        if (items != null) {
            RealmList<Choice> itemsRealmList = realmObjectCopy.getItems();
            // Clearing before appending makes the result match the source list exactly, whatever
            // the row's list held.
            itemsRealmList.clear();
            for (int i = 0; i < items.size(); i++) {
                Choice itemsItem = (Choice) items.get(i);
                Choice cacheitem = (Choice) cache.get(itemsItem);
                if (cacheitem != null) {
                    itemsRealmList.add((Choice) cacheitem);
                } else {
                    itemsRealmList.add(w3_2.copyOrUpdate(realm, (io.realm.PollOptionsColumnInfo) realm.R0().e(Choice.class), itemsItem, update, cache, flags));
                }
            }
        }
        // A null owner clears link v. An owner already in the cache is linked directly, and any
        // other owner is first copied by a4_2.copyOrUpdate, which gets the PollResult column info
        // from R0().
        PollResult owner = newObject.getOwner();
        if (owner == null) {
            realmObjectCopy.setOwner(null);
        } else {
            PollResult cacheowner = (PollResult) cache.get(owner);
            if (cacheowner != null) {
                realmObjectCopy.setOwner(cacheowner);
            } else {
                realmObjectCopy.setOwner(a4_2.copyOrUpdate(realm, (io.realm.PollResultsColumnInfo) realm.R0().e(PollResult.class), owner, update, cache, flags));
            }
        }
        // Same three cases as owner, applied to link w: null clears the link, a cached PollConfig
        // is reused, and any other is copied by s3_2.copyOrUpdate.
        PollConfig meta = newObject.getMeta();
        if (meta == null) {
            realmObjectCopy.setMeta(null);
        } else {
            PollConfig cacheconf = (PollConfig) cache.get(meta);
            if (cacheconf != null) {
                realmObjectCopy.setMeta(cacheconf);
            } else {
                realmObjectCopy.setMeta(s3_2.copyOrUpdate(realm, (s3_2.PollConfColumnInfo) realm.R0().e(PollConfig.class), meta, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns object itself when it is a proxy that RealmObject.G5 does not flag and whose realm
     * has the same J0 path as realm. Next it tries the cached copy from this call chain. Every
     * other case goes to copy.
     */
    public static Poll copyOrUpdate(Realm realm, PollColumnInfo columnInfo, Poll object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies reach the realm comparison. A plain Poll, a proxy for which G5 is true, or
        // a proxy with no realm falls through to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.G3().e() != null) {
                BaseRealm baseRealm = objProxy.G3().e();
                // Differing o values between the object's realm and the target end the call with
                // IllegalArgumentException before anything is written.
                if (baseRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (baseRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // Checked after the realm test, so a managed object from the same path never reaches the
        // cache at all.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) cache.get(object);
        if (realmObjectProxy != null) {
            return (Poll) realmObjectProxy;
        }
        // copy makes a new row for this Poll whatever update is; update and flags are handed on to
        // the nested copyOrUpdate calls.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the 19 column keys for the Poll table from the given schema; called where a Realm
     * sets up the keys for its model classes.
     */
    public static PollColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Poll that holds the values of realmObject. It recurses into options,
     * owner and meta at currentDepth + 1, and returns null when realmObject is null or
     * currentDepth is beyond maxDepth. For each source object the cache keeps the copy and the
     * shallowest depth it was filled at. Example: with maxDepth 1, a Poll met at depth 0 gets its
     * Choices copied at depth 1. The same Poll met at depth 1 gets a null options list, and its
     * owner and meta are requested at depth 2.
     */
    public static Poll createDetachedCopy(Poll realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // A depth of maxDepth + 1 or a null source yields null, which is how parent copies receive
        // an empty link at the cut-off.
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
            Poll unmanagedObject;
            // First visit: the new copy is registered with its depth before its fields are filled,
            // so a cycle back to this poll returns this same object.
            if (cachedObject == null) {
                unmanagedObject = new Poll();
                cache.put(realmObject, new RealmObjectProxy.CacheEntry<>(currentDepth, unmanagedObject));
            } else if (currentDepth >= cachedObject.a) {
                return (Poll) cachedObject.b;
            } else {
                // Met again at a shallower level. The same object is refilled below and its
                // recorded depth is lowered, so it gains the levels it was cut off at. Example:
                // first filled at depth 2 and now met at depth 1, the entry's depth becomes 1.
                Poll unmanagedObject2 = (Poll) cachedObject.b;
                cachedObject.a = currentDepth;
                unmanagedObject = unmanagedObject2;
            }
            Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
            unmanagedObject.setRating(realmObject.getRating());
            unmanagedObject.setIndex(realmObject.getIndex());
            unmanagedObject.setFooter(realmObject.getFooter());
            RealmList<Choice> list;
            // At maxDepth the options list is set to null instead of empty, and no Choice is
            // visited.
            if (currentDepth == maxDepth) {
                unmanagedObject.setItems(null);
            } else {
                RealmList<Choice> items = realmObject.getItems();
                list = new RealmList<>();
                unmanagedObject.setItems(list);
                // Each Choice is copied one level deeper through w3_2.createDetachedCopy, which
                // shares the cache, so a Choice reached twice gives one copy.
                int nextDepth = currentDepth + 1;
                int size = items.size();
                for (int i = 0; i < size; i++) {
                    list.add(w3_2.createDetachedCopy((Choice) items.get(i), nextDepth, maxDepth, cache));
                }
            }
            unmanagedObject.setPriority(realmObject.getPriority());
            unmanagedObject.setTotal(realmObject.getTotal());
            unmanagedObject.setRank(realmObject.getRank());
            unmanagedObject.setNote(realmObject.getNote());
            unmanagedObject.setCaption(realmObject.getCaption());
            unmanagedObject.setHeader(realmObject.getHeader());
            unmanagedObject.setDescription(realmObject.getDescription());
            unmanagedObject.setTitle(realmObject.getTitle());
            unmanagedObject.setBody(realmObject.getBody());
            unmanagedObject.setCount(realmObject.getCount());
            unmanagedObject.setSubject(realmObject.getSubject());
            unmanagedObject.setSummary(realmObject.getSummary());
            unmanagedObject.setLink(realmObject.getLink());
            // Owner and meta are requested at currentDepth + 1 even at maxDepth, so at the limit
            // they are asked for at a depth past maxDepth.
            unmanagedObject.setOwner(a4_2.createDetachedCopy(realmObject.getOwner(), currentDepth + 1, maxDepth, cache));
            unmanagedObject.setMeta(s3_2.createDetachedCopy(realmObject.getMeta(), currentDepth + 1, maxDepth, cache));
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Declares the 19 Poll fields in the same order as PollColumnInfo. INTEGER fields pass true as
     * their final flag and STRING fields pass false. options is a LIST of PollOptions, and
     * pollResults and conf are OBJECT links to PollResults and PollConf.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 19 passed here matches the number of fields declared below and the count in
        // PollColumnInfo.
        OsObjectSchemaInfo.Builder objectSchemaBuilder = new OsObjectSchemaInfo.Builder("", "Poll", false, 19, 0);
        OsObjectSchemaInfo.Builder builder = objectSchemaBuilder;
        objectSchemaBuilder.b("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "userId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "question", RealmFieldType.STRING, false, false, false);
        // The list column names its target class "PollOptions" as a string, so this must match the
        // schema name of the Choice model.
        builder.a("", "options", RealmFieldType.LIST, "PollOptions");
        builder.b("", "published", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "locked", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "isDeleted", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "startsAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "endsAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "createdAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "updatedAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "pollId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "apiUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "startsAtt", RealmFieldType.STRING, false, false, false);
        objectSchemaBuilder = builder;
        objectSchemaBuilder.b("", "endsAtt", RealmFieldType.STRING, false, false, false);
        builder = objectSchemaBuilder;
        // Both links name their target classes as strings: "PollResults" for pollResults and
        // "PollConf" for conf.
        builder.a("", "pollResults", RealmFieldType.OBJECT, "PollResults");
        builder.a("", "conf", RealmFieldType.OBJECT, "PollConf");
        return builder.d();
    }

    /**
     * Returns the shared instance built at class load, not a fresh schema.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Writes object to realm without creating proxies and returns its row key. A proxy already
     * stored at the same J0 path returns its existing key, and nothing is written. Otherwise a new
     * row is made and each column is written through the native table pointer. The key goes into
     * the cache before the list and links are written, so a nested object that leads back to this
     * poll gets the key and does not make a second row.
     */
    public static long insert(Realm realm, Poll object, Map<RealmModel, Long> cache) {
        // Same test as copyOrUpdate, except that a proxy from a Realm with a different path is
        // inserted again as a new row instead of raising an error.
        if ((object instanceof RealmObjectProxy) && !RealmObject.G5(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.G3().e() != null && objProxy.G3().e().J0().equals(realm.J0())) {
                return objProxy.G3().f().O();
            }
        }
        Table table = realm.q1(Poll.class);
        long tableNativePtr = table.getNativePtr();
        PollColumnInfo columnInfo = (PollColumnInfo) realm.R0().e(Poll.class);
        // j holds the "id" column key, which is used for the first write at the line below the row
        // creation.
        long j = columnInfo.e;
        long rowIndex = OsObject.createRow(table);
        // Registering the new row before any nested insert is what stops a cycle through Choice,
        // PollResult or PollConfig from recursing forever.
        cache.put(object, Long.valueOf(rowIndex));
        Table.nativeSetLong(tableNativePtr, j, rowIndex, (long) object.getRating(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long) object.getIndex(), false);
        // For each string column, a null value is written with nativeSetNull and any other value
        // with nativeSetString. realmGet$question is reused for every string getter in turn,
        // whatever column is being written.
        String realmGet$question = object.getFooter();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // Handle on the row's "options" list (column h), opened through table.r with the new row
        // key.
        OsList osList = new OsList(table.r(rowIndex), columnInfo.h);
        RealmList<Choice> realm$options = object.getItems();
        Long cacheItemIndex;
        // When the source is null or its size differs from V(), H is called and then k is called
        // once per Choice in order. Equal sizes call S(i, key) for each index instead. Example: 3
        // Choices against V() of 3 give S at 0, 1 and 2; against V() of 0 they give H and then
        // three k calls.
        if (realm$options == null || realm$options.size() != osList.V()) {
            osList.H();
            if (realm$options != null) {
                Iterator it = realm$options.iterator();
                while (it.hasNext()) {
                    Choice realm$optionsItem = (Choice) it.next();
                    // A Choice already written in this pass reuses its key; any other Choice is
                    // inserted through w3_2.insert with the same cache.
                    cacheItemIndex = (Long) cache.get(realm$optionsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = Long.valueOf(w3_2.insert(realm, realm$optionsItem, cache));
                    }
                    osList.k(cacheItemIndex.longValue());
                }
            }
        } else {
            // Same-size branch: each position is assigned in place with the key of the Choice at
            // that index.
            int objectCount = realm$options.size();
            for (int i = 0; i < objectCount; i++) {
                Choice realm$optionsItem2 = (Choice) realm$options.get(i);
                cacheItemIndex = (Long) cache.get(realm$optionsItem2);
                if (cacheItemIndex == null) {
                    cacheItemIndex = Long.valueOf(w3_2.insert(realm, realm$optionsItem2, cache));
                }
                osList.S(i, cacheItemIndex.longValue());
            }
        }
        // The int getters are widened to long for the native call. Here getPriority, getTotal and
        // getRank go to columns i, j and k ("published", "locked", "isDeleted").
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long) object.getPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, (long) object.getTotal(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long) object.getRank(), false);
        // Columns l to q take getNote, getCaption, getHeader, getDescription, getTitle and
        // getBody, in that order.
        realmGet$question = object.getNote();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        realmGet$question = object.getCaption();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        realmGet$question = object.getHeader();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        realmGet$question = object.getDescription();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        realmGet$question = object.getTitle();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        realmGet$question = object.getBody();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        // getCount goes to column r ("pollId"), between the string columns q and s.
        Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, (long) object.getCount(), false);
        realmGet$question = object.getSubject();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        realmGet$question = object.getSummary();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        realmGet$question = object.getLink();
        if (realmGet$question != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$question, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // A null owner clears link v with nativeNullifyLink. Otherwise the link points at the
        // owner's cached key or, failing that, at the row a4_2.insert returns.
        PollResult realm$owner = object.getOwner();
        if (realm$owner != null) {
            Long cacheowner = (Long) cache.get(realm$owner);
            if (cacheowner == null) {
                cacheowner = Long.valueOf(a4_2.insert(realm, realm$owner, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheowner.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        // Same pattern for column w with PollConfig; a missing key comes from s3_2.insert.
        PollConfig realm$meta = object.getMeta();
        if (realm$meta != null) {
            Long cacheconf = (Long) cache.get(realm$meta);
            if (cacheconf == null) {
                cacheconf = Long.valueOf(s3_2.insert(realm, realm$meta, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.w, rowIndex, cacheconf.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
        }
        // The key returned here is the same one already stored in the cache for object.
        return rowIndex;
    }

    /**
     * Performs the same writes as insert for each Poll in the iterator, but fetches the table,
     * pointer and column keys once for the whole batch. It returns nothing, so callers read the
     * assigned row keys from the cache afterwards.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Poll.class);
        long tableNativePtr = table.getNativePtr();
        PollColumnInfo columnInfo = (PollColumnInfo) realm.R0().e(Poll.class);
        // Elements are cast to Poll, so an iterator holding any other model type throws
        // ClassCastException on that element.
        while (it.hasNext()) {
            Poll poll = (Poll) it.next();
            // A Poll already in the cache, whether from earlier in this batch or from a nested
            // insert, is skipped, so a duplicate in the iterator is written once.
            if (!cache.containsKey(poll)) {
                // A proxy already stored at this realm's path only has its existing row key
                // recorded, and the loop moves on without writing.
                if ((poll instanceof RealmObjectProxy) && !RealmObject.G5(poll)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) poll;
                    if (objProxy.G3().e() != null && objProxy.G3().e().J0().equals(realm.J0())) {
                        cache.put(poll, Long.valueOf(objProxy.G3().f().O()));
                        continue;
                    }
                }
                // From here to the end of the loop body the steps match insert line for line, with
                // poll in place of object.
                long j = columnInfo.e;
                long rowIndex = OsObject.createRow(table);
                // The key is cached before the list and links are written, for the same cycle
                // reason as in insert.
                cache.put(poll, Long.valueOf(rowIndex));
                Table.nativeSetLong(tableNativePtr, j, rowIndex, (long) poll.getRating(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, (long) poll.getIndex(), false);
                String realmGet$question = poll.getFooter();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                // Each Poll gets its own handle on its row's column h list. The size test below
                // chooses between H-then-k and per-index S, as in insert.
                OsList osList = new OsList(table.r(rowIndex), columnInfo.h);
                RealmList<Choice> realm$options = poll.getItems();
                int size;
                Long cacheItemIndex;
                if (realm$options == null || realm$options.size() != osList.V()) {
                    osList.H();
                    if (realm$options != null) {
                        Iterator it2 = realm$options.iterator();
                        while (it2.hasNext()) {
                            Choice realm$optionsItem2 = (Choice) it2.next();
                            Long cacheItemIndex2 = (Long) cache.get(realm$optionsItem2);
                            if (cacheItemIndex2 == null) {
                                cacheItemIndex2 = Long.valueOf(w3_2.insert(realm, realm$optionsItem2, cache));
                            }
                            osList.k(cacheItemIndex2.longValue());
                        }
                    }
                } else {
                    size = realm$options.size();
                    for (int i = 0; i < size; i++) {
                        Choice realm$optionsItem3 = (Choice) realm$options.get(i);
                        cacheItemIndex = (Long) cache.get(realm$optionsItem3);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = Long.valueOf(w3_2.insert(realm, realm$optionsItem3, cache));
                        }
                        osList.S(i, cacheItemIndex.longValue());
                    }
                }
                // Integer columns i, j and k are written after the list, in the same order as in
                // insert.
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, (long) poll.getPriority(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, (long) poll.getTotal(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, (long) poll.getRank(), false);
                realmGet$question = poll.getNote();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                }
                realmGet$question = poll.getCaption();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
                }
                realmGet$question = poll.getHeader();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
                }
                realmGet$question = poll.getDescription();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
                }
                realmGet$question = poll.getTitle();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
                }
                realmGet$question = poll.getBody();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.r, rowIndex, (long) poll.getCount(), false);
                realmGet$question = poll.getSubject();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
                }
                realmGet$question = poll.getSummary();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
                }
                realmGet$question = poll.getLink();
                if (realmGet$question != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$question, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
                }
                // The owner link is set to a cached or newly inserted PollResult row, or is
                // nullified when getOwner returns null.
                PollResult realm$owner = poll.getOwner();
                if (realm$owner != null) {
                    Long cacheowner = (Long) cache.get(realm$owner);
                    if (cacheowner == null) {
                        cacheowner = Long.valueOf(a4_2.insert(realm, realm$owner, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cacheowner.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
                }
                // PollConfig link w follows the same rule. u0 is just rowIndex under another name.
                PollConfig realm$meta = poll.getMeta();
                if (realm$meta != null) {
                    Long cacheUpdateIndex = (Long) cache.get(realm$meta);
                    long u0 = rowIndex;
                    if (cacheUpdateIndex == null) {
                        cacheUpdateIndex = Long.valueOf(s3_2.insert(realm, realm$meta, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.w, u0, cacheUpdateIndex.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.w, rowIndex);
                }
            }
        }
    }

    /**
     * Builds a proxy for row. The thread's object context is filled through g with realm, row, the
     * Poll column info, false and an empty list before the constructor runs, and a is called right
     * after. The constructor therefore runs while the context holds these values, and t5 reads the
     * same context.
     */
    static y3_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(Poll.class), false, Collections.emptyList());
        y3_2 obj = new y3_2();
        // Called straight after construction so that the context values set above are not left in
        // place once this proxy has been built.
        objectContext.a();
        return obj;
    }

    /**
     * Writes column t ("startsAtt"). When proxyState.g() is true, the value goes to the table only
     * if c() also holds: B for null, or C for text, with the row's key O() and a final true. The
     * method then returns. Otherwise v() is called first, and the row gets p for null or g for the
     * value.
     */
    @Override
    public void setSummary(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.t, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.t, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.t);
        } else {
            this.proxyState.f().g(this.columnInfo.t, value);
        }
    }

    /**
     * Reads column r ("pollId") as a long and narrows it to int, keeping only the low 32 bits.
     * Example: a stored 4294967297 comes back as 1.
     */
    @Override
    public int getCount() {
        this.proxyState.e().v();
        return (int) this.proxyState.f().B(this.columnInfo.r);
    }

    /**
     * Exposes proxyState. copy, insert and the link setters go through it to reach another proxy's
     * row key.
     */
    @Override
    public ProxyState<?> G3() {
        return this.proxyState;
    }

    /**
     * Returns the text of column t ("startsAtt") after calling v() on the realm; null comes back
     * when the row holds null.
     */
    @Override
    public String getSummary() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.t);
    }

    /**
     * Returns null when n() holds for link column v. Otherwise it asks the realm's k0 for a
     * PollResult at the key z() returns, passing false and an empty list. Each call goes through
     * k0 again, because nothing here caches the result.
     */
    @Override
    public PollResult getOwner() {
        this.proxyState.e().v();
        if (this.proxyState.f().n(this.columnInfo.v)) {
            return null;
        }
        return (PollResult) this.proxyState.e().k0(PollResult.class, this.proxyState.f().z(this.columnInfo.v), false, Collections.emptyList());
    }

    /**
     * Same two-branch write as setSummary, aimed at column s ("apiUrl"): B or C in the g() branch,
     * p or g on the row otherwise.
     */
    @Override
    public void setSubject(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.s, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.s, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.s);
        } else {
            this.proxyState.f().g(this.columnInfo.s, value);
        }
    }

    /**
     * Reads column m ("endsAt"), not a column named caption.
     */
    @Override
    public String getCaption() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.m);
    }

    /**
     * Reads column n ("createdAt").
     */
    @Override
    public String getHeader() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.n);
    }

    /**
     * Writes column g ("question"). In the g() branch nothing happens unless c() holds, and a null
     * value goes through B rather than C.
     */
    @Override
    public void setFooter(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.g, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.g, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.g);
        } else {
            this.proxyState.f().g(this.columnInfo.g, value);
        }
    }

    /**
     * Column j ("locked") read as long and cast to int; bits above 32 are dropped.
     */
    @Override
    public int getTotal() {
        this.proxyState.e().v();
        return (int) this.proxyState.f().B(this.columnInfo.j);
    }

    /**
     * Reads column g ("question"), the string that toString labels as question.
     */
    @Override
    public String getFooter() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.g);
    }

    /**
     * Writes column f ("userId"). The int is widened to long, so every int value is stored
     * exactly. In the g() branch the table's A is used with the row key and true.
     */
    @Override
    public void setIndex(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.l().A(this.columnInfo.f, row.O(), (long) value, true);
            }
            return;
        }
        this.proxyState.e().v();
        this.proxyState.f().F(this.columnInfo.f, (long) value);
    }

    /**
     * Writes column l ("startsAt") with the same null handling as the other string setters: B or p
     * for null, C or g for text.
     */
    @Override
    public void setNote(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.l, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.l, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.l);
        } else {
            this.proxyState.f().g(this.columnInfo.l, value);
        }
    }

    /**
     * Writes column r ("pollId"), which is the column getCount reads back.
     */
    @Override
    public void setCount(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.l().A(this.columnInfo.r, row.O(), (long) value, true);
            }
            return;
        }
        this.proxyState.e().v();
        this.proxyState.f().F(this.columnInfo.r, (long) value);
    }

    /**
     * Reads column p ("title"), the only string property whose accessor name matches its column.
     */
    @Override
    public String getTitle() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.p);
    }

    /**
     * Writes column u ("endsAtt").
     */
    @Override
    public void setLink(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.u, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.u, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.u);
        } else {
            this.proxyState.f().g(this.columnInfo.u, value);
        }
    }

    /**
     * Writes column p ("title"). Outside the g() branch, v() runs before the row write.
     */
    @Override
    public void setTitle(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.p, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.p, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.p);
        } else {
            this.proxyState.f().g(this.columnInfo.p, value);
        }
    }

    /**
     * Column k ("isDeleted") read back as int through a narrowing cast.
     */
    @Override
    public int getRank() {
        this.proxyState.e().v();
        return (int) this.proxyState.f().B(this.columnInfo.k);
    }

    /**
     * Writes column m ("endsAt").
     */
    @Override
    public void setCaption(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.m, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.m, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.m);
        } else {
            this.proxyState.f().g(this.columnInfo.m, value);
        }
    }

    /**
     * Links column w ("conf") to value. In the g() branch, nothing happens when c() is false or
     * d() contains "conf". There, a non-null value for which H5 is false is first replaced by
     * realm.e1(value), and the result's row key is set through the table's z. In the other branch,
     * value is cast to RealmObjectProxy to read its key, so it must already be a proxy.
     */
    @Override
    public void setMeta(PollConfig value) {
        Realm realm = (Realm) this.proxyState.e();
        PollConfig pollConfig = value;
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                // A "conf" entry in d() makes the call return without writing.
                if (!this.proxyState.d().contains("conf")) {
                    PollConfig pollConf = pollConfig;
                    // Only a non-null value that H5 rejects is passed through e1; a value H5
                    // accepts is linked as it is.
                    if (pollConf != null && !RealmObject.H5(pollConf)) {
                        pollConf = (PollConfig) realm.e1(pollConf);
                    }
                    Row targetRow = this.proxyState.f();
                    if (pollConf == null) {
                        targetRow.N(this.columnInfo.w);
                    } else {
                        this.proxyState.b(pollConf);
                        targetRow.l().z(this.columnInfo.w, targetRow.O(), ((RealmObjectProxy) pollConf).G3().f().O(), true);
                    }
                } else {
                    return;
                }
            }
            return;
        }
        // Null clears the link with N on the row and returns before b is reached.
        this.proxyState.e().v();
        if (pollConfig == null) {
            this.proxyState.f().N(this.columnInfo.w);
            return;
        }
        // b is given the target before its key is written with D.
        this.proxyState.b(pollConfig);
        this.proxyState.f().D(this.columnInfo.w, ((RealmObjectProxy) pollConfig).G3().f().O());
    }

    /**
     * Reads column s ("apiUrl").
     */
    @Override
    public String getSubject() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.s);
    }

    /**
     * Two proxies are equal only when both are exactly y3_2 and their realms match on J0 path, U0
     * result and version ID. They must also share the table name from o() and the row key O(). A
     * plain Poll is never equal to a proxy, even with the same values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class check rather than instanceof, so a subclass of y3_2 is never equal to
        // this proxy.
        if (y3_2.class == o.getClass()) {
            y3_2 aPoll = (y3_2) o;
            BaseRealm realm = this.proxyState.e();
            BaseRealm otherRealm = aPoll.proxyState.e();
            String path = realm.J0();
            String otherPath = otherRealm.J0();
            if (path == null ? otherPath != null : !path.equals(otherPath)) {
                return false;
            }
            if (realm.U0() != otherRealm.U0()) {
                return false;
            }
            // Version IDs must match, so the same row seen through realms at different versions
            // compares unequal.
            if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
                return false;
            }
            // Table names are compared null-safely: two null names count as equal, and one null
            // name does not.
            String tableName = this.proxyState.f().l().o();
            String otherTableName = aPoll.proxyState.f().l().o();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }
            // Last test: the same row key in the same table and realm.
            if (this.proxyState.f().O() != aPoll.proxyState.f().O()) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads column i ("published") and casts it to int.
     */
    @Override
    public int getPriority() {
        this.proxyState.e().v();
        return (int) this.proxyState.f().B(this.columnInfo.i);
    }

    /**
     * Combines path, table name and row key, three of the five things equals checks, so equal
     * proxies always hash alike. A null path or name counts as 0.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.e().J0();
        String tableName = this.proxyState.f().l().o();
        long objectIndex = this.proxyState.f().O();
        // Example: with a null path, a null table name and row key 5, the result is (527 * 31) *
        // 31 + 5 = 506452. A key above 2^32 also folds its high half in through the XOR below.
        int i2 = (((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31;
        int i = (int) (objectIndex ^ (objectIndex >>> 32));
        return i2 + i;
    }

    /**
     * Replaces the "options" list (column h) with the Choices in value. In the g() branch, nothing
     * happens when c() is false or d() contains "options". Otherwise the items are rebuilt as
     * described below and written with the same size rule as the plain branch.
     */
    @Override
    public void setItems(RealmList<Choice> value) {
        RealmList<Choice> realmList = value;
        // i is shared by whichever loop runs; each loop starts it at 0.
        int i = 0;
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                if (!this.proxyState.d().contains("options")) {
                    RealmList<Choice> items;
                    // A null value, or one for which v() is true, is used as it is. Otherwise a
                    // new list is built in which null items and items accepted by H5 are kept, and
                    // every other item is replaced by realm.e1(item).
                    if (realmList == null || realmList.v()) {
                        items = realmList;
                    } else {
                        RealmList<Choice> items2 = new RealmList<>();
                        Iterator it = realmList.iterator();
                        while (it.hasNext()) {
                            Choice item1 = (Choice) it.next();
                            if (item1 == null || RealmObject.H5(item1)) {
                                items2.add(item1);
                            } else {
                                items2.add((Choice) ((Realm) this.proxyState.e()).e1(item1));
                            }
                        }
                        items = items2;
                    }
                    // v() is called here too, after the items have been prepared and before the
                    // row's list is opened.
                    this.proxyState.e().v();
                    OsList items3 = this.proxyState.f().E(this.columnInfo.h);
                    // Equal sizes overwrite each index with S. A null list or a different size
                    // calls H and then appends each key with k. Example: 2 items against a list of
                    // 5 give H and then two k calls.
                    if (items != null && items.size() == items3.V()) {
                        int objectCount = items.size();
                        while (i < objectCount) {
                            RealmModel item = (RealmModel) items.get(i);
                            this.proxyState.b(item);
                            items3.S(i, ((RealmObjectProxy) item).G3().f().O());
                            i++;
                        }
                    } else {
                        items3.H();
                        if (items != null) {
                            int objectCount2 = items.size();
                            while (i < objectCount2) {
                                Choice choice = (Choice) items.get(i);
                                this.proxyState.b(choice);
                                items3.k(((RealmObjectProxy) choice).G3().f().O());
                                i++;
                            }
                        }
                    }
                } else {
                    return;
                }
            }
            return;
        }
        // Plain branch: each element is cast to RealmObjectProxy to read its row key, so every
        // Choice in value must already be a proxy.
        this.proxyState.e().v();
        OsList items32 = this.proxyState.f().E(this.columnInfo.h);
        // Same size rule as in insert: a null value or a size other than V() calls H, and a
        // non-null value then appends every key with k.
        if (realmList == null || realmList.size() != items32.V()) {
            items32.H();
            if (realmList != null) {
                int objectCount3 = realmList.size();
                for (i = 0; i < objectCount3; i++) {
                    Choice choice2 = (Choice) realmList.get(i);
                    this.proxyState.b(choice2);
                    items32.k(((RealmObjectProxy) choice2).G3().f().O());
                }
            }
        } else {
            int objectCount4 = realmList.size();
            for (i = 0; i < objectCount4; i++) {
                Choice choice3 = (Choice) realmList.get(i);
                this.proxyState.b(choice3);
                items32.S(i, ((RealmObjectProxy) choice3).G3().f().O());
            }
        }
    }

    /**
     * Writes column e ("id"), widened from int to long. In the g() branch only the table's A is
     * used, and only when c() holds.
     */
    @Override
    public void setRating(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.l().A(this.columnInfo.e, row.O(), (long) value, true);
            }
            return;
        }
        this.proxyState.e().v();
        this.proxyState.f().F(this.columnInfo.e, (long) value);
    }

    /**
     * Links column v ("pollResults") to value, with the same steps as setMeta. A "pollResults"
     * entry in d() blocks the write, a value for which H5 is false is passed through realm.e1
     * first, and null clears the link with N.
     */
    @Override
    public void setOwner(PollResult value) {
        Realm realm = (Realm) this.proxyState.e();
        PollResult pollResult = value;
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                // d() is checked for the schema name "pollResults", not for the Java property
                // name.
                if (!this.proxyState.d().contains("pollResults")) {
                    PollResult pollResults = pollResult;
                    if (pollResults != null) {
                        if (!RealmObject.H5(pollResults)) {
                            pollResults = (PollResult) realm.e1(pollResults);
                        }
                    }
                    Row targetRow = this.proxyState.f();
                    if (pollResults == null) {
                        targetRow.N(this.columnInfo.v);
                    } else {
                        this.proxyState.b(pollResults);
                        targetRow.l().z(this.columnInfo.v, targetRow.O(), ((RealmObjectProxy) pollResults).G3().f().O(), true);
                    }
                } else {
                    return;
                }
            }
            return;
        }
        // Outside the g() branch, value is linked directly; the RealmObjectProxy cast requires it
        // to be a proxy already.
        this.proxyState.e().v();
        if (pollResult == null) {
            this.proxyState.f().N(this.columnInfo.v);
            return;
        }
        this.proxyState.b(pollResult);
        this.proxyState.f().D(this.columnInfo.v, ((RealmObjectProxy) pollResult).G3().f().O());
    }

    /**
     * Reads column l ("startsAt").
     */
    @Override
    public String getNote() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.l);
    }

    /**
     * Calls v() on each access, then returns the cached list or, on first use, wraps the row's
     * column h list in a new RealmList bound to this realm.
     */
    @Override
    public RealmList<Choice> getItems() {
        this.proxyState.e().v();
        RealmList<Choice> realmList = this.optionsRealmList;
        // Once created, the same RealmList is returned on every later call.
        if (realmList != null) {
            return realmList;
        }
        RealmList<Choice> realmList2 = new RealmList<>(Choice.class, this.proxyState.f().E(this.columnInfo.h), this.proxyState.e());
        this.optionsRealmList = realmList2;
        return this.optionsRealmList;
    }

    /**
     * Reads column q ("subTitle").
     */
    @Override
    public String getBody() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.q);
    }

    /**
     * Writes column n ("createdAt").
     */
    @Override
    public void setHeader(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.n, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.n, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.n);
        } else {
            this.proxyState.f().g(this.columnInfo.n, value);
        }
    }

    /**
     * Writes column q ("subTitle"). In the g() branch both the null and the text path pass true as
     * the last argument.
     */
    @Override
    public void setBody(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.q, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.q, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.q);
        } else {
            this.proxyState.f().g(this.columnInfo.q, value);
        }
    }

    /**
     * Reads column o ("updatedAt").
     */
    @Override
    public String getDescription() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.o);
    }

    /**
     * Returns null when n() holds for link column w. Otherwise it goes through k0 with
     * PollConfig.class and the key z() returns, producing a result on each call without caching
     * it.
     */
    @Override
    public PollConfig getMeta() {
        this.proxyState.e().v();
        if (this.proxyState.f().n(this.columnInfo.w)) {
            return null;
        }
        return (PollConfig) this.proxyState.e().k0(PollConfig.class, this.proxyState.f().z(this.columnInfo.w), false, Collections.emptyList());
    }

    /**
     * Writes column o ("updatedAt").
     */
    @Override
    public void setDescription(String value) {
        if (this.proxyState.g()) {
            String str = value;
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                if (str == null) {
                    row.l().B(this.columnInfo.o, row.O(), true);
                } else {
                    row.l().C(this.columnInfo.o, row.O(), str, true);
                }
            }
            return;
        }
        this.proxyState.e().v();
        if (value == null) {
            this.proxyState.f().p(this.columnInfo.o);
        } else {
            this.proxyState.f().g(this.columnInfo.o, value);
        }
    }

    /**
     * Writes column k ("isDeleted") as a long.
     */
    @Override
    public void setRank(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.l().A(this.columnInfo.k, row.O(), (long) value, true);
            }
            return;
        }
        this.proxyState.e().v();
        this.proxyState.f().F(this.columnInfo.k, (long) value);
    }

    /**
     * Sets columnInfo and proxyState from the thread's BaseRealm.v context. The null check means
     * only the first call has any effect.
     */
    @Override
    public void t5() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
            // c() from the context is cast to PollColumnInfo, so the context must have been filled
            // for Poll, as newProxyInstance does.
            this.columnInfo = (PollColumnInfo) objectContext.c();
            this.proxyState = new ProxyState<>(this);
            // e, f, b and d from the context are handed to the new state through m, n, j and l in
            // that order.
            this.proxyState.m(objectContext.e());
            this.proxyState.n(objectContext.f());
            this.proxyState.j(objectContext.b());
            this.proxyState.l(objectContext.d());
        }
    }

    /**
     * Lists the 19 schema names with their values, so the labels show column names such as id and
     * question rather than the accessor names.
     */
    @Override
    public String toString() {
        // When RealmObject.I5 is false, this fixed text is returned and no column is read.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Poll = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getRating());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(getIndex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{question:");
        stringBuilder.append(getFooter() != null ? getFooter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        // The options list is shown by its size only. Example: two Choices print as
        // {options:RealmList<PollOptions>[2]}.
        stringBuilder.append("RealmList<PollOptions>[");
        stringBuilder.append(getItems().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{published:");
        stringBuilder.append(getPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{locked:");
        stringBuilder.append(getTotal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(getRank());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startsAt:");
        stringBuilder.append(getNote() != null ? getNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endsAt:");
        stringBuilder.append(getCaption() != null ? getCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(getHeader() != null ? getHeader() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(getBody() != null ? getBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pollId:");
        stringBuilder.append(getCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{apiUrl:");
        stringBuilder.append(getSubject() != null ? getSubject() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startsAtt:");
        stringBuilder.append(getSummary() != null ? getSummary() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endsAtt:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Links print the type name "PollResults" or "PollConf" when set, and "null" otherwise;
        // their contents are never printed.
        stringBuilder.append("{pollResults:");
        stringBuilder.append(getOwner() != null ? "PollResults" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conf:");
        stringBuilder.append(getMeta() != null ? "PollConf" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Writes column i ("published").
     */
    @Override
    public void setPriority(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.l().A(this.columnInfo.i, row.O(), (long) value, true);
            }
            return;
        }
        this.proxyState.e().v();
        this.proxyState.f().F(this.columnInfo.i, (long) value);
    }

    /**
     * Reads column u ("endsAtt").
     */
    @Override
    public String getLink() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.u);
    }

    /**
     * Reads column e ("id") and narrows it to int.
     */
    @Override
    public int getRating() {
        this.proxyState.e().v();
        return (int) this.proxyState.f().B(this.columnInfo.e);
    }

    /**
     * Reads column f ("userId") with the same long-to-int cast.
     */
    @Override
    public int getIndex() {
        this.proxyState.e().v();
        return (int) this.proxyState.f().B(this.columnInfo.f);
    }

    /**
     * Writes column j ("locked"). In the g() branch, nothing is written unless c() also holds.
     */
    @Override
    public void setTotal(int value) {
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.f();
                row.l().A(this.columnInfo.j, row.O(), (long) value, true);
            }
            return;
        }
        this.proxyState.e().v();
        this.proxyState.f().F(this.columnInfo.j, (long) value);
    }
}
