/*
 * Maps ElectionItem onto the "VisualStories" schema: eight String columns, the integer slideCount
 * and a conf link to VisualStoriesConf. a_2 holds the column keys looked up from the schema. Each
 * proxy instance reads and writes those columns through its ProxyState field l, which t5 fills
 * from the thread-local object context that W5 prepares around construction. The static helpers
 * copy objects in (O5 and P5 through an OsObjectBuilder, U5 and V5 by writing native table cells),
 * copy managed objects out as detached ElectionItem instances (R5), and describe the schema (S5
 * and T5). Every copy helper shares a cache map keyed by the source object, so a source reached
 * twice yields one row, and conf is handed to the matching k5_2 helpers.
 */
package io.realm;

import election.ElectionItem;
import election.VisualStoriesConf;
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

public class m5_2 extends ElectionItem implements RealmObjectProxy {

    /**
     * Holds one column key per VisualStories property; every accessor and static writer of this
     * class addresses cells only through these keys.
     */
    static final class a_2 extends ColumnInfo {
        // Column keys: title, publishedAt, tag, storyViewUrl, visualStoryThumb,
        // visualStoryImage, visualStoryIcon, visualStoryLargeImage, slideCount, conf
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

        /**
         * Looks up the VisualStories entry in the schema info and stores one key per property,
         * passing each property name for both name arguments; the 10 given to super equals the
         * number of keys assigned here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("VisualStories");
            this.e = a("title", "title", objectSchemaInfo);
            this.f = a("publishedAt", "publishedAt", objectSchemaInfo);
            this.g = a("tag", "tag", objectSchemaInfo);
            this.h = a("storyViewUrl", "storyViewUrl", objectSchemaInfo);
            this.i = a("visualStoryThumb", "visualStoryThumb", objectSchemaInfo);
            this.j = a("visualStoryImage", "visualStoryImage", objectSchemaInfo);
            this.k = a("visualStoryIcon", "visualStoryIcon", objectSchemaInfo);
            this.l = a("visualStoryLargeImage", "visualStoryLargeImage", objectSchemaInfo);
            this.m = a("slideCount", "slideCount", objectSchemaInfo);
            this.n = a("conf", "conf", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            a_2 src = (a_2) rawSrc;
            a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
        }
    }

    // column keys of this object's table
    private a_2 k;
    // managed state of this object
    private ProxyState<ElectionItem> l;
    /**
     * Built once when the class loads, by S5, and handed out unchanged by T5, so every caller
     * shares the same schema description.
     */
    private static final OsObjectSchemaInfo m = S5();

    /**
     * Calls k() on l, so l must already be set when this body runs; W5 only constructs instances
     * after loading the thread-local context.
     */
    m5_2() {
        this.l.k();
    }

