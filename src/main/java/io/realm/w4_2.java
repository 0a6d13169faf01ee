/*
 * Maps the PollCastedData model onto a table with a nullable string column "title" and a list
 * column "options" that links PollScoreOptions rows. Each instance is a managed proxy: t5 copies
 * the realm, row and column info from the thread's object context, S5 fills that context around
 * the constructor and then clears it, and the accessors read and write through that row. Static
 * helpers build the table schema, copy managed objects to unmanaged ones up to a depth, copy
 * object graphs into a Realm, and insert objects and return row indexes. The copy and insert
 * helpers share an identity cache so that cycles resolve to one row.
 */
package io.realm;

import poll.PollCastedData;
import poll.PollScoreOptions;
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
 * Managed proxy for a PollCastedData object.
 */
@SuppressWarnings("all")
public class w4_2 extends poll.PollCastedData
    implements RealmObjectProxy {

  /**
   * Holds the column keys resolved from the schema: e for title and f for options. The proxy
   * reaches its columns only through these keys.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;

    a_2(OsSchemaInfo schemaInfo) {
      // The count passed up matches the two columns resolved below.
      super(2);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PollCastedData");
      this.e = a("title", "title", objectSchemaInfo);
      this.f = a("options", "options", objectSchemaInfo);
    }

    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 src1 = (a_2) src;
      final a_2 dst1 = (a_2) dst;
      dst1.e = src1.e;
      dst1.f = src1.f;
    }
  }

  /**
   * Built once when the class loads and handed out by P5.
   */
  private static final OsObjectSchemaInfo f = O5();
  private a_2 c;
  private ProxyState<poll.PollCastedData> d;
  /**
   * Holds the RealmList wrapper made by the first m0 call, so later calls return the same
   * instance.
   */
  private RealmList<poll.PollScoreOptions> e;

  w4_2() {
    d.k();
  }

  @Override
  public void t5() {
    if (this.d != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    this.c = (a_2) context.c();
    this.d = new ProxyState<PollCastedData>(this);
    d.m(context.e());
    d.n(context.f());
    d.j(context.b());
    d.l(context.d());
  }

  @Override
  public String a() {
    // Validates the realm through v() before the title column is read from the backing row.
    d.e().v();
    return d.f().C(c.e);
  }

  @Override
  public void b(String value) {
    // When d.g() is true, the write goes through the row's table and is dropped unless d.c() is
    // true. Otherwise the realm is validated and the row itself is updated.
    if (d.g()) {
      if (!d.c()) {
        return;
      }
      final Row row = d.f();
      if (value == null) {
        // A null value sets the column to null instead of storing a string.
        row.l().B(c.e, row.O(), true);
      } else {
        row.l().C(c.e, row.O(), value, true);
      }
    } else {
      d.e().v();
      if (value == null) {
        d.f().p(c.e);
      } else {
        d.f().g(c.e, value);
      }
    }
  }

  @Override
  public RealmList<poll.PollScoreOptions> m0() {
    d.e().v();
    // use the cached value if available
    if (e != null) {
      return e;
    } else {
      // The OsList is fetched once and wrapped with the realm, so changes to the list write
      // through to the row's link column.
      OsList osList = d.f().E(c.f);
      e = new RealmList<poll.PollScoreOptions>(poll.PollScoreOptions.class, osList, d.e());
      return e;
    }
  }

  @Override
  public void j0(RealmList<poll.PollScoreOptions> value) {
    // On the d.g() path the assignment is dropped when d.c() is false or when d.d() contains
    // "options". Otherwise a list for which v() is false is rebuilt: null items and items that H5
    // accepts are kept as they are, and every other item is replaced by realm.e1(item).
    if (d.g()) {
      if (!d.c()) {
        return;
      }
      if (d.d().contains("options")) {
        return;
      }

      if (value != null && !value.v()) {
        Realm realm = (Realm) d.e();
        RealmList<PollScoreOptions> detachedCopy = new RealmList<PollScoreOptions>();
        for (PollScoreOptions item : value) {
          if (item == null || RealmObject.H5(item)) {
            detachedCopy.add(item);
          } else {
            detachedCopy.add(realm.e1(item));
          }
        }
        value = detachedCopy;
      }
    }

    d.e().v();
    OsList links = d.f().E(c.f);

    // Equal sizes overwrite the links in place by index. Any other size, including a null value,
    // clears the list and appends. Example: a 3-item value against a 2-link list clears both links
    // and appends all 3.
    if (value != null && value.size() == links.V()) {
      // For lists of equal lengths, set each element directly
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        poll.PollScoreOptions linkedObject = value.get(i);
        // d.b checks the item before its row index is read through its own ProxyState. Every item
        // must be a RealmObjectProxy, or the cast throws.
        d.b(linkedObject);
        links.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
      }
    } else {
      links.H();
      if (value == null) {
        // A null value leaves the list empty after the clear.
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        poll.PollScoreOptions linkedObject = value.get(i);
        d.b(linkedObject);
        links.k(((RealmObjectProxy) linkedObject).G3().f().O());
      }
    }
  }

  @Override
  public ProxyState<?> G3() {
    return d;
  }

  @Override
  public String toString() {
    // Returns fixed text when I5 rejects the object, before any column is read. Otherwise the
    // output looks like PollCastedData =
    // proxy[{title:Q1},{options:RealmList<PollScoreOptions>[3]}].
    if (!RealmObject.I5(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PollCastedData = proxy[");
    stringBuilder.append("{title:");
    stringBuilder.append(a() != null ? a() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{options:");
    stringBuilder.append("RealmList<PollScoreOptions>[").append(m0().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // Combines the realm's J0 value, the table name and the row index with the usual 31
    // multiplier. The row index's high and low 32 bits are XORed to fit an int, so proxies for the
    // same row of the same realm hash alike.
    String realmName = d.e().J0();
    String tableName = d.f().l().o();
    long rowIndex = d.f().O();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    // Requires an exact class match, so a plain PollCastedData never equals a proxy.
    if (w4_2.class != o.getClass()) return false;

    w4_2 aPollCastedData = (w4_2)o;

    BaseRealm realm = this.d.e();
    BaseRealm otherRealm = aPollCastedData.d.e();
    String path = realm.J0();
    String otherPath = otherRealm.J0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Besides the same J0 value, both realms must agree on U0() and on the version ID of r. So two
    // proxies of the same row can be unequal if their version IDs differ.
    if (realm.U0() != otherRealm.U0()) {
      return false;
    }
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    String tableName = d.f().l().o();
    String otherTableName = aPollCastedData.d.f().l().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Finally, the row index must match.
    if (d.f().O() != aPollCastedData.d.f().O()) return false;

    return true;
  }
  /**
   * Builds fresh column info for this table from the given schema.
   */
  public static io.realm.w4_2.a_2 M5(OsSchemaInfo osSchemaInfo) {
    return new io.realm.w4_2.a_2(osSchemaInfo);
  }

  public static poll.PollCastedData N5(poll.PollCastedData realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
    // Returns null past maxDepth or for null input. The cache records each source's copy with the
    // smallest depth seen: a hit at an equal or greater depth is returned as it is, and a hit at a
    // smaller depth refills the same copy so deeper links get expanded.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // See if the object is already in cache.
    RealmObjectProxy.CacheEntry<RealmModel> cacheEntry = cache.get(realmObject);
    poll.PollCastedData unmanagedObject;
    if (cacheEntry == null) {
      unmanagedObject = new poll.PollCastedData();
      cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cacheEntry.minDepth) {
        return (poll.PollCastedData)cacheEntry.object;
      }
      unmanagedObject = (poll.PollCastedData) cacheEntry.object;
      cacheEntry.minDepth = currentDepth;
    }
    // Get the realm
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();

    // Deep copy of title
    unmanagedObject.b(realmObject.a());

    // Deep copy of options
    if (currentDepth == maxDepth) {
      // At the depth limit the options list is set to null instead of copied. Example: with
      // maxDepth 0 only the title is copied; with maxDepth 1 each option is also copied at depth 1
      // through y4_2.N5.
      unmanagedObject.j0(null);
    } else {
      RealmList<poll.PollScoreOptions> managedoptionsList = realmObject.m0();
      RealmList<poll.PollScoreOptions> unmanagedoptionsList = new RealmList<poll.PollScoreOptions>();
      // The empty list is attached first and then filled in source order.
      unmanagedObject.j0(unmanagedoptionsList);
      int nextDepth = currentDepth + 1;
      int size = managedoptionsList.size();
      for (int i = 0; i < size; i++) {
        poll.PollScoreOptions item = io.realm.y4_2.N5(managedoptionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedoptionsList.add(item);
      }
    }

    return unmanagedObject;
  }

  public static poll.PollCastedData L5(Realm realm, a_2 columnInfo, poll.PollCastedData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A proxy that G5 does not flag is checked first. If its realm's o differs from this realm's
    // o, the method throws; if its J0 value equals this realm's, the object is returned as it is.
    // Otherwise the cache supplies a copy already made in this pass, or K5 creates one.
    if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).G3().e();
      if (otherRealm != null) {
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.J0().equals(realm.J0())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (poll.PollCastedData) cachedRealmObject;
    } else {
      return K5(realm, columnInfo, object, update, cache, flags);
    }
  }

  /**
   * Writes title through an OsObjectBuilder, creates the row and wraps it with S5. Only then is
   * options filled, so list items can find this object's copy in the cache.
   */
  public static poll.PollCastedData K5(Realm realm, a_2 columnInfo, poll.PollCastedData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (poll.PollCastedData) cachedRealmObject;
    }

    Table table = realm.q1(PollCastedData.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.q1(columnInfo.e, newObject.a());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.s1();
    w4_2 realmObjectCopy = S5(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<poll.PollScoreOptions> optionsList = newObject.m0();
    if (optionsList != null) {
      RealmList<poll.PollScoreOptions> optionsRealmList = realmObjectCopy.m0();
      // The new row's list is cleared, then each item is appended: its cached copy if there is
      // one, otherwise the result of y4_2.L5 called with the PollScoreOptions column info from the
      // realm schema.
      optionsRealmList.clear();
      for (int i = 0; i < optionsList.size(); i++) {
        poll.PollScoreOptions optionsItem = optionsList.get(i);
        poll.PollScoreOptions cacheoptions = (poll.PollScoreOptions) cache.get(optionsItem);
        if (cacheoptions != null) {
          optionsRealmList.add(cacheoptions);
        } else {
          optionsRealmList.add(io.realm.y4_2.L5(realm, (io.realm.y4_2.a_2) realm.R0().e(poll.PollScoreOptions.class), optionsItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  static w4_2 S5(BaseRealm realm, Row row) {
    // The constructor picks the row and column info up from the thread's object context
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    objectContext.g(realm, row, realm.R0().e(poll.PollCastedData.class), false, Collections.<String>emptyList());
    w4_2 obj = new w4_2();
    // Calling a() right after the constructor means the context holds these values only while this
    // proxy is built.
    objectContext.a();
    return obj;
  }

  /**
   * A proxy that G5 does not flag, from a realm with the same J0 value, returns its own row index.
   * Unlike L5 there is no check on o here. Otherwise a new row is created and cached before
   * options is walked, so a cyclic link reuses that index instead of inserting again.
   */
  public static long Q5(Realm realm, poll.PollCastedData object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
      final BaseRealm otherRealm = ((RealmObjectProxy)object).G3().e();
      if (otherRealm != null && otherRealm.J0().equals(realm.J0())) {
        return ((RealmObjectProxy) object).G3().f().O();
      }
    }
    Table table = realm.q1(PollCastedData.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().e(PollCastedData.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$title = object.a();
    if (realmGet$title != null) {
      // A null title is written as null.
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    OsList optionsOsList = new OsList(table.r(rowIndex), columnInfo.f);
    RealmList<poll.PollScoreOptions> optionsList = object.m0();
    // Follows the same rule as j0: equal sizes are set by position, otherwise the list is cleared
    // and appended to. Each option's row index comes from the cache or from a recursive y4_2.Q5
    // insert.
    if (optionsList != null && optionsList.size() == optionsOsList.V()) {
      int objectCount = optionsList.size();
      for (int i = 0; i < objectCount; i++) {
        poll.PollScoreOptions optionsItem = optionsList.get(i);
        Long cacheItemIndexoptions = cache.get(optionsItem);
        if (cacheItemIndexoptions == null) {
          cacheItemIndexoptions = io.realm.y4_2.Q5(realm, optionsItem, cache);
        }
        optionsOsList.S(i, cacheItemIndexoptions);
      }
    } else {
      optionsOsList.H();
      if (optionsList != null) {
        for (poll.PollScoreOptions optionsItem : optionsList) {
          Long cacheItemIndexoptions = cache.get(optionsItem);
          if (cacheItemIndexoptions == null) {
            cacheItemIndexoptions = io.realm.y4_2.Q5(realm, optionsItem, cache);
          }
          optionsOsList.k(cacheItemIndexoptions);
        }
      }
    }
    return rowIndex;
  }

  /**
   * Does the same per-object work as Q5 but resolves the table, its native pointer and the column
   * info once for all objects. Objects already in the cache are skipped. Unflagged proxies from a
   * realm with the same J0 value only record their existing row index.
   */
  public static void R5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.q1(PollCastedData.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().e(PollCastedData.class);
    poll.PollCastedData object = null;
    while (objects.hasNext()) {
      object = (poll.PollCastedData) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
        final BaseRealm otherRealm = ((RealmObjectProxy)object).G3().e();
        if (otherRealm != null && otherRealm.J0().equals(realm.J0())) {
          cache.put(object, ((RealmObjectProxy) object).G3().f().O());
          continue;
        }
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$title = object.a();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }

      OsList optionsOsList = new OsList(table.r(rowIndex), columnInfo.f);
      RealmList<poll.PollScoreOptions> optionsList = object.m0();
      if (optionsList != null && optionsList.size() == optionsOsList.V()) {
        int objectCount = optionsList.size();
        for (int i = 0; i < objectCount; i++) {
          poll.PollScoreOptions optionsItem = optionsList.get(i);
          Long cacheItemIndexoptions = cache.get(optionsItem);
          if (cacheItemIndexoptions == null) {
            cacheItemIndexoptions = io.realm.y4_2.Q5(realm, optionsItem, cache);
          }
          optionsOsList.S(i, cacheItemIndexoptions);
        }
      } else {
        optionsOsList.H();
        if (optionsList != null) {
          for (poll.PollScoreOptions optionsItem : optionsList) {
            Long cacheItemIndexoptions = cache.get(optionsItem);
            if (cacheItemIndexoptions == null) {
              cacheItemIndexoptions = io.realm.y4_2.Q5(realm, optionsItem, cache);
            }
            optionsOsList.k(cacheItemIndexoptions);
          }
        }
      }
    }
  }

  /**
   * Returns the shared schema that O5 built.
   */
  public static OsObjectSchemaInfo P5() {
    return f;
  }

  private static OsObjectSchemaInfo O5() {
    // The builder is sized for the two properties added below: title, a string, and options, a
    // list linking to PollScoreOptions.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollCastedData", false, 2, 0);
    builder.b("", "title", RealmFieldType.STRING, false, false, false);
    builder.a("", "options", RealmFieldType.LIST, "PollScoreOptions");
    return builder.d();
  }
}
