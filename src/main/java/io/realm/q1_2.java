/*
 * Maps the Article model onto the "NewsStory" table, and the getter names often differ from the
 * column names. For example, getImageUrl reads "thumb" and getVotes reads the primary key
 * "storyId", so always go by the a_2 field an accessor passes. The nested a_2 holds one column key
 * per stored property, and every instance accessor reads or writes the current row through the
 * ProxyState in A using those keys. The static methods work on whole objects: c6 declares the
 * schema, Y5, Z5 and h6 copy an unmanaged Article in (creating a row or updating one found by
 * storyId), e6 and f6 write rows through Table natives, and b6 builds a detached copy. The copy,
 * detach and insert methods share a caller-supplied cache map so that shared or cyclic references
 * resolve to one result.
 */
package io.realm;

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
import app.model.Article;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy backing {@link Article} objects stored in the "NewsStory" table.
 */
public class q1_2 extends Article implements RealmObjectProxy {

    /**
     * Holds the column keys for the 25 NewsStory properties. Instances are built from a schema by
     * a6 and shared with proxies through t5, which casts the context's column info to this type.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Fields e through C take the result of a() for each property in declaration order:
         * description, timestamp, videoData, caption, storyId, storyTitle, subTitle, url,
         * language, text, html, thumb, imageUrl, largeImageUrl, author, videoPlatform, editor,
         * reviewer, tag, tagEn, timestampEpoch, conf, slides, isBookmark, isRelatedTimeline.
         */
        long e;
        long f;
        long g;
        long h;
        /**
         * Key of "storyId", the integer primary key that Z5, e6 and f6 search on and that setVotes
         * refuses to change on a finished object.
         */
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
        long x;
        long y;
        long z;
        /**
         * Key of "slides", the list of Slide links; row.E is used for it rather than the
         * string-list call H.
         */
        long A;
        long B;
        long C;

        /**
         * Looks up the NewsStory schema entry once and stores one value per property. The string
         * given to a() must match a property declared in c6.
         */
        a_2(OsSchemaInfo schemaInfo) {
            // The 25 passed here equals the number of fields assigned below and the property count
            // given to the schema builder in c6; all three must change together when a property is
            // added.
            super(25);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("NewsStory");
            // Each call passes the property name twice and keeps the result as the column argument
            // used by getters, setters and the Table native calls.
            this.e = a("description", "description", objectSchemaInfo);
            this.f = a("timestamp", "timestamp", objectSchemaInfo);
            this.g = a("videoData", "videoData", objectSchemaInfo);
            this.h = a("caption", "caption", objectSchemaInfo);
            this.i = a("storyId", "storyId", objectSchemaInfo);
            this.j = a("storyTitle", "storyTitle", objectSchemaInfo);
            this.k = a("subTitle", "subTitle", objectSchemaInfo);
            this.l = a("url", "url", objectSchemaInfo);
            this.m = a("language", "language", objectSchemaInfo);
            this.n = a("text", "text", objectSchemaInfo);
            this.o = a("html", "html", objectSchemaInfo);
            this.p = a("thumb", "thumb", objectSchemaInfo);
            this.q = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.r = a("largeImageUrl", "largeImageUrl", objectSchemaInfo);
            this.s = a("author", "author", objectSchemaInfo);
            this.t = a("videoPlatform", "videoPlatform", objectSchemaInfo);
            this.u = a("editor", "editor", objectSchemaInfo);
            this.v = a("reviewer", "reviewer", objectSchemaInfo);
            this.w = a("tag", "tag", objectSchemaInfo);
            this.x = a("tagEn", "tagEn", objectSchemaInfo);
            this.y = a("timestampEpoch", "timestampEpoch", objectSchemaInfo);
            this.z = a("conf", "conf", objectSchemaInfo);
            this.A = a("slides", "slides", objectSchemaInfo);
            this.B = a("isBookmark", "isBookmark", objectSchemaInfo);
            this.C = a("isRelatedTimeline", "isRelatedTimeline", objectSchemaInfo);
        }

        /**
         * Copies every one of the 25 keys from src to dst; a field added to a_2 but not listed
         * here would keep its old value in dst.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be a_2 instances; any other ColumnInfo subtype fails with
            // ClassCastException at these casts.
            final a_2 srcInfo = (a_2) src;
            final a_2 dstInfo = (a_2) dst;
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
            dstInfo.x = srcInfo.x;
            dstInfo.y = srcInfo.y;
            dstInfo.z = srcInfo.z;
            dstInfo.A = srcInfo.A;
            dstInfo.B = srcInfo.B;
            dstInfo.C = srcInfo.C;
        }
    }

    /**
     * Column keys for this proxy's table, assigned in t5 from the shared object context and read
     * by every accessor as z.e through z.C.
     */
    private a_2 z;
    /**
     * Per-proxy state; f() yields the Row the accessors read and write, and e() yields the realm,
     * which setters cast to Realm.
     */
    private ProxyState<Article> A;
    /**
     * Cached list wrapper for the "text" string list, created on the first getTags call and
     * returned as the same instance afterwards.
     */
    private RealmList<String> B;
    /**
     * Cached list wrapper for the "html" string list, filled lazily by getKeywords.
     */
    private RealmList<String> C;
    /**
     * Cached list wrapper for the "slides" link list, filled lazily by getComments.
     */
    private RealmList<Slide> D;

    /**
     * Requires A to be non-null already; t5 is the only code here that assigns it, and the call
     * below would throw NullPointerException otherwise.
     */
    q1_2() {
        A.k();
    }

    /**
     * Initialises z and A from the object context held by BaseRealm.v. Because it returns at once
     * when A is already set, repeated calls leave the first state in place.
     */
    @Override
    public void t5() {
        if (A != null) {
            return;
        }
        // The context is loaded by objectContext.g in Z5 and g6 before a proxy is constructed, so
        // that is the state read here.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // The column info in the context must be an a_2 built for NewsStory, or this cast fails.
        z = (a_2) context.c();
        // The ProxyState is created before the four values from the context are copied into it, so
        // each setter call has a target.
        A = new ProxyState<Article>(this);
        A.m(context.e());
        A.n(context.f());
        A.j(context.b());
        A.l(context.d());
    }

    /**
     * Reads the "thumb" column (z.p). Like every accessor, it first calls v() on the realm from
     * A.e() before touching the row.
     */
    @Override
    public String getImageUrl() {
        A.e().v();
        return A.f().C(z.p);
    }

    /**
     * Writes the "thumb" column. A.g() chooses between two paths. When it is true, the write goes
     * through the row's table (row.l()) with row key row.O() and a trailing true. When it is
     * false, v() runs on the realm and the Row itself is written. A null value is stored as an
     * explicit null on both paths.
     */
    @Override
    public void setImageUrl(String value) {
        if (A.g()) {
            // When A.c() is false the value is dropped without any error, so code relying on this
            // setter in that phase must check A.c() itself.
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            // On the table path, B writes null and C writes the string, each addressed by column
            // key plus row key.
            if (value == null) {
                row.l().B(z.p, row.O(), true);
            } else {
                row.l().C(z.p, row.O(), value, true);
            }
        } else {
            // On the row path, p writes null and g writes the string; v() runs first, as in the
            // getters.
            A.e().v();
            if (value == null) {
                A.f().p(z.p);
            } else {
                A.f().g(z.p, value);
            }
        }
    }