    /**
     * Creates a new row for object: the nine scalar values are collected in an OsObjectBuilder
     * keyed by columnInfo, s1() yields the row and W5 wraps it in a proxy. The proxy is cached
     * under the source before conf is touched, so a conf graph that leads back to object reuses
     * this proxy instead of copying again. update plays no part for the scalars and is only
     * forwarded to k5_2.L5.
     */
    public static ElectionItem O5(Realm realm, a_2 columnInfo, ElectionItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ElectionItem) cachedRealmObject;
        }
        Table table = realm.q1(ElectionItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.e, object.a());
        builder.q1(columnInfo.f, object.V2());
        builder.q1(columnInfo.g, object.c());
        builder.q1(columnInfo.h, object.e3());
        builder.q1(columnInfo.i, object.H3());
        builder.q1(columnInfo.j, object.d3());
        builder.q1(columnInfo.k, object.T3());
        builder.q1(columnInfo.l, object.u2());
        // slideCount is the one int property, so it goes through k1 while the eight Strings go
        // through q1.
        builder.k1(columnInfo.m, object.l2());
        m5_2 realmObject = m5_2.W5(realm, builder.s1());
        cache.put(object, realmObject);
        // A null conf clears the link, a conf already in cache is linked directly, and any other
        // conf is copied by k5_2.L5 using the column keys registered for VisualStoriesConf.
        VisualStoriesConf conf = object.r();
        if (conf == null) {
            realmObject.H1(null);
        } else {
            VisualStoriesConf cacheconf = (VisualStoriesConf) cache.get(conf);
            if (cacheconf != null) {
                realmObject.H1(cacheconf);
            } else {
                realmObject.H1(k5_2.L5(realm, (k5_2.a_2) realm.R0().e(VisualStoriesConf.class), conf, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * A proxy with RealmObject.G5 false whose ProxyState has a realm is checked first: differing o
     * fields raise IllegalArgumentException, and an equal J0() on both realms returns object
     * itself with nothing copied. Any other input is answered from cache when present, or copied
     * by O5.
     */
    public static ElectionItem P5(Realm realm, a_2 columnInfo, ElectionItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (!RealmObject.G5(object) && proxy.G3().e() != null) {
                BaseRealm otherRealm = proxy.G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (ElectionItem) cachedRealmObject : O5(realm, columnInfo, object, update, cache, flags);
    }

    public static a_2 Q5(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Makes a detached ElectionItem copy of a managed object, following conf up to maxDepth;
     * returns null for null input or once currentDepth exceeds maxDepth. cache records for each
     * source the depth at which its copy was made.
     */
    public static ElectionItem R5(ElectionItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        ElectionItem unmanagedCopy;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedEntry = cache.get(realmObject);
        if (cachedEntry == null) {
            unmanagedCopy = new ElectionItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedCopy));
        } else if (currentDepth >= cachedEntry.a) {
            return (ElectionItem) cachedEntry.b;
        } else {
            unmanagedCopy = (ElectionItem) cachedEntry.b;
            cachedEntry.a = currentDepth;
        }
        // realmObject must be a proxy here, or the cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        unmanagedCopy.b(realmObject.a());
        unmanagedCopy.F4(realmObject.V2());
        unmanagedCopy.d(realmObject.c());
        unmanagedCopy.L4(realmObject.e3());
        unmanagedCopy.o4(realmObject.H3());
        unmanagedCopy.s4(realmObject.d3());
        unmanagedCopy.m1(realmObject.T3());
        unmanagedCopy.p1(realmObject.u2());
        unmanagedCopy.R1(realmObject.l2());
        // conf is copied one level deeper through k5_2.N5, sharing the same cache.
        unmanagedCopy.H1(k5_2.N5(realmObject.r(), currentDepth + 1, maxDepth, cache));
        return unmanagedCopy;
    }


    /**
     * Wraps an existing row in a new proxy: the thread-local context is loaded with realm, row and
     * the ElectionItem column keys, the constructor runs while it is loaded, and a() is called on
     * the context afterwards. The row must belong to the ElectionItem table, since those are the
     * keys the proxy will use.
     */
    static m5_2 W5(BaseRealm realm, Row row) {
        m5_2 aVisualStoriesProxy;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(ElectionItem.class), false, Collections.emptyList());
        aVisualStoriesProxy = new m5_2();
        objectContext.a();
        return aVisualStoriesProxy;
    }

    @Override
    public void F4(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.f);
            } else {
                this.l.f().g(this.k.f, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.f, row.O(), true);
            } else {
                row.l().C(this.k.f, row.O(), value, true);
            }
        }
    }

    @Override
    public ProxyState<?> G3() {
        return this.l;
    }

    @Override
    public VisualStoriesConf r() {
        this.l.e().v();
        if (this.l.f().n(this.k.n)) {
            return null;
        }
        return this.l.e().k0(VisualStoriesConf.class, this.l.f().z(this.k.n), false, Collections.emptyList());
    }

    @Override
    public String H3() {
        this.l.e().v();
        return this.l.f().C(this.k.i);
    }

    @Override
    public String d3() {
        this.l.e().v();
        return this.l.f().C(this.k.j);
    }

    @Override
    public String e3() {
        this.l.e().v();
        return this.l.f().C(this.k.h);
    }

