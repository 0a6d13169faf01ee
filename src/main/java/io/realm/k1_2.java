/*
 * Backs a Story with one row of the "BookmarkStories" table, so every property read or write goes
 * to that row instead of to a plain object. N5 builds the table's 23-property schema once into C,
 * and a_2 resolves one column key per property. t5 fills the column info x and the proxy state y
 * from the shared BaseRealm context, which R5 prepares just before it constructs an instance. The
 * accessors then read and write the row through x's keys, caching the three list wrappers in z, A
 * and B. M5 copies a row out into plain Story objects down to a depth limit, K5 and J5 copy a
 * Story into a realm and return a proxy, and P5 and Q5 write rows straight through Table calls and
 * return row indices. Every copy and insert path takes a caller-supplied cache map, so an object
 * reached again through a link maps to one result.
 */
package io.realm;

import app.model2.Author;
import app.model2.CardConfig;
import app.model2.Editor;
import app.model2.ImageSet;
import app.model2.Reviewer;
import app.model2.Slide;
import app.story.Story;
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
 * Subclasses Story and overrides every property accessor, plus equals, hashCode and toString, so a
 * caller holding a Story reference works on the row without any change on its side. The overrides
 * G3 and t5 expose and set up the state kept in y.
 */
@SuppressWarnings("all")
public class k1_2 extends Story
        implements RealmObjectProxy {

    /**
     * Built once when the class loads and, being static final, never rebuilt; O5 hands this same
     * instance to every caller.
     */
    private static final OsObjectSchemaInfo C = N5();

    /**
     * Each getter first calls v() on the realm from y.e(), then reads one column of the row from
     * y.f() by a key stored in x; here C(x.e) yields the description String, where x.e was looked
     * up under the name "description" in a_2's constructor.
     */
    @Override
    public String getDescription() {
        y.e().v();
        return y.f().C(x.e);
    }

    @Override
    public void setDescription(String value) {
        // Setters have two paths chosen by y.g(). When it is true, a false y.c() drops the write
        // entirely; otherwise the value goes through the table from row.l(), addressed by row.O()
        // with a trailing true, using B for null and C for a string.
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.e, row.O(), true);
                return;
            } else {
                row.l().C(x.e, row.O(), value, true);
                return;
            }
        }

        // When y.g() is false, the realm's v() runs first and the row is written directly: p(x.e)
        // for null, g(x.e, value) for a string; no other check is made on the value.
        y.e().v();
        if (value == null) {
            y.f().p(x.e);
            return;
        }
        y.f().g(x.e, value);
    }

    /**
     * Same read pattern as getDescription, on the column key x.f resolved for "timestamp".
     */
    @Override
    public String getTimestamp() {
        y.e().v();
        return y.f().C(x.f);
    }

    @Override
    public void setTimestamp(String value) {
        // Same two write paths as setDescription, keyed by x.f; null takes the B or p route and a
        // string takes the C or g route.
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.f, row.O(), true);
                return;
            } else {
                row.l().C(x.f, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.f);
            return;
        }
        y.f().g(x.f, value);
    }

    @Override
    public ImageSet getVideoData() {
        y.e().v();
        // Returns null whenever the row's n(x.g) is true for the videoData column; otherwise the
        // linked object comes from k0 on the realm, given ImageSet.class, the key read by z(x.g),
        // false and an empty list. No field caches the result, so each call goes back to the
        // realm, unlike getText and getSlides.
        if (y.f().n(x.g)) {
            return null;
        }
        return y.e().k0(
                ImageSet.class,
                y.f().z(x.g),
                false,
                Collections.<String>emptyList());
    }

    @Override
    public void setVideoData(ImageSet value) {
        // The cast runs before any branch, so every call requires the owning realm to be a Realm
        // and not merely a BaseRealm.
        Realm realm = (Realm) y.e();
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            // If the name set from y.d() contains "videoData", the assignment is skipped without
            // error and the old link stays.
            if (y.d().contains("videoData")) {
                return;
            }
            // A non-null value for which RealmObject.H5 is false is swapped for realm.e1(value)
            // before the link is stored, so the steps below work on the e1 result in that case.
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }
            Row row = y.f();
            // A null value calls N(x.g) on the row instead of writing any key.
            if (value == null) {
                row.N(x.g);
                return;
            }
            // y.b receives the linked object first; then the key written into the link column is
            // the O() of that object's own row, reached through its G3() state. The value must
            // therefore be a RealmObjectProxy by now, or the cast throws ClassCastException.
            y.b(value);
            row.l().z(x.g, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            return;
        }
        // This path has no e1 conversion, so a non-null value must already be a RealmObjectProxy
        // when it reaches the cast below.
        y.e().v();
        if (value == null) {
            y.f().N(x.g);
            return;
        }
        // Same order as in the other path: y.b(value) first, then D(x.g, key) writes the linked
        // row's O() into this row.
        y.b(value);
        y.f().D(x.g,
                        ((RealmObjectProxy) value).G3().f().O());
    }

    /**
     * Same read pattern as getDescription, on the caption column x.h.
     */
    @Override
    public String getCaption() {
        y.e().v();
        return y.f().C(x.h);
    }

    /**
     * Same two write paths as setDescription, keyed by x.h.
     */
    @Override
    public void setCaption(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.h, row.O(), true);
                return;
            } else {
                row.l().C(x.h, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.h);
            return;
        }
        y.f().g(x.h, value);
    }

    @Override
    public int getStoryId() {
        y.e().v();
        // B(x.i) yields a long that is narrowed to int, so a stored value outside the int range
        // wraps: 2147483648 comes back as -2147483648.
        return (int) y.f().B(x.i);
    }

    /**
     * An int can't be null, so there is no null case; the value widens to long, going to A on the
     * table in the y.g() path and to F on the row otherwise.
     */
    @Override
    public void setStoryId(int value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            row.l().A(x.i, row.O(), value, true);
            return;
        }

        y.e().v();
        y.f().F(x.i, value);
    }

    /**
     * Same read pattern as getDescription, on the storyTitle column x.j.
     */
    @Override
    public String getStoryTitle() {
        y.e().v();
        return y.f().C(x.j);
    }

    /**
     * Same two write paths as setDescription, keyed by x.j.
     */
    @Override
    public void setStoryTitle(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.j, row.O(), true);
                return;
            } else {
                row.l().C(x.j, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.j);
            return;
        }
        y.f().g(x.j, value);
    }

    /**
     * Same read pattern as getDescription, on the subTitle column x.k.
     */
    @Override
    public String getSubTitle() {
        y.e().v();
        return y.f().C(x.k);
    }

    /**
     * Same two write paths as setDescription, keyed by x.k.
     */
    @Override
    public void setSubTitle(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.k, row.O(), true);
                return;
            } else {
                row.l().C(x.k, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.k);
            return;
        }
        y.f().g(x.k, value);
    }

    /**
     * Same read pattern as getDescription, on the url column x.l.
     */
    @Override
    public String getUrl() {
        y.e().v();
        return y.f().C(x.l);
    }

    /**
     * Same two write paths as setDescription, keyed by x.l.
     */
    @Override
    public void setUrl(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.l, row.O(), true);
                return;
            } else {
                row.l().C(x.l, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.l);
            return;
        }
        y.f().g(x.l, value);
    }

    /**
     * Same read pattern as getDescription, on the language column x.m.
     */
    @Override
    public String getLanguage() {
        y.e().v();
        return y.f().C(x.m);
    }

    /**
     * Same two write paths as setDescription, keyed by x.m.
     */
    @Override
    public void setLanguage(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.m, row.O(), true);
                return;
            } else {
                row.l().C(x.m, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.m);
            return;
        }
        y.f().g(x.m, value);
    }

    /**
     * The first call wraps the OsList from H(x.n, STRING_LIST) in a RealmList and keeps it in z;
     * every later call returns that same wrapper without asking the row again, though v() still
     * runs each time.
     */
    @Override
    public RealmList<String> getText() {
        y.e().v();
        if (z != null) {
            return z;
        }
        OsList osList = y.f().H(x.n, RealmFieldType.STRING_LIST);
        z = new RealmList<String>(String.class, osList, y.e());
        return z;
    }

    /**
     * Unlike the link setters there is no conversion step: a string list only checks y.c() and
     * whether y.d() contains "text" before the write.
     */
    @Override
    public void setText(RealmList<String> value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            if (y.d().contains("text")) {
                return;
            }
        }

        // A fresh OsList is fetched for the column instead of using the wrapper in z, so the write
        // reaches the row even if getText was never called.
        y.e().v();
        OsList osList = y.f().H(x.n, RealmFieldType.STRING_LIST);
        // H() runs before the null check, so a null value still passes through H() and then
        // returns with nothing added.
        osList.H();

        if (value == null) {
            return;
        }

        // Items are visited in list order: a null item calls h() and any other calls l(item), so
        // "a", null, "b" gives l("a"), h(), l("b") in that order.
        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Same caching as getText, on column x.o and the field A.
     */
    @Override
    public RealmList<String> getHtml() {
        y.e().v();
        if (A != null) {
            return A;
        }
        OsList osList = y.f().H(x.o, RealmFieldType.STRING_LIST);
        A = new RealmList<String>(String.class, osList, y.e());
        return A;
    }

    /**
     * Same steps as setText, on column x.o and skipped when y.d() contains "html".
     */
    @Override
    public void setHtml(RealmList<String> value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            if (y.d().contains("html")) {
                return;
            }
        }

        y.e().v();
        OsList osList = y.f().H(x.o, RealmFieldType.STRING_LIST);
        osList.H();

        if (value == null) {
            return;
        }

        for (String item : value) {
            if (item == null) {
                osList.h();
            } else {
                osList.l(item);
            }
        }
    }

    /**
     * Same read pattern as getDescription, on the thumb column x.p.
     */
    @Override
    public String getThumb() {
        y.e().v();
        return y.f().C(x.p);
    }

    /**
     * Same two write paths as setDescription, keyed by x.p.
     */
    @Override
    public void setThumb(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.p, row.O(), true);
                return;
            } else {
                row.l().C(x.p, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.p);
            return;
        }
        y.f().g(x.p, value);
    }

    /**
     * Same read pattern as getDescription, on the imageUrl column x.q.
     */
    @Override
    public String getImageUrl() {
        y.e().v();
        return y.f().C(x.q);
    }

    /**
     * Same two write paths as setDescription, keyed by x.q.
     */
    @Override
    public void setImageUrl(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.q, row.O(), true);
                return;
            } else {
                row.l().C(x.q, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.q);
            return;
        }
        y.f().g(x.q, value);
    }

    /**
     * Same read pattern as getDescription, on the largeImageUrl column x.r.
     */
    @Override
    public String getLargeImageUrl() {
        y.e().v();
        return y.f().C(x.r);
    }

    /**
     * Same two write paths as setDescription, keyed by x.r.
     */
    @Override
    public void setLargeImageUrl(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.r, row.O(), true);
                return;
            } else {
                row.l().C(x.r, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.r);
            return;
        }
        y.f().g(x.r, value);
    }

    /**
     * Same as getVideoData but for the author column x.s, resolved through k0 with Author.class.
     */
    @Override
    public Author getAuthor() {
        y.e().v();
        if (y.f().n(x.s)) {
            return null;
        }
        return y.e().k0(
                Author.class,
                y.f().z(x.s),
                false,
                Collections.<String>emptyList());
    }

    /**
     * Same steps as setVideoData, keyed by x.s and skipped when y.d() contains "author"; Author
     * values follow the same e1 conversion and proxy-cast rules.
     */
    @Override
    public void setAuthor(Author value) {
        Realm realm = (Realm) y.e();
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            if (y.d().contains("author")) {
                return;
            }
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }
            Row row = y.f();
            if (value == null) {
                row.N(x.s);
                return;
            }
            y.b(value);
            row.l().z(x.s, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            return;
        }
        y.e().v();
        if (value == null) {
            y.f().N(x.s);
            return;
        }
        y.b(value);
        y.f().D(x.s,
                        ((RealmObjectProxy) value).G3().f().O());
    }

    /**
     * Same read pattern as getDescription, on the videoPlatform column x.t.
     */
    @Override
    public String getVideoPlatform() {
        y.e().v();
        return y.f().C(x.t);
    }

    /**
     * Same two write paths as setDescription, keyed by x.t.
     */
    @Override
    public void setVideoPlatform(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.t, row.O(), true);
                return;
            } else {
                row.l().C(x.t, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.t);
            return;
        }
        y.f().g(x.t, value);
    }

    /**
     * Same as getVideoData but for the editor column x.u, resolved with Editor.class.
     */
    @Override
    public Editor getEditor() {
        y.e().v();
        if (y.f().n(x.u)) {
            return null;
        }
        return y.e().k0(
                Editor.class,
                y.f().z(x.u),
                false,
                Collections.<String>emptyList());
    }

    /**
     * Same steps as setVideoData, keyed by x.u and skipped when y.d() contains "editor".
     */
    @Override
    public void setEditor(Editor value) {
        Realm realm = (Realm) y.e();
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            if (y.d().contains("editor")) {
                return;
            }
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }
            Row row = y.f();
            if (value == null) {
                row.N(x.u);
                return;
            }
            y.b(value);
            row.l().z(x.u, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            return;
        }
        y.e().v();
        if (value == null) {
            y.f().N(x.u);
            return;
        }
        y.b(value);
        y.f().D(x.u,
                        ((RealmObjectProxy) value).G3().f().O());
    }

    /**
     * Same as getVideoData but for the reviewer column x.v, resolved with Reviewer.class.
     */
    @Override
    public Reviewer getReviewer() {
        y.e().v();
        if (y.f().n(x.v)) {
            return null;
        }
        return y.e().k0(
                Reviewer.class,
                y.f().z(x.v),
                false,
                Collections.<String>emptyList());
    }

    /**
     * Same steps as setVideoData, keyed by x.v and skipped when y.d() contains "reviewer".
     */
    @Override
    public void setReviewer(Reviewer value) {
        Realm realm = (Realm) y.e();
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            if (y.d().contains("reviewer")) {
                return;
            }
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }
            Row row = y.f();
            if (value == null) {
                row.N(x.v);
                return;
            }
            y.b(value);
            row.l().z(x.v, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            return;
        }
        y.e().v();
        if (value == null) {
            y.f().N(x.v);
            return;
        }
        y.b(value);
        y.f().D(x.v,
                        ((RealmObjectProxy) value).G3().f().O());
    }

    /**
     * Same read pattern as getDescription, on the tag column x.w.
     */
    @Override
    public String getTag() {
        y.e().v();
        return y.f().C(x.w);
    }

    /**
     * Same two write paths as setDescription, keyed by x.w.
     */
    @Override
    public void setTag(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.w, row.O(), true);
                return;
            } else {
                row.l().C(x.w, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.w);
            return;
        }
        y.f().g(x.w, value);
    }

    /**
     * Same read pattern as getDescription, on the tagEn column x.x.
     */
    @Override
    public String getTagEn() {
        y.e().v();
        return y.f().C(x.x);
    }

    /**
     * Same two write paths as setDescription, keyed by x.x.
     */
    @Override
    public void setTagEn(String value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            if (value == null) {
                row.l().B(x.x, row.O(), true);
                return;
            } else {
                row.l().C(x.x, row.O(), value, true);
                return;
            }
        }

        y.e().v();
        if (value == null) {
            y.f().p(x.x);
            return;
        }
        y.f().g(x.x, value);
    }

    /**
     * Same as getVideoData but for the conf column x.y, resolved with CardConfig.class.
     */
    @Override
    public CardConfig getConf() {
        y.e().v();
        if (y.f().n(x.y)) {
            return null;
        }
        return y.e().k0(
                CardConfig.class,
                y.f().z(x.y),
                false,
                Collections.<String>emptyList());
    }

    /**
     * Same steps as setVideoData, keyed by x.y and skipped when y.d() contains "conf".
     */
    @Override
    public void setConf(CardConfig value) {
        Realm realm = (Realm) y.e();
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            if (y.d().contains("conf")) {
                return;
            }
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }
            Row row = y.f();
            if (value == null) {
                row.N(x.y);
                return;
            }
            y.b(value);
            row.l().z(x.y, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
            return;
        }
        y.e().v();
        if (value == null) {
            y.f().N(x.y);
            return;
        }
        y.b(value);
        y.f().D(x.y,
                        ((RealmObjectProxy) value).G3().f().O());
    }

    /**
     * Cached in B after the first call like the string lists, but the OsList comes from E(x.z)
     * with no field type, since this column holds Slide rows rather than strings.
     */
    @Override
    public RealmList<Slide> getSlides() {
        y.e().v();
        if (B != null) {
            return B;
        }
        OsList osList = y.f().E(x.z);
        B = new RealmList<Slide>(Slide.class, osList, y.e());
        return B;
    }

    @Override
    public void setSlides(RealmList<Slide> value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            if (y.d().contains("slides")) {
                return;
            }
            // When the incoming list's v() is false, a new RealmList is built and assigned to
            // value, leaving the caller's list untouched: null items and items passing
            // RealmObject.H5 are kept as they are, and each other item is replaced by
            // realm.e1(item), in the same order.
            if (value != null && !value.v()) {
                Realm realm = (Realm) y.e();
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

        y.e().v();
        OsList osList = y.f().E(x.z);
        // If the new list is exactly as long as V() of the stored one, entries are overwritten in
        // place by position with S(i, key): 3 new slides against 3 stored give S at 0, 1 and 2.
        // Any other length, or a null value, falls to the else branch.
        if (value != null && value.size() == osList.V()) {
            int i = 0;
            int count = value.size();
            for (; i < count; i++) {
                Slide linkedObject = value.get(i);
                // Each element goes through y.b before its row key is read through the
                // RealmObjectProxy cast, so every element here must already be a proxy.
                y.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            // For a length mismatch the stored list goes through H() first, then each key is added
            // with k in list order: 3 new slides against 2 stored give H() followed by three k
            // calls. A null value stops right after H().
            osList.H();
            if (value == null) {
                return;
            }
            int i = 0;
            int count = value.size();
            for (; i < count; i++) {
                Slide linkedObject = value.get(i);
                y.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    /**
     * Reads the isBookmark column x.A through x(...), which returns a primitive boolean, so there
     * is no null case.
     */
    @Override
    public boolean isBookmark() {
        y.e().v();
        return y.f().x(x.A);
    }

    /**
     * Like setStoryId, no null path: x on the table in the y.g() path, r on the row otherwise.
     */
    @Override
    public void setBookmark(boolean value) {
        if (y.g()) {
            if (!y.c()) {
                return;
            }
            Row row = y.f();
            row.l().x(x.A, row.O(), value, true);
            return;
        }

        y.e().v();
        y.f().r(x.A, value);
    }

    /**
     * Describes the "BookmarkStories" class; each builder call adds one property, and the calls
     * run in the same order as the key fields e through A of a_2.
     */
    private static OsObjectSchemaInfo N5() {
        // The 23 here equals the number of properties added below and the 23 given to a_2's super
        // call, so adding or removing a property touches all three places together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "BookmarkStories", false, 23, 0);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "timestamp", RealmFieldType.STRING, false, false, false);
        // Single links go through a with the target's schema name, which differs from the Java
        // type: the ImageSet-typed videoData points at "VideoDetail".
        builder.a("", "videoData", RealmFieldType.OBJECT, "VideoDetail");
        builder.b("", "caption", RealmFieldType.STRING, false, false, false);
        // storyId and isBookmark, the two primitive-typed properties, are the only ones passing
        // true as the last flag; every string property passes false there.
        builder.b("", "storyId", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "storyTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        builder.b("", "language", RealmFieldType.STRING, false, false, false);
        // The two string lists, text and html, go through c with STRING_LIST.
        builder.c("", "text", RealmFieldType.STRING_LIST, false);
        builder.c("", "html", RealmFieldType.STRING_LIST, false);
        builder.b("", "thumb", RealmFieldType.STRING, false, false, false);
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "largeImageUrl", RealmFieldType.STRING, false, false, false);
        // author points at "AuthorDetail", the same name toString prints for a present author.
        builder.a("", "author", RealmFieldType.OBJECT, "AuthorDetail");
        builder.b("", "videoPlatform", RealmFieldType.STRING, false, false, false);
        builder.a("", "editor", RealmFieldType.OBJECT, "EditorDetail");
        builder.a("", "reviewer", RealmFieldType.OBJECT, "ReviewerDetail");
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        builder.b("", "tagEn", RealmFieldType.STRING, false, false, false);
        builder.a("", "conf", RealmFieldType.OBJECT, "Conf");
        // slides is the one LIST-typed property, pointing at "Slides".
        builder.a("", "slides", RealmFieldType.LIST, "Slides");
        builder.b("", "isBookmark", RealmFieldType.BOOLEAN, false, false, true);
        // d() turns the builder into the OsObjectSchemaInfo that is kept in C.
        return builder.d();
    }

    /**
     * Returns the schema built by N5 when the class loaded.
     */
    public static OsObjectSchemaInfo O5() {
        return C;
    }

    /**
     * Holds the column keys of the "BookmarkStories" table, one long per property from e
     * (description) through A (isBookmark) in schema order; every accessor of the proxy addresses
     * the row through these.
     */
    static final class a_2 extends ColumnInfo {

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
        long x;
        long y;
        long z;
        long A;

        /**
         * super(23) matches the 23 keys filled in below. The class schema is picked out of the
         * full schema info by name, then each key comes from a, given the Java-side and stored
         * property names, which are the same string here.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(23);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("BookmarkStories");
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
            this.y = a("conf", "conf", objectSchemaInfo);
            this.z = a("slides", "slides", objectSchemaInfo);
            this.A = a("isBookmark", "isBookmark", objectSchemaInfo);
        }

        /**
         * Copies all 23 keys from one column info to another; both arguments must be a_2
         * instances, or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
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
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
        }
    }

    /**
     * Column keys for this proxy, set by t5 from the context and read by every accessor.
     */
    private k1_2.a_2 x;
    /**
     * Proxy state holding this object's realm and row; null until t5 runs, and t5 returns early
     * once it is set.
     */
    private ProxyState<Story> y;
    /**
     * Wrapper for the text list, filled on the first getText call and returned as-is afterwards.
     */
    private RealmList<String> z;
    /**
     * Wrapper for the html list, filled on the first getHtml call.
     */
    private RealmList<String> A;
    /**
     * Wrapper for the slides list, filled on the first getSlides call.
     */
    private RealmList<Slide> B;

    /**
     * y.k() dereferences y, so t5 must already have set y when this body runs, or the constructor
     * throws NullPointerException.
     */
    k1_2() {
        y.k();
    }

    @Override
    @SuppressWarnings("cast")
    public void t5() {
        // Setup happens once: with y already set, later calls return at once and keep the first
        // state.
        if (y != null) {
            return;
        }
        // The column info, realm, row and remaining values all come from the
        // BaseRealm.RealmObjectContext that R5 fills just before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // c() must hold an a_2 built for this table, otherwise the cast throws ClassCastException.
        x = (k1_2.a_2) context.c();
        y = new ProxyState<Story>(this);
        // The four context values go into y in a fixed pairing: e to m, f to n, b to j and d to l.
        y.m(context.e());
        y.n(context.f());
        y.j(context.b());
        y.l(context.d());
    }

    /**
     * Returns the state set in t5; the link setters reach a linked object's row through this same
     * call.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> G3() {
        return y;
    }

    /**
     * Wraps an existing row in a new proxy and returns it.
     */
    static k1_2 R5(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        // The context gets the realm, the row, the Story column info from R0().e(Story.class),
        // false and an empty list before the constructor runs, because t5 takes x and y's values
        // from this context; a() is called on it only after the object exists.
        context.g(realm, row, realm.R0().e(Story.class), false, Collections.<String> emptyList());
        k1_2 obj = new k1_2();
        context.a();
        return obj;
    }

    /**
     * Two proxies are equal only when they share the realm path, the U0 value, the version ID, the
     * table name and the row value O(); no property value is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match: a plain Story, or any other subclass, is never equal to a proxy even
        // with identical property values.
        if (o == null || k1_2.class != o.getClass()) return false;

        k1_2 aStory = (k1_2)o;

        BaseRealm realm = y.e();
        BaseRealm otherRealm = aStory.y.e();
        // Paths from J0 are compared null-safely: two null paths count as equal, one null and one
        // non-null as different.
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        // Two proxies on the same row read at different version IDs compare unequal.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = y.f().l().o();
        String otherTableName = aStory.y.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // The last check compares O() of both rows, the same value that hashCode folds in.
        if (y.f().O() != aStory.y.f().O()) return false;

        return true;
    }

    /**
     * Combines the realm path from J0, the table name and the row value O(); equal proxies share
     * all three, so they hash alike. U0 and the version ID are left out, which only means some
     * unequal proxies share a hash.
     */
    @Override
    public int hashCode() {
        String realmName = y.e().J0();
        String tableName = y.f().l().o();
        long rowIndex = y.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into 32 bits: 5 gives 5, while 4294967297 gives (4294967297 ^
        // 1), cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object for which RealmObject.I5 is false gets "Invalid object", and no column is
        // read.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookmarkStories = proxy[");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoData:");
        // Links show only the schema class name, or "null", never the linked object's fields, so
        // nothing is followed recursively.
        stringBuilder.append(getVideoData() != null ? "VideoDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(getCaption() != null ? getCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storyId:");
        // The primitive columns, storyId and isBookmark, are appended directly with no null case.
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
        // Lists show only their length: a text list of 3 entries prints as RealmList<String>[3].
        // getText also fills z as a side effect on first use.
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
        stringBuilder.append("{conf:");
        stringBuilder.append(getConf() != null ? "Conf" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slides:");
        // The label shows the schema name Slides, not the Java element type.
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
     * Builds a plain Story copy of a managed one, following links at most maxDepth levels below
     * it. The cache maps each source object to its copy and the depth it was copied at, so shared
     * or cyclic links reuse one copy.
     */
    @SuppressWarnings("cast")
    public static Story M5(Story aStory, int currentDepth, int maxDepth, Map<RealmModel, CacheEntry<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which the caller then
        // stores as the link value.
        if (currentDepth > maxDepth || aStory == null) {
            return null;
        }
        // A new copy is cached before any field is filled, so a link leading back to this source
        // during the filling finds it instead of recursing.
        CacheEntry<RealmModel> cached = cache.get(aStory);
        Story unmanagedObject;
        if (cached == null) {
            unmanagedObject = new Story();
            cache.put(aStory, new CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is. Met again at a
            // shallower depth, the same object is refilled and its depth lowered: first copied at
            // depth 3 with maxDepth 4, then reached at depth 1, it is refilled with three levels
            // of links below it instead of one.
            if (currentDepth >= cached.a) {
                return (Story) cached.b;
            }
            unmanagedObject = (Story) cached.b;
            cached.a = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) aStory).G3().e();

        unmanagedObject.setDescription(aStory.getDescription());
        unmanagedObject.setTimestamp(aStory.getTimestamp());

        // Deep copy of videoData
        int nextDepth = currentDepth + 1;
        // Every linked object is copied one level deeper than this story, through the copy method
        // of the linked type's class, with the same maxDepth and cache.
        unmanagedObject.setVideoData(u4_2.O5(aStory.getVideoData(), nextDepth, maxDepth, cache));

        unmanagedObject.setCaption(aStory.getCaption());
        unmanagedObject.setStoryId(aStory.getStoryId());
        unmanagedObject.setStoryTitle(aStory.getStoryTitle());
        unmanagedObject.setSubTitle(aStory.getSubTitle());
        unmanagedObject.setUrl(aStory.getUrl());
        unmanagedObject.setLanguage(aStory.getLanguage());

        // Deep copy of text
        unmanagedObject.setText(new RealmList<String>());
        // The copy gets a fresh list, then every string of the source list is appended to it
        // through getText().
        unmanagedObject.getText().addAll(aStory.getText());

        // Deep copy of html
        unmanagedObject.setHtml(new RealmList<String>());
        unmanagedObject.getHtml().addAll(aStory.getHtml());

        unmanagedObject.setThumb(aStory.getThumb());
        unmanagedObject.setImageUrl(aStory.getImageUrl());
        unmanagedObject.setLargeImageUrl(aStory.getLargeImageUrl());

        // Deep copy of author
        unmanagedObject.setAuthor(i3_2.N5(aStory.getAuthor(), nextDepth, maxDepth, cache));

        unmanagedObject.setVideoPlatform(aStory.getVideoPlatform());

        // Deep copy of editor
        unmanagedObject.setEditor(m3_2.M5(aStory.getEditor(), nextDepth, maxDepth, cache));

        // Deep copy of reviewer
        unmanagedObject.setReviewer(i4_2.M5(aStory.getReviewer(), nextDepth, maxDepth, cache));

        unmanagedObject.setTag(aStory.getTag());
        unmanagedObject.setTagEn(aStory.getTagEn());

        // Deep copy of conf
        unmanagedObject.setConf(k3_2.Q5(aStory.getConf(), nextDepth, maxDepth, cache));

        // Deep copy of slides
        if (currentDepth == maxDepth) {
            // At the depth limit slides is set to null, not to an empty list, so a copy at
            // maxDepth carries no slides list at all.
            unmanagedObject.setSlides(null);
        } else {
            RealmList<Slide> managedslidesList = aStory.getSlides();
            RealmList<Slide> unmanagedslidesList = new RealmList<Slide>();
            unmanagedObject.setSlides(unmanagedslidesList);
            // nextDepth2 has the same value as nextDepth; each slide is copied at that level.
            int nextDepth2 = currentDepth+1;
            int size = managedslidesList.size();
            for (int i = 0; i < size; i++) {
                // Slides are copied by position through k4_2.O5 with the shared cache, and each
                // result is added, so the copy's list has the source's length.
                Slide item = k4_2.O5(managedslidesList.get(i), nextDepth2, maxDepth, cache);
                unmanagedslidesList.add(item);
            }
        }

        unmanagedObject.setBookmark(aStory.isBookmark());

        // The same instance sits in the cache, so a later lookup of this source at an equal or
        // greater depth gets it back unchanged.
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static k1_2.a_2 L5(OsSchemaInfo osSchemaInfo) {
        // Resolves all 23 column keys of "BookmarkStories" by name for the given schema.
        return new k1_2.a_2(osSchemaInfo);
    }

    /**
     * Creates a new row for newObject and returns its proxy, recursing into each linked object
     * that has no copy yet. The cache maps source objects to proxies made in this run, so a Story
     * met again through a link returns the same proxy.
     */
    @SuppressWarnings("cast")
    public static Story J5(Realm realm, k1_2.a_2 columnInfo, Story newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A Story already copied in this run returns its existing proxy, without a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        }

        // The target table comes from realm.q1(Story.class); the builder collects the values and
        // only creates the row in s1().
        Table table = realm.q1(Story.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.q1(columnInfo.e, newObject.getDescription());
        builder.q1(columnInfo.f, newObject.getTimestamp());
        builder.q1(columnInfo.h, newObject.getCaption());
        // storyId is added with k1 and isBookmark with h1, the primitive variants, while text and
        // html go in as whole lists through r1.
        builder.k1(columnInfo.i, newObject.getStoryId());
        builder.q1(columnInfo.j, newObject.getStoryTitle());
        builder.q1(columnInfo.k, newObject.getSubTitle());
        builder.q1(columnInfo.l, newObject.getUrl());
        builder.q1(columnInfo.m, newObject.getLanguage());
        builder.r1(columnInfo.n, newObject.getText());
        builder.r1(columnInfo.o, newObject.getHtml());
        builder.q1(columnInfo.p, newObject.getThumb());
        builder.q1(columnInfo.q, newObject.getImageUrl());
        builder.q1(columnInfo.r, newObject.getLargeImageUrl());
        builder.q1(columnInfo.t, newObject.getVideoPlatform());
        builder.q1(columnInfo.w, newObject.getTag());
        builder.q1(columnInfo.x, newObject.getTagEn());
        builder.h1(columnInfo.A, newObject.isBookmark());

        // Create the underlying object and cache it before setting any object/objectlist references
        k1_2 realmObjectCopy = R5(realm, builder.s1());
        // A linked object that points back to this Story finds this proxy in the cache instead of
        // creating a second row.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageSet videoDataObj = newObject.getVideoData();
        // Each single link has three cases: null clears it, a cached proxy is reused, and anything
        // else is copied by the linked type's class with the same update flag, cache and import
        // flags.
        if (videoDataObj == null) {
            realmObjectCopy.setVideoData(null);
        } else {
            ImageSet cachevideoData = (ImageSet) cache.get(videoDataObj);
            if (cachevideoData != null) {
                realmObjectCopy.setVideoData(cachevideoData);
            } else {
                // The column info for the linked class comes from realm.R0().e(ImageSet.class) and
                // is cast to u4_2.a_2 before the call.
                realmObjectCopy.setVideoData(u4_2.M5(realm, (u4_2.a_2) realm.R0().e(ImageSet.class), videoDataObj, update, cache, flags));
            }
        }

        Author authorObj = newObject.getAuthor();
        if (authorObj == null) {
            realmObjectCopy.setAuthor(null);
        } else {
            Author cacheauthor = (Author) cache.get(authorObj);
            if (cacheauthor != null) {
                realmObjectCopy.setAuthor(cacheauthor);
            } else {
                realmObjectCopy.setAuthor(i3_2.L5(realm, (i3_2.a_2) realm.R0().e(Author.class), authorObj, update, cache, flags));
            }
        }

        Editor editorObj = newObject.getEditor();
        if (editorObj == null) {
            realmObjectCopy.setEditor(null);
        } else {
            Editor cacheeditor = (Editor) cache.get(editorObj);
            if (cacheeditor != null) {
                realmObjectCopy.setEditor(cacheeditor);
            } else {
                realmObjectCopy.setEditor(m3_2.K5(realm, (m3_2.a_2) realm.R0().e(Editor.class), editorObj, update, cache, flags));
            }
        }

        Reviewer reviewerObj = newObject.getReviewer();
        if (reviewerObj == null) {
            realmObjectCopy.setReviewer(null);
        } else {
            Reviewer cachereviewer = (Reviewer) cache.get(reviewerObj);
            if (cachereviewer != null) {
                realmObjectCopy.setReviewer(cachereviewer);
            } else {
                realmObjectCopy.setReviewer(i4_2.K5(realm, (i4_2.a_2) realm.R0().e(Reviewer.class), reviewerObj, update, cache, flags));
            }
        }

        CardConfig confObj = newObject.getConf();
        if (confObj == null) {
            realmObjectCopy.setConf(null);
        } else {
            CardConfig cacheconf = (CardConfig) cache.get(confObj);
            if (cacheconf != null) {
                realmObjectCopy.setConf(cacheconf);
            } else {
                realmObjectCopy.setConf(k3_2.O5(realm, (k3_2.a_2) realm.R0().e(CardConfig.class), confObj, update, cache, flags));
            }
        }

        // A null slides list leaves the new row's list as the builder made it; otherwise the
        // proxy's list is cleared and refilled in source order.
        RealmList<Slide> slidesList = newObject.getSlides();
        if (slidesList != null) {
            RealmList<Slide> slidesManagedCopy = realmObjectCopy.getSlides();
            slidesManagedCopy.clear();
            for (int i = 0; i < slidesList.size(); i++) {
                Slide slidesItem = slidesList.get(i);
                // Cached slides are reused, so a Slide listed twice, or already copied through
                // another link, is added as the same proxy.
                Slide cacheslides = (Slide) cache.get(slidesItem);
                if (cacheslides != null) {
                    slidesManagedCopy.add(cacheslides);
                } else {
                    slidesManagedCopy.add(k4_2.M5(realm, (k4_2.a_2) realm.R0().e(Slide.class), slidesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Entry point for copying a Story into realm. A proxy for which RealmObject.G5 is false and
     * that has a realm is either refused or returned unchanged; anything else goes through the
     * cache and then J5.
     */
    public static Story K5(Realm realm, k1_2.a_2 columnInfo, Story object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            if (((RealmObjectProxy)object).G3().e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).G3().e();
                // An object whose realm has an o different from this realm's o is refused with
                // IllegalArgumentException.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy from a realm with the same J0 path is returned as is, without any copy.
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // A source already handled in this run returns its proxy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        }

        return J5(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes one Story as a new row through Table calls and returns its row index, without
     * building a proxy. A proxy of a realm with the same J0 path, for which G5 is false, is not
     * written at all; its own row value O() is returned.
     */
    public static long P5(Realm realm, Story object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            if (((RealmObjectProxy)object).G3().e() != null && ((RealmObjectProxy)object).G3().e().J0().equals(realm.J0())) {
                return ((RealmObjectProxy)object).G3().f().O();
            }
        }
        // The table, its native pointer and the Story column info are fetched once and used for
        // every column write below.
        Table table = realm.q1(Story.class);
        long tableNativePtr = table.getNativePtr();
        k1_2.a_2 columnInfo = (k1_2.a_2) realm.R0().e(Story.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached before any column is written, so a link that leads back to this
        // object reuses the row instead of inserting another.
        cache.put(object, rowIndex);
        String realmGet$description = object.getDescription();
        if (realmGet$description != null) {
            // Each string column gets nativeSetString for a value and nativeSetNull for null,
            // every call with a trailing false.
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$timestamp = object.getTimestamp();
        if (realmGet$timestamp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$timestamp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }

        // Each link takes a cached row index if the linked object was already inserted, and
        // otherwise recurses into the linked type's insert method, which also records its index in
        // the cache; a null link calls nativeNullifyLink.
        ImageSet videoDataObj = object.getVideoData();
        if (videoDataObj != null) {
            Long cachevideoData = cache.get(videoDataObj);
            if (cachevideoData == null) {
                cachevideoData = u4_2.R5(realm, videoDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachevideoData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
        }

        String realmGet$caption = object.getCaption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        // storyId widens from int to long for nativeSetLong, so no null case exists.
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getStoryId(), false);
        String realmGet$storyTitle = object.getStoryTitle();
        if (realmGet$storyTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$storyTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$subTitle = object.getSubTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$subTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$url = object.getUrl();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$language = object.getLanguage();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }

        // String list columns are reached through an OsList built on table.r(rowIndex); H() runs
        // before the source list is checked, and a null source list adds nothing after it.
        OsList textOsList = new OsList(table.r(rowIndex), columnInfo.n);
        textOsList.H();
        RealmList<String> textList = object.getText();
        if (textList != null) {
            // As in setText, a null item calls h() and any other calls l(item), in list order.
            for (String textItem : textList) {
                if (textItem == null) {
                    textOsList.h();
                } else {
                    textOsList.l(textItem);
                }
            }
        }

        OsList htmlOsList = new OsList(table.r(rowIndex), columnInfo.o);
        htmlOsList.H();
        RealmList<String> htmlList = object.getHtml();
        if (htmlList != null) {
            for (String htmlItem : htmlList) {
                if (htmlItem == null) {
                    htmlOsList.h();
                } else {
                    htmlOsList.l(htmlItem);
                }
            }
        }

        String realmGet$thumb = object.getThumb();
        if (realmGet$thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$thumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
        }
        String realmGet$largeImageUrl = object.getLargeImageUrl();
        if (realmGet$largeImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$largeImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }

        Author authorObj = object.getAuthor();
        if (authorObj != null) {
            Long cacheauthor = cache.get(authorObj);
            if (cacheauthor == null) {
                cacheauthor = i3_2.Q5(realm, authorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheauthor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
        }

        String realmGet$videoPlatform = object.getVideoPlatform();
        if (realmGet$videoPlatform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$videoPlatform, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }

        Editor editorObj = object.getEditor();
        if (editorObj != null) {
            Long cacheeditor = cache.get(editorObj);
            if (cacheeditor == null) {
                cacheeditor = m3_2.P5(realm, editorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheeditor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
        }

        Reviewer reviewerObj = object.getReviewer();
        if (reviewerObj != null) {
            Long cachereviewer = cache.get(reviewerObj);
            if (cachereviewer == null) {
                cachereviewer = i4_2.P5(realm, reviewerObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachereviewer, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
        }

        String realmGet$tag = object.getTag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
        }
        String realmGet$tagEn = object.getTagEn();
        if (realmGet$tagEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$tagEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
        }

        CardConfig confObj = object.getConf();
        if (confObj != null) {
            Long cacheconf = cache.get(confObj);
            if (cacheconf == null) {
                cacheconf = k3_2.T5(realm, confObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheconf, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
        }

        // The slides column is reached the same way, through an OsList on table.r(rowIndex) and
        // key z.
        OsList slidesOsList = new OsList(table.r(rowIndex), columnInfo.z);
        RealmList<Slide> slidesList = object.getSlides();
        // When the source list's size matches V() of the stored list, entries are set by position
        // with S; otherwise the list goes through H() and each index is added with k. With 2
        // source slides and V() of 2, indices go to positions 0 and 1; with V() of 0, H() runs and
        // both are added.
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

        // isBookmark is written last, as a primitive boolean with no null case.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.isBookmark(), false);
        return rowIndex;
    }

    /**
     * Bulk form of P5: writes one row for each Story in the iterator and returns nothing, leaving
     * every row index in cache for the caller.
     */
    public static void Q5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its pointer and the column info are fetched once for the whole loop rather
        // than for each object.
        Table table = realm.q1(Story.class);
        long tableNativePtr = table.getNativePtr();
        k1_2.a_2 columnInfo = (k1_2.a_2) realm.R0().e(Story.class);
        while (objects.hasNext()) {
            Story object = (Story) objects.next();
            // An object already in cache is skipped, so duplicates in the iterator, or objects
            // already inserted through a link, get only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A proxy of the realm with the same J0 path, for which G5 is false, only has its own
            // row value recorded in cache; nothing is written.
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                if (((RealmObjectProxy)object).G3().e() != null && ((RealmObjectProxy)object).G3().e().J0().equals(realm.J0())) {
                    cache.put(object, ((RealmObjectProxy)object).G3().f().O());
                    continue;
                }
            }
            // From here each object is written the same way P5 writes one, including caching its
            // index before any column so cycles reuse the row.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$description = object.getDescription();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$timestamp = object.getTimestamp();
            if (realmGet$timestamp != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$timestamp, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }

            ImageSet videoDataObj = object.getVideoData();
            if (videoDataObj != null) {
                Long cachevideoData = cache.get(videoDataObj);
                if (cachevideoData == null) {
                    cachevideoData = u4_2.R5(realm, videoDataObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cachevideoData, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
            }

            String realmGet$caption = object.getCaption();
            if (realmGet$caption != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$caption, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.getStoryId(), false);
            String realmGet$storyTitle = object.getStoryTitle();
            if (realmGet$storyTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$storyTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            String realmGet$subTitle = object.getSubTitle();
            if (realmGet$subTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$subTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
            }
            String realmGet$url = object.getUrl();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
            }
            String realmGet$language = object.getLanguage();
            if (realmGet$language != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$language, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
            }

            OsList textOsList = new OsList(table.r(rowIndex), columnInfo.n);
            textOsList.H();
            RealmList<String> textList = object.getText();
            if (textList != null) {
                for (String textItem : textList) {
                    if (textItem == null) {
                        textOsList.h();
                    } else {
                        textOsList.l(textItem);
                    }
                }
            }

            OsList htmlOsList = new OsList(table.r(rowIndex), columnInfo.o);
            htmlOsList.H();
            RealmList<String> htmlList = object.getHtml();
            if (htmlList != null) {
                for (String htmlItem : htmlList) {
                    if (htmlItem == null) {
                        htmlOsList.h();
                    } else {
                        htmlOsList.l(htmlItem);
                    }
                }
            }

            String realmGet$thumb = object.getThumb();
            if (realmGet$thumb != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$thumb, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
            }
            String realmGet$imageUrl = object.getImageUrl();
            if (realmGet$imageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.q, rowIndex, realmGet$imageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.q, rowIndex, false);
            }
            String realmGet$largeImageUrl = object.getLargeImageUrl();
            if (realmGet$largeImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$largeImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
            }

            Author authorObj = object.getAuthor();
            if (authorObj != null) {
                Long cacheauthor = cache.get(authorObj);
                if (cacheauthor == null) {
                    cacheauthor = i3_2.Q5(realm, authorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.s, rowIndex, cacheauthor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.s, rowIndex);
            }

            String realmGet$videoPlatform = object.getVideoPlatform();
            if (realmGet$videoPlatform != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$videoPlatform, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
            }

            Editor editorObj = object.getEditor();
            if (editorObj != null) {
                Long cacheeditor = cache.get(editorObj);
                if (cacheeditor == null) {
                    cacheeditor = m3_2.P5(realm, editorObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.u, rowIndex, cacheeditor, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.u, rowIndex);
            }

            Reviewer reviewerObj = object.getReviewer();
            if (reviewerObj != null) {
                Long cachereviewer = cache.get(reviewerObj);
                if (cachereviewer == null) {
                    cachereviewer = i4_2.P5(realm, reviewerObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.v, rowIndex, cachereviewer, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.v, rowIndex);
            }

            String realmGet$tag = object.getTag();
            if (realmGet$tag != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.w, rowIndex, realmGet$tag, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.w, rowIndex, false);
            }
            String realmGet$tagEn = object.getTagEn();
            if (realmGet$tagEn != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.x, rowIndex, realmGet$tagEn, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.x, rowIndex, false);
            }

            CardConfig confObj = object.getConf();
            if (confObj != null) {
                Long cacheconf = cache.get(confObj);
                if (cacheconf == null) {
                    cacheconf = k3_2.T5(realm, confObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.y, rowIndex, cacheconf, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.y, rowIndex);
            }

            OsList slidesOsList = new OsList(table.r(rowIndex), columnInfo.z);
            RealmList<Slide> slidesList = object.getSlides();
            // Same slides rule as in P5: matching size sets by position, any other size goes
            // through H() and adds each index in order.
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

            // isBookmark is written last for each object, after its links and lists.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.A, rowIndex, object.isBookmark(), false);
        }
    }
}
