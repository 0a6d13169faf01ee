/*
 * Maps the LiveBlogDetail model onto a store table named "LiveBlogDetails" with seven columns, one
 * of which, items, is a list of links to LiveBlogPostItem rows. Column indexes are resolved once
 * into LiveBlogDetailsColumnInfo, and every accessor reads or writes the row held by proxyState
 * through them. The static helpers move data in and out of the store: copyOrUpdate, when asked to
 * update, looks up an existing row by parentLiveBlogId and routes to update, and otherwise routes
 * to copy; the two insertOrUpdate methods write straight to the native table by row index;
 * createDetachedCopy builds plain LiveBlogDetail objects down to a depth limit. Each helper passes
 * an identity cache into the nested LiveBlogPostItem calls, so an item reached twice in one call
 * chain is handled once.
 */
package io.realm;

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

import model.LiveBlogDetail;
import model.LiveBlogPostItem;

public class LiveBlogDetailsRealmProxy extends LiveBlogDetail
    implements RealmObjectProxy {

  /**
   * Holds the column index of each of the seven fields, looked up by name in the "LiveBlogDetails"
   * schema. A field added to the model needs a new index here, a lookup in the constructor and a
   * line in b(src, dst), or copies of this info will carry a stale index.
   */
  static final class LiveBlogDetailsColumnInfo extends ColumnInfo {
    long sportIndex;
    long titleIndex;
    long descriptionIndex;
    long itemsIndex;
    long imageIndex;
    long linkIndex;
    long parentLiveBlogIdIndex;

    LiveBlogDetailsColumnInfo(OsSchemaInfo schemaInfo) {
      // The 7 passed to the super constructor matches the seven indexes filled in below.
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("LiveBlogDetails");
      this.sportIndex = a("sport", "sport", objectSchemaInfo);
      this.titleIndex = a("title", "title", objectSchemaInfo);
      this.descriptionIndex = a("description", "description", objectSchemaInfo);
      this.itemsIndex = a("items", "items", objectSchemaInfo);
      this.imageIndex = a("image", "image", objectSchemaInfo);
      this.linkIndex = a("link", "link", objectSchemaInfo);
      this.parentLiveBlogIdIndex = a("parentLiveBlogId", "parentLiveBlogId", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final LiveBlogDetailsColumnInfo srcInfo = (LiveBlogDetailsColumnInfo) src;
      final LiveBlogDetailsColumnInfo dstInfo = (LiveBlogDetailsColumnInfo) dst;
      dstInfo.sportIndex = srcInfo.sportIndex;
      dstInfo.titleIndex = srcInfo.titleIndex;
      dstInfo.descriptionIndex = srcInfo.descriptionIndex;
      dstInfo.itemsIndex = srcInfo.itemsIndex;
      dstInfo.imageIndex = srcInfo.imageIndex;
      dstInfo.linkIndex = srcInfo.linkIndex;
      dstInfo.parentLiveBlogIdIndex = srcInfo.parentLiveBlogIdIndex;
    }
  }

  /**
   * Built once when the class loads; getExpectedObjectSchema hands out this same instance on every
   * call.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

  private LiveBlogDetailsColumnInfo columnInfo;
  private ProxyState<LiveBlogDetail> proxyState;
  /**
   * Caches the list wrapper built by realmGet$items, so repeated calls return the same RealmList
   * object.
   */
  private RealmList<LiveBlogPostItem> itemsList;

  LiveBlogDetailsRealmProxy() {
    // proxyState is dereferenced here, so it must already be set when this body runs;
    // realm$injectObjectContext is what assigns it.
    proxyState.k();
  }

  @Override
  public void realm$injectObjectContext() {
    // Makes injection run only once: after proxyState is set, later calls leave the column info
    // and state untouched.
    if (proxyState != null) {
      return;
    }
    // Column info and four values taken from this context seed the new ProxyState; the context is
    // filled by callers such as newInstanceFromRow just before they construct a proxy.
    final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    columnInfo = (LiveBlogDetailsColumnInfo) context.c();
    proxyState = new ProxyState<LiveBlogDetail>(this);
    proxyState.m(context.e());
    proxyState.n(context.f());
    proxyState.j(context.b());
    proxyState.l(context.d());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$sport() {
    // Every getter calls proxyState.e().v() before it reads the column through proxyState.f().
    proxyState.e().v();
    return (java.lang.String) proxyState.f().C(columnInfo.sportIndex);
  }

  @Override
  public void realmSet$sport(String value) {
    // When g() is true, the value goes to the table through row.l() with a final true flag, and
    // when c() is false the call returns without writing anything. Otherwise the write goes
    // through the row itself, with null routed to p(...) instead of g(...). All five string
    // setters follow this pattern.
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.l().B(columnInfo.sportIndex, row.O(), true);
      } else {
        row.l().C(columnInfo.sportIndex, row.O(), value, true);
      }
      return;
    }

    proxyState.e().v();
    if (value == null) {
      proxyState.f().p(columnInfo.sportIndex);
    } else {
      proxyState.f().g(columnInfo.sportIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$title() {
    proxyState.e().v();
    return (java.lang.String) proxyState.f().C(columnInfo.titleIndex);
  }

  @Override
  public void realmSet$title(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.l().B(columnInfo.titleIndex, row.O(), true);
      } else {
        row.l().C(columnInfo.titleIndex, row.O(), value, true);
      }
      return;
    }

    proxyState.e().v();
    if (value == null) {
      proxyState.f().p(columnInfo.titleIndex);
    } else {
      proxyState.f().g(columnInfo.titleIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.e().v();
    return (java.lang.String) proxyState.f().C(columnInfo.descriptionIndex);
  }

  @Override
  public void realmSet$description(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.l().B(columnInfo.descriptionIndex, row.O(), true);
      } else {
        row.l().C(columnInfo.descriptionIndex, row.O(), value, true);
      }
      return;
    }

    proxyState.e().v();
    if (value == null) {
      proxyState.f().p(columnInfo.descriptionIndex);
    } else {
      proxyState.f().g(columnInfo.descriptionIndex, value);
    }
  }

  @Override
  public RealmList<LiveBlogPostItem> realmGet$items() {
    proxyState.e().v();
    // use the cached value if available
    if (itemsList != null) {
      return itemsList;
    } else {
      OsList osList = proxyState.f().E(columnInfo.itemsIndex);
      itemsList = new RealmList<LiveBlogPostItem>(LiveBlogPostItem.class, osList, proxyState.e());
      return itemsList;
    }
  }

  @Override
  public void realmSet$items(RealmList<LiveBlogPostItem> value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      // Inside the g() branch, the write is skipped entirely when d() contains "items".
      if (proxyState.d().contains("items")) {
        return;
      }
      // When value is not already handled by v(), it is rebuilt into a new list: null and managed
      // items are kept as they are, and any other item is replaced by the result of
      // realm.e1(item). Unlike the string setters, this branch does not return, so the rebuilt
      // list falls through to the write below.
      if (value != null && !value.v()) {
        Realm realm = (Realm) proxyState.e();
        RealmList<LiveBlogPostItem> original = value;
        value = new RealmList<LiveBlogPostItem>();
        for (LiveBlogPostItem item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.e1(item));
          }
        }
      }
    }

    proxyState.e().v();
    OsList osList = proxyState.f().E(columnInfo.itemsIndex);
    // Example: a stored list of 3 links and a value of 3 items gives 3 calls to S(i, row), one per
    // position; a value of 2 items takes the else branch instead.
    if (value != null && value.size() == osList.V()) {
      // Lists of equal length are updated element by element.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        LiveBlogPostItem linkedObject = value.get(i);
        // proxyState.b is called on each item before its row is read through
        // realmGet$proxyState(), so each item must be a RealmObjectProxy or the cast below throws.
        proxyState.b(linkedObject);
        osList.S(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().f().O());
      }
    } else {
      // When the lengths differ or value is null, H() runs first, and a null value stops there;
      // otherwise each item's row index is passed to k(...) in list order.
      osList.H();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        LiveBlogPostItem linkedObject = value.get(i);
        proxyState.b(linkedObject);
        osList.k(((RealmObjectProxy) linkedObject).realmGet$proxyState().f().O());
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$image() {
    proxyState.e().v();
    return (java.lang.String) proxyState.f().C(columnInfo.imageIndex);
  }

  @Override
  public void realmSet$image(String value) {
    if (proxyState.g()) {
      if (!proxyState.c()) {
        return;
      }
      final Row row = proxyState.f();
      if (value == null) {
        row.l().B(columnInfo.imageIndex, row.O(), true);
      } else {
        row.l().C(columnInfo.imageIndex, row.O(), value, true);
      }
      return;
    }

    proxyState.e().v();
    if (value == null) {
      proxyState.f().p(columnInfo.imageIndex);
    } else {
      proxyState.f().g(columnInfo.imageIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$link() {
    proxyState.e().v();
    return (java.lang.String) proxyState.f().C(columnInfo.linkIndex);
  }

  @Override
  public void realmSet$link(String value) {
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
      return;
    }

    proxyState.e().v();
    if (value == null) {
      proxyState.f().p(columnInfo.linkIndex);
    } else {
      proxyState.f().g(columnInfo.linkIndex, value);
    }
  }

  @Override
  public String realmGet$parentLiveBlogId() {
    proxyState.e().v();
    return proxyState.f().C(columnInfo.parentLiveBlogIdIndex);
  }

  @Override
  public void realmSet$parentLiveBlogId(String value) {
    // The key can never be changed through a proxy: when g() is true the call does nothing, and
    // otherwise it calls e().v() and then throws.
    if (!proxyState.g()) {
      proxyState.e().v();
      throw new RealmException("Primary key field 'parentLiveBlogId' cannot be changed after object was created.");
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchema() {
    // Describes the table layout that is expected: seven properties, of which six are strings and
    // items is a list linking to LiveBlogPostItem.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LiveBlogDetails", false, 7, 0);
    builder.b("", "sport", RealmFieldType.STRING, false, false, false);
    builder.b("", "title", RealmFieldType.STRING, false, false, false);
    builder.b("", "description", RealmFieldType.STRING, false, false, false);
    builder.a("", "items", RealmFieldType.LIST, "LiveBlogPostItem");
    builder.b("", "image", RealmFieldType.STRING, false, false, false);
    builder.b("", "link", RealmFieldType.STRING, false, false, false);
    // parentLiveBlogId is the only property with the first flag set to true, and it is the field
    // that realmSet$parentLiveBlogId's message calls the primary key.
    builder.b("", "parentLiveBlogId", RealmFieldType.STRING, true, false, false);
    return builder.d();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchema() {
    return expectedObjectSchemaInfo;
  }

  public static LiveBlogDetailsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new LiveBlogDetailsColumnInfo(schemaInfo);
  }

  /**
   * Always creates a new row: the six scalar columns go into an OsObjectBuilder, and s1() yields
   * the row that the new proxy wraps.
   */
  public static LiveBlogDetail copy(Realm realm, LiveBlogDetailsColumnInfo columnInfo, LiveBlogDetail newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LiveBlogDetail) cachedRealmObject;
    }

    Table table = realm.q1(LiveBlogDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.q1(columnInfo.sportIndex, newObject.realmGet$sport());
    builder.q1(columnInfo.titleIndex, newObject.realmGet$title());
    builder.q1(columnInfo.descriptionIndex, newObject.realmGet$description());
    builder.q1(columnInfo.imageIndex, newObject.realmGet$image());
    builder.q1(columnInfo.linkIndex, newObject.realmGet$link());
    builder.q1(columnInfo.parentLiveBlogIdIndex, newObject.realmGet$parentLiveBlogId());

    LiveBlogDetailsRealmProxy managedCopy = newInstanceFromRow(realm, builder.s1());
    // The new proxy is cached before the items are copied, so an item that links back to newObject
    // resolves to this copy instead of recursing.
    cache.put(newObject, managedCopy);

    RealmList<LiveBlogPostItem> itemsUnmanagedList = newObject.realmGet$items();
    if (itemsUnmanagedList != null) {
      RealmList<LiveBlogPostItem> itemsManagedList = managedCopy.realmGet$items();
      // The fresh list is cleared and then filled in source order; an item already in the cache is
      // reused, and any other item goes through LiveBlogPostItemRealmProxy.copyOrUpdate with the
      // same update flag.
      itemsManagedList.clear();
      for (int i = 0; i < itemsUnmanagedList.size(); i++) {
        LiveBlogPostItem itemsItem = itemsUnmanagedList.get(i);
        LiveBlogPostItem cachedItem = (LiveBlogPostItem) cache.get(itemsItem);
        if (cachedItem != null) {
          itemsManagedList.add(cachedItem);
        } else {
          itemsManagedList.add(LiveBlogPostItemRealmProxy.copyOrUpdate(realm,
              (LiveBlogPostItemRealmProxy.LiveBlogPostItemColumnInfo) realm.R0().e(LiveBlogPostItem.class),
              itemsItem, update, cache, flags));
        }
      }
    }
    return managedCopy;
  }

  public static LiveBlogDetail copyOrUpdate(Realm realm, LiveBlogDetailsColumnInfo columnInfo, LiveBlogDetail object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // An unfrozen proxy with a realm passes through: if that realm's o differs from the target's,
    // the call throws, and if the J0() values are equal, the object is returned unchanged with no
    // copy made.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().e();
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.J0().equals(realm.J0())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    // A cache hit returns the copy made earlier in this same call chain, which keeps shared
    // objects from being copied twice.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (LiveBlogDetail) cachedRealmObject;
    }

    LiveBlogDetailsRealmProxy realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.q1(LiveBlogDetail.class);
      long pkColumnIndex = columnInfo.parentLiveBlogIdIndex;
      String primaryKeyValue = object.realmGet$parentLiveBlogId();
      long rowIndex;
      // A null key is looked up with table.d and any other key with table.e; -1 means no row holds
      // that key, and the call then falls back to copy.
      if (primaryKeyValue == null) {
        rowIndex = table.d(pkColumnIndex);
      } else {
        rowIndex = table.e(pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The proxy is built between objectContext.g(...) and a(), and the finally block makes
          // a() run even when construction throws.
          objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new LiveBlogDetailsRealmProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }

    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : copy(realm, columnInfo, object, update, cache, flags);
  }

  public static LiveBlogDetail createDetachedCopy(LiveBlogDetail realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // Returns null beyond maxDepth. Example with maxDepth 1: the root at depth 0 copies its items
    // at depth 1, while an object copied at depth 1 gets a null items list, because currentDepth
    // equals maxDepth.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LiveBlogDetail unmanagedObject;
    if (cachedObject == null) {
      // object creation.
      unmanagedObject = new LiveBlogDetail();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        return (LiveBlogDetail) cachedObject.b;
      } else {
        unmanagedObject = (LiveBlogDetail) cachedObject.b;
        cachedObject.a = currentDepth; // Update the cached depth.
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e();
    int nextDepth = currentDepth + 1;

    // Deep copy of sport
    unmanagedObject.realmSet$sport(realmObject.realmGet$sport());

    // Deep copy of title
    unmanagedObject.realmSet$title(realmObject.realmGet$title());

    // Deep copy of description
    unmanagedObject.realmSet$description(realmObject.realmGet$description());

    // Deep copy of items
    if (currentDepth == maxDepth) {
      unmanagedObject.realmSet$items(null);
    } else {
      RealmList<LiveBlogPostItem> manageditemsList = realmObject.realmGet$items();
      // The unmanaged list is attached to the new object before it is filled, so items added in
      // the loop are visible through unmanagedObject.
      RealmList<LiveBlogPostItem> unmanageditemsList = new RealmList<LiveBlogPostItem>();
      unmanagedObject.realmSet$items(unmanageditemsList);
      int size = manageditemsList.size();
      for (int i = 0; i < size; i++) {
        LiveBlogPostItem item = manageditemsList.get(i);
        LiveBlogPostItem cache1 = LiveBlogPostItemRealmProxy.createDetachedCopy(item, nextDepth, maxDepth, cache);
        unmanageditemsList.add(cache1);
      }
    }

    // Deep copy of image
    unmanagedObject.realmSet$image(realmObject.realmGet$image());

    // Deep copy of link
    unmanagedObject.realmSet$link(realmObject.realmGet$link());

    // Deep copy of parentLiveBlogId
    unmanagedObject.realmSet$parentLiveBlogId(realmObject.realmGet$parentLiveBlogId());

    return unmanagedObject;
  }

  /**
   * Returns the row index that holds object's data. A proxy from a realm with the same J0() is not
   * written again, and its existing row index is returned.
   */
  public static long insertOrUpdate(Realm realm, LiveBlogDetail object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e() != null
          && proxy.realmGet$proxyState().e().J0().equals(realm.J0())) {
        return proxy.realmGet$proxyState().f().O();
      }
    }
    Table table = realm.q1(LiveBlogDetail.class);
    long tableNativePtr = table.getNativePtr();
    LiveBlogDetailsColumnInfo columnInfo = (LiveBlogDetailsColumnInfo) realm.R0().e(LiveBlogDetail.class);
    long pkColumnIndex = columnInfo.parentLiveBlogIdIndex;
    String primaryKeyValue = object.realmGet$parentLiveBlogId();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    // No row holds this key, so one is created with it; after this step rowIndex always points to
    // a real row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The row is cached before the items are written, so an item that leads back to this object
    // finds its row index in the cache instead of inserting it again.
    cache.put(object, rowIndex);

    String sportValue = object.realmGet$sport();
    if (sportValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.sportIndex, rowIndex, sportValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.sportIndex, rowIndex, false);
    }
    String titleValue = object.realmGet$title();
    if (titleValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
    }
    String descriptionValue = object.realmGet$description();
    if (descriptionValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
    }

    OsList itemsOsList = new OsList(table.r(rowIndex), columnInfo.itemsIndex);
    RealmList<LiveBlogPostItem> itemsList = object.realmGet$items();
    // As in realmSet$items, a list of equal length is overwritten position by position with S; any
    // other case calls H() and then appends with k, and a null list ends after H().
    if (itemsList != null && itemsList.size() == itemsOsList.V()) {
      int objects = itemsList.size();
      for (int i = 0; i < objects; i++) {
        LiveBlogPostItem itemsItem = itemsList.get(i);
        // Items are written through LiveBlogPostItemRealmProxy.insertOrUpdate only when the cache
        // has no row for them yet, which also sets the cache entry used here.
        Long cacheItemIndex = cache.get(itemsItem);
        if (cacheItemIndex == null) {
          cacheItemIndex = LiveBlogPostItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
        }
        itemsOsList.S(i, cacheItemIndex);
      }
    } else {
      itemsOsList.H();
      if (itemsList != null) {
        for (LiveBlogPostItem itemsItem : itemsList) {
          Long cacheItemIndex = cache.get(itemsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = LiveBlogPostItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
          }
          itemsOsList.k(cacheItemIndex);
        }
      }
    }

    String imageValue = object.realmGet$image();
    if (imageValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, imageValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
    }
    String linkValue = object.realmGet$link();
    if (linkValue != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, linkValue, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Handles the same steps as the single-object insertOrUpdate for every object in the iterator,
   * but looks up the table, pointer and column info only once for the whole batch.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.q1(LiveBlogDetail.class);
    long tableNativePtr = table.getNativePtr();
    LiveBlogDetailsColumnInfo columnInfo = (LiveBlogDetailsColumnInfo) realm.R0().e(LiveBlogDetail.class);
    long pkColumnIndex = columnInfo.parentLiveBlogIdIndex;
    while (objects.hasNext()) {
      LiveBlogDetail object = (LiveBlogDetail) objects.next();
      // An object that appears twice in the iterator, or that was already written through a nested
      // item, is written only once.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.realmGet$proxyState().e() != null
            && proxy.realmGet$proxyState().e().J0().equals(realm.J0())) {
          // A proxy from the same realm only records its existing row index in the cache, and none
          // of its fields are written.
          cache.put(object, proxy.realmGet$proxyState().f().O());
          continue;
        }
      }
      String primaryKeyValue = object.realmGet$parentLiveBlogId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);

      String sportValue = object.realmGet$sport();
      if (sportValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.sportIndex, rowIndex, sportValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.sportIndex, rowIndex, false);
      }
      String titleValue = object.realmGet$title();
      if (titleValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, titleValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      }
      String descriptionValue = object.realmGet$description();
      if (descriptionValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, descriptionValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
      }

      OsList itemsOsList = new OsList(table.r(rowIndex), columnInfo.itemsIndex);
      RealmList<LiveBlogPostItem> itemsList = object.realmGet$items();
      if (itemsList != null && itemsList.size() == itemsOsList.V()) {
        int size = itemsList.size();
        for (int i = 0; i < size; i++) {
          LiveBlogPostItem itemsItem = itemsList.get(i);
          Long cacheItemIndex = cache.get(itemsItem);
          if (cacheItemIndex == null) {
            cacheItemIndex = LiveBlogPostItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
          }
          itemsOsList.S(i, cacheItemIndex);
        }
      } else {
        itemsOsList.H();
        if (itemsList != null) {
          for (LiveBlogPostItem itemsItem : itemsList) {
            Long cacheItemIndex = cache.get(itemsItem);
            if (cacheItemIndex == null) {
              cacheItemIndex = LiveBlogPostItemRealmProxy.insertOrUpdate(realm, itemsItem, cache);
            }
            itemsOsList.k(cacheItemIndex);
          }
        }
      }

      String imageValue = object.realmGet$image();
      if (imageValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.imageIndex, rowIndex, imageValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.imageIndex, rowIndex, false);
      }
      String linkValue = object.realmGet$link();
      if (linkValue != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.linkIndex, rowIndex, linkValue, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.linkIndex, rowIndex, false);
      }
    }
  }

  /**
   * Builds a proxy over an existing row: the context is set with g(...), the constructor reads it
   * during injection, and a() runs once the proxy exists.
   */
  static LiveBlogDetailsRealmProxy newInstanceFromRow(BaseRealm realm, Row row) {
    BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    context.g(realm, row,
        realm.R0().e(LiveBlogDetail.class), false, Collections.<String> emptyList());
    LiveBlogDetailsRealmProxy objectProxy = new LiveBlogDetailsRealmProxy();
    context.a();
    return objectProxy;
  }

  /**
   * Overwrites every column of the row behind realmObject with newObject's values and returns
   * realmObject itself, not a new proxy.
   */
  static LiveBlogDetail update(Realm realm, LiveBlogDetailsColumnInfo columnInfo, LiveBlogDetail realmObject,
      LiveBlogDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    Table table = realm.q1(LiveBlogDetail.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.q1(columnInfo.sportIndex, newObject.realmGet$sport());
    builder.q1(columnInfo.titleIndex, newObject.realmGet$title());
    builder.q1(columnInfo.descriptionIndex, newObject.realmGet$description());

    RealmList<LiveBlogPostItem> itemsUnmanagedList = newObject.realmGet$items();
    if (itemsUnmanagedList != null) {
      RealmList<LiveBlogPostItem> itemsManagedCopy = new RealmList<LiveBlogPostItem>();
      for (int i = 0; i < itemsUnmanagedList.size(); i++) {
        LiveBlogPostItem itemsItem = itemsUnmanagedList.get(i);
        LiveBlogPostItem cachedItem = (LiveBlogPostItem) cache.get(itemsItem);
        if (cachedItem != null) {
          itemsManagedCopy.add(cachedItem);
        } else {
          itemsManagedCopy.add(LiveBlogPostItemRealmProxy.copyOrUpdate(realm,
              (LiveBlogPostItemRealmProxy.LiveBlogPostItemColumnInfo) realm.R0().e(LiveBlogPostItem.class),
              itemsItem, true, cache, flags));
        }
      }
      builder.p1(columnInfo.itemsIndex, itemsManagedCopy);
    } else {
      // A null items list on newObject is stored as an empty list.
      builder.p1(columnInfo.itemsIndex, new RealmList<LiveBlogPostItem>());
    }

    builder.q1(columnInfo.imageIndex, newObject.realmGet$image());
    builder.q1(columnInfo.linkIndex, newObject.realmGet$link());
    builder.q1(columnInfo.parentLiveBlogIdIndex, newObject.realmGet$parentLiveBlogId());

    // t1() is called only after every column, the key included, has been given to the builder.
    builder.t1();
    return realmObject;
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public int hashCode() {
    // Combines the realm's J0(), the table name and the row index with the usual 31 multiplier.
    // Example: with both names null and row 5, the steps give 527, then 16337, then 31*16337+5 =
    // 506452.
    String realmName = proxyState.e().J0();
    String tableName = proxyState.f().l().o();
    long rowIndex = proxyState.f().O();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int by XOR-ing its high half into its low half.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only two proxies of exactly this class can be equal; a plain LiveBlogDetail never equals a
    // proxy.
    if (o == null || getClass() != o.getClass()) return false;

    LiveBlogDetailsRealmProxy aLiveBlogDetails = (LiveBlogDetailsRealmProxy)o;

    BaseRealm realm = this.proxyState.e();
    BaseRealm otherRealm = aLiveBlogDetails.proxyState.e();
    String path1 = realm.J0();
    String path2 = otherRealm.J0();
    // Two proxies are equal only when realm path, U0(), version ID, table name and row index all
    // match; hashCode uses a subset of these, so equal objects always share a hash.
    if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
    if (realm.U0() != otherRealm.U0()) return false;
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

    String tableName = proxyState.f().l().o();
    String otherTableName = aLiveBlogDetails.proxyState.f().l().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.f().O() != aLiveBlogDetails.proxyState.f().O()) return false;

    return true;
  }

  @Override
  public String toString() {
    // Any object that RealmObject.isValid rejects prints "Invalid object", and none of its fields
    // are read.
    if (!RealmObject.isValid(this)) return "Invalid object";
    final StringBuilder stringBuilder = new StringBuilder("LiveBlogDetails = proxy[");
    stringBuilder.append("{sport:");
    stringBuilder.append(realmGet$sport() != null ? realmGet$sport() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{items:");
    // Items show only as a count, for example "RealmList<LiveBlogPostItem>[3]", and the linked
    // items themselves are never printed.
    stringBuilder.append("RealmList<LiveBlogPostItem>[").append(realmGet$items().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(realmGet$image() != null ? realmGet$image() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{link:");
    stringBuilder.append(realmGet$link() != null ? realmGet$link() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{parentLiveBlogId:");
    stringBuilder.append(realmGet$parentLiveBlogId() != null ? realmGet$parentLiveBlogId() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
