/*
 * Maps the Post model onto rows of a Realm table: an instance reads and writes its nine fields
 * straight through a Row, at column positions held in RelatedTopicsColumnInfo. The static methods
 * bring data in from plain Post objects. copyOrUpdate chooses between update, which fills the
 * existing row matched by storyId, and copy, which builds a new row and wraps it with
 * newProxyInstance. insertOrUpdate and insertOrUpdateList write rows through native Table calls
 * without creating proxies, while createDetachedCopy goes the other way and fills a plain Post
 * from a proxy. A proxy takes its state from the thread-local context BaseRealm.v, so that context
 * is filled with g(...) before a proxy is constructed and cleared with a() afterwards.
 */
package io.realm;

import io.realm.exceptions.RealmException;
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

import app.model2.Post;

public class RelatedTopicsRealmProxy extends Post
        implements RealmObjectProxy {
    
    /**
     * The expected {@link OsObjectSchemaInfo} of {@link Post}.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds the column position of each of the nine persisted fields, resolved by name from the
     * schema once, so the accessors index the row directly.
     */
    static final class RelatedTopicsColumnInfo extends ColumnInfo {

        long storyIdIndex;
        long storyUrlIndex;
        long titleIndex;
        long textIndex;

        long imageUrlIndex;
        long largeImageUrlIndex;
        long tagIndex;
        long tagEnIndex;
        long htmlIndex;

        /**
         * Each a(...) call resolves one column of the schema entry returned by b("RelatedTopics");
         * html is assigned right after text although it is declared last, which does not matter
         * because each field is set by name.
         */
        RelatedTopicsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 9 matches the nine a(...) calls below and the nine properties in
            // createExpectedObjectSchemaInfo; adding a field means changing all three.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RelatedTopics");
            this.storyIdIndex = a("storyId",  "storyId", objectSchemaInfo);
            this.storyUrlIndex = a("storyUrl",  "storyUrl", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.textIndex = a("text", "text", objectSchemaInfo);
            this.htmlIndex = a("html", "html", objectSchemaInfo);
            this.imageUrlIndex = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.largeImageUrlIndex = a("largeImageUrl", "largeImageUrl", objectSchemaInfo);
            this.tagIndex = a("tag", "tag", objectSchemaInfo);
            this.tagEnIndex = a("tagEn", "tagEn", objectSchemaInfo);
        }

        /**
         * Copies every index from src to dst. Both arguments are cast to RelatedTopicsColumnInfo,
         * so any other ColumnInfo subclass throws ClassCastException, and a new index field must
         * be added here too or dst keeps its old value.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RelatedTopicsColumnInfo src = (RelatedTopicsColumnInfo) rawSrc;
            final RelatedTopicsColumnInfo dst = (RelatedTopicsColumnInfo) rawDst;
            dst.storyIdIndex = src.storyIdIndex;
            dst.storyUrlIndex = src.storyUrlIndex;
            dst.titleIndex = src.titleIndex;
            dst.textIndex = src.textIndex;
            dst.htmlIndex = src.htmlIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.largeImageUrlIndex = src.largeImageUrlIndex;
            dst.tagIndex = src.tagIndex;
            dst.tagEnIndex = src.tagEnIndex;
        }
    }

    /**
     * Set by t5 from context.c(); every getter and setter indexes the row through it.
     */
    private RelatedTopicsColumnInfo columnInfo;
    /**
     * Also filled by t5; a null here is t5's only sign that it has not yet run for this proxy.
     */
    private ProxyState<Post> proxyState;

    /**
     * Constructed in newProxyInstance and copyOrUpdate right after objectContext.g(...) has filled
     * the thread-local context.
     */
    RelatedTopicsRealmProxy() {
        this.proxyState.k();
    }

    /**
     * Runs once per proxy: when proxyState is already set it returns at once, so later calls keep
     * the first captured state. Otherwise it copies the column info and four more values from the
     * context filled by objectContext.g(...), so it must run before that context is cleared with
     * a().
     */
    @Override
    public void t5() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // The cast relies on the context having been filled with this class's column info, as
        // newProxyInstance and copyOrUpdate do.
        this.columnInfo = (RelatedTopicsColumnInfo) context.c();
        this.proxyState = new ProxyState<Post>(this);
        this.proxyState.m(context.e());
        this.proxyState.n(context.f());
        this.proxyState.j(context.b());
        this.proxyState.l(context.d());
    }

    /**
     * The static helpers read this state to compare its e().J0() with the target realm's and to
     * read the row position from f().O().
     */
    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * Every getter first calls e().v() on the proxy state, then reads its column from the Row
     * returned by f() at the index held in columnInfo.
     */
    @Override
    public int getStoryId() {
        this.proxyState.e().v();
        // B returns a long that is narrowed to int; only the low 32 bits survive, so a stored
        // 4294967297 would read back as 1.
        return (int) this.proxyState.f().B(this.columnInfo.storyIdIndex);
    }

    /**
     * Never writes the key: when g() is true the call is ignored, otherwise it calls e().v() and
     * throws RealmException. storyId is set instead through k1 in copy and update and through
     * createRowWithPrimaryKey in insertOrUpdate.
     */
    @Override
    public void setStoryId(int value) {

        //Não pode alterar a chave primary
        if(this.proxyState.g()) {
            return;
        }

        // e().v() runs before the throw, so an exception raised by v() takes precedence over the
        // RealmException.
        this.proxyState.e().v();

        throw new RealmException("Primary key field 'storyId' cannot be changed after object was created.");
    }

    @Override
    public String getStoryUrl() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.storyUrlIndex);
    }

    /**
     * A write takes one of two paths chosen by g(). When g() is true, nothing is written unless
     * c() is also true, and the write goes through the table from row.l() at position row.O(),
     * with null sent to B and a value to C, both with a final true. When g() is false, e().v()
     * runs first and the value goes straight to the row, null through p and a string through g.
     * Every string setter below follows this pattern with its own index.
     */
    @Override
    public void setStoryUrl(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            // Null is routed to a separate call, so C never receives a null value.
            if (value == null) {
                row.l().B(this.columnInfo.storyUrlIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.storyUrlIndex, row.O(), value, true);
            }
        } else {
            // Only this branch runs e().v() before touching the row; the branch above skips it.
            this.proxyState.e().v();
            if (value == null) {
                this.proxyState.f().p(this.columnInfo.storyUrlIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.storyUrlIndex, value);
            }
        }
    }

    /**
     * Paired with setTitle despite the different name; copy, update, insertOrUpdate,
     * createDetachedCopy and toString all read the title through getTitle5.
     */
    @Override
    public String getTitle5() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.titleIndex);
    }

    /**
     * Same two write paths as setStoryUrl, on titleIndex.
     */
    @Override
    public void setTitle(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.l().B(this.columnInfo.titleIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.titleIndex, row.O(), value, true);
            }
        } else {
            this.proxyState.e().v();
            if (value == null) {
                this.proxyState.f().p(this.columnInfo.titleIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    public String getText() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.textIndex);
    }

    /**
     * Same write paths as setStoryUrl; a null argument clears the text column rather than leaving
     * its old value.
     */
    @Override
    public void setText(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.l().B(this.columnInfo.textIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.textIndex, row.O(), value, true);
            }
        } else {
            this.proxyState.e().v();
            if (value == null) {
                this.proxyState.f().p(this.columnInfo.textIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.textIndex, value);
            }
        }
    }

    @Override
    public String getHtml() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.htmlIndex);
    }

    /**
     * Writes at htmlIndex, which the column info constructor resolves fourth, right after text.
     */
    @Override
    public void setHtml(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.l().B(this.columnInfo.htmlIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.htmlIndex, row.O(), value, true);
            }
        } else {
            this.proxyState.e().v();
            if (value == null) {
                this.proxyState.f().p(this.columnInfo.htmlIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.htmlIndex, value);
            }
        }
    }


    @Override
    public String getImageUrl() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.imageUrlIndex);
    }

    /**
     * Same write paths as setStoryUrl, on imageUrlIndex.
     */
    @Override
    public void setImageUrl(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.l().B(this.columnInfo.imageUrlIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.imageUrlIndex, row.O(), value, true);
            }
        } else {
            this.proxyState.e().v();
            if (value == null) {
                this.proxyState.f().p(this.columnInfo.imageUrlIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.imageUrlIndex, value);
            }
        }
    }

    @Override
    public String getLargeImageUrl() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.largeImageUrlIndex);
    }

    /**
     * Same write paths as setStoryUrl, on largeImageUrlIndex.
     */
    @Override
    public void setLargeImageUrl(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.l().B(this.columnInfo.largeImageUrlIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.largeImageUrlIndex, row.O(), value, true);
            }
        } else {
            this.proxyState.e().v();
            if (value == null) {
                this.proxyState.f().p(this.columnInfo.largeImageUrlIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.largeImageUrlIndex, value);
            }
        }
    }

    @Override
    public String getTag() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.tagIndex);
    }

    /**
     * Same write paths as setStoryUrl, on tagIndex.
     */
    @Override
    public void setTag(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            Row row = this.proxyState.f();
            if (value == null) {
                row.l().B(this.columnInfo.tagIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.tagIndex, row.O(), value, true);
            }
        } else {
            this.proxyState.e().v();
            if (value == null) {
                this.proxyState.f().p(this.columnInfo.tagIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.tagIndex, value);
            }
        }
    }

    @Override
    public String getTagEn() {
        this.proxyState.e().v();
        return this.proxyState.f().C(this.columnInfo.tagEnIndex);
    }

    /**
     * Same write paths as setStoryUrl, on tagEnIndex.
     */
    @Override
    public void setTagEn(String value) {
        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }

            Row row = this.proxyState.f();
            if (value == null) {
                row.l().B(this.columnInfo.tagEnIndex, row.O(), true);
            } else {
                row.l().C(this.columnInfo.tagEnIndex, row.O(), value, true);
            }
        } else {
            this.proxyState.e().v();

            if (value == null) {
                this.proxyState.f().p(this.columnInfo.tagEnIndex);
            } else {
                this.proxyState.f().g(this.columnInfo.tagEnIndex, value);
            }
        }
    }
    


    /**
     * Declares the table named RelatedTopics with nine properties, which must agree with the
     * lookups in RelatedTopicsColumnInfo. storyId is the only INTEGER property and the only one
     * with any true flag; the eight STRING properties get false for every flag, and the setters
     * and insertOrUpdate do write nulls into them.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 9 equals the number of b(...) calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RelatedTopics", false, 9, 0);
        builder.b("", "storyId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "storyUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "text", RealmFieldType.STRING, false, false, false);
        builder.b("", "html", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "largeImageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        builder.b("", "tagEn", RealmFieldType.STRING, false, false, false);
        // The result of d() is what the static schemaInfo field holds, computed once at class
        // initialization.
        return builder.d();
    }

    /**
     * Returns the expected object schema info.
     *
     * @return the expected object schema info.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns that single instance rather than building a new one on each call.
        return schemaInfo;
    }

    /**
     * Resolves every column against the given schema afresh; see RelatedTopicsColumnInfo for the
     * nine lookups.
     */
    public static RelatedTopicsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RelatedTopicsColumnInfo(schemaInfo);
    }

    /**
     * Returns object itself when it is already a proxy of a realm whose J0() matches the target's,
     * or a cached result when it was handled earlier in the chain. Otherwise it updates the row
     * with the same storyId, when update is true and such a row exists, or copies into a new row.
     * A proxy, not matching G5, whose realm has a different o than the target is first rejected
     * with IllegalArgumentException.
     */
    public static Post copyOrUpdate(Realm realm, RelatedTopicsColumnInfo columnInfo, Post object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.G3().e() != null) {
                BaseRealm otherRealm = realmObjectProxy.G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        // The context is fetched before the cache check but used only in the update branch.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        io.realm.RelatedTopicsRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.q1(Post.class);
            long pkColumnIndex = columnInfo.storyIdIndex;
            // table.c looks up storyId in the key column, and -1 means no row holds it; an
            // incoming storyId of 42 with no stored 42 turns canUpdate off and sends the object to
            // copy although update was requested.
            long rowIndex = table.c(pkColumnIndex, object.getStoryId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context must hold the found row and column info while the proxy is
                    // created, because t5 takes its state from there; the finally block clears it
                    // with a() even if construction throws.
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.RelatedTopicsRealmProxy();
                    // Cached before update runs, so a later lookup of the same source in this
                    // chain returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // canUpdate stays true only when update was requested and a matching row was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds a complete new row from every field of newObject, storyId through k1 and the strings
     * through q1, then wraps the row from s1() in a proxy. A cached result is returned first, so
     * copying the same object twice in one chain yields one row.
     */
    public static Post copy(Realm realm, RelatedTopicsColumnInfo columnInfo, Post newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.q1(Post.class),flags);
        builder.k1(columnInfo.storyIdIndex, newObject.getStoryId());
        builder.q1(columnInfo.storyUrlIndex, newObject.getStoryUrl());
        builder.q1(columnInfo.titleIndex, newObject.getTitle5());
        builder.q1(columnInfo.textIndex, newObject.getText());
        builder.q1(columnInfo.htmlIndex, newObject.getHtml());
        builder.q1(columnInfo.imageUrlIndex, newObject.getImageUrl());
        builder.q1(columnInfo.largeImageUrlIndex, newObject.getLargeImageUrl());
        builder.q1(columnInfo.tagIndex, newObject.getTag());
        builder.q1(columnInfo.tagEnIndex, newObject.getTagEn());

        // newProxyInstance fills and clears the thread-local context around construction.
        io.realm.RelatedTopicsRealmProxy realmObjectCopy = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes object into the Post table through native calls and returns its row position, without
     * creating a proxy. An object already a proxy of a realm with the same J0() is not written;
     * its current position O() is returned instead.
     */
    public static long insertOrUpdate(Realm realm, Post object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if ((objectProxy.G3().e() != null) && objectProxy.G3().e().J0().equals(realm.J0())) {
                return objectProxy.G3().f().O();
            }
        }
        Table table = realm.q1(Post.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from realm.R0().e(Post.class), not from a parameter, and is cast to
        // this class's column info type.
        RelatedTopicsColumnInfo columnInfo = (RelatedTopicsColumnInfo) realm.R0().e(Post.class);
        long pkColumnIndex = columnInfo.storyIdIndex;
        long rowIndex = -1L;
        // The row is found by storyId; when nativeFindFirstInt gives -1 a row is created with that
        // key, so storyId 7 either reuses the row holding 7 or gets a new one.
        if (Integer.valueOf(object.getStoryId()) != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getStoryId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getStoryId()));
        }
        // The row is cached before its columns are written; this method writes without checking
        // the cache first, unlike insertOrUpdateList.
        cache.put(object, rowIndex);
        // Each string column is overwritten on every call: a null field becomes nativeSetNull
        // instead of keeping the stored value, so a partly filled Post clears the columns it
        // leaves empty.
        String storyUrl = object.getStoryUrl();
        if (storyUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyUrlIndex, rowIndex, storyUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyUrlIndex, rowIndex, false);
        }
        String title = object.getTitle5();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String text = object.getText();
        if (text != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, text, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
        }
        String html = object.getHtml();
        if (html != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.htmlIndex, rowIndex, html, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.htmlIndex, rowIndex, false);
        }
        String imageUrl = object.getImageUrl();
        if (imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String largeImageUrl = object.getLargeImageUrl();
        if (largeImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, largeImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, false);
        }
        String tag = object.getTag();
        if (tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        String tagEn = object.getTagEn();
        if (tagEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagEnIndex, rowIndex, tagEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagEnIndex, rowIndex, false);
        }
        // Position of the row that was just created or reused.
        return rowIndex;
    }

    /**
     * Applies the per-object logic of insertOrUpdate to each element, resolving the table, native
     * pointer and column info once before the loop. An object already in cache is skipped, so a
     * Post repeated in the iterator is written only at its first occurrence.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Post.class);
        long tableNativePtr = table.getNativePtr();
        RelatedTopicsColumnInfo columnInfo = (RelatedTopicsColumnInfo) realm.R0().e(Post.class);
        long pkColumnIndex = columnInfo.storyIdIndex;
        Post object = null;
        while (objects.hasNext()) {
            // Each element is cast to Post; any other RealmModel in the iterator throws
            // ClassCastException.
            object = (Post) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if ((objectProxy.G3().e() != null) && objectProxy.G3().e().J0().equals(realm.J0())) {
                    // A proxy of the same realm is only recorded with its current row position,
                    // not written.
                    cache.put(object, objectProxy.G3().f().O());
                    continue;
                }
            }
            long rowIndex = -1L;
            if (Integer.valueOf(object.getStoryId()) != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getStoryId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getStoryId());
            }
            cache.put(object, rowIndex);
            // Each field is written as in insertOrUpdate, with null clearing the column.
            String storyUrl = object.getStoryUrl();
            if (storyUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storyUrlIndex, rowIndex, storyUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storyUrlIndex, rowIndex, false);
            }
            String title = object.getTitle5();
            if (title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String text = object.getText();
            if (text != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.textIndex, rowIndex, text, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.textIndex, rowIndex, false);
            }
            String html = object.getHtml();
            if (html != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.htmlIndex, rowIndex, html, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.htmlIndex, rowIndex, false);
            }
            String imageUrl = object.getImageUrl();
            if (imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            String largeImageUrl = object.getLargeImageUrl();
            if (largeImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, largeImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, false);
            }
            String tag = object.getTag();
            if (tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
            }
            String tagEn = object.getTagEn();
            if (tagEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagEnIndex, rowIndex, tagEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagEnIndex, rowIndex, false);
            }
        }
    }

    /**
     * Fills an unmanaged Post from a proxy, returning null when realmObject is null or
     * currentDepth exceeds maxDepth. Each cache entry holds the depth a source was copied at (a)
     * and its copy (b); a source reached again at the same or a deeper level returns that copy,
     * while reaching it at a shallower level refills the same copy and records the smaller depth.
     */
    public static Post createDetachedCopy(Post realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Post unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Post();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Example: an entry stored at depth 2 and reached now at depth 1 fails 1 >= 2, so the
            // copy is refilled and its depth becomes 1; reached at depth 3 it is returned as is.
            if (currentDepth >= cachedObject.a) {
                return (Post) cachedObject.b;
            }
            unmanagedObject = (Post) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // The source's realm is looked up but not used further
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        Post realmObjectSource = (Post) realmObject;
        // These calls go to the plain Post created above, so they run Post's own setters, not this
        // class's overrides.
        unmanagedObject.setStoryId(realmObjectSource.getStoryId());
        unmanagedObject.setStoryUrl(realmObjectSource.getStoryUrl());
        unmanagedObject.setTitle(realmObjectSource.getTitle5());
        unmanagedObject.setText(realmObjectSource.getText());
        unmanagedObject.setHtml(realmObjectSource.getHtml());
        unmanagedObject.setImageUrl(realmObjectSource.getImageUrl());
        unmanagedObject.setTagEn(realmObjectSource.getTagEn());
        unmanagedObject.setTag(realmObjectSource.getTag());
        unmanagedObject.setLargeImageUrl(realmObjectSource.getLargeImageUrl());
        return unmanagedObject;
    }

    /**
     * Wraps row in a new proxy: the thread-local context is filled with the realm, the row and the
     * column info from realm.R0().e(Post.class), the proxy is constructed, then a() clears the
     * context.
     */
    static RelatedTopicsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(Post.class), false, Collections.<String>emptyList());
        io.realm.RelatedTopicsRealmProxy obj = new io.realm.RelatedTopicsRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes every field of newObject into the matched row through a builder finished with t1(),
     * then returns the proxy passed in, which copyOrUpdate built for that row, so callers get the
     * existing proxy rather than a new one.
     */
    static Post update(Realm realm, RelatedTopicsColumnInfo columnInfo, Post realmObject, Post newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        OsObjectBuilder builder = new OsObjectBuilder(realm.q1(Post.class),flags);
        // storyId is written with the same value that located the row, so the key does not change.
        builder.k1(columnInfo.storyIdIndex, newObject.getStoryId());
        builder.q1(columnInfo.storyUrlIndex, newObject.getStoryUrl());
        builder.q1(columnInfo.titleIndex, newObject.getTitle5());
        builder.q1(columnInfo.textIndex, newObject.getText());
        builder.q1(columnInfo.htmlIndex, newObject.getHtml());
        builder.q1(columnInfo.imageUrlIndex, newObject.getImageUrl());
        builder.q1(columnInfo.largeImageUrlIndex, newObject.getLargeImageUrl());
        builder.q1(columnInfo.tagIndex, newObject.getTag());
        builder.q1(columnInfo.tagEnIndex, newObject.getTagEn());
        builder.t1();
        return realmObject;
    }

    @Override
    public String toString() {
        // An object failing I5 prints as Invalid object without calling any getter.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        // Output looks like RelatedTopics = proxy[{storyId:3},{storyUrl:null},...], with null
        // fields printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("RelatedTopics = proxy[");
        stringBuilder.append("{storyId:");
        stringBuilder.append(getStoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyUrl:");
        stringBuilder.append(getStoryUrl() != null ? getStoryUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle5() != null ? getTitle5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{html:");
        stringBuilder.append(getHtml() != null ? getHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeImageUrl:");
        stringBuilder.append(getLargeImageUrl() != null ? getLargeImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagEn:");
        stringBuilder.append(getTagEn() != null ? getTagEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's J0(), the table name from o() and the row position, a subset of what
     * equals compares, so equal proxies hash alike. Example: with both strings null and row 5,
     * result goes 17, 527, 16337, then 31 * 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row position into an int by XOR of its high and low 32-bit halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only when both objects are exactly RelatedTopicsRealmProxy and agree on J0(), U0(),
     * r.getVersionID(), row position and table name; a plain Post or a subclass instance never
     * equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (RelatedTopicsRealmProxy.class != o.getClass()) return false;

        RelatedTopicsRealmProxy aTrendingRepo = (RelatedTopicsRealmProxy)o;

        BaseRealm realm = this.proxyState.e();
        BaseRealm otherRealm = aTrendingRepo.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Null J0() on both sides counts as a match; null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        long index = this.proxyState.f().O();
        long otherIndex = aTrendingRepo.proxyState.f().O();
        if(  index != otherIndex  )return false;

        String tableName = this.proxyState.f().l().o();
        String otherTableName = aTrendingRepo.proxyState.f().l().o();

        // Table names compare the same way, with two nulls treated as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return true;
    }
}
