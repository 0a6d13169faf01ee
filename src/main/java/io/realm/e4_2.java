/*
 * Backs an Article with a row in the RelatedTimeline table, so each accessor reads or writes
 * storage through a ProxyState and the column keys held in RelatedTimelineColumnInfo rather than
 * through Java fields. The static methods move whole object graphs. copyOrUpdate chooses between
 * update, for an existing row found by storyId, and copy, which creates a new row. insertOrUpdate
 * and insertOrUpdateAll write straight into native table cells by row key. createDetachedCopy goes
 * the other way and builds plain Articles down to a chosen depth. Each of these carries an
 * identity map keyed by source object, which reuses work already done and stops cyclic links from
 * recursing forever.
 */
package io.realm;

import app.model2.Article;
import app.model2.Author;
import app.model2.CardConfig;
import app.model2.Editor;
import app.model2.ImageSet;
import app.model2.Reviewer;
import app.model2.Slide;
import io.realm.exceptions.RealmException;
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

/**
 * Proxy subclass of Article that overrides every persisted accessor so values come from the row
 * held by proxyState, and exposes that state through G3(). The Java type Article maps to the table
 * named RelatedTimeline. Its link targets also use table names that differ from their Java types:
 * ImageSet maps to VideoDetail, Author to AuthorDetail, Editor to EditorDetail, Reviewer to
 * ReviewerDetail, CardConfig to Conf and Slide to Slides, which is why toString prints those table
 * names.
 */
