/*
 * Binds the Article model to a Realm table of ten string columns under the schema name
 * "Categories", so that Article values are read from and written to a stored row instead of plain
 * fields. CategoriesColumnInfo resolves the column index of each property once. Every getter and
 * setter uses those indices against the row held in proxyState, which t5 fills from the context
 * that newProxyInstance prepares. Static helpers move data both ways: insert and insertList write
 * objects into new rows, copy and copyOrUpdate build a row through an OsObjectBuilder and return a
 * proxy, and createDetachedCopy copies a proxy's values into a plain Article. insertList and copy
 * consult a cache map keyed by the source object and reuse or skip entries already present, while
 * equals, hashCode and toString are defined from the row's location and values.
 */
package io.realm;

import app.chart.Article;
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

/**
 * Every getter and setter is overridden to reach the row through proxyState and columnInfo, and
 * both of those stay null until t5 assigns them.
 */
@SuppressWarnings("all")
public class CategoriesRealmProxy extends Article
    implements RealmObjectProxy {

    /**
     * Holds the column index of each of the ten properties for one schema. insert, insertList and
     * newProxyInstance obtain an instance by casting the result of realm.R0().e(Article.class) to
     * this type.
     */
    static final class CategoriesColumnInfo extends ColumnInfo {
        /**
         * There is one index per property, in the order the schema declares them, and each is
         * written only by the constructor below and by b.
         */
        long titleIndex;
        long subTitleIndex;
        long iconIndex;
        long thumbnailIndex;
        long imageUrlIndex;
        long largeImageIndex;
        long iconBigIndex;
        long thumbBigIndex;
        long imgBigIndex;
        long ximgBigIndex;

        /**
         * Takes the "Categories" object schema from schemaInfo and stores, for each property name,
         * the value a(...) returns. The 10 passed to super matches the ten properties set below,
         * so adding a property means changing that count and adding a field, a line here and a
         * line in b.
         */
        CategoriesColumnInfo(OsSchemaInfo schemaInfo) {
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Categories");
            this.titleIndex = a("categoryTitle", "categoryTitle", objectSchemaInfo);
            this.subTitleIndex = a("categorySubTitle", "categorySubTitle", objectSchemaInfo);
            this.iconIndex = a("categoryIcon", "categoryIcon", objectSchemaInfo);
            this.thumbnailIndex = a("categoryThumbnail", "categoryThumbnail", objectSchemaInfo);
            this.imageUrlIndex = a("categoryImageUrl", "categoryImageUrl", objectSchemaInfo);
            this.largeImageIndex = a("categoryLargeImage", "categoryLargeImage", objectSchemaInfo);
            this.iconBigIndex = a("categoryIconBig", "categoryIconBig", objectSchemaInfo);
            this.thumbBigIndex = a("categoryThumbBig", "categoryThumbBig", objectSchemaInfo);
            this.imgBigIndex = a("categoryImgBig", "categoryImgBig", objectSchemaInfo);
            this.ximgBigIndex = a("categoryXimgBig", "categoryXimgBig", objectSchemaInfo);
        }

        /**
         * Copies all ten indices from src into dst. Both arguments must really be
         * CategoriesColumnInfo, or the casts throw ClassCastException. A field added without a
         * line here would leave dst holding its own earlier index for that column.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final CategoriesColumnInfo srcInfo = (CategoriesColumnInfo) src;
            final CategoriesColumnInfo dstInfo = (CategoriesColumnInfo) dst;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.subTitleIndex = srcInfo.subTitleIndex;
            dstInfo.iconIndex = srcInfo.iconIndex;
            dstInfo.thumbnailIndex = srcInfo.thumbnailIndex;
            dstInfo.imageUrlIndex = srcInfo.imageUrlIndex;
            dstInfo.largeImageIndex = srcInfo.largeImageIndex;
            dstInfo.iconBigIndex = srcInfo.iconBigIndex;
            dstInfo.thumbBigIndex = srcInfo.thumbBigIndex;
            dstInfo.imgBigIndex = srcInfo.imgBigIndex;
            dstInfo.ximgBigIndex = srcInfo.ximgBigIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until t5 assigns them, and every accessor below dereferences them, so t5 has
     * to run before any getter or setter is called.
     */
    private CategoriesColumnInfo columnInfo;
    private ProxyState<Article> proxyState;

    CategoriesRealmProxy() {
        proxyState.k();
    }

    /**
     * Runs its body at most once per instance, because later calls see a non-null proxyState and
     * return at once. It reads the current context from BaseRealm.v, casts context.c() to the
     * column info and passes the context's e(), f(), b() and d() into the new ProxyState. The
     * state therefore reflects whatever the context holds at the moment of the call, which
     * newProxyInstance sets with g(...) before constructing the proxy.
     */
    @Override
    public void t5() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (CategoriesColumnInfo) context.c();
        this.proxyState = new ProxyState<Article>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    /**
     * Each getter calls proxyState.e().v() before reading the row from proxyState.f() at its own
     * column index. This order is the same in all ten getters and should be kept when a column is
     * added.
     */
    @Override
    public String getCategoryTitle() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.titleIndex);
    }

    /**
     * Writes take one of two paths chosen by proxyState.g(). When g() is true and c() is false,
     * the call returns without writing anything. When c() is true, the value goes to the row's
     * table l() at row O(), with null taking B and a non-null string taking C, both given true as
     * the last argument. When g() is false, e().v() runs first and the row itself is written, with
     * p used for null and g for a string.
     */
    @Override
    public void setCategoryTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.titleIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.titleIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.titleIndex);
            } else {
                proxyState.f().g(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * This reads the same way as getCategoryTitle, but at subTitleIndex.
     */
    @Override
    public String getCategorySubTitle() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.subTitleIndex);
    }

    /**
     * This uses the same two-path write as setCategoryTitle against subTitleIndex. When g() is
     * true and c() is false, the new subtitle is dropped with no exception, so callers cannot tell
     * from the call that nothing changed.
     */
    @Override
    public void setCategorySubTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.subTitleIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.subTitleIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.subTitleIndex);
            } else {
                proxyState.f().g(columnInfo.subTitleIndex, value);
            }
        }
    }

    /**
     * Reads through columnInfo.iconIndex, the index resolved when the column info was built,
     * instead of looking the column up by name on each call.
     */
    @Override
    public String getCategoryIcon() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.iconIndex);
    }

    /**
     * Changes only the categoryIcon column; the other nine columns of the row are left as they
     * were.
     */
    @Override
    public void setCategoryIcon(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.iconIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.iconIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.iconIndex);
            } else {
                proxyState.f().g(columnInfo.iconIndex, value);
            }
        }
    }

    @Override
    public String getCategoryThumbnail() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.thumbnailIndex);
    }

    /**
     * A null thumbnail goes through B on the table path and through p on the row path, never
     * through C or g.
     */
    @Override
    public void setCategoryThumbnail(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.thumbnailIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.thumbnailIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.thumbnailIndex);
            } else {
                proxyState.f().g(columnInfo.thumbnailIndex, value);
            }
        }
    }

    @Override
    public String getCategoryImageUrl() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.imageUrlIndex);
    }

    /**
     * Both branches address the column by imageUrlIndex, so the index taken in t5 decides which
     * stored column changes.
     */
    @Override
    public void setCategoryImageUrl(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.imageUrlIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.imageUrlIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.imageUrlIndex);
            } else {
                proxyState.f().g(columnInfo.imageUrlIndex, value);
            }
        }
    }

    @Override
    public String getCategoryLargeImage() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.largeImageIndex);
    }

    /**
     * This follows setCategoryTitle, with largeImageIndex as the column on both paths.
     */
    @Override
    public void setCategoryLargeImage(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.largeImageIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.largeImageIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.largeImageIndex);
            } else {
                proxyState.f().g(columnInfo.largeImageIndex, value);
            }
        }
    }

    @Override
    public String getCategoryIconBig() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.iconBigIndex);
    }

    /**
     * This follows setCategoryTitle, with iconBigIndex as the column on both paths.
     */
    @Override
    public void setCategoryIconBig(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.iconBigIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.iconBigIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.iconBigIndex);
            } else {
                proxyState.f().g(columnInfo.iconBigIndex, value);
            }
        }
    }

    @Override
    public String getCategoryThumbBig() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.thumbBigIndex);
    }

    /**
     * This follows setCategoryTitle, with thumbBigIndex as the column on both paths.
     */
    @Override
    public void setCategoryThumbBig(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.thumbBigIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.thumbBigIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.thumbBigIndex);
            } else {
                proxyState.f().g(columnInfo.thumbBigIndex, value);
            }
        }
    }

    @Override
    public String getCategoryImgBig() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.imgBigIndex);
    }

    /**
     * This follows setCategoryTitle, with imgBigIndex as the column on both paths.
     */
    @Override
    public void setCategoryImgBig(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.imgBigIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.imgBigIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.imgBigIndex);
            } else {
                proxyState.f().g(columnInfo.imgBigIndex, value);
            }
        }
    }

    @Override
    public String getCategoryXimgBig() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.ximgBigIndex);
    }

    /**
     * This follows setCategoryTitle, with ximgBigIndex as the column on both paths.
     */
    @Override
    public void setCategoryXimgBig(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.ximgBigIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.ximgBigIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.ximgBigIndex);
            } else {
                proxyState.f().g(columnInfo.ximgBigIndex, value);
            }
        }
    }

    /**
     * Returns the proxyState field itself. insert, insertList, copyOrUpdate and createDetachedCopy
     * call it on another object to reach that object's realm through e() and its row through f().
     */
    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * Declares the expected shape of "Categories": ten properties, all RealmFieldType.STRING,
     * added in the same order as the column-info fields. The 10 given to the builder equals the
     * number of b calls that follow, so the two must change together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Categories", false, 10, 0);
        builder.b("", "categoryTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "categorySubTitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryIcon", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryThumbnail", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryImageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryLargeImage", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryIconBig", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryThumbBig", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryImgBig", RealmFieldType.STRING, false, false, false);
        builder.b("", "categoryXimgBig", RealmFieldType.STRING, false, false, false);
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a new CategoriesColumnInfo on every call. Its indices are read from the schemaInfo
     * passed in, so infos built from different schemas are not interchangeable.
     */
    public static CategoriesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CategoriesColumnInfo(schemaInfo);
    }

    /**
     * Returns null when realmobject is null or currentDepth exceeds maxDepth. The cache maps each
     * source to the plain Article made for it and the depth at which it was recorded. On a first
     * visit a new Article is created and recorded. A later visit at the same or greater depth
     * returns the recorded copy as it is. A shallower visit reuses that copy, lowers its recorded
     * depth and copies the fields again. For example, a source first met at depth 2 and then at
     * depth 1 is refilled with its depth set to 1, while a visit at depth 3 returns the depth-2
     * copy at once.
     */
    public static Article createDetachedCopy(Article realmobject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmobject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cacheEntry = cache.get(realmobject);
        final Article unmanagedObject;
        if (cacheEntry == null) {
            unmanagedObject = new Article();
            cache.put(realmobject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cacheEntry.a) {
                return (Article) cacheEntry.b;
            }
            unmanagedObject = (Article) cacheEntry.b;
            cacheEntry.a = currentDepth;
        }
        final Realm objectRealm = (Realm) ((RealmObjectProxy) realmobject).G3().e();
        final Article unmanagedCopy = unmanagedObject;
        final Article realmSource = realmobject;
        // Values are read through the source's getters and handed to the copy's setters, all ten
        // in schema order, with null values passed along as null.
        unmanagedCopy.setCategoryTitle(realmSource.getCategoryTitle());
        unmanagedCopy.setCategorySubTitle(realmSource.getCategorySubTitle());
        unmanagedCopy.setCategoryIcon(realmSource.getCategoryIcon());
        unmanagedCopy.setCategoryThumbnail(realmSource.getCategoryThumbnail());
        unmanagedCopy.setCategoryImageUrl(realmSource.getCategoryImageUrl());
        unmanagedCopy.setCategoryLargeImage(realmSource.getCategoryLargeImage());
        unmanagedCopy.setCategoryIconBig(realmSource.getCategoryIconBig());
        unmanagedCopy.setCategoryThumbBig(realmSource.getCategoryThumbBig());
        unmanagedCopy.setCategoryImgBig(realmSource.getCategoryImgBig());
        unmanagedCopy.setCategoryXimgBig(realmSource.getCategoryXimgBig());
        return unmanagedObject;
    }

    /**
     * Returns the existing row index and writes nothing when object is a proxy, G5 gives false for
     * it, its realm is non-null and its J0() equals realm.J0(). Otherwise it creates one row,
     * records that row's index in cache under object, writes all ten columns and returns the
     * index. The cache is written here but not checked before the row is created.
     */
    public static long insert(Realm realm, Article object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            if (((RealmObjectProxy) object).G3().e() != null && ((RealmObjectProxy) object).G3().e().J0().equals(realm.J0())) {
                return ((RealmObjectProxy) object).G3().f().O();
            }
        }
        // The table, its native pointer and the column info are fetched once per call and reused
        // for every column write below.
        Table table = realm.q1(Article.class);
        long tableNativePtr = table.getNativePtr();
        CategoriesColumnInfo columnInfo = (CategoriesColumnInfo) realm.R0().e(Article.class);
        // The row index is put into cache before any column is set, so the map already holds it if
        // a later write throws.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // Each column follows the same shape: a non-null value goes through nativeSetString and a
        // null one through nativeSetNull. Every one of the ten columns is therefore set explicitly
        // on the new row.
        String realmGet$categoryTitle = object.getCategoryTitle();
        if (realmGet$categoryTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$categoryTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$categorySubTitle = object.getCategorySubTitle();
        if (realmGet$categorySubTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$categorySubTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex, false);
        }
        String realmGet$categoryIcon = object.getCategoryIcon();
        if (realmGet$categoryIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$categoryIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
        }
        String realmGet$categoryThumbnail = object.getCategoryThumbnail();
        if (realmGet$categoryThumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$categoryThumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
        }
        String realmGet$categoryImageUrl = object.getCategoryImageUrl();
        if (realmGet$categoryImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$categoryImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$categoryLargeImage = object.getCategoryLargeImage();
        if (realmGet$categoryLargeImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeImageIndex, rowIndex, realmGet$categoryLargeImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.largeImageIndex, rowIndex, false);
        }
        String realmGet$categoryIconBig = object.getCategoryIconBig();
        if (realmGet$categoryIconBig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconBigIndex, rowIndex, realmGet$categoryIconBig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconBigIndex, rowIndex, false);
        }
        String realmGet$categoryThumbBig = object.getCategoryThumbBig();
        if (realmGet$categoryThumbBig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbBigIndex, rowIndex, realmGet$categoryThumbBig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbBigIndex, rowIndex, false);
        }
        String realmGet$categoryImgBig = object.getCategoryImgBig();
        if (realmGet$categoryImgBig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgBigIndex, rowIndex, realmGet$categoryImgBig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgBigIndex, rowIndex, false);
        }
        String realmGet$categoryXimgBig = object.getCategoryXimgBig();
        if (realmGet$categoryXimgBig != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ximgBigIndex, rowIndex, realmGet$categoryXimgBig, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ximgBigIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Does one table lookup and one column-info lookup for the whole iterator. Objects already
     * present in cache are skipped, so a duplicate in the iterator, or an object inserted earlier
     * with the same map, gets no second row. An existing proxy of the same realm is recorded with
     * its own row index instead of being copied. The cast to Article throws ClassCastException for
     * any other model type in the iterator.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Article.class);
        long tableNativePtr = table.getNativePtr();
        CategoriesColumnInfo columnInfo = (CategoriesColumnInfo) realm.R0().e(Article.class);
        Article object = null;
        while (objects.hasNext()) {
            object = (Article) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                if (((RealmObjectProxy) object).G3().e() != null && ((RealmObjectProxy) object).G3().e().J0().equals(realm.J0())) {
                    cache.put(object, ((RealmObjectProxy) object).G3().f().O());
                    continue;
                }
            }
            // From here each remaining object gets exactly one new row, which is recorded and then
            // written column by column in the same way as insert.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$categoryTitle = object.getCategoryTitle();
            if (realmGet$categoryTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$categoryTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$categorySubTitle = object.getCategorySubTitle();
            if (realmGet$categorySubTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$categorySubTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex, false);
            }
            String realmGet$categoryIcon = object.getCategoryIcon();
            if (realmGet$categoryIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconIndex, rowIndex, realmGet$categoryIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconIndex, rowIndex, false);
            }
            String realmGet$categoryThumbnail = object.getCategoryThumbnail();
            if (realmGet$categoryThumbnail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, realmGet$categoryThumbnail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbnailIndex, rowIndex, false);
            }
            String realmGet$categoryImageUrl = object.getCategoryImageUrl();
            if (realmGet$categoryImageUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$categoryImageUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
            }
            String realmGet$categoryLargeImage = object.getCategoryLargeImage();
            if (realmGet$categoryLargeImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.largeImageIndex, rowIndex, realmGet$categoryLargeImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.largeImageIndex, rowIndex, false);
            }
            String realmGet$categoryIconBig = object.getCategoryIconBig();
            if (realmGet$categoryIconBig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.iconBigIndex, rowIndex, realmGet$categoryIconBig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.iconBigIndex, rowIndex, false);
            }
            String realmGet$categoryThumbBig = object.getCategoryThumbBig();
            if (realmGet$categoryThumbBig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.thumbBigIndex, rowIndex, realmGet$categoryThumbBig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.thumbBigIndex, rowIndex, false);
            }
            String realmGet$categoryImgBig = object.getCategoryImgBig();
            if (realmGet$categoryImgBig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgBigIndex, rowIndex, realmGet$categoryImgBig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgBigIndex, rowIndex, false);
            }
            String realmGet$categoryXimgBig = object.getCategoryXimgBig();
            if (realmGet$categoryXimgBig != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.ximgBigIndex, rowIndex, realmGet$categoryXimgBig, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.ximgBigIndex, rowIndex, false);
            }
        }
    }

    /**
     * Returns object itself when it is a proxy for which G5 gives false and whose realm's J0()
     * matches realm's. Before that check, it throws IllegalArgumentException if the two realms' o
     * fields differ. Otherwise it returns a proxy already made for this object in cache, or
     * delegates to copy to make a new row. The update argument is only passed through.
     */
    @SuppressWarnings("cast")
    public static Article copyOrUpdate(Realm realm, CategoriesColumnInfo columnInfo, Article object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            if (((RealmObjectProxy)object).G3().e() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).G3().e();
                // The o comparison runs before the J0 comparison, so an object whose realm has a
                // different o is rejected even when both J0 values match.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // Lookup is by the source object alone, so a cached proxy is returned without comparing
        // its values to the object's current ones.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because this public method can be reached without copyOrUpdate. Each
     * of the ten values is handed to the builder with q1 under its column index, and the row from
     * builder.s1() is wrapped by newProxyInstance. The new proxy is cached under newObject, so a
     * later copy of the same source returns it instead of building another row.
     */
    public static Article copy(Realm realm, CategoriesColumnInfo columnInfo, Article newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Article) cachedRealmObject;
        }

        final Article realmSource = newObject;
        final Table table = realm.q1(Article.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.titleIndex, realmSource.getCategoryTitle());
        builder.q1(columnInfo.subTitleIndex, realmSource.getCategorySubTitle());
        builder.q1(columnInfo.iconIndex, realmSource.getCategoryIcon());
        builder.q1(columnInfo.thumbnailIndex, realmSource.getCategoryThumbnail());
        builder.q1(columnInfo.imageUrlIndex, realmSource.getCategoryImageUrl());
        builder.q1(columnInfo.largeImageIndex, realmSource.getCategoryLargeImage());
        builder.q1(columnInfo.iconBigIndex, realmSource.getCategoryIconBig());
        builder.q1(columnInfo.thumbBigIndex, realmSource.getCategoryThumbBig());
        builder.q1(columnInfo.imgBigIndex, realmSource.getCategoryImgBig());
        builder.q1(columnInfo.ximgBigIndex, realmSource.getCategoryXimgBig());

        CategoriesRealmProxy realmObject = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Fills the context from BaseRealm.v with the realm, the row, the column info for Article,
     * false and an empty list before the proxy is constructed, then calls a() on the context once
     * the instance exists. t5 reads its values from that same context through c(), e(), f(), b()
     * and d().
     */
    static CategoriesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(Article.class), false, Collections.<String>emptyList());
        CategoriesRealmProxy proxyObject = new CategoriesRealmProxy();
        objectContext.a();
        return proxyObject;
    }

    /**
     * Combines the realm's J0(), the table name from l().o() and the row index with the usual 17
     * and 31 scheme. A null string counts as 0, and the 64-bit index is folded by XOR of its two
     * halves. With both strings null and row index 5 the result goes 17, then 527, then 16337,
     * then 31 times 16337 plus 5, which is 506452. The version compared in equals is not mixed in,
     * and that is consistent because equal objects already share path, table and row.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding lets the high half change the result. For a row index of 2^32 + 1, the shift
        // gives 1, the XOR gives 2^32, and the int cast yields 0 instead of the 1 a plain cast
        // would give.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns true only for another object of exactly this class whose realm has the same J0()
     * (both null also counts as a match), the same U0(), the same r.getVersionID(), the same table
     * name and the same row index from O(). Column values are never compared, so two rows holding
     * identical strings are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || CategoriesRealmProxy.class != o.getClass()) return false;

        CategoriesRealmProxy aCategories = (CategoriesRealmProxy)o;

        final BaseRealm otherRealm = aCategories.proxyState.e();
        final BaseRealm thisRealm = proxyState.e();

        String path1 = thisRealm.J0();
        String path2 = otherRealm.J0();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (thisRealm.U0() != otherRealm.U0()) return false;
        // Two objects from the same path but at different versions compare unequal, even when they
        // name the same table and row index.
        if (!thisRealm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().l().o();
        String otherTableName = aCategories.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.f().O() == aCategories.proxyState.f().O();
    }

    /**
     * Returns "Invalid object" when RealmObject.I5(this) is false. Otherwise it lists every column
     * as {name:value} inside "Categories = proxy[...]", separated by commas, with null printed as
     * the text null. For example, a title of News with every other column null starts "Categories
     * = proxy[{categoryTitle:News},{categorySubTitle:null},". Each getter runs twice per column,
     * once for the null test and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmObject.I5(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("Categories = proxy[");
        stringBuilder.append("{categoryTitle:");
        stringBuilder.append(getCategoryTitle() != null ? getCategoryTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categorySubTitle:");
        stringBuilder.append(getCategorySubTitle() != null ? getCategorySubTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryIcon:");
        stringBuilder.append(getCategoryIcon() != null ? getCategoryIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryThumbnail:");
        stringBuilder.append(getCategoryThumbnail() != null ? getCategoryThumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryImageUrl:");
        stringBuilder.append(getCategoryImageUrl() != null ? getCategoryImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryLargeImage:");
        stringBuilder.append(getCategoryLargeImage() != null ? getCategoryLargeImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryIconBig:");
        stringBuilder.append(getCategoryIconBig() != null ? getCategoryIconBig() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryThumbBig:");
        stringBuilder.append(getCategoryThumbBig() != null ? getCategoryThumbBig() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryImgBig:");
        stringBuilder.append(getCategoryImgBig() != null ? getCategoryImgBig() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{categoryXimgBig:");
        stringBuilder.append(getCategoryXimgBig() != null ? getCategoryXimgBig() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
