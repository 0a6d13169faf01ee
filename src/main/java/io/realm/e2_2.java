/*
 * Binds a CategoryBundle to one stored "CategoryResponse" row whose two fields, "categories" and
 * "extras", are link lists of Article and Category rows. Accessors read and write those lists
 * through native OsList handles, using column keys held in the nested a_2 and the row and store
 * held in proxyState. proxyState and columnInfo are null until t5() fills them from the context
 * that newProxyInstance prepares, so t5() must run before any accessor. The static helpers copy or
 * insert whole object graphs, sharing an identity cache across recursive calls so each source
 * object maps to exactly one target and cycles end. createDetachedCopy goes the other way and
 * builds plain in-memory copies down to a depth limit.
 */
package io.realm;

import app.chart.Article;
import app.chart.Category;
import app.chart.CategoryBundle;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.o_2;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class e2_2 extends CategoryBundle
        implements o_2 {

    /**
     * Column keys for the "CategoryResponse" schema entry. The constructor resolves both keys by
     * property name, and b copies them from one instance to another so a holder can be refreshed
     * in place.
     */
    static final class a_2 extends io.realm.internal.c_2 {
        long categoriesIndex;
        long extrasIndex;

        a_2(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CategoryResponse");
            this.categoriesIndex = a("categories", "categories", objectSchemaInfo);
            this.extrasIndex = a("extras", "extras", objectSchemaInfo);
        }

        @Override
        protected final void b(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both casts assume the base class only passes instances of this holder type; any
            // other subtype would throw ClassCastException.
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.categoriesIndex = src.categoriesIndex;
            dst.extrasIndex = src.extrasIndex;
        }
    }

    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until t5() runs; every accessor dereferences it.
     */
    private a_2 columnInfo;
    private j0_2<CategoryBundle> proxyState;
    /**
     * Lazily created wrapper over the categories column, reused on later calls so callers all see
     * the same list object.
     */
    private t0_2<Article> categoriesRealmList;
    private t0_2<Category> extrasRealmList;

    e2_2() {
        proxyState.k();
    }

    /**
     * Returns at once if already initialised, so repeated calls keep the first state. Otherwise it
     * copies column info, store, row and the remaining settings from the shared context into a new
     * proxyState.
     */
    @Override
    public void t5() {
        if (proxyState != null) {
            return;
        }

        // The context read here must already hold this object's values, which newProxyInstance
        // sets just before it constructs the proxy.
        final io.realm.a_2.d_2 context = io.realm.a_2.v.get();
        this.columnInfo = (a_2) context.c();
        this.proxyState = new j0_2<CategoryBundle>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public t0_2<Article> getCategories() {
        // Runs proxyState.e().v() on the store before any list access, including when the cached
        // list is returned.
        proxyState.e().v();
        // use the cached value if available
        if (categoriesRealmList != null) {
            return categoriesRealmList;
        } else {
            // Opens the native list stored in this row at the categories column; the wrapper built
            // on it is then cached in categoriesRealmList.
            OsList osList = proxyState.f().E(columnInfo.categoriesIndex);
            categoriesRealmList = new t0_2<Article>(Article.class, osList, proxyState.e());
            return categoriesRealmList;
        }
    }

    @Override
    public void setCategories(t0_2<Article> value) {
        // In the mode reported by proxyState.g(), the setter does nothing unless c() holds and
        // "categories" is not listed in d(). Otherwise a list failing v() is rebuilt, keeping null
        // items and items that z0_2.H5 accepts, and passing every other item through realm.e1.
        if (proxyState.g()) {
            if (!proxyState.c()
                    || proxyState.d().contains("categories")) {
                return;
            }
            if (value != null && !value.v()) {
                k0_2 realm = (k0_2) proxyState.e();
                t0_2<Article> original = value;
                value = new t0_2<Article>();
                for (Article item : original) {
                    if (item == null || z0_2.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        // The store check and column lookup happen only after the optional rebuild, so the write
        // uses the final value.
        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.categoriesIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place by row key. Example: three stored links and three new items give three S(i, key)
        // calls and no clear.
        if (value != null && value.size() == osList.V()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Article linkedObject = value.get(i);
                proxyState.b(linkedObject);
                // proxyState.b(...) is called with each item before its row key is read, and that
                // key is what the native list stores.
                osList.S(i, ((o_2) linkedObject).G3().f().O());
            }
        } else {
            // Different lengths, or a null value, clear the stored list first. Example: three
            // stored links and two new items give H() and then two appends, while null leaves the
            // list empty.
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Article linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((o_2) linkedObject).G3().f().O());
            }
        }
    }

    /**
     * Same lazy caching as getCategories, but over the extras column and Category items.
     */
    @SuppressWarnings("cast")
    @Override
    public t0_2<Category> getExtras() {
        proxyState.e().v();
        // use the cached value if available
        if (extrasRealmList != null) {
            return extrasRealmList;
        } else {
            OsList osList = proxyState.f().E(columnInfo.extrasIndex);
            extrasRealmList = new t0_2<Category>(Category.class, osList, proxyState.e());
            return extrasRealmList;
        }
    }

    /**
     * Follows the same steps as setCategories, but for the extras column, the "extras" entry in
     * d() and Category items.
     */
    @Override
    public void setExtras(t0_2<Category> value) {
        if (proxyState.g()) {
            if (!proxyState.c()
                    || proxyState.d().contains("extras")) {
                return;
            }
            if (value != null && !value.v()) {
                k0_2 realm = (k0_2) proxyState.e();
                t0_2<Category> original = value;
                value = new t0_2<Category>();
                for (Category item : original) {
                    if (item == null || z0_2.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.extrasIndex);
        // An equal length overwrites each slot by index; otherwise the list is cleared and, unless
        // value is null, refilled by appending in order.
        if (value != null && value.size() == osList.V()) {
            // For lists of equal lengths, set each element directly
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Category linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((o_2) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Category linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((o_2) linkedObject).G3().f().O());
            }
        }
    }

    /**
     * Declares the schema this class expects: the class name "CategoryResponse" with two LIST
     * properties, each linking to the named target class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "CategoryResponse", false, 2, 0);
        builder.a("", "categories", RealmFieldType.LIST, "Categories");
        builder.a("", "extras", RealmFieldType.LIST, "Extras");
        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new a_2, which resolves the column keys from the given schema.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * A source that is already a proxy in a store with the same J0() path is returned unchanged. A
     * proxy whose store has a different o value is rejected before any writing. Otherwise a
     * previously copied target in the cache wins, and only then is a fresh copy made.
     */
    public static CategoryBundle copyOrUpdate(k0_2 realm, a_2 columnInfo, CategoryBundle object, boolean update, Map<w0_2, o_2> cache, Set<u_2> flags) {
        if (object instanceof o_2 && !z0_2.G5(object)) {
            o_2 proxy = (o_2) object;
            if (proxy.G3().e() != null) {
                io.realm.a_2 otherRealm = proxy.G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        io.realm.a_2.d_2 objectContext = io.realm.a_2.v.get();
        o_2 realmObject = cache.get(object);
        if (realmObject != null) {
            return (CategoryBundle) realmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache is checked again here because copy is also reached directly, and the same source
     * may appear more than once in a graph.
     */
    public static CategoryBundle copy(k0_2 realm, a_2 columnInfo, CategoryBundle newObject, boolean update, Map<w0_2, o_2> cache, Set<u_2> flags) {
        o_2 realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (CategoryBundle) realmObjectProxy;
        }

        OsObjectBuilder builder = new OsObjectBuilder(realm.q1(CategoryBundle.class), flags);

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        e2_2 realmObjectCopy = newProxyInstance(realm, builder.s1());
        cache.put(newObject, realmObjectCopy);

        t0_2<Article> categoriesList = newObject.getCategories();
        if (categoriesList != null) {
            t0_2<Article> categoriesRealmList = realmObjectCopy.getCategories();
            // The target list of a fresh row is cleared and then rebuilt in source order, so the
            // copy matches the source's length and order.
            categoriesRealmList.clear();
            for (int i = 0; i < categoriesList.size(); i++) {
                Article categoriesItem = categoriesList.get(i);
                // Items already copied in this run are linked by their cached target. Others are
                // copied recursively through c2_2.copyOrUpdate, which receives the same realm,
                // update flag, cache and flags.
                Article cachecategories = (Article) cache.get(categoriesItem);
                if (cachecategories != null) {
                    categoriesRealmList.add(cachecategories);
                } else {
                    categoriesRealmList.add(c2_2.copyOrUpdate(realm, (c2_2.a_2) realm.R0().e(Article.class), categoriesItem, update, cache, flags));
                }
            }
        }

        // A null source list leaves the target list untouched; an empty one clears it.
        t0_2<Category> extrasList = newObject.getExtras();
        if (extrasList != null) {
            t0_2<Category> extrasRealmList = realmObjectCopy.getExtras();
            extrasRealmList.clear();
            for (int i = 0; i < extrasList.size(); i++) {
                Category extrasItem = extrasList.get(i);
                Category cacheextras = (Category) cache.get(extrasItem);
                if (cacheextras != null) {
                    extrasRealmList.add(cacheextras);
                } else {
                    // Category items are copied through a3_2.copyOrUpdate, which uses the column
                    // info that R0() returns for Category.
                    extrasRealmList.add(a3_2.copyOrUpdate(realm, (a3_2.a_2) realm.R0().e(Category.class), extrasItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object graph as raw rows and returns this object's row key. A proxy already in a
     * store with the same J0() path is not written again, and its existing key is returned.
     */
    public static long insert(k0_2 realm, CategoryBundle object, Map<w0_2, Long> cache) {
        if (object instanceof o_2 && !z0_2.G5(object)
                && ((o_2) object).G3().e() != null
                && ((o_2) object).G3().e().J0().equals(realm.J0())) {
            return ((o_2) object).G3().f().O();
        }
        Table table = realm.q1(CategoryBundle.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(CategoryBundle.class);
        long rowIndex = OsObject.createRow(table);
        // The new row key is cached before the lists are written, so a nested insert that reaches
        // this object again reuses the key instead of adding a second row.
        cache.put(object, rowIndex);

        OsList categoriesOsList = new OsList(table.r(rowIndex), columnInfo.categoriesIndex);
        t0_2<Article> categoriesList = object.getCategories();
        // An equal length writes keys slot by slot. Otherwise the list is cleared and, for a
        // non-null source, refilled by appending.
        if (categoriesList != null && categoriesList.size() == categoriesOsList.V()) {
            int objectCount = categoriesList.size();
            for (int i = 0; i < objectCount; i++) {
                Article categoriesItem = categoriesList.get(i);
                // Each linked Article resolves to a row key from the cache, or is inserted through
                // c2_2.insert with the same cache, which then holds its key too.
                Long cacheItemIndexcategories = cache.get(categoriesItem);
                if (cacheItemIndexcategories == null) {
                    cacheItemIndexcategories = c2_2.insert(realm, categoriesItem, cache);
                }
                categoriesOsList.S(i, cacheItemIndexcategories);
            }
        } else {
            categoriesOsList.H();
            if (categoriesList != null) {
                for (Article categoriesItem : categoriesList) {
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = c2_2.insert(realm, categoriesItem, cache);
                    }
                    categoriesOsList.k(cacheItemIndexcategories);
                }
            }
        }

        // The extras column is filled the same way, with Category items inserted through
        // a3_2.insert.
        OsList extrasOsList = new OsList(table.r(rowIndex), columnInfo.extrasIndex);
        t0_2<Category> extrasList = object.getExtras();
        if (extrasList != null && extrasList.size() == extrasOsList.V()) {
            int objectCount = extrasList.size();
            for (int i = 0; i < objectCount; i++) {
                Category extrasItem = extrasList.get(i);
                Long cacheItemIndexextras = cache.get(extrasItem);
                if (cacheItemIndexextras == null) {
                    cacheItemIndexextras = a3_2.insert(realm, extrasItem, cache);
                }
                extrasOsList.S(i, cacheItemIndexextras);
            }
        } else {
            extrasOsList.H();
            if (extrasList != null) {
                for (Category extrasItem : extrasList) {
                    Long cacheItemIndexextras = cache.get(extrasItem);
                    if (cacheItemIndexextras == null) {
                        cacheItemIndexextras = a3_2.insert(realm, extrasItem, cache);
                    }
                    extrasOsList.k(cacheItemIndexextras);
                }
            }
        }

        // Returned so a parent inserting this bundle can link to the new row.
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields, sharing one cache for the whole batch. The table
     * and column info are looked up once, before the loop.
     */
    public static void insertList(k0_2 realm, Iterator<? extends w0_2> objects, Map<w0_2, Long> cache) {
        Table table = realm.q1(CategoryBundle.class);
        table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(CategoryBundle.class);
        CategoryBundle object = null;
        while (objects.hasNext()) {
            object = (CategoryBundle) objects.next();
            // Objects already in the cache are skipped, for example duplicates in the batch or
            // objects already inserted as a link of an earlier object.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof o_2 && !z0_2.G5(object)
                    && ((o_2) object).G3().e() != null
                    && ((o_2) object).G3().e().J0().equals(realm.J0())) {
                // A proxy already in a store with the same J0() path is not copied; its existing
                // row key is recorded so later links point at it.
                cache.put(object, ((o_2) object).G3().f().O());
                continue;
            }
            // From here the per-object work mirrors insert: create the row, cache its key, then
            // fill both link lists.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            OsList categoriesOsList = new OsList(table.r(rowIndex), columnInfo.categoriesIndex);
            t0_2<Article> categoriesList = object.getCategories();
            // Same equal-length choice as in insert, with missing Articles inserted through
            // c2_2.insert on the shared cache.
            if (categoriesList != null && categoriesList.size() == categoriesOsList.V()) {
                int objectCount = categoriesList.size();
                for (int i = 0; i < objectCount; i++) {
                    Article categoriesItem = categoriesList.get(i);
                    Long cacheItemIndexcategories = cache.get(categoriesItem);
                    if (cacheItemIndexcategories == null) {
                        cacheItemIndexcategories = c2_2.insert(realm, categoriesItem, cache);
                    }
                    categoriesOsList.S(i, cacheItemIndexcategories);
                }
            } else {
                categoriesOsList.H();
                if (categoriesList != null) {
                    for (Article categoriesItem : categoriesList) {
                        Long cacheItemIndexcategories = cache.get(categoriesItem);
                        if (cacheItemIndexcategories == null) {
                            cacheItemIndexcategories = c2_2.insert(realm, categoriesItem, cache);
                        }
                        categoriesOsList.k(cacheItemIndexcategories);
                    }
                }
            }

            OsList extrasOsList = new OsList(table.r(rowIndex), columnInfo.extrasIndex);
            t0_2<Category> extrasList = object.getExtras();
            // Extras use the same rule, with missing Categories inserted through a3_2.insert.
            if (extrasList != null && extrasList.size() == extrasOsList.V()) {
                int objectCount = extrasList.size();
                for (int i = 0; i < objectCount; i++) {
                    Category extrasItem = extrasList.get(i);
                    Long cacheItemIndexextras = cache.get(extrasItem);
                    if (cacheItemIndexextras == null) {
                        cacheItemIndexextras = a3_2.insert(realm, extrasItem, cache);
                    }
                    extrasOsList.S(i, cacheItemIndexextras);
                }
            } else {
                extrasOsList.H();
                if (extrasList != null) {
                    for (Category extrasItem : extrasList) {
                        Long cacheItemIndexextras = cache.get(extrasItem);
                        if (cacheItemIndexextras == null) {
                            cacheItemIndexextras = a3_2.insert(realm, extrasItem, cache);
                        }
                        extrasOsList.k(cacheItemIndexextras);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged CategoryBundle from a stored one, following links until currentDepth
     * reaches maxDepth. Past the limit, or for a null input, it returns null. Example: with
     * maxDepth 1, the root at depth 0 gets both lists, and each child copied at depth 1 has its
     * own lists set to null.
     */
    public static CategoryBundle createDetachedCopy(CategoryBundle realmObject, int currentDepth, int maxDepth, Map<w0_2, o_2.a_2<w0_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        o_2.a_2<w0_2> cachedObject = cache.get(realmObject);
        CategoryBundle unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CategoryBundle();
            // The new copy is cached with its depth before the recursion, so cycles in the graph
            // return this same object.
            cache.put(realmObject, new o_2.a_2<w0_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CategoryBundle) cachedObject.b;
            } else {
                // If met at a smaller depth than before, for example first at depth 2 and now at
                // depth 1, the same object is kept, its stored depth is lowered and its lists are
                // rebuilt so they reach deeper.
                unmanagedObject = (CategoryBundle) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        k0_2 realm = (k0_2) ((o_2) realmObject).G3().e();

        // Deep copy of categories
        if (currentDepth == maxDepth) {
            unmanagedObject.setCategories(null);
        } else {
            t0_2<Article> managedcategoriesList = realmObject.getCategories();
            t0_2<Article> unmanagedcategoriesList = new t0_2<Article>();
            // The new list is attached before it is filled, and every item from
            // c2_2.createDetachedCopy is added, including a null one.
            unmanagedObject.setCategories(unmanagedcategoriesList);
            int nextDepth = currentDepth + 1;
            int size = managedcategoriesList.size();
            for (int i = 0; i < size; i++) {
                Article item = c2_2.createDetachedCopy(managedcategoriesList.get(i), nextDepth, maxDepth, cache);
                unmanagedcategoriesList.add(item);
            }
        }

        // Deep copy of extras
        if (currentDepth == maxDepth) {
            // Extras follow the same depth rule as categories, with items copied through
            // a3_2.createDetachedCopy.
            unmanagedObject.setExtras(null);
        } else {
            t0_2<Category> managedextrasList = realmObject.getExtras();
            t0_2<Category> unmanagedextrasList = new t0_2<Category>();
            unmanagedObject.setExtras(unmanagedextrasList);
            int nextDepth = currentDepth + 1;
            int size = managedextrasList.size();
            for (int i = 0; i < size; i++) {
                Category item = a3_2.createDetachedCopy(managedextrasList.get(i), nextDepth, maxDepth, cache);
                unmanagedextrasList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Puts the store, the row and the CategoryBundle column info into the shared context before
     * constructing the proxy, and calls a() afterwards. Any t5() call must come between these two
     * steps to read the values.
     */
    static e2_2 newProxyInstance(io.realm.a_2 realm, io.realm.internal.q_2 row) {
        final io.realm.a_2.d_2 objectContext = io.realm.a_2.v.get();
        objectContext.g(realm, row, realm.R0().e(CategoryBundle.class), false, Collections.emptyList());
        e2_2 proxy = new e2_2();
        objectContext.a();
        return proxy;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when z0_2.I5 rejects this proxy. Otherwise it prints only the
        // list sizes, for example "CategoryResponse =
        // proxy[{categories:RealmList<Categories>[3]},{extras:RealmList<Extras>[0]}]".
        if (!z0_2.I5(this)) return "Invalid object";
        StringBuilder stringBuilder = new StringBuilder("CategoryResponse = proxy[");
        stringBuilder.append("{categories:");
        stringBuilder.append("RealmList<Categories>[").append(getCategories().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extras:");
        stringBuilder.append("RealmList<Extras>[").append(getExtras().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public j0_2<?> G3() {
        return proxyState;
    }

    /**
     * Combines the store path, table name and row key, starting at 17 and multiplying by 31 at
     * each step, with null strings counting as 0. The long key is folded by XOR of its high and
     * low 32 bits, so keys that differ only in the high half still affect the hash.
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
     * Two proxies are equal only if they share class, store path, U0() value, version ID, table
     * name and row key. The checks cover every value that hashCode uses, so equal proxies always
     * have equal hash codes.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        e2_2 aCategoryResponse = (e2_2)o;

        io.realm.a_2 realm = proxyState.e();
        io.realm.a_2 otherRealm = aCategoryResponse.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        // Proxies of the same row are unequal when their stores are at different version IDs.
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aCategoryResponse.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key comparison comes last, after the cheaper checks on store and table.
        if (proxyState.f().O() != aCategoryResponse.proxyState.f().O()) return false;

        return true;
    }
}