public class e4_2 extends Article
    implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getObjectSchemaInfo; it describes
     * the table layout that RelatedTimelineColumnInfo later resolves into column keys.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = createObjectSchemaInfo();

    /**
     * Holds one native column key per persisted field, each resolved by name from the
     * RelatedTimeline schema. Accessors and the static copy methods address cells only through
     * these keys, so a new schema field needs a key field here, an assignment in the constructor
     * and a line in b, or it will never be read or copied.
     */
    static final class RelatedTimelineColumnInfo extends ColumnInfo {
        long descriptionColKey;
        long timestampColKey;
        long videoDataColKey;
        long captionColKey;
        long storyIdColKey;
        long storyTitleColKey;
        long subTitleColKey;
        long urlColKey;
        long languageColKey;
        long textColKey;
        long htmlColKey;
        long thumbColKey;
        long imageUrlColKey;
        long largeImageUrlColKey;
        long authorColKey;
        long videoPlatformColKey;
        long editorColKey;
        long reviewerColKey;
        long tagColKey;
        long tagEnColKey;
        long timestampEpochColKey;
        long confColKey;
        long slidesColKey;
        long isBookmarkColKey;

        /**
         * The 24 passed to super matches the 24 keys assigned below and the property count given
         * to the schema builder in createObjectSchemaInfo, so adding or removing a field means
         * changing all three together. Each a call receives the Java field name and the column
         * name, which are identical for every field in this table.
         */
        RelatedTimelineColumnInfo(OsSchemaInfo schemaInfo) {
            super(24);
            // The schema is looked up by the table name RelatedTimeline, the same name
            // createObjectSchemaInfo registers, not by the Java class name Article.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RelatedTimeline");
            this.descriptionColKey = a("description", "description", objectSchemaInfo);
            this.timestampColKey = a("timestamp", "timestamp", objectSchemaInfo);
            this.videoDataColKey = a("videoData", "videoData", objectSchemaInfo);
            this.captionColKey = a("caption", "caption", objectSchemaInfo);
            this.storyIdColKey = a("storyId", "storyId", objectSchemaInfo);
            this.storyTitleColKey = a("storyTitle", "storyTitle", objectSchemaInfo);
            this.subTitleColKey = a("subTitle", "subTitle", objectSchemaInfo);
            this.urlColKey = a("url", "url", objectSchemaInfo);
            this.languageColKey = a("language", "language", objectSchemaInfo);
            this.textColKey = a("text", "text", objectSchemaInfo);
            this.htmlColKey = a("html", "html", objectSchemaInfo);
            this.thumbColKey = a("thumb", "thumb", objectSchemaInfo);
            this.imageUrlColKey = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.largeImageUrlColKey = a("largeImageUrl", "largeImageUrl", objectSchemaInfo);
            this.authorColKey = a("author", "author", objectSchemaInfo);
            this.videoPlatformColKey = a("videoPlatform", "videoPlatform", objectSchemaInfo);
            this.editorColKey = a("editor", "editor", objectSchemaInfo);
            this.reviewerColKey = a("reviewer", "reviewer", objectSchemaInfo);
            this.tagColKey = a("tag", "tag", objectSchemaInfo);
            this.tagEnColKey = a("tagEn", "tagEn", objectSchemaInfo);
            this.timestampEpochColKey = a("timestampEpoch", "timestampEpoch", objectSchemaInfo);
            this.confColKey = a("conf", "conf", objectSchemaInfo);
            this.slidesColKey = a("slides", "slides", objectSchemaInfo);
            this.isBookmarkColKey = a("isBookmark", "isBookmark", objectSchemaInfo);
        }

        /**
         * Copies every key from src to dst one field at a time. Both arguments are cast to
         * RelatedTimelineColumnInfo, so passing any other ColumnInfo subclass throws
         * ClassCastException. A key left out of this list would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RelatedTimelineColumnInfo src = (RelatedTimelineColumnInfo) rawSrc;
            final RelatedTimelineColumnInfo dst = (RelatedTimelineColumnInfo) rawDst;
            dst.descriptionColKey = src.descriptionColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.videoDataColKey = src.videoDataColKey;
            dst.captionColKey = src.captionColKey;
            dst.storyIdColKey = src.storyIdColKey;
            dst.storyTitleColKey = src.storyTitleColKey;
            dst.subTitleColKey = src.subTitleColKey;
            dst.urlColKey = src.urlColKey;
            dst.languageColKey = src.languageColKey;
            dst.textColKey = src.textColKey;
            dst.htmlColKey = src.htmlColKey;
            dst.thumbColKey = src.thumbColKey;
            dst.imageUrlColKey = src.imageUrlColKey;
            dst.largeImageUrlColKey = src.largeImageUrlColKey;
            dst.authorColKey = src.authorColKey;
            dst.videoPlatformColKey = src.videoPlatformColKey;
            dst.editorColKey = src.editorColKey;
            dst.reviewerColKey = src.reviewerColKey;
            dst.tagColKey = src.tagColKey;
            dst.tagEnColKey = src.tagEnColKey;
            dst.timestampEpochColKey = src.timestampEpochColKey;
            dst.confColKey = src.confColKey;
            dst.slidesColKey = src.slidesColKey;
            dst.isBookmarkColKey = src.isBookmarkColKey;
        }
    }

    /**
     * Column keys for this proxy, assigned only in t5 from the thread-local object context; every
     * accessor dereferences it, so none of them can run before t5 has.
     */
    private RelatedTimelineColumnInfo columnInfo;
    /**
     * Per-instance handle on the owning realm and row, created only in t5; the null test at the
     * top of t5 makes that setup happen at most once per proxy.
     */
    private ProxyState<Article> proxyState;
    /**
     * Memoized RealmList wrapper for the text column, built on the first getText call and returned
     * on later calls, so every caller gets the same instance; htmlCache and slidesCache follow the
     * same rule for their columns.
     */
    private RealmList<String> textCache;
    private RealmList<String> htmlCache;
    private RealmList<Slide> slidesCache;

    /**
     * Instances are built inside newProxyInstance and copyOrUpdate, which both call g on the
     * thread-local object context before new e4_2() and call a after it.
     */
    e4_2() {
        proxyState.k();
    }

    /**
     * Reads its inputs from the thread-local context returned by BaseRealm.v.get(): the column
     * info from context.c(), cast to RelatedTimelineColumnInfo, plus four values copied into a
     * fresh ProxyState through m, n, j and l. Because of the early return, only the first call has
     * any effect, and later changes in the context are ignored. A context holding column info of
     * another type makes the cast throw ClassCastException.
     */
    @Override
    public void t5() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (RelatedTimelineColumnInfo) context.c();
        this.proxyState = new ProxyState<Article>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    public String getDescription() {
        // v() on the realm comes first in every getter and in the g()-false branch of every plain
        // setter; keep that order in any accessor added later.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.descriptionColKey);
    }

    /**
     * Has two paths chosen by g(). When g() is true, nothing is written unless c() is also true,
     * and the write goes through the row's table, row.l(), with this row's key O() and a final
     * true argument. Otherwise v() runs first and the row is written directly. On both paths a
     * null value takes its own call, B or p, instead of being passed to the string setter. Every
     * plain string setter in this class has this same shape.
     */
    @Override
    public void setDescription(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.descriptionColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.descriptionColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.descriptionColKey);
            } else {
                proxyState.f().g(columnInfo.descriptionColKey, value);
            }
        }
    }

    /**
     * Returns the text stored in the timestamp column; the numeric form lives in the separate
     * timestampEpoch column, and nothing in this class keeps the two in step.
     */
    @Override
    public String getTimestamp() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.timestampColKey);
    }

    /**
     * Writes only the timestamp string column; a caller who wants timestampEpoch to agree must set
     * it separately.
     */
    @Override
    public void setTimestamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.timestampColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.timestampColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.timestampColKey);
            } else {
                proxyState.f().g(columnInfo.timestampColKey, value);
            }
        }
    }

    /**
     * Returns null when n reports nothing under videoDataColKey. Otherwise it passes the linked
     * row key from z to the realm's k0, together with ImageSet.class, false and an empty list. No
     * instance is cached in this proxy, unlike the three list fields, so the work is repeated on
     * every call.
     */
    @Override
    public ImageSet getVideoData() {
        proxyState.e().v();
        if (proxyState.f().n(columnInfo.videoDataColKey)) {
            return null;
        }
        return proxyState.e().k0(ImageSet.class, proxyState.f().z(columnInfo.videoDataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to another object's row through that object's row key, G3().f().O(). In the
     * g() branch, a field excluded by name is skipped, and an unmanaged value is replaced by
     * realm.e1(value) before linking. The else branch has no such step, so there the value must
     * already be a RealmObjectProxy for the cast to succeed. On both paths b(value) runs before
     * the key is read, and null goes through N instead of a link write.
     */
    @Override
    public void setVideoData(ImageSet value) {
        // The cast to Realm happens before any branch, so this setter needs a proxy owned by a
        // Realm rather than another BaseRealm subclass; it is evaluated even when value is null.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("videoData")) {
                return;
            }
            // Copy an unmanaged value into the Realm first
            if (value != null && !RealmObject.H5(value)) {
                // Only the local variable is reassigned; the caller's own reference still points
                // to the object it passed, and the value from e1 is what gets linked below.
                value = realm.e1(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.N(columnInfo.videoDataColKey);
            } else {
                proxyState.b(value);
                // z receives the link column, this row's key, the target's row key and true; the
                // target key is read from the target's own ProxyState, not from this one.
                row.l().z(columnInfo.videoDataColKey, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.videoDataColKey);
                return;
            }
            proxyState.b(value);
            // D writes the target row key straight into this row once v() has run.
            proxyState.f().D(columnInfo.videoDataColKey, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    @Override
    public String getCaption() {
        // Reads the caption string cell through C; like the other plain strings, caption is
        // registered in the schema with all three flags false.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.captionColKey);
    }

    @Override
    public void setCaption(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.captionColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.captionColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.captionColKey);
            } else {
                proxyState.f().g(columnInfo.captionColKey, value);
            }
        }
    }

    /**
     * The cell is read as a long by B and narrowed with an int cast, which keeps only the low 32
     * bits, so a stored 4294967297 comes back as 1. storyId is the key that copyOrUpdate,
     * insertOrUpdate and insertOrUpdateAll use to find rows.
     */
    @Override
    public int getStoryId() {
        proxyState.e().v();
        return (int) proxyState.f().B(columnInfo.storyIdColKey);
    }

    /**
     * Guards the primary key: when g() is true the call returns without writing anything.
     * Otherwise v() runs and a RealmException is thrown on every call, even when value equals the
     * current key. copy and update pass storyId to the builder through k1, and createDetachedCopy
     * calls this setter on a plain Article, so none of them reach this throw.
     */
    @Override
    public void setStoryId(int value) {
        if (proxyState.g()) {
            // Primary key is only set while the object is being created
            return;
        }
        proxyState.e().v();
        throw new RealmException("Primary key field 'storyId' cannot be changed after object was created.");
    }

    @Override
    public String getStoryTitle() {
        // Reads storyTitle through C like the other string getters; a title stored by
        // insertOrUpdate comes back here unchanged.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.storyTitleColKey);
    }

    @Override
    public void setStoryTitle(String value) {
        // Same two-path write as setDescription, keyed by storyTitleColKey; storyTitle is separate
        // from the storyId key and can change freely after creation.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.storyTitleColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.storyTitleColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.storyTitleColKey);
            } else {
                proxyState.f().g(columnInfo.storyTitleColKey, value);
            }
        }
    }

    @Override
    public String getSubTitle() {
        // Reads the subTitle cell; toString prints this value in full, so a long subtitle
        // lengthens that output.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.subTitleColKey);
    }

    @Override
    public void setSubTitle(String value) {
        // Same structure as the other string setters: the c() check on the g() branch, and v()
        // before the direct write otherwise.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.subTitleColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.subTitleColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.subTitleColKey);
            } else {
                proxyState.f().g(columnInfo.subTitleColKey, value);
            }
        }
    }

    @Override
    public String getUrl() {
        // Reads the url cell as stored; no format check happens on read or on write.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.urlColKey);
    }

    @Override
    public void setUrl(String value) {
        // A null url is written as a null cell through B or p, not as an empty string.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.urlColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.urlColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.urlColKey);
            } else {
                proxyState.f().g(columnInfo.urlColKey, value);
            }
        }
    }

    @Override
    public String getLanguage() {
        // Reads the language cell as the plain string that was stored.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.languageColKey);
    }

    @Override
    public void setLanguage(String value) {
        // Same two-path write as the other plain strings, keyed by languageColKey.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.languageColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.languageColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.languageColKey);
            } else {
                proxyState.f().g(columnInfo.languageColKey, value);
            }
        }
    }

    /**
     * The first call wraps the STRING_LIST column's OsList, from H on the row, in a RealmList of
     * String and stores it in textCache. Later calls return that same wrapper, so every caller
     * shares one instance. v() still runs on each call, cached or not.
     */
    @Override
    public RealmList<String> getText() {
        proxyState.e().v();
        if (textCache != null) {
            return textCache;
        } else {
            OsList osList = proxyState.f().H(columnInfo.textColKey, RealmFieldType.STRING_LIST);
            textCache = new RealmList<String>(String.class, osList, proxyState.e());
            return textCache;
        }
    }

    /**
     * Unlike the plain setters, the g() true branch here only performs the c() and exclusion
     * checks and then falls through to the same code as the false branch, including v(). It
     * fetches a fresh OsList for the column and calls H() on it. It then adds each item in order,
     * using h() for a null element and l() for a string. A null value stops right after H().
     */
    @Override
    public void setText(RealmList<String> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("text")) {
                return;
            }
        }
        proxyState.e().v();
        OsList osList = proxyState.f().H(columnInfo.textColKey, RealmFieldType.STRING_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        // For value ["a", null, "b"] the calls are l("a"), h(), l("b"), so both order and the null
        // slot are kept.
        for (String item : value) {
            if (item == null){
                osList.h();
            } else {
                osList.l((String) item);
            }
        }
    }

    @Override
    public RealmList<String> getHtml() {
        // Same caching rule as getText, using its own htmlCache, so the two string lists never
        // share a wrapper even though both columns are STRING_LIST.
        proxyState.e().v();
        if (htmlCache != null) {
            return htmlCache;
        } else {
            OsList osList = proxyState.f().H(columnInfo.htmlColKey, RealmFieldType.STRING_LIST);
            htmlCache = new RealmList<String>(String.class, osList, proxyState.e());
            return htmlCache;
        }
    }

    /**
     * Mirrors setText on the html column, including the exclusion check by the literal name
     * "html". Element handling for string lists is repeated in setText, insertOrUpdate and
     * insertOrUpdateAll, so a change to it must be made in all four places.
     */
    @Override
    public void setHtml(RealmList<String> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("html")) {
                return;
            }
        }
        proxyState.e().v();
        OsList osList = proxyState.f().H(columnInfo.htmlColKey, RealmFieldType.STRING_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null){
                osList.h();
            } else {
                osList.l((String) item);
            }
        }
    }

    @Override
    public String getThumb() {
        // Reads the thumb cell; nothing links it to imageUrl or largeImageUrl.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.thumbColKey);
    }

    @Override
    public void setThumb(String value) {
        // Same two-path write as the other plain strings, keyed by thumbColKey.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.thumbColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.thumbColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.thumbColKey);
            } else {
                proxyState.f().g(columnInfo.thumbColKey, value);
            }
        }
    }

    @Override
    public String getImageUrl() {
        // Reads the imageUrl cell, a column separate from the videoData link and from
        // largeImageUrl.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.imageUrlColKey);
    }

    @Override
    public void setImageUrl(String value) {
        // Same two-path write, keyed by imageUrlColKey.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.imageUrlColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.imageUrlColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.imageUrlColKey);
            } else {
                proxyState.f().g(columnInfo.imageUrlColKey, value);
            }
        }
    }

    @Override
    public String getLargeImageUrl() {
        // Reads the largeImageUrl cell as stored.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.largeImageUrlColKey);
    }

    @Override
    public void setLargeImageUrl(String value) {
        // Same two-path write, keyed by largeImageUrlColKey.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.largeImageUrlColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.largeImageUrlColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.largeImageUrlColKey);
            } else {
                proxyState.f().g(columnInfo.largeImageUrlColKey, value);
            }
        }
    }

    /**
     * Same lookup as getVideoData, but against the author link, with Author.class passed to k0;
     * the stored target table is AuthorDetail.
     */
    @Override
    public Author getAuthor() {
        proxyState.e().v();
        if (proxyState.f().n(columnInfo.authorColKey)) {
            return null;
        }
        return proxyState.e().k0(Author.class, proxyState.f().z(columnInfo.authorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-writing rules as setVideoData, with "author" as the exclusion name. Because that
     * name is a string literal, renaming the field means updating it here and in the schema
     * builder too.
     */
    @Override
    public void setAuthor(Author value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("author")) {
                return;
            }
            // Copy an unmanaged value into the Realm first
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.N(columnInfo.authorColKey);
            } else {
                proxyState.b(value);
                row.l().z(columnInfo.authorColKey, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.authorColKey);
                return;
            }
            proxyState.b(value);
            proxyState.f().D(columnInfo.authorColKey, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    @Override
    public String getVideoPlatform() {
        // Reads the videoPlatform string; it is stored apart from the videoData link and is not
        // derived from it.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.videoPlatformColKey);
    }

    @Override
    public void setVideoPlatform(String value) {
        // Same two-path write, keyed by videoPlatformColKey.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.videoPlatformColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.videoPlatformColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.videoPlatformColKey);
            } else {
                proxyState.f().g(columnInfo.videoPlatformColKey, value);
            }
        }
    }

    @Override
    public Editor getEditor() {
        // Resolves the editor link to an Editor, or returns null; the target table is
        // EditorDetail.
        proxyState.e().v();
        if (proxyState.f().n(columnInfo.editorColKey)) {
            return null;
        }
        return proxyState.e().k0(Editor.class, proxyState.f().z(columnInfo.editorColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-writing rules as setAuthor, with "editor" as the exclusion name and editorColKey
     * as the column.
     */
    @Override
    public void setEditor(Editor value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("editor")) {
                return;
            }
            // Copy an unmanaged value into the Realm first
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.N(columnInfo.editorColKey);
            } else {
                proxyState.b(value);
                row.l().z(columnInfo.editorColKey, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.editorColKey);
                return;
            }
            proxyState.b(value);
            proxyState.f().D(columnInfo.editorColKey, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    @Override
    public Reviewer getReviewer() {
        // Resolves the reviewer link to a Reviewer, or returns null; the target table is
        // ReviewerDetail.
        proxyState.e().v();
        if (proxyState.f().n(columnInfo.reviewerColKey)) {
            return null;
        }
        return proxyState.e().k0(Reviewer.class, proxyState.f().z(columnInfo.reviewerColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-writing rules, with "reviewer" as the exclusion name; the realm cast again runs
     * before the branch is chosen.
     */
    @Override
    public void setReviewer(Reviewer value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("reviewer")) {
                return;
            }
            // Copy an unmanaged value into the Realm first
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.N(columnInfo.reviewerColKey);
            } else {
                proxyState.b(value);
                row.l().z(columnInfo.reviewerColKey, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.reviewerColKey);
                return;
            }
            proxyState.b(value);
            proxyState.f().D(columnInfo.reviewerColKey, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    @Override
    public String getTag() {
        // Reads the tag cell; tag and tagEn are independent columns, and nothing here copies one
        // into the other.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.tagColKey);
    }

    @Override
    public void setTag(String value) {
        // Same two-path write, keyed by tagColKey.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.tagColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.tagColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.tagColKey);
            } else {
                proxyState.f().g(columnInfo.tagColKey, value);
            }
        }
    }

    @Override
    public String getTagEn() {
        // Reads the tagEn cell, which is stored apart from tag.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.tagEnColKey);
    }

    @Override
    public void setTagEn(String value) {
        // Same two-path write, keyed by tagEnColKey.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.tagEnColKey, row.O(), true);
            } else {
                row.l().C(columnInfo.tagEnColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.tagEnColKey);
            } else {
                proxyState.f().g(columnInfo.tagEnColKey, value);
            }
        }
    }

    /**
     * Returns null when J reports the cell as null; otherwise the long from B is boxed into a
     * Long. This is the only numeric field registered with its last schema flag false, which is
     * why it returns Long while getStoryId returns int.
     */
    @Override
    public Long getTimestampEpoch() {
        proxyState.e().v();
        if (!proxyState.f().J(columnInfo.timestampEpochColKey)) {
            return proxyState.f().B(columnInfo.timestampEpochColKey);
        } else {
            return null;
        }
    }

    /**
     * A null value goes through B or p, as with the strings. A number goes through A on the g()
     * branch and through F otherwise, in place of the string calls C and g.
     */
    @Override
    public void setTimestampEpoch(Long value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.timestampEpochColKey, row.O(), true);
            } else {
                row.l().A(columnInfo.timestampEpochColKey, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.timestampEpochColKey);
            } else {
                proxyState.f().F(columnInfo.timestampEpochColKey, value);
            }
        }
    }

    @Override
    public CardConfig getConf() {
        // Resolves the conf link to a CardConfig, or returns null; the target table is named Conf.
        proxyState.e().v();
        if (proxyState.f().n(columnInfo.confColKey)) {
            return null;
        }
        return proxyState.e().k0(CardConfig.class, proxyState.f().z(columnInfo.confColKey), false, Collections.<String>emptyList());
    }

    /**
     * Same link-writing rules as the other single links, with "conf" as the exclusion name.
     */
    @Override
    public void setConf(CardConfig value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("conf")) {
                return;
            }
            // Copy an unmanaged value into the Realm first
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.N(columnInfo.confColKey);
            } else {
                proxyState.b(value);
                row.l().z(columnInfo.confColKey, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.confColKey);
                return;
            }
            proxyState.b(value);
            proxyState.f().D(columnInfo.confColKey, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    /**
     * Uses E on the row for this link list, rather than H with a field type as the string lists
     * do. The wrapper is cached in slidesCache with Slide.class as its element type.
     */
    @Override
    public RealmList<Slide> getSlides() {
        proxyState.e().v();
        if (slidesCache != null) {
            return slidesCache;
        } else {
            OsList osList = proxyState.f().E(columnInfo.slidesColKey);
            slidesCache = new RealmList<Slide>(Slide.class, osList, proxyState.e());
            return slidesCache;
        }
    }

    /**
     * In the g() branch, once the exclusion check passes, a non-null list for which v() is false
     * is rebuilt into a new RealmList. Null items and items for which H5 is true are kept as they
     * are; every other item is replaced by realm.e1(item). Only the local variable changes, so the
     * list the caller passed keeps its original contents.
     */
    @Override
    public void setSlides(RealmList<Slide> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // Excluded field: leave it untouched
            if (proxyState.d().contains("slides")) {
                return;
            }
            // Copy unmanaged items into the Realm first
            if ( value != null  &&  !value.v() ) {
                Realm realm = (Realm) proxyState.e();
                RealmList<Slide> original = value;
                value = new RealmList<Slide>();
                for (Slide item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }
        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.slidesColKey);
        // When the incoming size equals V() of the stored list, position i is overwritten with
        // S(i, key) and the length stays the same. Otherwise H() runs and each key is appended
        // with k(). With 3 stored and 3 new slides, the first path makes three S calls; with 3
        // stored and 2 new, H() runs and then two k calls follow. A null value always takes the
        // second path and stops right after H().
        if (value != null && value.size() == osList.V()) {
            // Same size: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Slide linkedObject = value.get(i);
                // b(linkedObject) is called before the row key is read. The key comes from the
                // item's own ProxyState, so each item must be a RealmObjectProxy here, which the
                // copying loop above arranges for unmanaged items whenever that loop runs.
                proxyState.b(linkedObject);

                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Slide linkedObject = value.get(i);
                proxyState.b(linkedObject);

                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    @Override
    public boolean isBookmark() {
        // The value from x is cast to boolean. isBookmark, like storyId, is registered with its
        // last schema flag true and maps to a Java primitive, so neither its getter nor its setter
        // has a null path.
        proxyState.e().v();
        return (boolean) proxyState.f().x(columnInfo.isBookmarkColKey);
    }

    @Override
    public void setIsBookmark(boolean value) {
        // There is no null branch because the parameter is a primitive. The g() path calls the
        // table's x with this row's key and true; the other path calls r on the row after v().
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            row.l().x(columnInfo.isBookmarkColKey, row.O(), value, true);
        } else {
            proxyState.e().v();
            proxyState.f().r(columnInfo.isBookmarkColKey, value);
        }
    }

    /**
     * Returns the same ProxyState that t5 created, so it is null until t5 has run. The static
     * methods call G3() on other objects to read their realm and row key.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> G3() {
        return (ProxyState<?>) proxyState;
    }

    /**
     * Lists the 24 properties in the same order as the column info fields. Scalar columns go
     * through b, the five single links and slides through a with their target table names, and the
     * two string lists through c. storyId is the only property whose first flag is true, and only
     * storyId and isBookmark have their last flag true.
     */
    private static OsObjectSchemaInfo createObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RelatedTimeline", false, 24, 0);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "timestamp", RealmFieldType.STRING, false, false, false);
        builder.a("", "videoData", RealmFieldType.OBJECT, "VideoDetail");
        builder.b("", "caption", RealmFieldType.STRING, false, false, false);
        builder.b("", "storyId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "storyTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        builder.b("", "language", RealmFieldType.STRING, false, false, false);
        builder.c("", "text", RealmFieldType.STRING_LIST, false);
        builder.c("", "html", RealmFieldType.STRING_LIST, false);
        builder.b("", "thumb", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "largeImageUrl", RealmFieldType.STRING, false, false, false);
        builder.a("", "author", RealmFieldType.OBJECT, "AuthorDetail");
        builder.b("", "videoPlatform", RealmFieldType.STRING, false, false, false);
        builder.a("", "editor", RealmFieldType.OBJECT, "EditorDetail");
        builder.a("", "reviewer", RealmFieldType.OBJECT, "ReviewerDetail");
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        builder.b("", "tagEn", RealmFieldType.STRING, false, false, false);
        builder.b("", "timestampEpoch", RealmFieldType.INTEGER, false, false, false);
        builder.a("", "conf", RealmFieldType.OBJECT, "Conf");
        builder.a("", "slides", RealmFieldType.LIST, "Slides");
        builder.b("", "isBookmark", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Returns the single instance built at class load, so every caller sees the same object.
     */
    public static OsObjectSchemaInfo getObjectSchemaInfo() {
        return objectSchemaInfo;
    }

    /**
     * Builds a new RelatedTimelineColumnInfo on each call by resolving RelatedTimeline in
     * osSchemaInfo; the name must match the one given to the schema builder.
     */
    public static RelatedTimelineColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new RelatedTimelineColumnInfo(osSchemaInfo);
    }

    /**
     * Creates a new row holding newObject's data and returns a proxy for it. A cache hit returns
     * the earlier proxy at once, so an object met twice in one graph gets only one row. Value
     * fields go into an OsObjectBuilder, and s1() produces the row. Each of the five single links
     * is then cleared, pointed at a cached proxy, or copied through its target type's copyOrUpdate
     * with the same update flag, cache and flags. Slides are cleared and refilled in source order.
     */
    public static Article copy(Realm realm, RelatedTimelineColumnInfo columnInfo, Article newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        // The table comes from realm.q1(Article.class), the same table that insertOrUpdate and
        // update write to.
        OsObjectBuilder builder = new OsObjectBuilder(realm.q1(Article.class), flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.descriptionColKey, newObject.getDescription());
        builder.q1(columnInfo.timestampColKey, newObject.getTimestamp());
        builder.q1(columnInfo.captionColKey, newObject.getCaption());
        // storyId goes in through k1 alongside the other values, before s1(), so the primary key
        // is part of the row from the start rather than set later through the throwing setStoryId.
        builder.k1(columnInfo.storyIdColKey, newObject.getStoryId());
        builder.q1(columnInfo.storyTitleColKey, newObject.getStoryTitle());
        builder.q1(columnInfo.subTitleColKey, newObject.getSubTitle());
        builder.q1(columnInfo.urlColKey, newObject.getUrl());
        builder.q1(columnInfo.languageColKey, newObject.getLanguage());
        builder.r1(columnInfo.textColKey, newObject.getText());
        builder.r1(columnInfo.htmlColKey, newObject.getHtml());
        builder.q1(columnInfo.thumbColKey, newObject.getThumb());
        builder.q1(columnInfo.imageUrlColKey, newObject.getImageUrl());
        builder.q1(columnInfo.largeImageUrlColKey, newObject.getLargeImageUrl());
        builder.q1(columnInfo.videoPlatformColKey, newObject.getVideoPlatform());
        builder.q1(columnInfo.tagColKey, newObject.getTag());
        builder.q1(columnInfo.tagEnColKey, newObject.getTagEn());
        builder.l1(columnInfo.timestampEpochColKey, newObject.getTimestampEpoch());
        // isBookmark is the last value added; links are left out of the builder here and are set
        // afterwards through the proxy's setters.
        builder.h1(columnInfo.isBookmarkColKey, newObject.isBookmark());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.s1();
        // newProxyInstance wraps the row that s1() returned; the link setters below run on this
        // proxy, not on newObject.
        e4_2 realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageSet videoDataObj = newObject.getVideoData();
        // A null link is written explicitly with setVideoData(null) rather than skipped, so every
        // single link on the new row is set by this method.
        if (videoDataObj == null) {
            realmObjectCopy.setVideoData(null);
        } else {
            ImageSet cachevideoData = (ImageSet) cache.get(videoDataObj);
            if (cachevideoData != null) {
                realmObjectCopy.setVideoData(cachevideoData);
            } else {
                // Column info for the target is looked up on each call through realm.R0().e with
                // the Java class ImageSet, and cast to VideoDetailColumnInfo, the info type for
                // the VideoDetail table.
                io.realm.VideoDetailColumnInfo videodetailColumnInfo = (io.realm.VideoDetailColumnInfo) realm.R0().e(ImageSet.class);
                realmObjectCopy.setVideoData(u4_2.copyOrUpdate(realm, videodetailColumnInfo, videoDataObj, update, cache, flags));
            }
        }
        // Same three-way choice for author: null, a cached proxy, or i3_2.copyOrUpdate with
        // AuthorDetailColumnInfo and this call's update flag.
        Author authorObj = newObject.getAuthor();
        if (authorObj == null) {
            realmObjectCopy.setAuthor(null);
        } else {
            Author cacheauthor = (Author) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObjectCopy.setAuthor(cacheauthor);
            } else {
                io.realm.AuthorDetailColumnInfo authorDetailColumnInfo = (io.realm.AuthorDetailColumnInfo) realm.R0().e(Author.class);
                realmObjectCopy.setAuthor(i3_2.copyOrUpdate(realm, authorDetailColumnInfo, authorObj, update, cache, flags));
            }
        }
        // Editor follows the same pattern through m3_2.copyOrUpdate with EditorDetailColumnInfo.
        Editor editorObj = newObject.getEditor();
        if (editorObj == null) {
            realmObjectCopy.setEditor(null);
        } else {
            Editor cacheeditor = (Editor) cache.get(editorObj);
            if (cacheeditor != null) {
                realmObjectCopy.setEditor(cacheeditor);
            } else {
                io.realm.EditorDetailColumnInfo editorDetailColumnInfo = (io.realm.EditorDetailColumnInfo) realm.R0().e(Editor.class);
                realmObjectCopy.setEditor(m3_2.copyOrUpdate(realm, editorDetailColumnInfo, editorObj, update, cache, flags));
            }
        }
        // Reviewer follows the same pattern through i4_2.copyOrUpdate with
        // ReviewerDetailColumnInfo.
        Reviewer reviewerObj = newObject.getReviewer();
        if (reviewerObj == null) {
            realmObjectCopy.setReviewer(null);
        } else {
            Reviewer cachereviewer = (Reviewer) cache.get(reviewerObj);
            if (cachereviewer != null) {
                realmObjectCopy.setReviewer(cachereviewer);
            } else {
                io.realm.ReviewerDetailColumnInfo reviewerDetailColumnInfo = (io.realm.ReviewerDetailColumnInfo) realm.R0().e(Reviewer.class);
                realmObjectCopy.setReviewer(i4_2.copyOrUpdate(realm, reviewerDetailColumnInfo, reviewerObj, update, cache, flags));
            }
        }
        // conf follows the same pattern through k3_2.copyOrUpdate with ConfColumnInfo, resolved
        // from CardConfig.class.
        CardConfig confObj = newObject.getConf();
        if (confObj == null) {
            realmObjectCopy.setConf(null);
        } else {
            CardConfig cacheconf = (CardConfig) cache.get(confObj);
            if (cacheconf != null) {
                realmObjectCopy.setConf(cacheconf);
            } else {
                io.realm.ConfColumnInfo confColumnInfo = (io.realm.ConfColumnInfo) realm.R0().e(CardConfig.class);
                realmObjectCopy.setConf(k3_2.copyOrUpdate(realm, confColumnInfo, confObj, update, cache, flags));
            }
        }
        // A null source list leaves the new row's slides untouched, unlike the single links, which
        // are nulled explicitly. Each item is looked up in cache first, and a Slide already there
        // is added as it is rather than copied again.
        RealmList<Slide> slidesList = newObject.getSlides();
        if (slidesList != null) {
            // getSlides on the new proxy returns its slidesCache wrapper, so clear and add work
            // through that shared instance.
            RealmList<Slide> slidesRealmList = realmObjectCopy.getSlides();
            slidesRealmList.clear();
            for (int i = 0; i < slidesList.size(); i++) {
                Slide slidesItem = slidesList.get(i);
                Slide cacheslides = (Slide) cache.get(slidesItem);
                if (cacheslides != null) {
                    slidesRealmList.add(cacheslides);
                } else {
                    slidesRealmList.add(k4_2.copyOrUpdate(realm, (io.realm.SlidesColumnInfo) realm.R0().e(Slide.class), slidesItem, update, cache, flags));
                }
            }
        }
        // Returns the managed proxy, not newObject; the caller's object is left unmanaged.
        return realmObjectCopy;
    }

    /**
     * Brings an Article into realm. A proxy for which G5 is false and whose realm is set is
     * checked first: a different o value throws IllegalArgumentException, and an equal J0() path
     * returns the object itself. A cache hit returns the earlier result. With update true, storyId
     * is looked up with table.c. If no row is found the call falls back to copy; otherwise the row
     * is wrapped in a new proxy, cached and passed to update.
     */
    public static Article copyOrUpdate(Realm realm, RelatedTimelineColumnInfo columnInfo, Article object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                BaseRealm otherRealm = proxy.G3().e();
                // An equal o with a different J0() path does not return here; it falls through,
                // and the object is copied into this realm.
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
        // This check comes after the same-realm shortcut, so a proxy already in realm is returned
        // even when cache has no entry for it.
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        Article realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and is cleared only when no row has this storyId. copy still
        // receives the original update flag, so with update true and storyId 42 absent the call is
        // copy(..., true, ...), and nested links keep the update behaviour.
        if (canUpdate) {
            Table table = realm.q1(Article.class);
            long pkColumnKey = columnInfo.storyIdColKey;
            long rowIndex = table.c(pkColumnKey, object.getStoryId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                // The finally block runs objectContext.a() even when g or the constructor throws;
                // newProxyInstance calls the same pair without such a guard.
                try {
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new e4_2();
                    // The cache entry is stored before update runs, so a link in the graph that
                    // leads back to this Article resolves to this proxy through the cache check in
                    // copyOrUpdate.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // update receives the found proxy and the source object; copy receives only the source
        // object.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object into the table through native cell setters without building proxies, and
     * returns the row key. An object that is already a proxy of a realm with the same J0() path
     * returns its own row key, and nothing is written. Otherwise the row is found by storyId or
     * created with it, and then every field is written. Nulls in object become null cells and
     * nullified links, so a plain Article with unset fields overwrites those columns in an
     * existing row.
     */
    public static long insertOrUpdate(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        // The table, its native pointer and the column info are fetched per call here;
        // insertOrUpdateAll fetches them once for the whole batch.
        Table table = realm.q1(Article.class);
        long tableNativePtr = table.getNativePtr();
        RelatedTimelineColumnInfo columnInfo = (RelatedTimelineColumnInfo) realm.R0().e(Article.class);
        long pkColumnKey = columnInfo.storyIdColKey;
        long rowIndex = -1L;
        // primaryKeyValue is the boxed int storyId, and boxing never yields null, so
        // nativeFindFirstInt always runs. A result of -1 leads to createRowWithPrimaryKey with the
        // same id.
        Object primaryKeyValue = object.getStoryId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getStoryId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getStoryId());
        }
        // The row key is cached before any link is followed, so a chain that returns to this
        // object reuses this row instead of recursing, and a later insertOrUpdateAll pass with the
        // same cache skips the object.
        cache.put(object, rowIndex);

        // Insert or update object.
        String realmGet$description = object.getDescription();
        // Each nullable string field takes one of two native calls: nativeSetString for a value
        // and nativeSetNull for null, both with a final false.
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
        }
        String realmGet$timestamp = object.getTimestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampColKey, rowIndex, false);
        }

        // For each single link, cache is consulted first. On a miss, the target type's
        // insertOrUpdate is called with the same cache, and the key it returns is written with
        // nativeSetLink; a null link goes through nativeNullifyLink.
        ImageSet realmGet$videoData = object.getVideoData();
        if (realmGet$videoData != null) {
            Long cacheitemvideoData = cache.get(realmGet$videoData);
            if (cacheitemvideoData == null) {
                cacheitemvideoData = u4_2.insertOrUpdate(realm, realmGet$videoData, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoDataColKey, rowIndex, cacheitemvideoData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoDataColKey, rowIndex);
        }

        String realmGet$caption = object.getCaption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
        }
        String realmGet$storyTitle = object.getStoryTitle();
        if (realmGet$storyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.storyTitleColKey, rowIndex, realmGet$storyTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.storyTitleColKey, rowIndex, false);
        }
        String realmGet$subTitle = object.getSubTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleColKey, rowIndex, realmGet$subTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColKey, rowIndex, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
        }
        String realmGet$language = object.getLanguage();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, rowIndex, false);
        }

        // A new OsList is built on the row from table.r(rowIndex), and H() is called on it before
        // items are added, the same sequence that setText uses. A null list on object ends right
        // after H().
        OsList textOsList = new OsList(table.r(rowIndex), columnInfo.textColKey);
        textOsList.H();
        RealmList<String> textList = object.getText();
        if (textList != null) {
            for (String textItem : textList) {
                if (textItem == null) {
                    textOsList.h();
                } else {
                    textOsList.l((String) textItem);
                }
            }
        }
        OsList htmlOsList = new OsList(table.r(rowIndex), columnInfo.htmlColKey);
        htmlOsList.H();
        RealmList<String> htmlList = object.getHtml();
        if (htmlList != null) {
            for (String htmlItem : htmlList) {
                if (htmlItem == null) {
                    htmlOsList.h();
                } else {
                    htmlOsList.l((String) htmlItem);
                }
            }
        }
        String realmGet$thumb = object.getThumb();
        if (realmGet$thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbColKey, rowIndex, realmGet$thumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbColKey, rowIndex, false);
        }
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
        }
        String realmGet$largeImageUrl = object.getLargeImageUrl();
        if (realmGet$largeImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeImageUrlColKey, rowIndex, realmGet$largeImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.largeImageUrlColKey, rowIndex, false);
        }

        // author is handled like videoData, with i3_2.insertOrUpdate supplying the key on a cache
        // miss.
        Author realmGet$author = object.getAuthor();
        if (realmGet$author != null) {
            Long cacheitemauthor = cache.get(realmGet$author);
            if (cacheitemauthor == null) {
                cacheitemauthor = i3_2.insertOrUpdate(realm, realmGet$author, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheitemauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
        }
        String realmGet$videoPlatform = object.getVideoPlatform();
        if (realmGet$videoPlatform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoPlatformColKey, rowIndex, realmGet$videoPlatform, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoPlatformColKey, rowIndex, false);
        }

        // editor and reviewer below are handled the same way, through m3_2 and i4_2.
        Editor realmGet$editor = object.getEditor();
        if (realmGet$editor != null) {
            Long cacheitemeditor = cache.get(realmGet$editor);
            if (cacheitemeditor == null) {
                cacheitemeditor = m3_2.insertOrUpdate(realm, realmGet$editor, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.editorColKey, rowIndex, cacheitemeditor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.editorColKey, rowIndex);
        }
        Reviewer realmGet$reviewer = object.getReviewer();
        if (realmGet$reviewer != null) {
            Long cacheitemreviewer = cache.get(realmGet$reviewer);
            if (cacheitemreviewer == null) {
                cacheitemreviewer = i4_2.insertOrUpdate(realm, realmGet$reviewer, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, rowIndex, cacheitemreviewer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerColKey, rowIndex);
        }
        String realmGet$tag = object.getTag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, rowIndex, false);
        }
        String realmGet$tagEn = object.getTagEn();
        if (realmGet$tagEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagEnColKey, rowIndex, realmGet$tagEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagEnColKey, rowIndex, false);
        }
        Long realmGet$timestampEpoch = object.getTimestampEpoch();
        if (realmGet$timestampEpoch != null) {
            // timestampEpoch uses nativeSetLong, because it is the only nullable numeric column.
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampEpochColKey, rowIndex, realmGet$timestampEpoch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampEpochColKey, rowIndex, false);
        }

        // conf is handled like the other single links, with k3_2.insertOrUpdate supplying the key
        // on a cache miss.
        CardConfig realmGet$conf = object.getConf();
        if (realmGet$conf != null) {
            Long cacheitemconf = cache.get(realmGet$conf);
            if (cacheitemconf == null) {
                cacheitemconf = k3_2.insertOrUpdate(realm, realmGet$conf, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.confColKey, rowIndex, cacheitemconf, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.confColKey, rowIndex);
        }
        // Slides are written by size, as in setSlides: equal sizes overwrite positions with S,
        // other sizes call H() and append with k. Each key comes from cache or from
        // k4_2.insertOrUpdate. With 2 stored and 2 new slides, of which only the first is cached,
        // position 0 gets the cached key and position 1 gets the key k4_2 returns.
        OsList slidesOsList = new OsList(table.r(rowIndex), columnInfo.slidesColKey);
        RealmList<Slide> slidesList = object.getSlides();
        if (slidesList != null && slidesList.size() == slidesOsList.V()) {
            // Same size: set each element in place
            int objects = slidesList.size();
            for (int i = 0; i < objects; i++) {
                Slide slidesItem = slidesList.get(i);
                Long cacheItemIndexslides = cache.get(slidesItem);
                if (cacheItemIndexslides == null) {
                    cacheItemIndexslides = k4_2.insertOrUpdate(realm, slidesItem, cache);
                }
                slidesOsList.S(i, cacheItemIndexslides);
            }
        } else {
            slidesOsList.H();
            if (slidesList != null) {
                for (Slide slidesItem : slidesList) {
                    Long cacheItemIndexslides = cache.get(slidesItem);
                    if (cacheItemIndexslides == null) {
                        cacheItemIndexslides = k4_2.insertOrUpdate(realm, slidesItem, cache);
                    }
                    slidesOsList.k(cacheItemIndexslides);
                }
            }
        }
        // isBookmark is written last and has no null branch because it is a primitive.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkColKey, rowIndex, object.isBookmark(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the table, native pointer, column info and primary key column
     * are fetched once and reused for every object. Objects already in cache are skipped, and
     * same-realm proxies only record their row key; every other object gets the full
     * field-by-field write. Unlike insertOrUpdate it returns nothing, so callers read row keys
     * from cache.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Article.class);
        long tableNativePtr = table.getNativePtr();
        RelatedTimelineColumnInfo columnInfo = (RelatedTimelineColumnInfo) realm.R0().e(Article.class);
        long pkColumnKey = columnInfo.storyIdColKey;
        // Reassigned on each pass; each element must be an Article, or the cast throws
        // ClassCastException.
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            // This check runs before the proxy check, so an object already handled, in this loop
            // or through a nested insertOrUpdate that shared the cache, is never written twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                    // A same-realm proxy only records its existing row key, and none of its cells
                    // are touched.
                    cache.put(object, proxy.G3().f().O());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.getStoryId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getStoryId());
            }
            // As in insertOrUpdate, a missing storyId creates a new row with that key, and the
            // cache entry follows immediately so later links can find it.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getStoryId());
            }
            cache.put(object, rowIndex);

            // Insert or update object.
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
            }
            String realmGet$timestamp = object.getTimestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestampColKey, rowIndex, realmGet$timestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampColKey, rowIndex, false);
            }

            ImageSet realmGet$videoData = object.getVideoData();
            if (realmGet$videoData != null) {
                Long cacheitemvideoData = cache.get(realmGet$videoData);
                if (cacheitemvideoData == null) {
                    cacheitemvideoData = u4_2.insertOrUpdate(realm, realmGet$videoData, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.videoDataColKey, rowIndex, cacheitemvideoData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.videoDataColKey, rowIndex);
            }

            String realmGet$caption = object.getCaption();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.captionColKey, rowIndex, realmGet$caption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.captionColKey, rowIndex, false);
            }
            String realmGet$storyTitle = object.getStoryTitle();
            if (realmGet$storyTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.storyTitleColKey, rowIndex, realmGet$storyTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.storyTitleColKey, rowIndex, false);
            }
            String realmGet$subTitle = object.getSubTitle();
            if (realmGet$subTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTitleColKey, rowIndex, realmGet$subTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subTitleColKey, rowIndex, false);
            }
            String realmGet$url = object.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, rowIndex, false);
            }
            String realmGet$language = object.getLanguage();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.languageColKey, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.languageColKey, rowIndex, false);
            }

            // Same string-list sequence as insertOrUpdate; the text and html loops in both methods
            // should stay identical.
            OsList textOsList = new OsList(table.r(rowIndex), columnInfo.textColKey);
            textOsList.H();
            RealmList<String> textList = object.getText();
            if (textList != null) {
                for (String textItem : textList) {
                    if (textItem == null) {
                        textOsList.h();
                    } else {
                        textOsList.l((String) textItem);
                    }
                }
            }
            OsList htmlOsList = new OsList(table.r(rowIndex), columnInfo.htmlColKey);
            htmlOsList.H();
            RealmList<String> htmlList = object.getHtml();
            if (htmlList != null) {
                for (String htmlItem : htmlList) {
                    if (htmlItem == null) {
                        htmlOsList.h();
                    } else {
                        htmlOsList.l((String) htmlItem);
                    }
                }
            }
            String realmGet$thumb = object.getThumb();
            if (realmGet$thumb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbColKey, rowIndex, realmGet$thumb, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbColKey, rowIndex, false);
            }
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlColKey, rowIndex, false);
            }
            String realmGet$largeImageUrl = object.getLargeImageUrl();
            if (realmGet$largeImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.largeImageUrlColKey, rowIndex, realmGet$largeImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.largeImageUrlColKey, rowIndex, false);
            }

            Author realmGet$author = object.getAuthor();
            if (realmGet$author != null) {
                Long cacheitemauthor = cache.get(realmGet$author);
                if (cacheitemauthor == null) {
                    cacheitemauthor = i3_2.insertOrUpdate(realm, realmGet$author, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.authorColKey, rowIndex, cacheitemauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.authorColKey, rowIndex);
            }

            String realmGet$videoPlatform = object.getVideoPlatform();
            if (realmGet$videoPlatform != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoPlatformColKey, rowIndex, realmGet$videoPlatform, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoPlatformColKey, rowIndex, false);
            }

            Editor realmGet$editor = object.getEditor();
            if (realmGet$editor != null) {
                Long cacheitemeditor = cache.get(realmGet$editor);
                if (cacheitemeditor == null) {
                    cacheitemeditor = m3_2.insertOrUpdate(realm, realmGet$editor, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.editorColKey, rowIndex, cacheitemeditor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.editorColKey, rowIndex);
            }
            Reviewer realmGet$reviewer = object.getReviewer();
            if (realmGet$reviewer != null) {
                Long cacheitemreviewer = cache.get(realmGet$reviewer);
                if (cacheitemreviewer == null) {
                    cacheitemreviewer = i4_2.insertOrUpdate(realm, realmGet$reviewer, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.reviewerColKey, rowIndex, cacheitemreviewer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.reviewerColKey, rowIndex);
            }
            String realmGet$tag = object.getTag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagColKey, rowIndex, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagColKey, rowIndex, false);
            }
            String realmGet$tagEn = object.getTagEn();
            if (realmGet$tagEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagEnColKey, rowIndex, realmGet$tagEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagEnColKey, rowIndex, false);
            }
            Long realmGet$timestampEpoch = object.getTimestampEpoch();
            if (realmGet$timestampEpoch != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.timestampEpochColKey, rowIndex, realmGet$timestampEpoch, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampEpochColKey, rowIndex, false);
            }

            CardConfig realmGet$conf = object.getConf();
            if (realmGet$conf != null) {
                Long cacheitemconf = cache.get(realmGet$conf);
                if (cacheitemconf == null) {
                    cacheitemconf = k3_2.insertOrUpdate(realm, realmGet$conf, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.confColKey, rowIndex, cacheitemconf, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.confColKey, rowIndex);
            }
            // Slides use objectCount for the size because objects already names the iterator
            // parameter in this method.
            OsList slidesOsList =  new OsList(table.r(rowIndex), columnInfo.slidesColKey);
            RealmList<Slide> slidesList = object.getSlides();
            if (slidesList != null && slidesList.size() == slidesOsList.V()) {
                // Same size: set each element in place
                int objectCount = slidesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Slide slidesItem = slidesList.get(i);
                    Long cacheItemIndexslides = cache.get(slidesItem);
                    if (cacheItemIndexslides == null) {
                        cacheItemIndexslides = k4_2.insertOrUpdate(realm, slidesItem, cache);
                    }
                    slidesOsList.S(i, cacheItemIndexslides);
                }
            } else {
                slidesOsList.H();
                if (slidesList != null) {
                    for (Slide slidesItem : slidesList) {
                        Long cacheItemIndexslides = cache.get(slidesItem);
                        if (cacheItemIndexslides == null) {
                            cacheItemIndexslides = k4_2.insertOrUpdate(realm, slidesItem, cache);
                        }
                        slidesOsList.k(cacheItemIndexslides);
                    }
                }
            }
            // isBookmark closes each object's write, as in insertOrUpdate.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkColKey, rowIndex, object.isBookmark(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy. It puts realm, row and the Article column info into
     * the thread-local context with g, constructs e4_2, then calls a. copy uses it for rows that
     * come fresh from the builder.
     */
    static e4_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(Article.class), false, Collections.<String> emptyList());
        e4_2 obj = new e4_2();
        objectContext.a();
        return obj;
    }

    /**
     * Builds a plain Article from a managed one, following links until currentDepth exceeds
     * maxDepth, at which point null is returned. cache maps each managed object to its plain copy
     * and the depth at which it was made. Met again at the same or a greater depth, the earlier
     * copy is returned. Met at a smaller depth, the copy is refilled and its recorded depth
     * lowered. Example: first seen at depth 2, then at depth 1 with maxDepth 3, the fields are
     * reloaded and the entry depth becomes 1.
     */
    public static Article createDetachedCopy(Article realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Article unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Article();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (Article) cachedObject.b;
            }
            unmanagedObject = (Article) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setTimestamp(realmObject.getTimestamp());

        // Links are copied one level deeper, while value fields are copied at any depth that
        // passed the check above.
        int nextDepth = currentDepth + 1;

        unmanagedObject.setVideoData(u4_2.createDetachedCopy(realmObject.getVideoData(), nextDepth, maxDepth, cache));
        unmanagedObject.setCaption(realmObject.getCaption());
        // The plain Article is not an e4_2, so the throwing setStoryId override in this class does
        // not apply here.
        unmanagedObject.setStoryId(realmObject.getStoryId());
        unmanagedObject.setStoryTitle(realmObject.getStoryTitle());
        unmanagedObject.setSubTitle(realmObject.getSubTitle());
        unmanagedObject.setUrl(realmObject.getUrl());
        unmanagedObject.setLanguage(realmObject.getLanguage());

        // A new list is set before addAll, so the plain copy holds its own RealmList rather than
        // the managed wrapper.
        unmanagedObject.setText(new RealmList<String>());
        unmanagedObject.getText().addAll(realmObject.getText());

        unmanagedObject.setHtml(new RealmList<String>());
        unmanagedObject.getHtml().addAll(realmObject.getHtml());

        unmanagedObject.setThumb(realmObject.getThumb());
        unmanagedObject.setImageUrl(realmObject.getImageUrl());
        unmanagedObject.setLargeImageUrl(realmObject.getLargeImageUrl());
        unmanagedObject.setAuthor(i3_2.createDetachedCopy(realmObject.getAuthor(), nextDepth, maxDepth, cache));
        unmanagedObject.setVideoPlatform(realmObject.getVideoPlatform());
        unmanagedObject.setEditor(m3_2.createDetachedCopy(realmObject.getEditor(), nextDepth, maxDepth, cache));
        unmanagedObject.setReviewer(i4_2.createDetachedCopy(realmObject.getReviewer(), nextDepth, maxDepth, cache));
        unmanagedObject.setTag(realmObject.getTag());
        unmanagedObject.setTagEn(realmObject.getTagEn());
        unmanagedObject.setTimestampEpoch(realmObject.getTimestampEpoch());
        unmanagedObject.setConf(k3_2.createDetachedCopy(realmObject.getConf(), nextDepth, maxDepth, cache));

        // At the last allowed depth, slides is set to null rather than an empty list. Below that,
        // each slide is copied at nextDepth into a new list that is attached before it is filled.
        // With maxDepth 0 the root's slides are null; with maxDepth 1 they hold copies made at
        // depth 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.setSlides(null);
        } else {
            RealmList<Slide> managedslidesList = realmObject.getSlides();
            RealmList<Slide> unmanagedslidesList = new RealmList<Slide>();
            unmanagedObject.setSlides(unmanagedslidesList);
            int size = managedslidesList.size();
            for (int i = 0; i < size; i++) {
                Slide item = k4_2.createDetachedCopy(managedslidesList.get(i), nextDepth, maxDepth, cache);
                unmanagedslidesList.add(item);
            }
        }

        // isBookmark is copied last, like the other value fields, whatever the depth.
        unmanagedObject.setIsBookmark(realmObject.isBookmark());
        return unmanagedObject;
    }

    /**
     * Rewrites the existing row with every field of newObject in one OsObjectBuilder pass, ended
     * by t1(). It returns realmObject, the proxy that copyOrUpdate made for that row, rather than
     * newObject. Nested links are resolved through cache or through the target's copyOrUpdate,
     * with update passed as true regardless of what the outer call received.
     */
    static Article update(Realm realm, RelatedTimelineColumnInfo columnInfo, Article realmObject, Article newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.q1(Article.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q1(columnInfo.descriptionColKey, newObject.getDescription());
        builder.q1(columnInfo.timestampColKey, newObject.getTimestamp());
        // n1 is called for a null link and o1 with a managed object otherwise, so each of the five
        // single links is written on every update.
        ImageSet videoDataObj = newObject.getVideoData();
        if (videoDataObj == null) {
            builder.n1(columnInfo.videoDataColKey);
        } else {
            ImageSet cachevideoData = (ImageSet) cache.get(videoDataObj);
            if (cachevideoData != null) {
                builder.o1(columnInfo.videoDataColKey, cachevideoData);
            } else {
                io.realm.VideoDetailColumnInfo videodetailColumnInfo = (io.realm.VideoDetailColumnInfo) realm.R0().e(ImageSet.class);
                builder.o1(columnInfo.videoDataColKey, u4_2.copyOrUpdate(realm, videodetailColumnInfo, videoDataObj, true, cache, flags));
            }
        }
        builder.q1(columnInfo.captionColKey, newObject.getCaption());
        // storyId is passed again with the same value the row was found by in copyOrUpdate.
        builder.k1(columnInfo.storyIdColKey, newObject.getStoryId());
        builder.q1(columnInfo.storyTitleColKey, newObject.getStoryTitle());
        builder.q1(columnInfo.subTitleColKey, newObject.getSubTitle());
        builder.q1(columnInfo.urlColKey, newObject.getUrl());
        builder.q1(columnInfo.languageColKey, newObject.getLanguage());
        builder.r1(columnInfo.textColKey, newObject.getText());
        builder.r1(columnInfo.htmlColKey, newObject.getHtml());
        builder.q1(columnInfo.thumbColKey, newObject.getThumb());
        builder.q1(columnInfo.imageUrlColKey, newObject.getImageUrl());
        builder.q1(columnInfo.largeImageUrlColKey, newObject.getLargeImageUrl());
        Author authorObj = newObject.getAuthor();
        if (authorObj == null) {
            builder.n1(columnInfo.authorColKey);
        } else {
            Author cacheauthor = (Author) cache.get(authorObj);
            if (cacheauthor != null) {
                builder.o1(columnInfo.authorColKey, cacheauthor);
            } else {
                io.realm.AuthorDetailColumnInfo authorDetailColumnInfo = (io.realm.AuthorDetailColumnInfo) realm.R0().e(Author.class);
                builder.o1(columnInfo.authorColKey, i3_2.copyOrUpdate(realm, authorDetailColumnInfo, authorObj, true, cache, flags));
            }
        }
        builder.q1(columnInfo.videoPlatformColKey, newObject.getVideoPlatform());

        Editor editorObj = newObject.getEditor();
        if (editorObj == null) {
            builder.n1(columnInfo.editorColKey);
        } else {
            Editor cacheeditor = (Editor) cache.get(editorObj);
            if (cacheeditor != null) {
                builder.o1(columnInfo.editorColKey, cacheeditor);
            } else {
                io.realm.EditorDetailColumnInfo editorDetailColumnInfo = (io.realm.EditorDetailColumnInfo) realm.R0().e(Editor.class);
                builder.o1(columnInfo.editorColKey, m3_2.copyOrUpdate(realm, editorDetailColumnInfo, editorObj, true, cache, flags));
            }
        }
        Reviewer reviewerObj = newObject.getReviewer();
        if (reviewerObj == null) {
            builder.n1(columnInfo.reviewerColKey);
        } else {
            Reviewer cachereviewer = (Reviewer) cache.get(reviewerObj);
            if (cachereviewer != null) {
                builder.o1(columnInfo.reviewerColKey, cachereviewer);
            } else {
                io.realm.ReviewerDetailColumnInfo reviewerDetailColumnInfo = (io.realm.ReviewerDetailColumnInfo) realm.R0().e(Reviewer.class);
                builder.o1(columnInfo.reviewerColKey, i4_2.copyOrUpdate(realm, reviewerDetailColumnInfo, reviewerObj, true, cache, flags));
            }
        }
        builder.q1(columnInfo.tagColKey, newObject.getTag());
        builder.q1(columnInfo.tagEnColKey, newObject.getTagEn());
        builder.l1(columnInfo.timestampEpochColKey, newObject.getTimestampEpoch());
        CardConfig confObj = newObject.getConf();
        if (confObj == null) {
            builder.n1(columnInfo.confColKey);
        } else {
            CardConfig cacheconf = (CardConfig) cache.get(confObj);
            if (cacheconf != null) {
                builder.o1(columnInfo.confColKey, cacheconf);
            } else {
                io.realm.ConfColumnInfo confColumnInfo = (io.realm.ConfColumnInfo) realm.R0().e(CardConfig.class);
                builder.o1(columnInfo.confColKey, k3_2.copyOrUpdate(realm, confColumnInfo, confObj, true, cache, flags));
            }
        }
        // Slides are gathered into a plain RealmList of managed items and handed to p1 as a whole.
        // A null source becomes an empty list here, whereas copy leaves the list alone when the
        // source is null.
        RealmList<Slide> slidesList = newObject.getSlides();
        if (slidesList != null) {
            RealmList<Slide> slidesManagedCopy = new RealmList<Slide>();
            for (int i = 0; i < slidesList.size(); i++) {
                Slide slidesItem = slidesList.get(i);
                Slide cacheslides = (Slide) cache.get(slidesItem);
                if (cacheslides != null) {
                    slidesManagedCopy.add(cacheslides);
                } else {
                    slidesManagedCopy.add(k4_2.copyOrUpdate(realm, (io.realm.SlidesColumnInfo) realm.R0().e(Slide.class), slidesItem, true, cache, flags));
                }
            }
            builder.p1(columnInfo.slidesColKey, slidesManagedCopy);
        } else {
            builder.p1(columnInfo.slidesColKey, new RealmList<Slide>());
        }
        builder.h1(columnInfo.isBookmarkColKey, newObject.isBookmark());
        // t1() runs only after every column has been added to the builder; realmObject already
        // points at the row being rewritten.
        builder.t1();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when I5(this) is false. Otherwise it lists every field in schema
     * order inside "RelatedTimeline = proxy[...]". Links print their table name, such as
     * VideoDetail or Conf, rather than their content, and lists print only their size, so an
     * object with two slides shows {slides:RealmList<Slides>[2]}. Each nullable getter is called
     * twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RelatedTimeline = proxy[");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoData:");
        stringBuilder.append(getVideoData() != null ? "VideoDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(getCaption() != null ? getCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyId:");
        stringBuilder.append(getStoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyTitle:");
        stringBuilder.append(getStoryTitle() != null ? getStoryTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(getSubTitle() != null ? getSubTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl() != null ? getUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(getLanguage() != null ? getLanguage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        // getText().size() is called without a null test, relying on getText returning a wrapper.
        stringBuilder.append("RealmList<String>[").append(getText().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{html:");
        stringBuilder.append("RealmList<String>[").append(getHtml().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb:");
        stringBuilder.append(getThumb() != null ? getThumb() : "null");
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
        stringBuilder.append("{author:");
        stringBuilder.append(getAuthor() != null ? "AuthorDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoPlatform:");
        stringBuilder.append(getVideoPlatform() != null ? getVideoPlatform() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{editor:");
        stringBuilder.append(getEditor() != null ? "EditorDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reviewer:");
        stringBuilder.append(getReviewer() != null ? "ReviewerDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagEn:");
        stringBuilder.append(getTagEn() != null ? getTagEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestampEpoch:");
        stringBuilder.append(getTimestampEpoch() != null ? getTimestampEpoch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conf:");
        stringBuilder.append(getConf() != null ? "Conf" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slides:");
        // Prints RealmList<Slides>, using the table name, although the Java element type is Slide.
        stringBuilder.append("RealmList<Slides>[").append(getSlides().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBookmark:");
        stringBuilder.append(isBookmark());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Mixes the realm path J0(), the table name o() and the row key O() with the 17/31 scheme, so
     * the hash identifies the row, not the field values. Example: both names null and row key 5
     * give 17*31=527, 527*31=16337, 16337*31+5=506452. The key is folded as key ^ (key >>> 32)
     * before the int cast, so key 4294967297 gives 4294967296, whose low 32 bits are 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly e4_2 and they share the realm path, the
     * U0() value, the version IDs read through r, the table name and the row key. A plain Article
     * with identical data is never equal. Two proxies for one row whose realms are at different
     * versions compare unequal, even though hashCode ignores versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Class identity, not instanceof, is used, so a subclass instance never equals this proxy.
        if (o == null || e4_2.class != o.getClass()) return false;

        e4_2 aRelatedTimeline = (e4_2)o;

        BaseRealm otherRealm = aRelatedTimeline.proxyState.e();
        BaseRealm thisRealm = proxyState.e();
        String path = thisRealm.J0();
        String otherPath = otherRealm.J0();
        // Two null paths count as equal; a null on only one side counts as different.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (thisRealm.U0() != otherRealm.U0()) return false;
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aRelatedTimeline.proxyState.f().l().o();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are compared last, once realm, version and table are known to match.
        if (proxyState.f().O() != aRelatedTimeline.proxyState.f().O()) return false;

        return true;
    }
}
