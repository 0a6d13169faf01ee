/*
 * Mirrors AppConfig onto rows of the "ElectionData" table: three link properties (charts,
 * electionsNews, electionButton) and three string properties (modifiedDate, widgetTitle, version).
 * Each instance accessor works through the ProxyState in h and the column keys held in g. t5 fills
 * both from the object context the first time it runs. The static helpers define the schema (P5),
 * copy detached objects into a realm (M5, then L5), copy managed objects back out (O5), and write
 * rows directly (R5 one at a time, S5 for a batch). Linked objects are handed to the companion
 * classes k2_2, u2_2 and o2_2, and all of these calls share one identity cache so that repeated or
 * circular links map to a single row or copy.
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

import app.chart.AppConfig;
import app.chart.ChartGroup;
import app.chart.GroupSection;
import app.chart.NewsSection;

public class q2_2 extends AppConfig implements RealmObjectProxy {
  /**
   * Schema description built once when the class loads. Q5 returns this same instance each time.
   */
  private static final OsObjectSchemaInfo i = P5();

  /**
   * Column keys for the six properties, set by t5. Every accessor reads its column key from here.
   */
  private a_2 g;
  /**
   * Stays null until t5 runs, and t5 uses that null to tell whether setup has already happened.
   */
  private ProxyState<AppConfig> h;

  q2_2() {
    h.k();
  }

  /**
   * Returns at once if h is already set, so repeated calls keep the first state. Otherwise it
   * reads the realm, row and column info from the shared object context, so that context must be
   * loaded first, as T5 does before it builds a proxy.
   */
  @Override
  public void t5() {
    if (h != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
    // The column info in the context is cast to a_2, so the context must hold the info made for
    // "ElectionData".
    g = (a_2) context.c();
    h = new ProxyState<AppConfig>(this);
    h.m(context.e());
    h.n(context.f());
    h.j(context.b());
    h.l(context.d());
  }

  /**
   * Returns null when the row's n check on column e is true. Otherwise it asks the realm for a
   * ChartGroup using the key that z reads from that column. The other two link getters follow the
   * same pattern on columns f and g.
   */
  @Override
  public ChartGroup realmGet$charts() {
    h.e().v();
    if (h.f().n(g.e)) {
      return null;
    }
    return h.e().k0(ChartGroup.class, h.f().z(g.e), false, Collections.<String>emptyList());
  }

  /**
   * Has two paths. The h.g() path writes through the table with a trailing true flag and can end
   * early when h.c() is false or when "charts" appears in h.d(). The other path writes straight to
   * the row. In both, null clears the link and any other value is stored as the row key of the
   * target proxy.
   */
  @Override
  public void realmSet$charts(ChartGroup value) {
    Realm realm = (Realm) h.e();
    if (h.g()) {
      if (!h.c()) {
        return;
      }
      // Excluded field: leave it unset
      if (h.d().contains("charts")) {
        return;
      }
      // A value that fails the H5 check is first replaced by the result of realm.e1. The cast to
      // RealmObjectProxy below then receives that result and not the caller's object.
      if (value != null && !RealmObject.H5(value)) {
        value = realm.e1(value);
      }
      final Row row = h.f();
      if (value == null) {
        row.N(g.e);
        return;
      }
      // h.b(value) runs before the target's row key is read and stored in column e, on both paths.
      h.b(value);
      row.l().z(g.e, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
      return;
    }

    // The realm check v() runs before the row is touched, so the write goes through it first.
    h.e().v();
    if (value == null) {
      h.f().N(g.e);
      return;
    }
    h.b(value);
    h.f().D(g.e, ((RealmObjectProxy) value).G3().f().O());
  }

  @Override
  public NewsSection realmGet$electionsNews() {
    h.e().v();
    if (h.f().n(g.f)) {
      return null;
    }
    return h.e().k0(NewsSection.class, h.f().z(g.f), false, Collections.<String>emptyList());
  }

  /**
   * Same two-path logic as realmSet$charts, applied to the electionsNews column f.
   */
  @Override
  public void realmSet$electionsNews(NewsSection value) {
    Realm realm = (Realm) h.e();
    if (h.g()) {
      if (!h.c()) {
        return;
      }
      // Excluded field: leave it unset
      if (h.d().contains("electionsNews")) {
        return;
      }
      if (value != null && !RealmObject.H5(value)) {
        value = realm.e1(value);
      }
      final Row row = h.f();
      if (value == null) {
        row.N(g.f);
        return;
      }
      h.b(value);
      row.l().z(g.f, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
      return;
    }

    h.e().v();
    if (value == null) {
      h.f().N(g.f);
      return;
    }
    h.b(value);
    h.f().D(g.f, ((RealmObjectProxy) value).G3().f().O());
  }

  @Override
  public GroupSection realmGet$electionButton() {
    h.e().v();
    if (h.f().n(g.g)) {
      return null;
    }
    return h.e().k0(GroupSection.class, h.f().z(g.g), false, Collections.<String>emptyList());
  }

  /**
   * Same two-path logic as realmSet$charts, applied to the electionButton column g.
   */
  @Override
  public void realmSet$electionButton(GroupSection value) {
    Realm realm = (Realm) h.e();
    if (h.g()) {
      if (!h.c()) {
        return;
      }
      // Excluded field: leave it unset
      if (h.d().contains("electionButton")) {
        return;
      }
      if (value != null && !RealmObject.H5(value)) {
        value = realm.e1(value);
      }
      final Row row = h.f();
      if (value == null) {
        row.N(g.g);
        return;
      }
      h.b(value);
      row.l().z(g.g, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);
      return;
    }

    h.e().v();
    if (value == null) {
      h.f().N(g.g);
      return;
    }
    h.b(value);
    h.f().D(g.g, ((RealmObjectProxy) value).G3().f().O());
  }

  /**
   * The value comes straight from string column h. None of the three string getters checks for
   * null before returning.
   */
  @Override
  public String realmGet$modifiedDate() {
    h.e().v();
    return h.f().C(g.h);
  }

  /**
   * Strings have no cross-realm step. Null goes to B on the table path or p on the row path, and
   * any other value goes to C or g. The same holds for widgetTitle (column i) and version (column
   * j).
   */
  @Override
  public void realmSet$modifiedDate(java.lang.String value) {
    if (h.g()) {
      if (!h.c()) {
        return;
      }
      final Row row = h.f();
      if (value == null) {
        row.l().B(g.h, row.O(), true);
      } else {
        row.l().C(g.h, row.O(), value, true);
      }
      return;
    }

    h.e().v();
    if (value == null) {
      h.f().p(g.h);
      return;
    }
    h.f().g(g.h, value);
  }

  @Override
  public String realmGet$widgetTitle() {
    h.e().v();
    return h.f().C(g.i);
  }

  @Override
  public void realmSet$widgetTitle(java.lang.String value) {
    if (h.g()) {
      if (!h.c()) {
        return;
      }
      final Row row = h.f();
      if (value == null) {
        row.l().B(g.i, row.O(), true);
      } else {
        row.l().C(g.i, row.O(), value, true);
      }
      return;
    }

    h.e().v();
    if (value == null) {
      h.f().p(g.i);
      return;
    }
    h.f().g(g.i, value);
  }

  @Override
  public String realmGet$version() {
    h.e().v();
    return h.f().C(g.j);
  }

  @Override
  public void realmSet$version(java.lang.String value) {
    if (h.g()) {
      if (!h.c()) {
        return;
      }
      final Row row = h.f();
      if (value == null) {
        row.l().B(g.j, row.O(), true);
      } else {
        row.l().C(g.j, row.O(), value, true);
      }
      return;
    }

    h.e().v();
    if (value == null) {
      h.f().p(g.j);
      return;
    }
    h.f().g(g.j, value);
  }

  /**
   * Exposes h so the static helpers can reach this proxy's realm through G3().e() and its row key
   * through G3().f().O().
   */
  @Override
  public ProxyState<?> G3() {
    return h;
  }

  /**
   * Builds the column-key holder for "ElectionData" from the given schema info.
   */
  public static a_2 N5(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Declares the six properties in the same order that a_2 reads them. The link properties name
   * their target schema classes "Charts", "ElectionNews" and "ElectionButton".
   */
  private static OsObjectSchemaInfo P5() {
    // The 6 matches the number of properties added below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ElectionData", false, 6, 0);
    builder.a("", "charts", RealmFieldType.OBJECT, "Charts");
    builder.a("", "electionsNews", RealmFieldType.OBJECT, "ElectionNews");
    builder.a("", "electionButton", RealmFieldType.OBJECT, "ElectionButton");
    builder.b("", "modifiedDate", RealmFieldType.STRING, false, false, false);
    builder.b("", "widgetTitle", RealmFieldType.STRING, false, false, false);
    builder.b("", "version", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * Makes a detached copy that goes no deeper than maxDepth. With maxDepth 1, the root is filled
   * at depth 0 and its linked objects at depth 1, and anything linked from those gets null at
   * depth 2. Null input gives null.
   */
  public static AppConfig O5(AppConfig realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache stores each copy together with the depth where it was made. A repeat visit then
    // returns that copy instead of making a new one.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    AppConfig unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new AppConfig();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // The copy is reused unchanged only if it was made at the same depth or shallower. For
      // example, one made at depth 1 and reached again at depth 2 is returned as it is.
      if (currentDepth >= cachedObject.a) {
        return (AppConfig) cachedObject.b;
      }
      unmanagedObject = (AppConfig) cachedObject.b;
      // When an object is reached at a shallower depth than before, its copy is refilled with the
      // new depth, so links that were cut at the deeper level can now be filled in.
      cachedObject.a = currentDepth;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();

    // Every link goes one level deeper through its companion class, passing the same cache and
    // maxDepth along.
    unmanagedObject.realmSet$charts(k2_2.N5(realmObject.realmGet$charts(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$electionsNews(u2_2.M5(realmObject.realmGet$electionsNews(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$electionButton(o2_2.M5(realmObject.realmGet$electionButton(), currentDepth + 1, maxDepth, cache));
    unmanagedObject.realmSet$modifiedDate(realmObject.realmGet$modifiedDate());
    unmanagedObject.realmSet$widgetTitle(realmObject.realmGet$widgetTitle());
    unmanagedObject.realmSet$version(realmObject.realmGet$version());
    return unmanagedObject;
  }

  /**
   * Creates a new row for newObject and returns its proxy. If the cache already maps newObject,
   * that mapping is returned instead, so each source object yields at most one row per call tree.
   */
  public static AppConfig L5(Realm realm, a_2 columnInfo,
      AppConfig newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (AppConfig) cachedRealmObject;
    }

    // The three string values go into an OsObjectBuilder for the AppConfig table, and builder.s1()
    // produces the row that T5 wraps.
    Table table = realm.q1(AppConfig.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.q1(columnInfo.h, newObject.realmGet$modifiedDate());
    builder.q1(columnInfo.i, newObject.realmGet$widgetTitle());
    builder.q1(columnInfo.j, newObject.realmGet$version());

    // Create the underlying object and cache it before setting any object references,
    // so circular references resolve through the cache.
    q2_2 realmObjectCopy = T5(realm, builder.s1());
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects
    ChartGroup chartsObj = newObject.realmGet$charts();
    if (chartsObj == null) {
      realmObjectCopy.realmSet$charts(null);
    } else {
      ChartGroup cacheCharts = (ChartGroup) cache.get(chartsObj);
      if (cacheCharts != null) {
        realmObjectCopy.realmSet$charts(cacheCharts);
      } else {
        realmObjectCopy.realmSet$charts(k2_2.L5(realm, (k2_2.a_2) realm.R0().e(ChartGroup.class), chartsObj, update, cache, flags));
      }
    }

    NewsSection electionsNewsObj = newObject.realmGet$electionsNews();
    if (electionsNewsObj == null) {
      realmObjectCopy.realmSet$electionsNews(null);
    } else {
      NewsSection cacheElectionsNews = (NewsSection) cache.get(electionsNewsObj);
      if (cacheElectionsNews != null) {
        realmObjectCopy.realmSet$electionsNews(cacheElectionsNews);
      } else {
        realmObjectCopy.realmSet$electionsNews(u2_2.K5(realm, (u2_2.a_2) realm.R0().e(NewsSection.class), electionsNewsObj, update, cache, flags));
      }
    }

    GroupSection electionButtonObj = newObject.realmGet$electionButton();
    if (electionButtonObj == null) {
      realmObjectCopy.realmSet$electionButton(null);
    } else {
      GroupSection cacheElectionButton = (GroupSection) cache.get(electionButtonObj);
      if (cacheElectionButton != null) {
        realmObjectCopy.realmSet$electionButton(cacheElectionButton);
      } else {
        realmObjectCopy.realmSet$electionButton(o2_2.K5(realm, (o2_2.a_2) realm.R0().e(GroupSection.class), electionButtonObj, update, cache, flags));
      }
    }

    return realmObjectCopy;
  }

  /**
   * Returns object itself when it is a proxy that passes the G5 check and belongs to a realm with
   * the same J0 path. Otherwise it goes through the cache and then to L5.
   */
  public static AppConfig M5(Realm realm,
      a_2 columnInfo, AppConfig object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.G5(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.G3().e() != null) {
        BaseRealm otherRealm = proxy.G3().e();
        // Proxies whose realm o value differs from this realm's are refused with an
        // IllegalArgumentException before the paths are compared.
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.J0().equals(realm.J0())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    // A cache hit returns the proxy already created earlier in this same call tree.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (AppConfig) cachedRealmObject;
    }

    return L5(realm, columnInfo, object, update, cache, flags);
  }

  public static OsObjectSchemaInfo Q5() {
    return i;
  }

  /**
   * Writes object as a new row and returns its row key. A proxy from a realm with the same path
   * returns its existing key, and no row is created.
   */
  public static long R5(Realm realm, AppConfig object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !RealmObject.G5(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // The realm must be non-null before J0 is compared, so proxies that have no realm fall
      // through and get a new row.
      if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
        return proxy.G3().f().O();
      }
    }
    Table table = realm.q1(AppConfig.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().e(AppConfig.class);
    long rowIndex = OsObject.createRow(table);
    // The new key goes into the cache before the links are written, so a link that loops back to
    // object finds this key and not a second row.
    cache.put(object, rowIndex);

    // Link targets not yet in the cache are inserted by the companion's Q5 or P5. The false
    // argument is passed to every native setter here.
    ChartGroup chartsObj = object.realmGet$charts();
    if (chartsObj != null) {
      Long cacheCharts = cache.get(chartsObj);
      if (cacheCharts == null) {
        cacheCharts = k2_2.Q5(realm, chartsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheCharts, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
    }

    NewsSection electionsNewsObj = object.realmGet$electionsNews();
    if (electionsNewsObj != null) {
      Long cacheElectionsNews = cache.get(electionsNewsObj);
      if (cacheElectionsNews == null) {
        cacheElectionsNews = u2_2.P5(realm, electionsNewsObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheElectionsNews, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
    }

    GroupSection electionButtonObj = object.realmGet$electionButton();
    if (electionButtonObj != null) {
      Long cacheElectionButton = cache.get(electionButtonObj);
      if (cacheElectionButton == null) {
        cacheElectionButton = o2_2.P5(realm, electionButtonObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheElectionButton, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
    }

    // Nulls are written out explicitly with nativeSetNull, so the row holds null and not whatever
    // the column would otherwise contain.
    String realmGet$modifiedDate = object.realmGet$modifiedDate();
    if (realmGet$modifiedDate != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$modifiedDate, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }

    String realmGet$widgetTitle = object.realmGet$widgetTitle();
    if (realmGet$widgetTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$widgetTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }

    String realmGet$version = object.realmGet$version();
    if (realmGet$version != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$version, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of R5. It stores each object's row key in cache and returns nothing.
   */
  public static void S5(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.q1(AppConfig.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo = (a_2) realm.R0().e(AppConfig.class);
    AppConfig object = null;
    while (objects.hasNext()) {
      object = (AppConfig) objects.next();
      // Skips objects already handled, whether earlier in this batch or through a link from an
      // earlier object.
      if (cache.containsKey(object)) {
        continue;
      }
      // A proxy from a realm with the same path only has its existing row key recorded, and no row
      // is created for it.
      if (object instanceof RealmObjectProxy && !RealmObject.G5(object)
          && ((RealmObjectProxy) object).G3().e() != null
          && ((RealmObjectProxy) object).G3().e().J0().equals(realm.J0())) {
        cache.put(object, ((RealmObjectProxy) object).G3().f().O());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);

      ChartGroup chartsObj = object.realmGet$charts();
      if (chartsObj != null) {
        Long cacheCharts = cache.get(chartsObj);
        if (cacheCharts == null) {
          cacheCharts = k2_2.Q5(realm, chartsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cacheCharts, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
      }

      NewsSection electionsNewsObj = object.realmGet$electionsNews();
      if (electionsNewsObj != null) {
        Long cacheElectionsNews = cache.get(electionsNewsObj);
        if (cacheElectionsNews == null) {
          cacheElectionsNews = u2_2.P5(realm, electionsNewsObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.f, rowIndex, cacheElectionsNews, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.f, rowIndex);
      }

      GroupSection electionButtonObj = object.realmGet$electionButton();
      if (electionButtonObj != null) {
        Long cacheElectionButton = cache.get(electionButtonObj);
        if (cacheElectionButton == null) {
          cacheElectionButton = o2_2.P5(realm, electionButtonObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.g, rowIndex, cacheElectionButton, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.g, rowIndex);
      }

      String realmGet$modifiedDate = object.realmGet$modifiedDate();
      if (realmGet$modifiedDate != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$modifiedDate, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }

      String realmGet$widgetTitle = object.realmGet$widgetTitle();
      if (realmGet$widgetTitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$widgetTitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }

      String realmGet$version = object.realmGet$version();
      if (realmGet$version != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$version, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
    }
  }

  /**
   * Wraps row in a new proxy. objectContext.g stores the realm, row and AppConfig column info,
   * which t5 reads through the context getters, and objectContext.a() is called once the proxy
   * exists.
   */
  static q2_2 T5(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
    objectContext.g(realm, row, realm.R0().e(AppConfig.class), false, Collections.<String>emptyList());
    q2_2 obj = new q2_2();
    objectContext.a();
    return obj;
  }

  /**
   * Two proxies are equal only when they have the same J0 path, the same U0 value, the same
   * version ID, the same table name and the same row key. The checks run in that order, and the
   * first mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || q2_2.class != o.getClass()) {
      return false;
    }
    q2_2 other = (q2_2) o;

    BaseRealm realm = h.e();
    BaseRealm otherRealm = other.h.e();
    String path = realm.J0();
    String otherPath = otherRealm.J0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.U0() != otherRealm.U0()) {
      return false;
    }
    // Rows read at different version IDs compare as unequal even when their path, table and key
    // match.
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    String tableName = h.f().l().o();
    String otherTableName = other.h.f().l().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return h.f().O() == other.h.f().O();
  }

  /**
   * Combines the realm path, table name and row key, all of which equals also compares, so equal
   * proxies get equal hashes.
   */
  @Override
  public int hashCode() {
    String realmName = h.e().J0();
    String tableName = h.f().l().o();
    long objKey = h.f().O();

    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int. For example, key 4294967298 (high word 1, low word 2)
    // gives 2 XOR 1, which is 3.
    result = 31 * result + (int) (objKey ^ (objKey >>> 32));
    return result;
  }

  /**
   * Prints the string values in full, but for a link it prints only the target's schema class name
   * or "null". Because of that, the output never follows links and cannot loop on a cycle.
   */
  @Override
  public String toString() {
    if (!RealmObject.I5(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ElectionData = proxy[");
    stringBuilder.append("{charts:");
    stringBuilder.append(realmGet$charts() != null ? "Charts" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{electionsNews:");
    stringBuilder.append(realmGet$electionsNews() != null ? "ElectionNews" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{electionButton:");
    stringBuilder.append(realmGet$electionButton() != null ? "ElectionButton" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{modifiedDate:");
    stringBuilder.append(realmGet$modifiedDate() != null ? realmGet$modifiedDate() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{widgetTitle:");
    stringBuilder.append(realmGet$widgetTitle() != null ? realmGet$widgetTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{version:");
    stringBuilder.append(realmGet$version() != null ? realmGet$version() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Holds the column keys for "ElectionData": e is charts, f is electionsNews, g is
   * electionButton, h is modifiedDate, i is widgetTitle and j is version.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;

    a_2(OsSchemaInfo schemaInfo) {
      // The 6 matches the six keys read below, and the lookup requires that "ElectionData" is
      // already in schemaInfo.
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("ElectionData");
      this.e = a("charts", "charts", objectSchemaInfo);
      this.f = a("electionsNews", "electionsNews", objectSchemaInfo);
      this.g = a("electionButton", "electionButton", objectSchemaInfo);
      this.h = a("modifiedDate", "modifiedDate", objectSchemaInfo);
      this.i = a("widgetTitle", "widgetTitle", objectSchemaInfo);
      this.j = a("version", "version", objectSchemaInfo);
    }

    /**
     * Copies all six keys from src to dst. Both arguments must be a_2 instances, or the casts
     * throw a ClassCastException.
     */
    @Override
    protected final void b(ColumnInfo src, ColumnInfo dst) {
      final a_2 srcInfo = (a_2) src;
      final a_2 dstInfo = (a_2) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
    }
  }
}
