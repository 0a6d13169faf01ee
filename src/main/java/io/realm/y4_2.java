/*
 * Proxy that backs PollScoreOptions with a database row holding seven string columns. Column keys
 * are resolved once per schema into a_2 and shared by every accessor, while the ProxyState in i
 * ties the instance to its realm and Row. Static helpers move data between unmanaged and managed
 * forms: K5 and L5 copy into a realm through an OsObjectBuilder, Q5 and R5 insert directly through
 * native table calls, N5 copies back out to a detached PollScoreOptions, and S5 wraps an existing
 * row. Each copy path consults a cache keyed by source object, so a repeated reference maps to one
 * row or one copy.
 */
package io.realm;

import model.PollScoreOptions;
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

public class y4_2 extends PollScoreOptions
    implements RealmObjectProxy {

  /**
   * Column keys for the seven properties, looked up by property name in the PollScoreOptions
   * schema; the 7 passed to super matches the seven lookups below.
   */
  static final class a_2 extends ColumnInfo {
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;

    a_2(OsSchemaInfo schemaInfo) {
      super(7);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PollScoreOptions");
      this.e = this.a("text", "text", objectSchemaInfo);
      this.f = this.a("message", "message", objectSchemaInfo);
      this.g = this.a("url", "url", objectSchemaInfo);
      this.h = this.a("title", "title", objectSchemaInfo);
      this.i = this.a("image", "image", objectSchemaInfo);
      this.j = this.a("subtitle", "subtitle", objectSchemaInfo);
      this.k = this.a("score", "score", objectSchemaInfo);
    }

    /**
     * Copies all seven keys from src into dst; both arguments must be a_2 instances or the casts
     * throw ClassCastException.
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
      dstInfo.k = srcInfo.k;
    }
  }

  /**
   * Schema description built once at class load by O5 and returned unchanged by P5.
   */
  private static final OsObjectSchemaInfo j = O5();

  private a_2 h;
  private ProxyState<PollScoreOptions> i;

  y4_2() {
    i.k();
  }

  /**
   * Fills h and i from the current thread's object context the first time it runs; later calls
   * return early, so the proxy keeps the realm, row and column info it first received. S5 puts
   * those values into that context with g(...) just before constructing an instance.
   */
  @Override
  public void t5() {
    if (this.i != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.h =
        (a_2) context.c();
    this.i = new ProxyState<PollScoreOptions>(this);
    i.m(context.e());
    i.n(context.f());
    i.j(context.b());
    i.l(context.d());
  }

  /**
   * Runs i.e().v() before reading, then returns the text column of the bound row; the result can
   * be null because the setters can store null.
   */
  @Override
  @SuppressWarnings("cast")
  public String k() {
    i.e().v();
    return (java.lang.String) i.f().C(h.e);
  }

  /**
   * Two write paths: when i.g() is set, nothing is written unless i.c() is also true, and the
   * value goes through the row's table at row key O() with a final true flag; otherwise i.e().v()
   * runs first and the row is written directly. A null value sets the column to null in both paths
   * instead of storing a string. The other six setters repeat this shape with their own column
   * key.
   */
  @Override
  public void v0(String value) {
    if (i.g()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (value == null) {
        row.l().B(h.e, row.O(), true);
      } else {
        row.l().C(h.e, row.O(), value, true);
      }
    } else {
      i.e().v();
      if (value == null) {
        i.f().p(h.e);
      } else {
        i.f().g(h.e, value);
      }
    }
  }

  /**
   * Same read path as k(), for the message column.
   */
  @Override
  @SuppressWarnings("cast")
  public String o1() {
    i.e().v();
    return (java.lang.String) i.f().C(h.f);
  }

  @Override
  public void v1(String value) {
    if (i.g()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (value == null) {
        row.l().B(h.f, row.O(), true);
      } else {
        row.l().C(h.f, row.O(), value, true);
      }
    } else {
      i.e().v();
      if (value == null) {
        i.f().p(h.f);
      } else {
        i.f().g(h.f, value);
      }
    }
  }

  /**
   * Same read path as k(), for the url column.
   */
  @Override
  @SuppressWarnings("cast")
  public String e() {
    i.e().v();
    return (java.lang.String) i.f().C(h.g);
  }

  @Override
  public void h(String value) {
    if (i.g()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (value == null) {
        row.l().B(h.g, row.O(), true);
      } else {
        row.l().C(h.g, row.O(), value, true);
      }
    } else {
      i.e().v();
      if (value == null) {
        i.f().p(h.g);
      } else {
        i.f().g(h.g, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String a() {
    i.e().v();
    return (java.lang.String) i.f().C(h.h);
  }

  @Override
  public void b(String value) {
    if (i.g()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (value == null) {
        row.l().B(h.h, row.O(), true);
      } else {
        row.l().C(h.h, row.O(), value, true);
      }
    } else {
      i.e().v();
      if (value == null) {
        i.f().p(h.h);
      } else {
        i.f().g(h.h, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String k0() {
    i.e().v();
    return (java.lang.String) i.f().C(h.i);
  }

  @Override
  public void C0(String value) {
    if (i.g()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (value == null) {
        row.l().B(h.i, row.O(), true);
      } else {
        row.l().C(h.i, row.O(), value, true);
      }
    } else {
      i.e().v();
      if (value == null) {
        i.f().p(h.i);
      } else {
        i.f().g(h.i, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String Y() {
    i.e().v();
    return (java.lang.String) i.f().C(h.j);
  }

  @Override
  public void S(String value) {
    if (i.g()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (value == null) {
        row.l().B(h.j, row.O(), true);
      } else {
        row.l().C(h.j, row.O(), value, true);
      }
    } else {
      i.e().v();
      if (value == null) {
        i.f().p(h.j);
      } else {
        i.f().g(h.j, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String u0() {
    i.e().v();
    return (java.lang.String) i.f().C(h.k);
  }

  @Override
  public void i0(String value) {
    if (i.g()) {
      if (!i.c()) {
        return;
      }
      final Row row = i.f();
      if (value == null) {
        row.l().B(h.k, row.O(), true);
      } else {
        row.l().C(h.k, row.O(), value, true);
      }
    } else {
      i.e().v();
      if (value == null) {
        i.f().p(h.k);
      } else {
        i.f().g(h.k, value);
      }
    }
  }

  /**
   * Returns the schema built by O5; every call gets the same instance.
   */
  public static OsObjectSchemaInfo P5() {
    return j;
  }

  /**
   * Builds a fresh a_2 for the given schema, resolving all seven column keys again on each call.
   */
  public static a_2 M5(OsSchemaInfo schemaInfo) {
    return new a_2(schemaInfo);
  }

  /**
   * Exposes i so the static helpers and z0_2 can reach this proxy's realm and row.
   */
  @Override
  public ProxyState<?> G3() { return i; }

  /**
   * Returns null for a null input or once currentDepth exceeds maxDepth. The cache records the
   * shallowest depth each source was reached at: with maxDepth 2, an object first seen at depth 2
   * and later at depth 0 reuses the same copy, refills it and lowers minDepth to 0, while a later
   * visit at depth 1 returns the copy untouched. realmObject must be a RealmObjectProxy or the
   * cast in the realm lookup fails.
   */
  public static PollScoreOptions N5(PollScoreOptions realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    final RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
    final PollScoreOptions unmanagedObject;
    if (cached == null) {
      unmanagedObject = new PollScoreOptions();
      // A first visit creates the copy and caches it at currentDepth before its fields are filled.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      if (currentDepth >= cached.minDepth) {
        return (PollScoreOptions) cached.object;
      }
      unmanagedObject = (PollScoreOptions) cached.object;
      cached.minDepth = currentDepth;
    }
    final Realm realm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
    unmanagedObject.v0(realmObject.k());
    unmanagedObject.v1(realmObject.o1());
    unmanagedObject.h(realmObject.e());
    unmanagedObject.b(realmObject.a());
    unmanagedObject.C0(realmObject.k0());
    unmanagedObject.S(realmObject.Y());
    unmanagedObject.i0(realmObject.u0());
    return unmanagedObject;
  }

  /**
   * Declares seven STRING properties, matching the 7 passed to the builder and the seven lookups
   * in a_2; these three must stay in step.
   */
  private static OsObjectSchemaInfo O5() {
    OsObjectSchemaInfo.Builder builder =
        new OsObjectSchemaInfo.Builder("", "PollScoreOptions", false, 7, 0);
    builder.b("", "text", RealmFieldType.STRING, false, false, false);
    builder.b("", "message", RealmFieldType.STRING, false, false, false);
    builder.b("", "url", RealmFieldType.STRING, false, false, false);
    builder.b("", "title", RealmFieldType.STRING, false, false, false);
    builder.b("", "image", RealmFieldType.STRING, false, false, false);
    builder.b("", "subtitle", RealmFieldType.STRING, false, false, false);
    builder.b("", "score", RealmFieldType.STRING, false, false, false);
    return builder.d();
  }

  /**
   * Creates one new row from all seven values of newObject in a single builder call and wraps it
   * via S5; a cache hit returns the earlier managed copy, so the same source is not inserted twice
   * within one copy run.
   */
  public static PollScoreOptions K5(Realm realm, a_2 columnInfo, PollScoreOptions newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PollScoreOptions) cachedRealmObject;
    }
    Table table = realm.q1(PollScoreOptions.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.q1(columnInfo.e, newObject.k());
    builder.q1(columnInfo.f, newObject.o1());
    builder.q1(columnInfo.g, newObject.e());
    builder.q1(columnInfo.h, newObject.a());
    builder.q1(columnInfo.i, newObject.k0());
    builder.q1(columnInfo.j, newObject.Y());
    builder.q1(columnInfo.k, newObject.u0());
    // The cache entry is added after wrapping, so later lookups of newObject return managedCopy.
    y4_2 managedCopy = S5(realm, builder.s1());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  @SuppressWarnings("cast")
  public static PollScoreOptions L5(Realm realm, a_2 columnInfo,
      PollScoreOptions object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // Only proxies for which G5 is false are checked here: one whose realm has a different o is
    // rejected, and one already in a realm with the same path J0 is returned as is, with no new
    // row.
    if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.G3().e() != null) {
        BaseRealm otherRealm = proxy.G3().e();
        if (otherRealm.o != realm.o) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
              " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.J0().equals(realm.J0())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PollScoreOptions) cachedRealmObject;
    }

    // Anything not resolved above becomes a new row through K5.
    return K5(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Inserts one object with native setters and returns its row key; an object already managed by a
   * realm with the same path only yields its existing key.
   */
  public static long Q5(Realm realm, PollScoreOptions object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && !z0_2.G5(object)
        && ((RealmObjectProxy) object).G3().e() != null
        && ((RealmObjectProxy) object).G3().e().J0().equals(realm.J0())) {
      return ((RealmObjectProxy) object).G3().f().O();
    }
    final Table table = realm.q1(PollScoreOptions.class);
    final long tableNativePtr = table.getNativePtr();
    final a_2 columnInfo =
        (a_2) realm.R0().e(PollScoreOptions.class);
    long rowIndex = OsObject.createRow(table);
    // The key is cached before the columns are written; each column below stores the string or
    // explicitly sets null, so all seven are written for the new row.
    cache.put(object, rowIndex);
    String realmGet$text = object.k();
    if (realmGet$text != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$text, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$message = object.o1();
    if (realmGet$message != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$message, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$url = object.e();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$title = object.a();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$image = object.k0();
    if (realmGet$image != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$image, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    String realmGet$subtitle = object.Y();
    if (realmGet$subtitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$subtitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
    }
    String realmGet$score = object.u0();
    if (realmGet$score != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$score, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of Q5: the table pointer and column info are fetched once for the whole iterator.
   * An object already in cache, including a duplicate later in the same iterator, is skipped, and
   * objects already managed under this realm path only record their row key.
   */
  public static void R5(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.q1(PollScoreOptions.class);
    long tableNativePtr = table.getNativePtr();
    a_2 columnInfo =
        (a_2) realm.R0().e(PollScoreOptions.class);
    PollScoreOptions object = null;
    while (objects.hasNext()) {
      object = (PollScoreOptions) objects.next();
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy
          && !z0_2.G5(object)
          && ((RealmObjectProxy) object).G3().e() != null
          && ((RealmObjectProxy) object).G3().e().J0().equals(realm.J0())) {
        cache.put(object,
            ((RealmObjectProxy) object).G3().f().O());
        continue;
      }
      long rowIndex = OsObject.createRow(table);
      cache.put(object, rowIndex);
      String realmGet$text = object.k();
      if (realmGet$text != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$text, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
      }
      String realmGet$message = object.o1();
      if (realmGet$message != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$message, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$url = object.e();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$title = object.a();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$title, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      String realmGet$image = object.k0();
      if (realmGet$image != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$image, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      String realmGet$subtitle = object.Y();
      if (realmGet$subtitle != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$subtitle, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
      }
      String realmGet$score = object.u0();
      if (realmGet$score != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$score, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
      }
    }
  }

  /**
   * Puts realm, row and the PollScoreOptions column info into the thread's object context,
   * constructs the proxy, then calls a() on the context; t5 reads those values from the same
   * context, so g must come before construction.
   */
  static y4_2 S5(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.g(realm, row, realm.R0().e(PollScoreOptions.class), false,
        Collections.<String> emptyList());
    y4_2 obj = new y4_2();
    objectContext.a();
    return obj;
  }

  /**
   * Returns "Invalid object" when I5 reports the row invalid; otherwise text "hi" with the other
   * columns null gives PollScoreOptions =
   * proxy[{text:hi},{message:null},{url:null},{title:null},{image:null},{subtitle:null},{score:null}].
   */
  @Override
  public String toString() {
    if (!z0_2.I5(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PollScoreOptions = proxy[");
    //noinspection ConstantConditions
    stringBuilder.append("{text:");
    stringBuilder.append(k() != null ? k() : "null");
    stringBuilder.append("}");
        //noinspection ConstantConditions
    stringBuilder.append(",");
    stringBuilder.append("{message:");
    stringBuilder.append(o1() != null ? o1() : "null");
    stringBuilder.append("}");
        //noinspection ConstantConditions
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(e() != null ? e() : "null");
    stringBuilder.append("}");
        //noinspection ConstantConditions
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(a() != null ? a() : "null");
    stringBuilder.append("}");
        //noinspection ConstantConditions
    stringBuilder.append(",");
    stringBuilder.append("{image:");
    stringBuilder.append(k0() != null ? k0() : "null");
    stringBuilder.append("}");
        //noinspection ConstantConditions
    stringBuilder.append(",");
    stringBuilder.append("{subtitle:");
    stringBuilder.append(Y() != null ? Y() : "null");
    stringBuilder.append("}");
        //noinspection ConstantConditions
    stringBuilder.append(",");
    stringBuilder.append("{score:");
    stringBuilder.append(u0() != null ? u0() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Two proxies are equal only when realm path, U0 flag and version ID match and they point at the
   * same row key in tables of the same name; column contents are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || y4_2.class != o.getClass()) {
      return false;
    }
    y4_2 other = (y4_2) o;

    BaseRealm realm = i.e();
    BaseRealm otherRealm = other.i.e();
    String path = realm.J0();
    String otherPath = otherRealm.J0();
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.U0() != otherRealm.U0()) {
      return false;
    }
    if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) {
      return false;
    }

    String tableName = i.f().l().o();
    String otherTableName = other.i.f().l().o();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }

    return i.f().O() == other.i.f().O();
  }

  /**
   * Combines path, table name and row key with the 17/31 scheme; the long key is folded as high
   * bits XOR low bits, so key 5 contributes 5. Equal proxies share all three inputs, so their
   * hashes agree.
   */
  @Override
  public int hashCode() {
    String realmName = i.e().J0();
    String tableName = i.f().l().o();
    long rowIndex = i.f().O();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }
}