    @Override
    public void L4(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.h);
            } else {
                this.l.f().g(this.k.h, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.h, row.O(), true);
            } else {
                row.l().C(this.k.h, row.O(), value, true);
            }
        }
    }

    @Override
    public String V2() {
        // Reads publishedAt (key f).
        this.l.e().v();
        return this.l.f().C(this.k.f);
    }

    @Override
    public void R1(int value) {
        if (!this.l.g()) {
            this.l.e().v();
            this.l.f().F(this.k.m, (long) value);
        } else if (this.l.c()) {
            Row row = this.l.f();
            row.l().A(this.k.m, row.O(), (long) value, true);
        }
    }

    @Override
    public int l2() {
        this.l.e().v();
        return (int) this.l.f().B(this.k.m);
    }

    @Override
    public String T3() {
        this.l.e().v();
        return this.l.f().C(this.k.k);
    }

    @Override
    public void p1(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.l);
            } else {
                this.l.f().g(this.k.l, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.l, row.O(), true);
            } else {
                row.l().C(this.k.l, row.O(), value, true);
            }
        }
    }

    @Override
    public String a() {
        this.l.e().v();
        return this.l.f().C(this.k.e);
    }

    @Override
    public void b(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.e);
            } else {
                this.l.f().g(this.k.e, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.e, row.O(), true);
            } else {
                row.l().C(this.k.e, row.O(), value, true);
            }
        }
    }

    @Override
    public String c() {
        this.l.e().v();
        return this.l.f().C(this.k.g);
    }

    @Override
    public void d(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.g);
            } else {
                this.l.f().g(this.k.g, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.g, row.O(), true);
            } else {
                row.l().C(this.k.g, row.O(), value, true);
            }
        }
    }

    @Override
    public void H1(VisualStoriesConf value) {
        Realm realm = (Realm) this.l.e();
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().N(this.k.n);
                return;
            }
            this.l.b(value);
            this.l.f().D(this.k.n, ((RealmObjectProxy) value).G3().f().O());
        } else if (this.l.c() && !this.l.d().contains("conf")) {
            // A value for which RealmObject.H5 is false is replaced by realm.e1(value), so the key
            // written below belongs to the object e1 returns, not to the argument.
            if (!(value == null || RealmObject.H5(value))) {
                value = realm.e1(value);
            }
            Row row = this.l.f();
            if (value == null) {
                row.N(this.k.n);
                return;
            }
            this.l.b(value);
            row.l().z(this.k.n, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
        }
    }

    @Override
    public void s4(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.j);
            } else {
                this.l.f().g(this.k.j, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.j, row.O(), true);
            } else {
                row.l().C(this.k.j, row.O(), value, true);
            }
        }
    }

    @Override
    public void o4(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.i);
            } else {
                this.l.f().g(this.k.i, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.i, row.O(), true);
            } else {
                row.l().C(this.k.i, row.O(), value, true);
            }
        }
    }

    @Override
    public void m1(String value) {
        if (!this.l.g()) {
            this.l.e().v();
            if (value == null) {
                this.l.f().p(this.k.k);
            } else {
                this.l.f().g(this.k.k, value);
            }
        } else if (this.l.c()) {
            Row row = this.l.f();
            if (value == null) {
                row.l().B(this.k.k, row.O(), true);
            } else {
                row.l().C(this.k.k, row.O(), value, true);
            }
        }
    }

    @Override
    public String u2() {
        this.l.e().v();
        return this.l.f().C(this.k.l);
    }

    @Override
    public void t5() {
        if (this.l == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.v.get();
            this.k = (a_2) context.c();
            this.l = new ProxyState<>(this);
            this.l.m(context.e());
            this.l.n(context.f());
            this.l.j(context.b());
            this.l.l(context.d());
        }
    }


    /**
     * Inserts object by writing native table cells directly and returns its row key. A proxy with
     * RealmObject.G5 false that already lives in a realm with the same J0() is not copied; its own
     * row key is returned and nothing goes into cache.
     */
    public static long U5(Realm realm, ElectionItem object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.G5(object)
                && ((RealmObjectProxy) object).G3().e() != null
                && ((RealmObjectProxy) object).G3().e().J0().equals(realm.J0())) {
            return ((RealmObjectProxy) object).G3().f().O();
        }

        Table table = realm.q1(ElectionItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(ElectionItem.class);
        // The new row key goes into cache before any cell or conf is written, so a conf graph
        // leading back to object finds this key instead of inserting again.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        // Each String column takes nativeSetString for a value and nativeSetNull for null.
        String title = object.a();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }

        String publishedAt = object.V2();
        if (publishedAt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, publishedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        String tag = object.c();
        if (tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String storyViewUrl = object.e3();
        if (storyViewUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, storyViewUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        String visualStoryThumb = object.H3();
        if (visualStoryThumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, visualStoryThumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }

        String visualStoryImage = object.d3();
        if (visualStoryImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, visualStoryImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }

        String visualStoryIcon = object.T3();
        if (visualStoryIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, visualStoryIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }

        String visualStoryLargeImage = object.u2();
        if (visualStoryLargeImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, visualStoryLargeImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }

        // slideCount is written unconditionally, since l2() returns an int and cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, object.l2(), false);

        // A conf already in cache reuses its row key; otherwise k5_2.Q5 inserts it and returns the
        // key to link. A null conf clears the link.
        VisualStoriesConf conf = object.r();
        if (conf != null) {
            Long cacheConf = cache.get(conf);
            if (cacheConf == null) {
                cacheConf = k5_2.Q5(realm, conf, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheConf, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Batch form of U5: the table, native pointer and column keys are fetched once for the whole
     * loop. Each object is cast to ElectionItem, so any other RealmModel throws
     * ClassCastException.
     */
    public static void V5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(ElectionItem.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(ElectionItem.class);
        while (objects.hasNext()) {
            ElectionItem electionItemItem = (ElectionItem) objects.next();
            // Objects already in cache are skipped, so a duplicate in the iterator or an object
            // inserted earlier yields no extra row.
            if (!cache.containsKey(electionItemItem)) {
                // A proxy already in this realm only records its own row key; every other object
                // gets a new row filled exactly as U5 fills one.
                if (electionItemItem instanceof RealmObjectProxy &&
                        !RealmObject.G5(electionItemItem) &&
                        ((RealmObjectProxy) electionItemItem).G3().e() != null &&
                        ((RealmObjectProxy) electionItemItem).G3().e().J0().equals(realm.J0())) {
                    cache.put(electionItemItem, ((RealmObjectProxy) electionItemItem).G3().f().O());
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(electionItemItem, rowIndex);

                    String title = electionItemItem.a();
                    if (title != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, title, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                    }

                    String publishedAt = electionItemItem.V2();
                    if (publishedAt != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, publishedAt, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                    }

                    String tag = electionItemItem.c();
                    if (tag != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, tag, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                    }

                    String storyViewUrl = electionItemItem.e3();
                    if (storyViewUrl != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, storyViewUrl, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                    }

                    String visualStoryThumb = electionItemItem.H3();
                    if (visualStoryThumb != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, visualStoryThumb, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                    }

                    String visualStoryImage = electionItemItem.d3();
                    if (visualStoryImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, visualStoryImage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
                    }

                    String visualStoryIcon = electionItemItem.T3();
                    if (visualStoryIcon != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, visualStoryIcon, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                    }

                    String visualStoryLargeImage = electionItemItem.u2();
                    if (visualStoryLargeImage != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, visualStoryLargeImage, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
                    }

                    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, electionItemItem.l2(), false);

                    VisualStoriesConf conf = electionItemItem.r();
                    if (conf != null) {
                        Long cacheConf = cache.get(conf);
                        if (cacheConf == null) {
                            cacheConf = k5_2.Q5(realm, conf, cache);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.n, rowIndex, cacheConf, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.n, rowIndex);
                    }
                }
            }
        }
    }


    /**
     * Describes VisualStories with ten properties: eight STRING columns and the INTEGER slideCount
     * added through b, and conf added through a as an OBJECT link to VisualStoriesConf. slideCount
     * is the only property that passes true as the last flag to b.
     */
    private static OsObjectSchemaInfo S5() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "VisualStories", false, 10, 0);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "publishedAt", RealmFieldType.STRING, false, false, false);
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        builder.b("", "storyViewUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "visualStoryThumb", RealmFieldType.STRING, false, false, false);
        builder.b("", "visualStoryImage", RealmFieldType.STRING, false, false, false);
        builder.b("", "visualStoryIcon", RealmFieldType.STRING, false, false, false);
        builder.b("", "visualStoryLargeImage", RealmFieldType.STRING, false, false, false);
        builder.b("", "slideCount", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "conf", RealmFieldType.OBJECT, "VisualStoriesConf");
        return builder.d();
    }

    public static OsObjectSchemaInfo T5() {
        return m;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class objClass = obj.getClass();
        Class proxyClass = m5_2.class;
        if (proxyClass != objClass) {
            return false;
        }
        m5_2 aVisualStories = (m5_2) obj;
        BaseRealm baseRealm = this.l.e();
        BaseRealm otherRealm = aVisualStories.l.e();
        String localpath = baseRealm.J0();
        String otherPath = otherRealm.J0();
        if (localpath != null) {
            if (!localpath.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (baseRealm.U0() != otherRealm.U0()) {
            return false;
        }
        if (!baseRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }
        String tableName = this.l.f().l().o();
        String otherTableName = aVisualStories.l.f().l().o();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return this.l.f().O() == aVisualStories.l.f().O();
    }

    @Override
    public int hashCode() {
        String path = this.l.e().J0();
        String name = this.l.f().l().o();
        long rowIndex = this.l.f().O();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (name != null ? name.hashCode() : 0)) * 31 + ((int) (rowIndex ^ (rowIndex >>> 32)));
    }

    @Override
    public String toString() {
        if (RealmObject.I5(this)) {
            return "VisualStories = proxy[" + "{title:" + (a() != null ? a() : "null") + "}" +
                    "," + "{publishedAt:" + (V2() != null ? V2() : "null") + "}" +
                    "," + "{tag:" + (c() != null ? c() : "null") + "}" +
                    "," + "{storyViewUrl:" + (e3() != null ? e3() : "null") + "}" +
                    "," + "{visualStoryThumb:" + (H3() != null ? H3() : "null") + "}" +
                    "," + "{visualStoryImage:" + (d3() != null ? d3() : "null") + "}" +
                    "," + "{visualStoryIcon:" + (T3() != null ? T3() : "null") + "}" +
                    "," + "{visualStoryLargeImage:" + (u2() != null ? u2() : "null") + "}" +
                    "," + "{slideCount:" + l2() + "}" +
                    "," + "{conf:" + (r() != null ? "VisualStoriesConf" : "null") + "}" +
                    "]";
        }
        return "Invalid object";
    }
}
