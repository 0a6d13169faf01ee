/*
 * Maps app.chart.Banner onto the six columns of the "News" object schema: two booleans, three
 * strings and a list that links to "NewsData" objects. NewsColumnInfo resolves each column index
 * once, and every accessor reads or writes the bound Row through proxyState using those indices.
 * Static helpers build the expected schema, make depth-limited unmanaged copies, copy unmanaged
 * objects into a Realm, and bulk-insert rows through native table pointers. Each helper carries an
 * identity cache, so an object reached twice, or through a cycle, maps to one copy or one row.
 * newProxyInstance passes realm, row and column info to the BaseRealm.v context, and t5 takes its
 * column info and proxy-state values from that same context.
 */
package io.realm;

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

@SuppressWarnings("all")
public class e3_2 extends app.chart.Banner
    implements RealmObjectProxy {

    /**
     * Holds the native column index of each "News" property, and super(6) matches those six
     * columns. The properties here, in createExpectedObjectSchemaInfo and in toString must stay in
     * step, because all three use the same schema names.
     */
    static final class NewsColumnInfo extends ColumnInfo {
        long activeIndex;
        long titleIndex;
        long dataIndex;
        long linkIndex;
        long newsClassIndex;
        long moreButtonIndex;

        NewsColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            // Each index is looked up by passing the schema property name twice, together with the
            // "News" object schema found here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("News");
            this.activeIndex = this.a("active", "active", objectSchemaInfo);
            this.titleIndex = this.a("title", "title", objectSchemaInfo);
            this.dataIndex = this.a("data", "data", objectSchemaInfo);
            this.linkIndex = this.a("link", "link", objectSchemaInfo);
            this.newsClassIndex = this.a("newsClass", "newsClass", objectSchemaInfo);
            this.moreButtonIndex = this.a("moreButton", "moreButton", objectSchemaInfo);
        }

        /**
         * Copies all six indices from src into dst, and both arguments must be NewsColumnInfo or
         * the casts throw ClassCastException. A column added to this class needs a matching line
         * here, or dst keeps a stale index.
         */
        @Override
        protected final void b(ColumnInfo src, ColumnInfo dst) {
            final NewsColumnInfo srcInfo = (NewsColumnInfo) src;
            final NewsColumnInfo dstInfo = (NewsColumnInfo) dst;
            dstInfo.activeIndex = srcInfo.activeIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.dataIndex = srcInfo.dataIndex;
            dstInfo.linkIndex = srcInfo.linkIndex;
            dstInfo.newsClassIndex = srcInfo.newsClassIndex;
            dstInfo.moreButtonIndex = srcInfo.moreButtonIndex;
        }
    }

    /**
     * Built once at class initialisation and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until t5 runs, and every accessor dereferences them.
     */
    private NewsColumnInfo columnInfo;
    private ProxyState<app.chart.Banner> proxyState;
    /**
     * Caches the list wrapper made by getItems, so repeated calls return the same RealmList
     * instance.
     */
    private RealmList<app.chart.Tab> dataList;

    e3_2() {
        proxyState.k();
    }

    @Override
    public void t5() {
        // An already bound proxy keeps its first binding, so a second call changes nothing.
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        columnInfo = (NewsColumnInfo) context.c();
        proxyState = new ProxyState<app.chart.Banner>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isActive() {
        // Every getter first calls v() on the BaseRealm returned by proxyState.e(), then reads the
        // Row from proxyState.f() at the column index held in columnInfo.
        proxyState.e().v();
        return proxyState.f().x(columnInfo.activeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setActive(boolean value) {
        // All scalar setters share this shape. When proxyState.g() is true, the value goes through
        // the row's table with the row's O() value and a trailing true, unless c() is false, in
        // which case the setter returns without writing. Otherwise the setter calls v() on the
        // realm and writes on the Row directly.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.l().x(columnInfo.activeIndex, row.O(), value, true);
        } else {
            proxyState.e().v();
            proxyState.f().r(columnInfo.activeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            // Null and non-null strings go through separate calls, so a null is never passed as a
            // string argument.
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

    @Override
    @SuppressWarnings("cast")
    public RealmList<app.chart.Tab> getItems() {
        // v() runs on every call, even when the cached dataList is returned.
        proxyState.e().v();
        if (dataList != null) {
            return dataList;
        } else {
            // On first use, the OsList for the data column is wrapped in a RealmList of
            // app.chart.Tab bound to this proxy's realm.
            OsList osList = proxyState.f().E(columnInfo.dataIndex);
            dataList = new RealmList<app.chart.Tab>(app.chart.Tab.class, osList, proxyState.e());
            return dataList;
        }
    }

    @Override
    public void setItems(RealmList<app.chart.Tab> value) {
        final ProxyState<app.chart.Banner> realmObjectTarget = this.proxyState;
        // The first phase runs only when g() is true: it returns early if c() is false or if d()
        // contains "data".
        if (realmObjectTarget.g()) {
            if (!realmObjectTarget.c()) {
                return;
            }
            if (realmObjectTarget.d().contains("data")) {
                return;
            }
            // A list for which v() is false is rebuilt into a fresh list. A null item, or an item
            // for which RealmObject.H5 is true, is kept as it is, and every other item is replaced
            // by realm.e1(item). The caller's list is left untouched.
            if (value != null && !value.v()) {
                final Realm realm = (Realm) this.proxyState.e();
                final RealmList<app.chart.Tab> original = value;
                value = new RealmList<app.chart.Tab>();
                for (app.chart.Tab item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        final OsList osList = proxyState.f().E(columnInfo.dataIndex);
        int i;
        app.chart.Tab linkedObject; // Other object
        // With equal sizes, each element's row value is passed to S at its position. For example,
        // V() returning 3 and a 3-element value gives S(0..2) with no H() call, while a 2-element
        // value gives H() followed by two k calls.
        if (value != null && value.size() == osList.V()) {
            final int objects = value.size();
            for(i = 0; i < objects; i++){
                linkedObject = value.get(i);
                // Each element goes through proxyState.b and is then cast to RealmObjectProxy, so
                // by this point every element must be a proxy whose G3() is non-null.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            // A null value returns only after H() has already run on the stored list.
            if (value == null) {
                return;
            }
            final int objects = value.size();
            for(i = 0; i < objects; i++){
                linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLink() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.linkIndex);
    }

    @Override
    public void setLink(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.linkIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.linkIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.linkIndex);
            } else {
                proxyState.f().g(columnInfo.linkIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getStyleClass() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.newsClassIndex);
    }

    @Override
    public void setStyleClass(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.newsClassIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.newsClassIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.newsClassIndex);
            } else {
                proxyState.f().g(columnInfo.newsClassIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isMoreBttn() {
        proxyState.e().v();
        return proxyState.f().x(columnInfo.moreButtonIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setMoreBttn(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.f();
            row.l().x(columnInfo.moreButtonIndex, row.O(), value, true);
        } else {
            proxyState.e().v();
            proxyState.f().r(columnInfo.moreButtonIndex, value);
        }
    }

    /**
     * Declares "News" with six properties in the same order as NewsColumnInfo. The strings are
     * declared with a final false flag and the booleans with true, and "data" is a LIST whose
     * target is "NewsData".
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "News",false, 6, 0);

        builder.b("", "active", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.a("", "data", RealmFieldType.LIST, "NewsData");
        builder.b("", "link", RealmFieldType.STRING, false, false, false);
        builder.b("", "newsClass", RealmFieldType.STRING, false, false, false);
        builder.b("", "moreButton", RealmFieldType.BOOLEAN, false, false, true);

        return builder.d();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static NewsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new NewsColumnInfo(schemaInfo);
    }

    public static app.chart.Banner createDetachedCopy(app.chart.Banner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // A null object, or a depth beyond maxDepth, yields null, which is how nested lists stop
        // growing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        app.chart.Banner unmanagedObject;
        final RealmObjectProxy.CacheEntry<RealmModel> cachedEntry = cache.get(realmObject);
        if (cachedEntry == null) {
            unmanagedObject = new app.chart.Banner();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at the same or a shallower depth is reused as it is. One
            // first reached deeper is refilled at this shallower depth so its nested lists get
            // more levels. For example, a cached minDepth of 2 reached again at depth 1 gives 1 <
            // 2, so minDepth becomes 1 and the fields are copied again.
            if (currentDepth >= cachedEntry.minDepth) {
                return (app.chart.Banner)cachedEntry.object;
            }
            unmanagedObject = (app.chart.Banner) cachedEntry.object;
            cachedEntry.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        unmanagedObject.setActive(realmObject.isActive());
        unmanagedObject.setTitle(realmObject.getTitle());

        // At the last allowed level the list is not followed and items is set to null. With
        // maxDepth 1, the root at depth 0 copies its items at depth 1, and those items stop there.
        if (currentDepth == maxDepth) {
            unmanagedObject.setItems(null);
        } else {
            final RealmList<app.chart.Tab> managedItems = realmObject.getItems();
            final RealmList<app.chart.Tab> unmanagedItems = new RealmList<app.chart.Tab>();
            // The list is attached before it is filled, and each element is copied one level
            // deeper through the same cache.
            unmanagedObject.setItems(unmanagedItems);
            int nextDepth = currentDepth + 1;
            int size = managedItems.size();
            for (int i = 0; i < size; i++) {
                app.chart.Tab item = c3_2.createDetachedCopy(managedItems.get(i), nextDepth, maxDepth, cache);
                unmanagedItems.add(item);
            }
        }

        unmanagedObject.setLink(realmObject.getLink());
        unmanagedObject.setStyleClass(realmObject.getStyleClass());
        unmanagedObject.setMoreBttn(realmObject.isMoreBttn());

        return unmanagedObject;
    }

    public static app.chart.Banner copyOrUpdate(Realm realm, NewsColumnInfo columnInfo, app.chart.Banner object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // Only a proxy for which RealmObject.G5 is false, and whose realm is non-null, is
            // checked against the target realm.
            if (!RealmObject.G5(object)) {
                final BaseRealm otherRealm = realmObjectProxy.G3().e();
                if (otherRealm != null) {
                    // Realms whose o fields differ are rejected with IllegalArgumentException
                    // before any path comparison.
                    if (otherRealm.o != realm.o) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // An object already in a realm with an equal J0() value is returned as it is,
                    // without copying.
                    if (otherRealm.J0().equals(realm.J0())) {
                        return object;
                    }
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // Returns the cached copy of an object seen earlier in this operation, so it is not copied
        // twice. Otherwise copy does the work, and update is only passed along.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (app.chart.Banner) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static app.chart.Banner copy(Realm realm, NewsColumnInfo columnInfo, app.chart.Banner newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (app.chart.Banner) cachedRealmObject;
        }

        final Table table = realm.q1(app.chart.Banner.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalar columns are written into the builder first, and the row and proxy are created
        // from it in one step.
        builder.h1(columnInfo.activeIndex, newObject.isActive());
        builder.q1(columnInfo.titleIndex, newObject.getTitle());
        builder.q1(columnInfo.linkIndex, newObject.getLink());
        builder.q1(columnInfo.newsClassIndex, newObject.getStyleClass());
        builder.h1(columnInfo.moreButtonIndex, newObject.isMoreBttn());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        e3_2 realmObjectCopy = newProxyInstance(realm, builder.s1());
        // The copy must be cached before the list is walked. A linked Tab whose own graph leads
        // back to newObject then finds this copy in the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<app.chart.Tab> dataList = newObject.getItems();
        // A null list on the source leaves the new list as created. Otherwise the new list is
        // cleared and filled in source order.
        if (dataList != null) {
            RealmList<app.chart.Tab> dataRealmList = realmObjectCopy.getItems();
            dataRealmList.clear();
            for (int i = 0; i < dataList.size(); i++) {
                app.chart.Tab dataItem = dataList.get(i);
                // Items already copied in this operation are reused. Others go through
                // c3_2.copyOrUpdate with the column info looked up from the schema for
                // app.chart.Tab.
                app.chart.Tab cachedNewsData = (app.chart.Tab) cache.get(dataItem);
                if (cachedNewsData != null) {
                    dataRealmList.add(cachedNewsData);
                } else {
                    io.realm.NewsDataColumnInfo newsDataColumnInfo = (io.realm.NewsDataColumnInfo) realm.R0().e(app.chart.Tab.class);
                    dataRealmList.add(c3_2.copyOrUpdate(realm, newsDataColumnInfo, dataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    public static long insert(Realm realm, app.chart.Banner object, Map<RealmModel,Long> cache) {
        // A proxy for which RealmObject.G5 is false, and whose realm has the same J0() as the
        // target, is not inserted again: its existing row value is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(app.chart.Banner.class);
        long tableNativePtr = table.getNativePtr();
        NewsColumnInfo columnInfo = (NewsColumnInfo) realm.R0().e(app.chart.Banner.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before the list is processed, so any item whose graph leads back
        // here reuses this row.
        cache.put(object, rowIndex);
        // Values go straight to the native table by pointer and column index with a trailing
        // false. Null strings are written through nativeSetNull.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.isActive(), false);
        String realmGet$title = object.getTitle();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }

        OsList osList0 = new OsList(table.r(rowIndex), columnInfo.dataIndex);
        RealmList<app.chart.Tab> dataList = object.getItems();
        // Uses the same size test as setItems. A size mismatch or a null list calls H(), and only
        // a non-null list then has each row index passed to k. Equal sizes set each position with
        // S.
        if (dataList == null || dataList.size() != osList0.V()) {
            osList0.H();
            if (dataList != null) {
                for (app.chart.Tab datumItem : dataList) {
                    // A Tab already in the cache reuses its row index. Otherwise c3_2.insert
                    // creates it, and that call also adds its own cache entries.
                    Long cacheItemIndexdata = cache.get(datumItem);
                    if (cacheItemIndexdata == null) {
                        cacheItemIndexdata = c3_2.insert(realm, datumItem, cache);
                    }
                    osList0.k(cacheItemIndexdata);
                }
            }
        } else {
            int objectCount = dataList.size();
            for (int i = 0; i < objectCount; i++) {
                app.chart.Tab datumItem = dataList.get(i);
                Long cacheItemIndexdata = cache.get(datumItem);
                if (cacheItemIndexdata == null) {
                    cacheItemIndexdata = c3_2.insert(realm, datumItem, cache);
                }
                osList0.S(i, cacheItemIndexdata);
            }
        }

        String realmGet$link = object.getLink();
        if (realmGet$link != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
        }
        String realmGet$styleClass = object.getStyleClass();
        if (realmGet$styleClass != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.newsClassIndex, rowIndex, realmGet$styleClass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.newsClassIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.moreButtonIndex, rowIndex, object.isMoreBttn(), false);
        return rowIndex;
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are resolved once for the whole iterator.
        // Every element must be an app.chart.Banner, or the cast throws.
        Table table = realm.q1(app.chart.Banner.class);
        long tableNativePtr = table.getNativePtr();
        NewsColumnInfo columnInfo = (NewsColumnInfo) realm.R0().e(app.chart.Banner.class);
        app.chart.Banner object;
        while (objects.hasNext()) {
            object = (app.chart.Banner) objects.next();
            // An object already in the cache, whether a duplicate in the iterator or a row made by
            // an earlier insert, is skipped entirely.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    // A proxy already in this realm only records its existing row value in the
                    // cache, and no row is created.
                    if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                        cache.put(object, proxy.G3().f().O());
                        continue;
                    }
                }
                // The remainder mirrors insert for one object, including caching the row before
                // the list so that cycles resolve.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.activeIndex, rowIndex, object.isActive(), false);
                String realmGet$title = object.getTitle();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }

                OsList osList0 = new OsList(table.r(rowIndex), columnInfo.dataIndex);
                RealmList<app.chart.Tab> dataList = object.getItems();
                if (dataList == null || dataList.size() != osList0.V()) {
                    osList0.H();
                    if (dataList != null) {
                        for (app.chart.Tab datumItem : dataList) {
                            Long cacheItemIndexdata = cache.get(datumItem);
                            if (cacheItemIndexdata == null) {
                                cacheItemIndexdata = c3_2.insert(realm, datumItem, cache);
                            }
                            osList0.k(cacheItemIndexdata);
                        }
                    }
                } else {
                    int objectCount = dataList.size();
                    for (int i = 0; i < objectCount; i++) {
                        app.chart.Tab datumItem = dataList.get(i);
                        Long cacheItemIndexdata = cache.get(datumItem);
                        if (cacheItemIndexdata == null) {
                            cacheItemIndexdata = c3_2.insert(realm, datumItem, cache);
                        }
                        osList0.S(i, cacheItemIndexdata);
                    }
                }

                String realmGet$link = object.getLink();
                if (realmGet$link != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, realmGet$link, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
                }
                String realmGet$styleClass = object.getStyleClass();
                if (realmGet$styleClass != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.newsClassIndex, rowIndex, realmGet$styleClass, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.newsClassIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.moreButtonIndex, rowIndex, object.isMoreBttn(), false);
            }
        }
    }

    static e3_2 newProxyInstance(BaseRealm realm, Row row) {
        // Passes the realm, the row and the app.chart.Banner column info to the BaseRealm.v
        // context, constructs the proxy, and calls a() on the context before returning.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(app.chart.Banner.class), false, Collections.<String>emptyList());
        e3_2 obj = new e3_2();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> G3() {
        // Other proxies call this to reach the Row, as setItems does for each linked Tab. It
        // returns null until t5 has run.
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another e3_2 can be equal, never a plain app.chart.Banner.
        if (o == null || e3_2.class != o.getClass()) return false;

        e3_2 aNews = (e3_2) o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aNews.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        // Both objects must agree on the realm's J0() value (null-safe), on U0(), and on the
        // version ID from the realm's r field. The same row seen at two different versions is
        // therefore unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aNews.proxyState.f().l().o();
        // Finally, the table name from l().o() and the row's O() value must match.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.f().O() != aNews.proxyState.f().O()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the realm J0(), the table name and the row value, all of which equals also
        // compares, so equal objects always get equal hashes.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row value into an int: 5 stays 5, while 2^32+1 gives (2^32+1) ^ 1 =
        // 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Invalid objects print a fixed text instead of reading their row.
        if (!RealmObject.I5(this)) return "Invalid object";
        // Fields print under their schema names, not their accessor names, and null strings print
        // as null. For example, an object with active true, a null title and three items starts
        // "News = proxy[{active:true},{title:null},{data:RealmList<NewsData>[3]}".
        StringBuilder stringBuilder = new StringBuilder("News = proxy[");
        stringBuilder.append("{active:");
        stringBuilder.append(isActive());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // The list is summarised by its size only, and its elements are not printed.
        stringBuilder.append("RealmList<NewsData>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(getLink() != null ? getLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{newsClass:");
        stringBuilder.append(getStyleClass() != null ? getStyleClass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moreButton:");
        stringBuilder.append(isMoreBttn());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
