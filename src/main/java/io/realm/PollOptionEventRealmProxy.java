/*
 * Backs the model class MediaItem with a row in a table named "PollOptionEvent" that has four
 * nullable string columns: thumb, title, url and subtitle. Each getter and setter goes through
 * proxyState and the column keys held in PollOptionEventColumnInfo. t5 builds proxyState from the
 * shared context in BaseRealm.v, which newProxyInstance fills before it constructs a proxy and
 * resets once construction returns. copyOrUpdate, copy, insert and insertList move plain MediaItem
 * values into the table, and createDetachedCopy goes the other way. Each of these takes a map of
 * objects already handled, so an object met twice resolves to one result.
 */
package io.realm;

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

import app.model2.MediaItem;

/**
 * Subclasses MediaItem and overrides its accessors, so code typed against MediaItem reads and
 * writes the table row when it holds one of these proxies.
 */
public class PollOptionEventRealmProxy extends MediaItem
        implements RealmObjectProxy {

    /**
     * Calls proxyState.e().v() first, then reads the thumb column of the current row with f().C
     * and casts the result to String. A null column comes back as null.
     */
    @Override
    public String getThumb() {
        proxyState.e().v();
        return (String) this.proxyState.f().C(this.columnInfo.thumbIndex);
    }

    /**
     * There are two write paths. When proxyState.g() is true, the value is written through the
     * row's table l() at the row key O() with a trailing true flag. If c() is false in that case,
     * the call returns without writing. Otherwise e().v() runs first and the value goes straight
     * to the row. In both paths a null argument goes through a separate null call, not the string
     * call.
     */
    @Override
    public void setThumb(String arg) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (arg == null) {
                row.l().B(this.columnInfo.thumbIndex, row.O(), true);
                return;
            }
            row.l().C(this.columnInfo.thumbIndex, row.O(), arg, true);
            return;
        }
        this.proxyState.e().v();
        if (arg == null) {
            this.proxyState.f().p(this.columnInfo.thumbIndex);
            return;
        }
        this.proxyState.f().g(this.columnInfo.thumbIndex, arg);
    }

    /**
     * Same read path as getThumb, applied to the title column.
     */
    @Override
    public String getTitle() {
        proxyState.e().v();
        return (String) this.proxyState.f().C(this.columnInfo.titleIndex);
    }

    /**
     * Same two write paths and null handling as setThumb, using titleIndex.
     */
    @Override
    public void setTitle(String arg) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (arg == null) {
                row.l().B(this.columnInfo.titleIndex, row.O(), true);
                return;
            }
            row.l().C(this.columnInfo.titleIndex, row.O(), arg, true);
            return;
        }
        this.proxyState.e().v();
        if (arg == null) {
            this.proxyState.f().p(this.columnInfo.titleIndex);
            return;
        }
        this.proxyState.f().g(this.columnInfo.titleIndex, arg);
    }

    /**
     * Same read path as getThumb, applied to the url column.
     */
    @Override
    public String getUrl() {
        proxyState.e().v();
        return (String) this.proxyState.f().C(this.columnInfo.urlIndex);
    }

    /**
     * Same two write paths and null handling as setThumb, using urlIndex.
     */
    @Override
    public void setUrl(String arg) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (arg == null) {
                row.l().B(this.columnInfo.urlIndex, row.O(), true);
                return;
            }
            row.l().C(this.columnInfo.urlIndex, row.O(), arg, true);
            return;
        }
        this.proxyState.e().v();
        if (arg == null) {
            this.proxyState.f().p(this.columnInfo.urlIndex);
            return;
        }
        this.proxyState.f().g(this.columnInfo.urlIndex, arg);
    }

    /**
     * Same read path as getThumb, applied to the subtitle column.
     */
    @Override
    public String getSubtitle() {
        proxyState.e().v();
        return (String) this.proxyState.f().C(this.columnInfo.subtitleIndex);
    }

    /**
     * Same two write paths and null handling as setThumb, using subtitleIndex.
     */
    @Override
    public void setSubtitle(String arg) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (arg == null) {
                row.l().B(this.columnInfo.subtitleIndex, row.O(), true);
                return;
            }
            row.l().C(this.columnInfo.subtitleIndex, row.O(), arg, true);
            return;
        }
        this.proxyState.e().v();
        if (arg == null) {
            this.proxyState.f().p(this.columnInfo.subtitleIndex);
            return;
        }
        this.proxyState.f().g(this.columnInfo.subtitleIndex, arg);
    }

    /**
     * Declares the schema this proxy expects: object "PollOptionEvent" with four STRING
     * properties, added in the order thumb, title, url, subtitle. The 4 passed to the builder
     * matches those four calls and the super(4) in PollOptionEventColumnInfo. Adding a column
     * means changing all three places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollOptionEvent", false, 4, 0);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.b("", "thumb", realmFieldType, false, false, false);
        builder.b("", "title", realmFieldType, false, false, false);
        builder.b("", "url", realmFieldType, false, false, false);
        builder.b("", "subtitle", realmFieldType, false, false, false);
        return builder.d();
    }

    /**
     * Returns the single instance built when the class loads, so callers share one schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Holds the column keys that every accessor, copy and insert path in this class uses to find
     * thumb, title, url and subtitle in the table.
     */
    static final class PollOptionEventColumnInfo extends ColumnInfo {
        long thumbIndex;
        long titleIndex;
        long urlIndex;
        long subtitleIndex;

        /**
         * Looks up the "PollOptionEvent" object schema once, then fills each key field from it by
         * property name. The name is passed twice because the Java field name and the stored name
         * are the same here.
         */
        PollOptionEventColumnInfo(OsSchemaInfo original) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = original.b("PollOptionEvent");
            this.thumbIndex = a("thumb", "thumb", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.urlIndex = a("url", "url", objectSchemaInfo);
            this.subtitleIndex = a("subtitle", "subtitle", objectSchemaInfo);
        }

        /**
         * Copies all four column keys from the first argument into the second. Both arguments must
         * be PollOptionEventColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            PollOptionEventColumnInfo src = (PollOptionEventColumnInfo) columnInfo;
            PollOptionEventColumnInfo dst = (PollOptionEventColumnInfo) columnInfo2;
            dst.thumbIndex = src.thumbIndex;
            dst.titleIndex = src.titleIndex;
            dst.urlIndex = src.urlIndex;
            dst.subtitleIndex = src.subtitleIndex;
        }
    }

    /**
     * Both fields stay null until t5 runs. Any accessor, hashCode or equals call before then
     * dereferences null.
     */
    private PollOptionEventColumnInfo columnInfo;
    private ProxyState<MediaItem> proxyState;

    /**
     * Built during class initialisation, so getExpectedObjectSchemaInfo never rebuilds the schema.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    PollOptionEventRealmProxy() {
        proxyState.k();
    }

    /**
     * The early return makes repeated calls harmless: the first proxyState created is the one
     * kept. Otherwise the column info and the four values for the new ProxyState all come from the
     * shared context, so that context must already be filled, as newProxyInstance does.
     */
    @Override
    public void t5() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        columnInfo = (PollOptionEventColumnInfo) context.c();
        proxyState = new ProxyState<MediaItem>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Exposes proxyState so the static helpers can reach another proxy's row and realm through
     * G3().
     */
    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * The order matters: the context is filled with the realm, the row and the column info
     * registered for MediaItem, then the proxy is constructed, then context.a() runs. Building the
     * proxy outside this sequence leaves t5 nothing valid to read.
     */
    static PollOptionEventRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        context.g(baseRealm, row, baseRealm.R0().e(MediaItem.class), false, Collections.<String>emptyList());
        PollOptionEventRealmProxy result = new PollOptionEventRealmProxy();
        context.a();
        return result;
    }

    public static PollOptionEventColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new PollOptionEventColumnInfo(osSchemaInfo);
    }

    /**
     * Builds a plain MediaItem holding copied string values, limited by depth. For a null source,
     * or when i2 is greater than i3, it returns null. The map remembers the depth at which each
     * source was copied. If a source is met again at the same or a greater depth, the earlier copy
     * is returned unchanged. If it is met at a smaller depth, the earlier copy is refilled and its
     * recorded depth drops to i2. For example, an entry recorded at depth 2 and reached again at
     * depth 1 is refilled and stored with a = 1.
     */
    public static MediaItem createDetachedCopy(MediaItem mediaItem, int i2, int i3, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> map) {
        MediaItem mediaItem2;
        if (i2 <= i3 && mediaItem != null) {
            RealmObjectProxy.CacheEntry<RealmModel> cacheEntry = map.get(mediaItem);
            if (cacheEntry == null) {
                mediaItem2 = new MediaItem();
                map.put(mediaItem, new RealmObjectProxy.CacheEntry<RealmModel>(i2, mediaItem2));
            } else {
                if (i2 >= cacheEntry.a) {
                    return (MediaItem) cacheEntry.b;
                }
                mediaItem2 = (MediaItem) cacheEntry.b;
                cacheEntry.a = i2;
            }
            Realm realm = (Realm)((RealmObjectProxy) mediaItem).G3().e();
            mediaItem2.setThumb(mediaItem.getThumb());
            mediaItem2.setTitle(mediaItem.getTitle());
            mediaItem2.setUrl(mediaItem.getUrl());
            mediaItem2.setSubtitle(mediaItem.getSubtitle());
            return mediaItem2;
        }
        return null;
    }

    /**
     * If the source was already copied in this operation, the earlier proxy is returned. Otherwise
     * the four values are staged in an OsObjectBuilder, s1() produces the row, and a new proxy is
     * wrapped around it. The source is mapped to that proxy so later references to the same object
     * reuse it.
     */
    public static MediaItem copy(Realm realm, PollOptionEventColumnInfo columnInfo, MediaItem mediaItem, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(mediaItem);
        if (realmObjectProxy != null) {
            return (MediaItem) realmObjectProxy;
        }
        Table table = realm.q1(MediaItem.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.q1(columnInfo.thumbIndex, mediaItem.getThumb());
        builder.q1(columnInfo.titleIndex, mediaItem.getTitle());
        builder.q1(columnInfo.urlIndex, mediaItem.getUrl());
        builder.q1(columnInfo.subtitleIndex, mediaItem.getSubtitle());
        PollOptionEventRealmProxy newProxyInstance = newProxyInstance(realm, builder.s1());
        map.put(mediaItem, newProxyInstance);
        return newProxyInstance;
    }

    /**
     * If the object is already a proxy, G5 is false for it, and its realm's J0() equals this
     * realm's, the existing row key is returned and nothing is written. Otherwise a new row is
     * created and each column gets either the string or an explicit null. The returned value is
     * the new row key.
     */
    public static long insert(Realm realm, MediaItem mediaItem, Map<RealmModel, Long> map) {
        if (mediaItem instanceof RealmObjectProxy && !RealmObject.G5(mediaItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mediaItem;
            if (realmObjectProxy.G3().e() != null && realmObjectProxy.G3().e().J0().equals(realm.J0())) {
                return realmObjectProxy.G3().f().O();
            }
        }
        long nativePtr;
        Table table = realm.q1(MediaItem.class);
        nativePtr = table.getNativePtr();
        PollOptionEventColumnInfo pollOptionEventColumnInfo = (PollOptionEventColumnInfo) realm.R0().e(MediaItem.class);
        long createRow = OsObject.createRow(table);
        // The map entry is recorded before any column is written, so the object is known to be
        // handled from this point on.
        map.put(mediaItem, createRow);
        String thumb = mediaItem.getThumb();
        if (thumb != null) {
            Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.thumbIndex, createRow, thumb, false);
        } else {
            Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.thumbIndex, createRow, false);
        }
        String title = mediaItem.getTitle();
        if (title != null) {
            Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.titleIndex, createRow, title, false);
        } else {
            Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.titleIndex, createRow, false);
        }
        String url = mediaItem.getUrl();
        if (url != null) {
            Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.urlIndex, createRow, url, false);
        } else {
            Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.urlIndex, createRow, false);
        }
        String subtitle = mediaItem.getSubtitle();
        if (subtitle != null) {
            Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.subtitleIndex, createRow, subtitle, false);
        } else {
            Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.subtitleIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Does the same work as insert for each element, but resolves the table, its native pointer
     * and the column info only once, before the loop. Elements already present in the map are
     * skipped, so duplicates in the iterator produce a single row. An empty iterator writes
     * nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.q1(MediaItem.class);
        long nativePtr = table.getNativePtr();
        PollOptionEventColumnInfo pollOptionEventColumnInfo = (PollOptionEventColumnInfo) realm.R0().e(MediaItem.class);
        while (it.hasNext()) {
            MediaItem mediaItem = (MediaItem) it.next();
            if (map.containsKey(mediaItem)) {
                continue;
            }
            if (mediaItem instanceof RealmObjectProxy && !RealmObject.G5(mediaItem)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mediaItem;
                // When the element is already a row of this realm, only its existing row key is
                // recorded and no new row is made.
                if (realmObjectProxy.G3().e() != null && realmObjectProxy.G3().e().J0().equals(realm.J0())) {
                    map.put(mediaItem, Long.valueOf(realmObjectProxy.G3().f().O()));
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            map.put(mediaItem, Long.valueOf(createRow));
            String thumb = mediaItem.getThumb();
            if (thumb != null) {
                Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.thumbIndex, createRow, thumb, false);
            } else {
                Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.thumbIndex, createRow, false);
            }
            String title = mediaItem.getTitle();
            if (title != null) {
                Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.titleIndex, createRow, title, false);
            } else {
                Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.titleIndex, createRow, false);
            }
            String url = mediaItem.getUrl();
            if (url != null) {
                Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.urlIndex, createRow, url, false);
            } else {
                Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.urlIndex, createRow, false);
            }
            String subtitle = mediaItem.getSubtitle();
            if (subtitle != null) {
                Table.nativeSetString(nativePtr, pollOptionEventColumnInfo.subtitleIndex, createRow, subtitle, false);
            } else {
                Table.nativeSetNull(nativePtr, pollOptionEventColumnInfo.subtitleIndex, createRow, false);
            }
        }
    }

    /**
     * Only a proxy for which G5 is false and that has a realm takes the early checks. If the field
     * o differs from this realm's, it throws IllegalArgumentException. If the J0() values match,
     * the object is returned as it is. Everything else resolves through the map, or else through
     * copy, so no existing row is updated here.
     */
    public static MediaItem copyOrUpdate(Realm realm, PollOptionEventColumnInfo columnInfo, MediaItem mediaItem, boolean z, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if (mediaItem instanceof RealmObjectProxy && !RealmObject.G5(mediaItem)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) mediaItem;
            if (realmObjectProxy.G3().e() != null) {
                BaseRealm baseRealm = realmObjectProxy.G3().e();
                if (baseRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.J0().equals(realm.J0())) {
                    return mediaItem;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        RealmObjectProxy realmObjectProxy2 = map.get(mediaItem);
        return realmObjectProxy2 != null ? (MediaItem) realmObjectProxy2 : copy(realm, columnInfo, mediaItem, z, map, set);
    }

    /**
     * Returns "Invalid object" when I5 is false. Otherwise it lists every column, writing null
     * values as the text null. For example, thumb "a" with the other three columns null gives
     * PollOptionEvent = proxy[{thumb:a},{title:null},{url:null},{subtitle:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollOptionEvent = proxy[");
        stringBuilder.append("{thumb:");
        String thumb = getThumb() != null ? getThumb() : "null";
        stringBuilder.append(thumb);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        String title = getTitle() != null ? getTitle() : "null";
        stringBuilder.append(title);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        String url = getUrl() != null ? getUrl() : "null";
        stringBuilder.append(url);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        String subtitle = getSubtitle() != null ? getSubtitle() : "null";
        stringBuilder.append(subtitle);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm path J0(), the table name and the row key. These are fields that equals
     * also requires to match, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.e().J0();
        String name = this.proxyState.f().l().o();
        long index = this.proxyState.f().O();
        // 527 is 17 times 31, and each later part is added after another multiplication by 31. The
        // long row key is folded to an int by XOR of its high and low halves. With a null path, a
        // null name and row key 5, the result is ((527 * 31) * 31) + 5 = 506452.
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (name != null ? name.hashCode() : 0)) * 31) + (int) (index ^ (index >>> 32));
    }

    /**
     * Two proxies are equal only when all of these match: the exact class, the realm path, U0(),
     * the version ID of the field r, the table name and the row key. Any single mismatch returns
     * false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null) {
            return false;
        }

        Class<?> otherClass = other.getClass();

        // Compares classes exactly rather than with instanceof, so an object of any other class,
        // including a subclass, is never equal to this proxy.
        if (PollOptionEventRealmProxy.class != otherClass) {
            return false;
        }

        PollOptionEventRealmProxy otherRealmObject = (PollOptionEventRealmProxy) other;
        final BaseRealm myRealm = this.proxyState.e();
        final BaseRealm otherRealm = otherRealmObject.proxyState.e();
        String path1 = myRealm.J0();
        String path2 = otherRealm.J0();

        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            return false;
        }

        if (myRealm.U0() != otherRealm.U0()) {
            return false;
        }

        // The version IDs must also match, so proxies on the same path, table and row key are
        // unequal when their realms' version IDs differ.
        if (!myRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = this.proxyState.f().l().o();
        String otherTableName = otherRealmObject.proxyState.f().l().o();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // With every earlier check passed, equality rests on the row key alone.
        return this.proxyState.f().O() == otherRealmObject.proxyState.f().O();
    }
}