    /**
     * Reads the "subTitle" column (z.k), not a column named after the getter.
     */
    @Override
    public String getLinkValue() {
        A.e().v();
        return A.f().C(z.k);
    }

    /**
     * Writes "subTitle" using the same two-path pattern as setImageUrl; null becomes a stored
     * null.
     */
    @Override
    public void setLinkValue(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.k, row.O(), true);
            } else {
                row.l().C(z.k, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.k);
            } else {
                A.f().g(z.k, value);
            }
        }
    }

    /**
     * Reads the "url" column (z.l).
     */
    @Override
    public String getDescription() {
        A.e().v();
        return A.f().C(z.l);
    }

    /**
     * Writes "url" through the two-path pattern; when A.g() holds but A.c() does not, nothing is
     * written.
     */
    @Override
    public void setDescription(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.l, row.O(), true);
            } else {
                row.l().C(z.l, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.l);
            } else {
                A.f().g(z.l, value);
            }
        }
    }

    /**
     * Reads the "storyTitle" column (z.j).
     */
    @Override
    public String getAuthor() {
        A.e().v();
        return A.f().C(z.j);
    }

    /**
     * Writes "storyTitle"; the table path uses B/C on row.l(), and the row path uses p/g.
     */
    @Override
    public void setAuthor(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.j, row.O(), true);
            } else {
                row.l().C(z.j, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.j);
            } else {
                A.f().g(z.j, value);
            }
        }
    }

    /**
     * Reads the "caption" column (z.h), one of the few accessors whose name matches its column.
     */
    @Override
    public String getCaption() {
        A.e().v();
        return A.f().C(z.h);
    }

    /**
     * Writes "caption" with the same null handling as the other string setters.
     */
    @Override
    public void setCaption(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.h, row.O(), true);
            } else {
                row.l().C(z.h, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.h);
            } else {
                A.f().g(z.h, value);
            }
        }
    }

    /**
     * Reads the "tagEn" column (z.x).
     */
    @Override
    public String getTagEn() {
        A.e().v();
        return A.f().C(z.x);
    }

    /**
     * Writes "tagEn" through the shared two-path pattern.
     */
    @Override
    public void setTagEn(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.x, row.O(), true);
            } else {
                row.l().C(z.x, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.x);
            } else {
                A.f().g(z.x, value);
            }
        }
    }

    /**
     * Reads the "description" column (z.e), the first property in the schema.
     */
    @Override
    public String getThumbnail() {
        A.e().v();
        return A.f().C(z.e);
    }

    /**
     * Writes "description"; Y5 and h6 read getThumbnail to fill this same column.
     */
    @Override
    public void setThumbnail(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.e, row.O(), true);
            } else {
                row.l().C(z.e, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.e);
            } else {
                A.f().g(z.e, value);
            }
        }
    }

    /**
     * Reads the "timestamp" column (z.f), which the schema declares as a STRING, not a number.
     */
    @Override
    public String getCountry() {
        A.e().v();
        return A.f().C(z.f);
    }

    /**
     * Writes "timestamp" as a string; a null argument clears the stored value.
     */
    @Override
    public void setCountry(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.f, row.O(), true);
            } else {
                row.l().C(z.f, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.f);
            } else {
                A.f().g(z.f, value);
            }
        }
    }

    /**
     * Returns the ImageSet linked through "videoData", or null when n() reports the link column
     * empty for this row.
     */
    @Override
    public ImageSet getVideo() {
        A.e().v();
        if (A.f().n(z.g)) {
            return null;
        }
        // The linked object is fetched by the target row key from z(z.g). The call passes false
        // and an empty list of names, the same two values g6 and Z5 give objectContext.g.
        return A.e().k0(ImageSet.class, A.f().z(z.g), false, Collections.<String>emptyList());
    }

    /**
     * Links an ImageSet through "videoData". Null clears the link, and otherwise the target's row
     * key is stored. On the A.g() path the value may first be passed through realm.e1.
     */
    @Override
    public void setVideo(ImageSet value) {
        // The cast assumes A.e() holds a Realm; realm is only used on the A.g() path.
        Realm realm = (Realm) A.e();
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            // When A.d() contains "videoData", the call returns without writing, so the existing
            // link is kept whatever value is.
            if (A.d().contains("videoData")) {
                return;
            }

            // A value for which RealmObject.H5 is false is replaced by the result of
            // realm.e1(value), and that result, not the caller's object, is what gets linked.
            if (value != null) {
                if (!RealmObject.H5(value)) {
                    value = realm.e1(value);
                }
            }

            Row row = A.f();
            // Null is handled before A.b, so a cleared link never reaches the check on the target.
            if (value == null) {
                row.N(z.g);
                return;
            }
            // A.b(value) runs on each non-null target before its row key is read, on both paths.
            A.b(value);

            // The target's row key comes from its own ProxyState (G3().f().O()), so value must be
            // a RealmObjectProxy at this point or the cast throws.
            row.l().z(z.g, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
        } else {
            // On the row path no e1 conversion happens, so value must already be a proxy for the
            // cast below to succeed.
            A.e().v();
            if (value == null) {
                A.f().N(z.g);
                return;
            }
            A.b(value);

            A.f().D(z.g, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    /**
     * Reads the primary key "storyId" (z.i) and narrows the stored long to int. A stored
     * 4294967297 therefore comes back as 1.
     */
    @Override
    public int getVotes() {
        A.e().v();
        return (int) A.f().B(z.i);
    }

    /**
     * Never writes anything. When A.g() is true the value is ignored, and the key is instead given
     * at row creation (k1 in Y5 and h6, createRowWithPrimaryKey in e6 and f6).
     */
    @Override
    public void setVotes(int value) {
        // The primary key may only be set while the object is being constructed.
        if (!A.g()) {
            // v() runs before the exception, matching the order of every other accessor on this
            // path.
            A.e().v();
            throw new RealmException("Primary key field 'storyId' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the "largeImageUrl" column (z.r).
     */
    @Override
    public String getTitle() {
        A.e().v();
        return A.f().C(z.r);
    }

    /**
     * Writes "largeImageUrl" through the two-path pattern.
     */
    @Override
    public void setTitle(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.r, row.O(), true);
            } else {
                row.l().C(z.r, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.r);
            } else {
                A.f().g(z.r, value);
            }
        }
    }

    /**
     * Returns the Author linked through the "author" column (z.s), or null when that link is
     * empty.
     */
    @Override
    public Author getCategory() {
        A.e().v();
        if (A.f().n(z.s)) {
            return null;
        }
        return A.e().k0(Author.class, A.f().z(z.s), false, Collections.<String>emptyList());
    }

    /**
     * Links an Author through "author". The steps match setVideo: skip if "author" is in A.d(),
     * convert with e1 when H5 is false, clear on null, else call A.b and store the row key.
     */
    @Override
    public void setCategory(Author value) {
        Realm realm = (Realm) A.e();
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            // The name checked here is the column name "author", not the accessor name "category".
            if (A.d().contains("author")) {
                return;
            }

            if (value != null) {
                if (!RealmObject.H5(value)) {
                    value = realm.e1(value);
                }
            }

            Row row = A.f();
            if (value == null) {
                row.N(z.s);
                return;
            }
            A.b(value);

            row.l().z(z.s, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
        } else {
            A.e().v();
            if (value == null) {
                A.f().N(z.s);
                return;
            }
            A.b(value);

            A.f().D(z.s, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    /**
     * Reads the "videoPlatform" column (z.t).
     */
    @Override
    public String getLink() {
        A.e().v();
        return A.f().C(z.t);
    }

    /**
     * Writes "videoPlatform"; null becomes a stored null.
     */
    @Override
    public void setLink(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.t, row.O(), true);
            } else {
                row.l().C(z.t, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.t);
            } else {
                A.f().g(z.t, value);
            }
        }
    }

    /**
     * Returns the Editor linked through the "editor" column (z.u), or null when it is empty.
     */
    @Override
    public Editor getLocation() {
        A.e().v();
        if (A.f().n(z.u)) {
            return null;
        }
        return A.e().k0(Editor.class, A.f().z(z.u), false, Collections.<String>emptyList());
    }

    /**
     * Links an Editor through "editor" with the same skip, conversion and null rules as setVideo.
     */
    @Override
    public void setLocation(Editor value) {
        Realm realm = (Realm) A.e();
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            // The A.d() check uses the column name "editor".
            if (A.d().contains("editor")) {
                return;
            }

            if (value != null) {
                if (!RealmObject.H5(value)) {
                    value = realm.e1(value);
                }
            }

            Row row = A.f();
            if (value == null) {
                row.N(z.u);
                return;
            }
            A.b(value);

            row.l().z(z.u, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
        } else {
            A.e().v();
            if (value == null) {
                A.f().N(z.u);
                return;
            }
            A.b(value);

            A.f().D(z.u, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    /**
     * Returns the Reviewer linked through the "reviewer" column (z.v), or null when it is empty.
     */
    @Override
    public Reviewer getStatus() {
        A.e().v();
        if (A.f().n(z.v)) {
            return null;
        }
        return A.e().k0(Reviewer.class, A.f().z(z.v), false, Collections.<String>emptyList());
    }

    /**
     * Links a Reviewer through "reviewer"; a null value clears the link with N on either path.
     */
    @Override
    public void setStatus(Reviewer value) {
        Realm realm = (Realm) A.e();
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            if (A.d().contains("reviewer")) {
                return;
            }

            if (value != null) {
                if (!RealmObject.H5(value)) {
                    value = realm.e1(value);
                }
            }

            Row row = A.f();
            if (value == null) {
                row.N(z.v);
                return;
            }
            A.b(value);

            row.l().z(z.v, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
        } else {
            A.e().v();
            if (value == null) {
                A.f().N(z.v);
                return;
            }
            A.b(value);

            A.f().D(z.v, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    /**
     * Reads the "tag" column (z.w).
     */
    @Override
    public String getBody() {
        A.e().v();
        return A.f().C(z.w);
    }

    /**
     * Writes "tag" through the shared two-path pattern.
     */
    @Override
    public void setBody(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.w, row.O(), true);
            } else {
                row.l().C(z.w, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.w);
            } else {
                A.f().g(z.w, value);
            }
        }
    }

    /**
     * Returns the CardConfig linked through the "conf" column (z.z), or null when it is empty.
     */
    @Override
    public CardConfig getSource() {
        A.e().v();
        if (A.f().n(z.z)) {
            return null;
        }
        return A.e().k0(CardConfig.class, A.f().z(z.z), false, Collections.<String>emptyList());
    }

    /**
     * Links a CardConfig through "conf", following the same order as setVideo: the A.d() check,
     * then e1, then A.b, then the write.
     */
    @Override
    public void setSource(CardConfig value) {
        Realm realm = (Realm) A.e();
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            // The A.d() check uses the column name "conf".
            if (A.d().contains("conf")) {
                return;
            }

            if (value != null) {
                if (!RealmObject.H5(value)) {
                    value = realm.e1(value);
                }
            }

            Row row = A.f();
            if (value == null) {
                row.N(z.z);
                return;
            }
            A.b(value);

            row.l().z(z.z, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
        } else {
            A.e().v();
            if (value == null) {
                A.f().N(z.z);
                return;
            }
            A.b(value);

            A.f().D(z.z, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    /**
     * Reads "timestampEpoch" (z.y) as a nullable Long. J() is checked first so an empty cell
     * yields null, not the result of B().
     */
    @Override
    public Long getUpdatedAt() {
        A.e().v();
        if (A.f().J(z.y)) {
            return null;
        }
        return A.f().B(z.y);
    }

    /**
     * Writes "timestampEpoch". A and F store the long, while B and p store null, mirroring the
     * string setters but with integer writes.
     */
    @Override
    public void setUpdatedAt(Long value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.y, row.O(), true);
            } else {
                row.l().A(z.y, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.y);
            } else {
                A.f().F(z.y, value);
            }
        }
    }

    /**
     * Reads the "imageUrl" column (z.q).
     */
    @Override
    public String getUuid() {
        A.e().v();
        return A.f().C(z.q);
    }

    /**
     * Writes "imageUrl" through the two-path pattern.
     */
    @Override
    public void setUuid(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.q, row.O(), true);
            } else {
                row.l().C(z.q, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.q);
            } else {
                A.f().g(z.q, value);
            }
        }
    }

    /**
     * Reads the "language" column (z.m).
     */
    @Override
    public String getHeadline() {
        A.e().v();
        return A.f().C(z.m);
    }

    /**
     * Writes "language"; null becomes a stored null.
     */
    @Override
    public void setHeadline(String value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            if (value == null) {
                row.l().B(z.m, row.O(), true);
            } else {
                row.l().C(z.m, row.O(), value, true);
            }
        } else {
            A.e().v();
            if (value == null) {
                A.f().p(z.m);
            } else {
                A.f().g(z.m, value);
            }
        }
    }

    /**
     * Returns a live list over the "text" column. The wrapper is created once from H(z.n,
     * STRING_LIST) and kept in B, so later calls return the same instance.
     */
    @Override
    public RealmList<String> getTags() {
        A.e().v();
        if (B != null) {
            return B;
        } else {
            OsList osList = A.f().H(z.n, RealmFieldType.STRING_LIST);
            B = new RealmList<String>(String.class, osList, A.e());
            return B;
        }
    }

    /**
     * Replaces the whole "text" list. On the A.g() path it first returns when A.c() is false or
     * "text" is in A.d(); after that, both paths run the same rebuild.
     */
    @Override
    public void setTags(RealmList<String> value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            if (A.d().contains("text")) {
                return;
            }
        }
        // v() runs on both paths here, unlike the scalar setters where only the row path calls it.
        A.e().v();
        OsList osList = A.f().H(z.n, RealmFieldType.STRING_LIST);
        // The list is always cleared before refilling, so passing ["a", null, "b"] leaves exactly
        // a, null, b, and passing null leaves it empty.
        osList.H();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            // Null elements are added with h() and others with l(item), so nulls keep their
            // positions.
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Returns a live list over the "html" column, cached in C after the first call.
     */
    @Override
    public RealmList<String> getKeywords() {
        A.e().v();
        if (C != null) {
            return C;
        } else {
            OsList osList = A.f().H(z.o, RealmFieldType.STRING_LIST);
            C = new RealmList<String>(String.class, osList, A.e());
            return C;
        }
    }

    /**
     * Replaces the whole "html" list with the same skip checks and clear-then-append rebuild as
     * setTags.
     */
    @Override
    public void setKeywords(RealmList<String> value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            // The A.d() check uses the column name "html".
            if (A.d().contains("html")) {
                return;
            }
        }
        A.e().v();
        OsList osList = A.f().H(z.o, RealmFieldType.STRING_LIST);
        osList.H();
        if (value == null) {
            return;
        }
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String item = it.next();
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Returns a live list of Slide links over "slides", built once from E(z.A) and cached in D.
     */
    @Override
    public RealmList<Slide> getComments() {
        A.e().v();
        if (D != null) {
            return D;
        } else {
            OsList osList = A.f().E(z.A);
            D = new RealmList<Slide>(Slide.class, osList, A.e());
            return D;
        }
    }

    /**
     * Replaces the "slides" links. When the new list has the same length as the stored one, slots
     * are overwritten in place; otherwise the stored list is cleared and refilled.
     */
    @Override
    public void setComments(RealmList<Slide> value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            // On the A.g() path, a "slides" entry in A.d() leaves the stored list unchanged.
            if (A.d().contains("slides")) {
                return;
            }

            // When value.v() is false, a fresh list is built in which each non-null item with
            // RealmObject.H5 false is replaced by realm.e1(item); nulls and other items are copied
            // as they are.
            if (value != null && !value.v()) {
                Realm realm = (Realm) A.e();
                RealmList<Slide> original = value;
                value = new RealmList<Slide>();
                for (Slide item : original) {
                    if (item != null && !RealmObject.H5(item)) {
                        item = realm.e1(item);
                    }
                    value.add(item);
                }
            }
        }

        A.e().v();
        OsList osList = A.f().E(z.A);
        // For example, a stored list of 3 and a new list of 3 are updated slot by slot with S(i,
        // key). A new list of 2 goes to the other branch instead.
        if (value != null && value.size() == osList.V()) {
            // Lists of equal length are updated element by element
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Slide linkedObject = value.get(i);
                // A.b runs on each element before its row key is taken, as in the single-link
                // setters.
                A.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            // The clear happens before the null check, so a null argument leaves "slides" empty;
            // the new items are then appended with k in order.
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Slide linkedObject = value.get(i);
                A.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    /**
     * Reads the boolean "isBookmark" column (z.B).
     */
    @Override
    public boolean isFeatured() {
        A.e().v();
        return A.f().x(z.B);
    }

    /**
     * Writes "isBookmark"; there is no null case because the parameter is a primitive and the
     * schema marks the column required.
     */
    @Override
    public void setFeatured(boolean value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            // The table path uses x with the row key and a trailing true, while the row path uses
            // r directly.
            row.l().x(z.B, row.O(), value, true);
        } else {
            A.e().v();
            A.f().r(z.B, value);
        }
    }

    /**
     * Reads the boolean "isRelatedTimeline" column (z.C).
     */
    @Override
    public boolean isPublished() {
        A.e().v();
        return A.f().x(z.C);
    }

    /**
     * Writes "isRelatedTimeline" through the same two paths as setFeatured.
     */
    @Override
    public void setPublished(boolean value) {
        if (A.g()) {
            if (!A.c()) {
                return;
            }
            Row row = A.f();
            row.l().x(z.C, row.O(), value, true);
        } else {
            A.e().v();
            A.f().r(z.C, value);
        }
    }

    /**
     * Exposes A so that other code can reach this object's row and realm, as the link setters do
     * through G3().f().O().
     */
    @Override
    public ProxyState<?> G3() {
        return A;
    }

    /**
     * Returns the schema built once into E when the class was initialised.
     */
    public static OsObjectSchemaInfo d6() {
        return E;
    }

    /**
     * Declares the NewsStory table with 25 properties in the same order as a_2. Link and list
     * properties name their target tables ("VideoDetail", "AuthorDetail", "EditorDetail",
     * "ReviewerDetail", "Conf", "Slides").
     */
    private static OsObjectSchemaInfo c6() {
        // The 25 here must match super(25) in a_2 and the number of builder calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NewsStory", false, 25, 0);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "timestamp", RealmFieldType.STRING, false, false, false);
        builder.a("", "videoData", RealmFieldType.OBJECT, "VideoDetail");
        builder.b("", "caption", RealmFieldType.STRING, false, false, false);
        // storyId is the only property given true as its first flag; the lookups by column i in
        // Z5, e6 and f6 treat it as the primary key.
        builder.b("", "storyId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "storyTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        builder.b("", "language", RealmFieldType.STRING, false, false, false);
        // "text" and "html" are declared through c as STRING_LIST, the type that getTags and
        // getKeywords pass to H.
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
        // "slides" is declared as a LIST of "Slides" links, read through E rather than H.
        builder.a("", "slides", RealmFieldType.LIST, "Slides");
        // The two booleans end with true, like storyId; the string properties all end with false.
        builder.b("", "isBookmark", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isRelatedTimeline", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Builds column info from a schema. The schema must contain a NewsStory table, because the a_2
     * constructor looks it up by that name.
     */
    public static a_2 a6(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Static initialisers run in source order, so E is built when the class loads and before d6
     * can be called from outside.
     */
    private static final OsObjectSchemaInfo E = c6();

    /**
     * Creates a new managed row from an unmanaged Article. Scalars and string lists go into the
     * builder, the row is created and wrapped, and then each link is set. Returns the cached proxy
     * if newObject was already copied in this run.
     */
    public static Article Y5(Realm realm, a_2 columnInfo, Article newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is keyed by the source object. Because it is consulted first, two fields
        // pointing at the same Article produce one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        // The table is chosen by the Article class, so the builder targets NewsStory.
        Table table = realm.q1(Article.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);


        // Add all non-"object reference" fields
        builder.q1(columnInfo.e, newObject.getThumbnail());
        builder.q1(columnInfo.f, newObject.getCountry());
        builder.q1(columnInfo.h, newObject.getCaption());
        // The primary key is supplied here through the builder, since setVotes writes nothing.
        builder.k1(columnInfo.i, newObject.getVotes());
        builder.q1(columnInfo.j, newObject.getAuthor());
        builder.q1(columnInfo.k, newObject.getLinkValue());
        builder.q1(columnInfo.l, newObject.getDescription());
        builder.q1(columnInfo.m, newObject.getHeadline());
        // r1 passes each string list whole; a null list is handed to the builder unchanged.
        builder.r1(columnInfo.n, newObject.getTags());
        builder.r1(columnInfo.o, newObject.getKeywords());
        builder.q1(columnInfo.p, newObject.getImageUrl());
        builder.q1(columnInfo.q, newObject.getUuid());
        builder.q1(columnInfo.r, newObject.getTitle());
        builder.q1(columnInfo.t, newObject.getLink());
        builder.q1(columnInfo.w, newObject.getBody());
        builder.q1(columnInfo.x, newObject.getTagEn());
        // l1 takes the nullable Long, so a null updatedAt reaches the builder as null.
        builder.l1(columnInfo.y, newObject.getUpdatedAt());
        builder.h1(columnInfo.B, newObject.isFeatured());
        builder.h1(columnInfo.C, newObject.isPublished());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        q1_2 realmObjectCopy = g6(realm, builder.s1());
        // Caching the copy before the links are set lets a link that leads back to newObject find
        // this proxy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageSet videoObj = newObject.getVideo();
        // A null source link is copied as an explicit clear through the proxy's own setter.
        if (videoObj == null) {
            realmObjectCopy.setVideo(null);
        } else {
            ImageSet cachevideo = (ImageSet) cache.get(videoObj);
            if (cachevideo != null) {
                realmObjectCopy.setVideo(cachevideo);
            } else {
                // An uncached target is copied by u4_2.M5 with its column info from the schema,
                // and the update flag and cache are passed through, so nested objects follow the
                // same rules.
                realmObjectCopy.setVideo(u4_2.M5(realm, (u4_2.a_2) realm.R0().e(ImageSet.class), videoObj, update, cache, flags));
            }
        }
        Author categoryObj = newObject.getCategory();
        if (categoryObj == null) {
            realmObjectCopy.setCategory(null);
        } else {
            Author cachecategory = (Author) cache.get(categoryObj);
            if (cachecategory != null) {
                realmObjectCopy.setCategory(cachecategory);
            } else {
                realmObjectCopy.setCategory(i3_2.L5(realm, (i3_2.a_2) realm.R0().e(Author.class), categoryObj, update, cache, flags));
            }
        }
        Editor locationObj = newObject.getLocation();
        if (locationObj == null) {
            realmObjectCopy.setLocation(null);
        } else {
            Editor cachelocation = (Editor) cache.get(locationObj);
            if (cachelocation != null) {
                realmObjectCopy.setLocation(cachelocation);
            } else {
                realmObjectCopy.setLocation(m3_2.K5(realm, (m3_2.a_2) realm.R0().e(Editor.class), locationObj, update, cache, flags));
            }
        }
        Reviewer statusObj = newObject.getStatus();
        if (statusObj == null) {
            realmObjectCopy.setStatus(null);
        } else {
            Reviewer cachestatus = (Reviewer) cache.get(statusObj);
            if (cachestatus != null) {
                realmObjectCopy.setStatus(cachestatus);
            } else {
                realmObjectCopy.setStatus(i4_2.K5(realm, (i4_2.a_2) realm.R0().e(Reviewer.class), statusObj, update, cache, flags));
            }
        }
        CardConfig sourceObj = newObject.getSource();
        if (sourceObj == null) {
            realmObjectCopy.setSource(null);
        } else {
            CardConfig cachesource = (CardConfig) cache.get(sourceObj);
            if (cachesource != null) {
                realmObjectCopy.setSource(cachesource);
            } else {
                realmObjectCopy.setSource(k3_2.O5(realm, (k3_2.a_2) realm.R0().e(CardConfig.class), sourceObj, update, cache, flags));
            }
        }
        // A null source list skips this block and leaves the new row's list as the builder made
        // it. A non-null list is cleared and rebuilt item by item from cached or newly copied
        // Slides.
        RealmList<Slide> commentsList = newObject.getComments();
        if (commentsList != null) {
            RealmList<Slide> commentsRealmList = realmObjectCopy.getComments();
            commentsRealmList.clear();
            for (int i = 0; i < commentsList.size(); i++) {
                Slide commentsItem = commentsList.get(i);
                Slide cachecomments = (Slide) cache.get(commentsItem);
                if (cachecomments != null) {
                    commentsRealmList.add(cachecomments);
                } else {
                    commentsRealmList.add(k4_2.M5(realm, (k4_2.a_2) realm.R0().e(Slide.class), commentsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Copies an Article into realm, or updates the existing row with the same storyId when update
     * is true. Objects already in this realm are returned as they are.
     */
    public static Article Z5(Realm realm, a_2 columnInfo, Article object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.G5 is false take the short cut below; any other
        // object goes straight to the cache and lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            //noinspection ConstantConditions
            if (proxy.G3().e() != null) {
                BaseRealm otherRealm = proxy.G3().e();
                // Field o of the two realms is compared by reference, and a mismatch throws
                // IllegalArgumentException before anything is written.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal J0() values (equals() stores this as the path) mean the object already
                // belongs to this realm, so no copy is made.
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        // The shared context is taken before the cache check so the update branch can load it for
        // the new proxy.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        } else {
            q1_2 realmObject = null;
            boolean canUpdate = update;
            // With update false, no lookup happens and Y5 always creates a row.
            if (canUpdate) {
                Table table = realm.q1(Article.class);
                long j = columnInfo.i;
                // The row is found through table.c on the storyId column. For example, if storyId
                // 42 is absent, c returns -1, canUpdate becomes false and Y5 creates a new row for
                // 42.
                long rowIndex = table.c(j, object.getVotes());
                if (rowIndex == -1L) {
                    canUpdate = false;
                } else {
                    // The proxy is constructed between objectContext.g and a(), so t5 reads this
                    // realm, row and column info from the context.
                    try {
                        objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new q1_2();
                        // Caching the wrapper before h6 runs lets cyclic links back to object
                        // reuse it.
                        cache.put(object, realmObject);
                    } finally {
                        // a() runs in finally, so the context is reset even if construction
                        // throws.
                        objectContext.a();
                    }
                }
            }

            // h6 overwrites the found row; Y5 creates a fresh one.
            return (canUpdate) ? h6(realm, columnInfo, realmObject, object, cache, flags) : Y5(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Overwrites every column of realmObject's row with newObject's values, links and lists
     * included, in one builder pass finished by t1(). Returns the same realmObject it was given.
     */
    static Article h6(Realm realm, a_2 columnInfo, Article realmObject, Article newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.q1(Article.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All 25 properties are set here, so the stored row ends up mirroring newObject, nulls
        // included.
        builder.q1(columnInfo.e, newObject.getThumbnail());
        builder.q1(columnInfo.f, newObject.getCountry());
        ImageSet videoObj = newObject.getVideo();
        if (videoObj == null) {
            // n1 records an empty link for a null source field, so an old link is removed rather
            // than kept.
            builder.n1(columnInfo.g);
        } else {
            ImageSet cachevideo = (ImageSet) cache.get(videoObj);
            if (cachevideo != null) {
                builder.o1(columnInfo.g, cachevideo);
            } else {
                // Nested objects are copied with update fixed to true, so linked rows with
                // matching keys are overwritten too.
                builder.o1(columnInfo.g, u4_2.M5(realm, (u4_2.a_2) realm.R0().e(ImageSet.class), videoObj, true, cache, flags));
            }
        }
        builder.q1(columnInfo.h, newObject.getCaption());
        builder.k1(columnInfo.i, newObject.getVotes());
        builder.q1(columnInfo.j, newObject.getAuthor());
        builder.q1(columnInfo.k, newObject.getLinkValue());
        builder.q1(columnInfo.l, newObject.getDescription());
        builder.q1(columnInfo.m, newObject.getHeadline());
        builder.r1(columnInfo.n, newObject.getTags());
        builder.r1(columnInfo.o, newObject.getKeywords());
        builder.q1(columnInfo.p, newObject.getImageUrl());
        builder.q1(columnInfo.q, newObject.getUuid());
        builder.q1(columnInfo.r, newObject.getTitle());
        Author categoryObj = newObject.getCategory();
        if (categoryObj == null) {
            builder.n1(columnInfo.s);
        } else {
            Author cachecategory = (Author) cache.get(categoryObj);
            if (cachecategory != null) {
                builder.o1(columnInfo.s, cachecategory);
            } else {
                builder.o1(columnInfo.s, i3_2.L5(realm, (i3_2.a_2) realm.R0().e(Author.class), categoryObj, true, cache, flags));
            }
        }
        builder.q1(columnInfo.t, newObject.getLink());
        Editor locationObj = newObject.getLocation();
        if (locationObj == null) {
            builder.n1(columnInfo.u);
        } else {
            Editor cachelocation = (Editor) cache.get(locationObj);
            if (cachelocation != null) {
                builder.o1(columnInfo.u, cachelocation);
            } else {
                builder.o1(columnInfo.u, m3_2.K5(realm, (m3_2.a_2) realm.R0().e(Editor.class), locationObj, true, cache, flags));
            }
        }
        Reviewer statusObj = newObject.getStatus();
        if (statusObj == null) {
            builder.n1(columnInfo.v);
        } else {
            Reviewer cachestatus = (Reviewer) cache.get(statusObj);
            if (cachestatus != null) {
                builder.o1(columnInfo.v, cachestatus);
            } else {
                builder.o1(columnInfo.v, i4_2.K5(realm, (i4_2.a_2) realm.R0().e(Reviewer.class), statusObj, true, cache, flags));
            }
        }
        builder.q1(columnInfo.w, newObject.getBody());
        builder.q1(columnInfo.x, newObject.getTagEn());
        builder.l1(columnInfo.y, newObject.getUpdatedAt());
        CardConfig sourceObj = newObject.getSource();
        if (sourceObj == null) {
            builder.n1(columnInfo.z);
        } else {
            CardConfig cachesource = (CardConfig) cache.get(sourceObj);
            if (cachesource != null) {
                builder.o1(columnInfo.z, cachesource);
            } else {
                builder.o1(columnInfo.z, k3_2.O5(realm, (k3_2.a_2) realm.R0().e(CardConfig.class), sourceObj, true, cache, flags));
            }
        }
        RealmList<Slide> commentsList = newObject.getComments();
        if (commentsList != null) {
            // A new list of managed Slides is built first and then handed to the builder,
            // replacing the stored list in a single step.
            RealmList<Slide> commentsManagedList = new RealmList<Slide>();
            for (int i = 0; i < commentsList.size(); i++) {
                Slide commentsItem = commentsList.get(i);
                Slide cachecomments = (Slide) cache.get(commentsItem);
                if (cachecomments != null) {
                    commentsManagedList.add(cachecomments);
                } else {
                    commentsManagedList.add(k4_2.M5(realm, (k4_2.a_2) realm.R0().e(Slide.class), commentsItem, true, cache, flags));
                }
            }
            builder.p1(columnInfo.A, commentsManagedList);
        } else {
            // A null source list is written as an empty list, which clears the stored slides.
            builder.p1(columnInfo.A, new RealmList<Slide>());
        }
        builder.h1(columnInfo.B, newObject.isFeatured());
        builder.h1(columnInfo.C, newObject.isPublished());

        // t1() applies the collected values to the existing row; no new row is created.
        builder.t1();
        return realmObject;
    }

    /**
     * Builds an unmanaged Article from a managed one, following links while currentDepth has not
     * passed maxDepth. The cache records each object with the depth at which it was copied, so
     * shared objects are copied once.
     */
    public static Article b6(Article realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Deeper than maxDepth, or a null input, yields null, so callers one level too deep
        // receive null links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The first visit stores a new Article at currentDepth before the fields are copied, so
        // cycles reaching this object again find it.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Article unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Article();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // A cached copy made at the same or a shallower depth is returned as it is, since
                // it already had at least as much depth budget.
                return (Article) cachedObject.b;
            }
            unmanagedObject = (Article) cachedObject.b;
            // A copy first made deeper is refilled at the shallower depth. For example, first
            // reached at depth 3 and then at depth 1, a is set to 1 and its links are copied again
            // starting from depth 2.
            cachedObject.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        unmanagedObject.setThumbnail(realmObject.getThumbnail());
        unmanagedObject.setCountry(realmObject.getCountry());
        ImageSet video = realmObject.getVideo();
        // Linked objects are copied one level deeper by the matching method of their own proxy,
        // sharing the same cache.
        unmanagedObject.setVideo(u4_2.O5(video, currentDepth + 1, maxDepth, cache));
        unmanagedObject.setCaption(realmObject.getCaption());
        unmanagedObject.setVotes(realmObject.getVotes());
        unmanagedObject.setAuthor(realmObject.getAuthor());
        unmanagedObject.setLinkValue(realmObject.getLinkValue());
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setHeadline(realmObject.getHeadline());
        // Each string list gets a fresh unmanaged RealmList holding copies of the managed list's
        // elements.
        unmanagedObject.setTags(new RealmList<String>());
        unmanagedObject.getTags().addAll(realmObject.getTags());
        unmanagedObject.setKeywords(new RealmList<String>());
        unmanagedObject.getKeywords().addAll(realmObject.getKeywords());
        unmanagedObject.setImageUrl(realmObject.getImageUrl());
        unmanagedObject.setUuid(realmObject.getUuid());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setCategory(i3_2.N5(realmObject.getCategory(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setLink(realmObject.getLink());
        unmanagedObject.setLocation(m3_2.M5(realmObject.getLocation(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setStatus(i4_2.M5(realmObject.getStatus(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setBody(realmObject.getBody());
        unmanagedObject.setTagEn(realmObject.getTagEn());
        unmanagedObject.setUpdatedAt(realmObject.getUpdatedAt());
        unmanagedObject.setSource(k3_2.Q5(realmObject.getSource(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the Slide list is set to null instead of being followed. Below it,
        // each Slide is copied at currentDepth + 1.
        if (currentDepth == maxDepth) {
            unmanagedObject.setComments(null);
        } else {
            RealmList<Slide> managedcommentsList = realmObject.getComments();
            RealmList<Slide> unmanagedcommentsList = new RealmList<Slide>();
            unmanagedObject.setComments(unmanagedcommentsList);
            int nextDepth = currentDepth + 1;
            int size = managedcommentsList.size();
            for (int i = 0; i < size; i++) {
                Slide item = k4_2.O5(managedcommentsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcommentsList.add(item);
            }
        }
        unmanagedObject.setFeatured(realmObject.isFeatured());
        unmanagedObject.setPublished(realmObject.isPublished());
        return unmanagedObject;
    }

    /**
     * Writes object into its NewsStory row by storyId, creating the row if needed, and returns
     * that row's index. Linked objects are written recursively with the same cache of source
     * object to row index.
     */
    public static long e6(Realm realm, Article object, Map<RealmModel, Long> cache) {
        // An object already managed by this realm, as judged by equal J0() values, is not written
        // again; its own row index is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            //noinspection ConstantConditions
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(Article.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Article.class);
        long rowIndex = -1L;
        // getVotes returns an int, so the boxed key is never null and the lookup below always
        // runs.
        Integer primaryKeyValue = object.getVotes();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.i, object.getVotes());
        }
        if (rowIndex == -1L) {
            // When no row has this storyId, a new row is created with the key set, so the later
            // native writes always have a row to target.
            rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.i, Integer.valueOf(object.getVotes()));
        }
        // Caching the row index before any link is written lets links that lead back to this
        // object resolve to this row without recursing.
        cache.put(object, rowIndex);
        String realmGet$thumbnail = object.getThumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$country = object.getCountry();
        if (realmGet$country != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$country, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        // Each link uses the cached row index of its target if present, or else writes the target
        // first through its own proxy and uses the index returned.
        ImageSet videoObj = object.getVideo();
        if (videoObj != null) {
            Long cachevideo = cache.get(videoObj);
            if (cachevideo == null) {
                cachevideo = u4_2.R5(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachevideo, false);
        } else {
            // A null link is cleared with nativeNullifyLink, so an update removes any old link.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }
        String realmGet$caption = object.getCaption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$author = object.getAuthor();
        if (realmGet$author != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$author, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$linkValue = object.getLinkValue();
        if (realmGet$linkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$linkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$headline = object.getHeadline();
        if (realmGet$headline != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$headline, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        // Each string list is cleared and rebuilt, so the stored list ends up matching object's
        // list exactly. A null source list leaves it empty.
        OsList textOsList = new OsList(table.r(rowIndex), columnInfo.n);
        textOsList.H();
        RealmList<String> textList = object.getTags();
        if (textList != null) {
            Iterator<String> it = textList.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    textOsList.h();
                } else {
                    textOsList.l(item);
                }
            }
        }

        OsList htmlOsList = new OsList(table.r(rowIndex), columnInfo.o);
        htmlOsList.H();
        RealmList<String> htmlList = object.getKeywords();
        if (htmlList != null) {
            Iterator<String> it = htmlList.iterator();
            while (it.hasNext()) {
                String item = it.next();
                if (item == null) {
                    htmlOsList.h();
                } else {
                    htmlOsList.l(item);
                }
            }
        }

        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$uuid = object.getUuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        Author categoryObj = object.getCategory();
        if (categoryObj != null) {
            Long cachecategory = cache.get(categoryObj);
            if (cachecategory == null) {
                cachecategory = i3_2.Q5(realm, categoryObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachecategory, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }
        String realmGet$link = object.getLink();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        Editor locationObj = object.getLocation();
        if (locationObj != null) {
            Long cachelocation = cache.get(locationObj);
            if (cachelocation == null) {
                cachelocation = m3_2.P5(realm, locationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachelocation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }
        Reviewer statusObj = object.getStatus();
        if (statusObj != null) {
            Long cachestatus = cache.get(statusObj);
            if (cachestatus == null) {
                cachestatus = i4_2.P5(realm, statusObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachestatus, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }
        String realmGet$body = object.getBody();
        if (realmGet$body != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$body, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$tagEn = object.getTagEn();
        if (realmGet$tagEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$tagEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }
        Long realmGet$updatedAt = object.getUpdatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$updatedAt, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
        }
        CardConfig sourceObj = object.getSource();
        if (sourceObj != null) {
            Long cachesource = cache.get(sourceObj);
            if (cachesource == null) {
                cachesource = k3_2.T5(realm, sourceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachesource, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
        }
        // The Slide list follows the same equal-length rule as setComments. For example, 2 stored
        // and 2 new means slots 0 and 1 are overwritten, while 2 stored and 3 new means clear and
        // append all 3.
        OsList slidesOsList = new OsList(table.r(rowIndex), columnInfo.A);
        RealmList<Slide> slidesList = object.getComments();
        if (slidesList != null && slidesList.size() == slidesOsList.V()) {
            int objectCount = slidesList.size();
            for (int i = 0; i < objectCount; i++) {
                Slide slidesItem = slidesList.get(i);
                Long cacheItemIndexslides = cache.get(slidesItem);
                if (cacheItemIndexslides == null) {
                    cacheItemIndexslides = k4_2.R5(realm, slidesItem, cache);
                }
                slidesOsList.S(i, cacheItemIndexslides);
            }
        } else {
            // A null source list also ends here and leaves the stored list empty.
            slidesOsList.H();
            if (slidesList != null) {
                for (Slide slidesItem : slidesList) {
                    Long cacheItemIndexslides = cache.get(slidesItem);
                    if (cacheItemIndexslides == null) {
                        cacheItemIndexslides = k4_2.R5(realm, slidesItem, cache);
                    }
                    slidesOsList.k(cacheItemIndexslides);
                }
            }
        }
        // The booleans are written last and unconditionally, since they cannot be null.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, object.isFeatured(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, object.isPublished(), false);
        return rowIndex;
    }

    /**
     * Runs the e6 logic for each object from the iterator, resolving the table, pointer and column
     * info once for the whole batch. Returns nothing; the row indexes are left in cache.
     */
    public static void f6(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Article.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Article.class);
        while (objects.hasNext()) {
            Article object = (Article) objects.next();
            // An object already in the cache was written earlier in this batch or reached through
            // a link, so it is skipped to avoid writing it twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A proxy from this same realm is only recorded with its existing row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                //noinspection ConstantConditions
                if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                    cache.put(object, proxy.G3().f().O());
                    continue;
                }
            }
            // The row is found by storyId, or created with that key when the search returns -1.
            long rowIndex = -1L;
            Integer primaryKeyVal = object.getVotes();
            if (primaryKeyVal != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, columnInfo.i, object.getVotes());
            }
            if (rowIndex == -1L) {
              rowIndex = OsObject.createRowWithPrimaryKey(table, columnInfo.i, object.getVotes());
            }
            // The object is cached before its links are written, so a cycle back to it uses this
            // row index.
            cache.put(object, rowIndex);
            String realmGet$thumbnail = object.getThumbnail();
            if (realmGet$thumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$thumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$country = object.getCountry();
            if (realmGet$country != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$country, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            ImageSet videoObj = object.getVideo();
            if (videoObj != null) {
                Long cachevideo = cache.get(videoObj);
                if (cachevideo == null) {
                    cachevideo = u4_2.R5(realm, videoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachevideo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }
            String realmGet$caption = object.getCaption();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$caption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGet$author = object.getAuthor();
            if (realmGet$author != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$author, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$linkValue = object.getLinkValue();
            if (realmGet$linkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$linkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$headline = object.getHeadline();
            if (realmGet$headline != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$headline, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            OsList textOsList = new OsList(table.r(rowIndex), columnInfo.n);
            textOsList.H();
            RealmList<String> textList = object.getTags();
            if (textList != null) {
                Iterator<String> it = textList.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (item == null) {
                        textOsList.h();
                    } else {
                        textOsList.l(item);
                    }
                }
            }

            OsList htmlOsList = new OsList(table.r(rowIndex), columnInfo.o);
            htmlOsList.H();
            RealmList<String> htmlList = object.getKeywords();
            if (htmlList != null) {
                Iterator<String> it = htmlList.iterator();
                while (it.hasNext()) {
                    String item = it.next();
                    if (item == null) {
                        htmlOsList.h();
                    } else {
                        htmlOsList.l(item);
                    }
                }
            }

            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$uuid = object.getUuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String realmGet$title = object.getTitle();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }
            Author categoryObj = object.getCategory();
            if (categoryObj != null) {
                Long cachecategory = cache.get(categoryObj);
                if (cachecategory == null) {
                    cachecategory = i3_2.Q5(realm, categoryObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cachecategory, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }
            String realmGet$link = object.getLink();
            if (realmGet$link != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$link, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }
            Editor locationObj = object.getLocation();
            if (locationObj != null) {
                Long cachelocation = cache.get(locationObj);
                if (cachelocation == null) {
                    cachelocation = m3_2.P5(realm, locationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cachelocation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }
            Reviewer statusObj = object.getStatus();
            if (statusObj != null) {
                Long cachestatus = cache.get(statusObj);
                if (cachestatus == null) {
                    cachestatus = i4_2.P5(realm, statusObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachestatus, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }
            String realmGet$body = object.getBody();
            if (realmGet$body != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$body, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String realmGet$tagEn = object.getTagEn();
            if (realmGet$tagEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$tagEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }
            Long realmGet$updatedAt = object.getUpdatedAt();
            if (realmGet$updatedAt != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, realmGet$updatedAt, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.y, rowIndex, false);
            }
            CardConfig sourceObj = object.getSource();
            if (sourceObj != null) {
                Long cachesource = cache.get(sourceObj);
                if (cachesource == null) {
                    cachesource = k3_2.T5(realm, sourceObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.z, rowIndex, cachesource, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.z, rowIndex);
            }
            // Slides use the same in-place overwrite when the lengths match, and clear-and-append
            // otherwise.
            OsList slidesOsList = new OsList(table.r(rowIndex), columnInfo.A);
            RealmList<Slide> slidesList = object.getComments();
            if (slidesList != null && slidesList.size() == slidesOsList.V()) {
                int objectCount = slidesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Slide slidesItem = slidesList.get(i);
                    Long cacheItemIndexslides = cache.get(slidesItem);
                    if (cacheItemIndexslides == null) {
                        cacheItemIndexslides = k4_2.R5(realm, slidesItem, cache);
                    }
                    slidesOsList.S(i, cacheItemIndexslides);
                }
            } else {
                slidesOsList.H();
                if (slidesList != null) {
                    for (Slide slidesItem : slidesList) {
                        Long cacheItemIndexslides = cache.get(slidesItem);
                        if (cacheItemIndexslides == null) {
                            cacheItemIndexslides = k4_2.R5(realm, slidesItem, cache);
                        }
                        slidesOsList.k(cacheItemIndexslides);
                    }
                }
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.B, rowIndex, object.isFeatured(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.C, rowIndex, object.isPublished(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy. The context is loaded, the proxy constructed, then the
     * context reset with a(), so t5 in the new object sees this row and the NewsStory column info.
     */
    static q1_2 g6(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // Column info is fetched from the realm's schema for Article, so the proxy uses the same
        // keys as the rest of this realm.
        objectContext.g(realm, row, realm.R0().e(Article.class), false, Collections.<String>emptyList());
        q1_2 obj = new q1_2();
        // Here a() is not in a finally block as it is in Z5, so a constructor failure leaves the
        // context loaded.
        objectContext.a();
        return obj;
    }

    /**
     * Describes the row using column names as labels, with accessor values. Links show their
     * target table name or "null", and lists show only their size, e.g.
     * "text:RealmList<String>[3]".
     */
    @Override
    public String toString() {
        // Checked first so that an object failing RealmObject.I5 returns a fixed text instead of
        // reading its row.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("NewsStory = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append(getThumbnail() != null ? getThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timestamp:");
        stringBuilder.append(getCountry() != null ? getCountry() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("videoData:");
        // Only whether the link is set is shown, never the linked object's contents, so printing
        // cannot recurse through cycles.
        stringBuilder.append(getVideo() != null ? "VideoDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("caption:");
        stringBuilder.append(getCaption() != null ? getCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("storyId:");
        stringBuilder.append(getVotes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("storyTitle:");
        stringBuilder.append(getAuthor() != null ? getAuthor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subTitle:");
        stringBuilder.append(getLinkValue() != null ? getLinkValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("language:");
        stringBuilder.append(getHeadline() != null ? getHeadline() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("text:");
        stringBuilder.append("RealmList<String>[").append(getTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("html:");
        stringBuilder.append("RealmList<String>[").append(getKeywords().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("thumb:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("imageUrl:");
        stringBuilder.append(getUuid() != null ? getUuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("largeImageUrl:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("author:");
        stringBuilder.append(getCategory() != null ? "AuthorDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("videoPlatform:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("editor:");
        stringBuilder.append(getLocation() != null ? "EditorDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("reviewer:");
        stringBuilder.append(getStatus() != null ? "ReviewerDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tag:");
        stringBuilder.append(getBody() != null ? getBody() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("tagEn:");
        stringBuilder.append(getTagEn() != null ? getTagEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("timestampEpoch:");
        // The cast gives both branches the type Object so the append(Object) overload is chosen.
        stringBuilder.append(getUpdatedAt() != null ? (Object) getUpdatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("conf:");
        stringBuilder.append(getSource() != null ? "Conf" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("slides:");
        // The label "RealmList<Slides>" uses the linked table name rather than the Java class
        // Slide.
        stringBuilder.append("RealmList<Slides>[").append(getComments().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isBookmark:");
        stringBuilder.append(isFeatured());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isRelatedTimeline:");
        stringBuilder.append(isPublished());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and row index. For null path and name with row index 5:
     * 31*17+0 = 527, 31*527+0 = 16337, 31*16337+5 = 506452. The index folds high and low halves,
     * so 2^32+3 contributes 2.
     */
    @Override
    public int hashCode() {
        String realmName = A.e().J0();
        String tableName = A.f().l().o();
        long rowIndex = A.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share the class, realm path, U0() value, version and
     * table name, and point at the same row index.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Comparing exact classes rejects subclasses and plain Articles, so an unmanaged Article
        // never equals a proxy.
        if (q1_2.class != o.getClass()) return false;
        q1_2 aNewsStory = (q1_2)o;

        BaseRealm realm = A.e();
        BaseRealm otherRealm = aNewsStory.A.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Null paths compare equal to each other, and a null path never equals a non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        // Proxies on the same row but read at different versions of the realm are unequal;
        // hashCode ignores the version, which is consistent since equal objects still hash alike.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = A.f().l().o();
        String otherTableName = aNewsStory.A.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the cheaper realm and table checks have passed.
        if (A.f().O() != aNewsStory.A.f().O()) return false;

        return true;
    }
}
