/*
 * Maps the Choice model onto a Realm schema named "PollOptions", whose seven columns are title,
 * id, choice, subtitle, score, auxText and an "event" link to PollOptionEvent. Static methods copy
 * unmanaged Choice objects in: N5 goes through an OsObjectBuilder, while insert and U5 write
 * native table cells directly. createDetachedCopy copies a managed object back out to a plain
 * Choice, up to a depth limit. Each of these threads an identity map, so an object reached twice
 * is written or copied once. Instances are proxies whose getters and setters address the row in
 * proxyState through the column keys held in a_2, and linked MediaItem values are handed to u3_2.
 */
package io.realm;

import app.model2.Choice;
import app.model2.MediaItem;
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

public class w3_2 extends Choice
    implements RealmObjectProxy {

    /**
     * Built once at class load by R5; S5 hands out this same instance.
     */
    private static final OsObjectSchemaInfo j = R5();
    /**
     * Set only in t5; every getter and setter takes its column key from here.
     */
    private a_2 columnInfo;
    /**
     * Created in t5 only while still null, so a second t5 call keeps the first state.
     */
    private ProxyState<Choice> proxyState;

    /**
     * Package-private; newProxyInstance prepares the object context before constructing.
     */
    w3_2() {
        proxyState.k();
    }

    /**
     * The cache check comes first, so a source already copied in this pass returns its existing
     * proxy. Scalars are paired as written: getId goes to title (e), getEmail to id (f), getAge to
     * choice (g), getNickname to subtitle (h), getFirstName to score (i) and getLastName to
     * auxText (j). The row made by s1() is then wrapped by newProxyInstance.
     */
    public static Choice N5(Realm realm, a_2 columnInfo, Choice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Choice) cachedRealmObject;
        }

        Table table = realm.q1(Choice.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.q1(columnInfo.e, object.getId());
        builder.q1(columnInfo.f, object.getEmail());
        builder.k1(columnInfo.g, object.getAge());
        builder.q1(columnInfo.h, object.getNickname());
        builder.q1(columnInfo.i, object.getFirstName());
        builder.q1(columnInfo.j, object.getLastName());

        w3_2 realmObjectCopy = newProxyInstance(realm, builder.s1());
        // Registered before the link is followed, so a link chain that leads back to this object
        // finds the copy instead of recursing forever.
        cache.put(object, realmObjectCopy);

        // Finally add the field that references another Realm object
        MediaItem nestedPollEventObj = object.getAddress();
        // A null link is written as null on the copy.
        if (nestedPollEventObj == null) {
            realmObjectCopy.setAddress(null);
        } else {
            // A MediaItem already copied in this pass is reused rather than duplicated.
            MediaItem cachedPollEventObj = (MediaItem) cache.get(nestedPollEventObj);
            if (cachedPollEventObj != null) {
                realmObjectCopy.setAddress(cachedPollEventObj);
            }
            else {
                // Otherwise the link goes through u3_2.N5 with MediaItem's column info, the same
                // cache and the same flags.
                realmObjectCopy.setAddress(u3_2.N5(realm, (u3_2.a_2) realm.R0().e(MediaItem.class), nestedPollEventObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    public static Choice copyOrUpdate(Realm realm, a_2 columnInfo, Choice object, boolean update, Map<RealmModel,
            RealmObjectProxy> cache, Set<ImportFlag> flags) {

        // Only proxies for which z0_2.G5 is false are checked against the target realm; everything
        // else falls through to the cache or a fresh copy.
        if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
            if (((RealmObjectProxy) object).G3().e() != null) {
                final BaseRealm otherBaseRealm = ((RealmObjectProxy) object).G3().e();
                // The o fields are compared by reference; a mismatch throws before anything is
                // written.
                if (otherBaseRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // When the J0() values match, the object is returned unchanged and no row is
                // created.
                if (otherBaseRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Choice) cachedRealmObject;
        } else {
            return N5(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Resolves the column keys for this schema through the a_2 constructor.
     */
    public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * The cache maps each source to the depth it was copied at and its copy. For example, an
     * object first reached at depth 2 is cached with 2. Reached again at depth 1, 1 < 2, so the
     * copy is reused, its depth lowered to 1 and its fields refilled, which gives its link one
     * more level. Reached later at depth 3, 3 >= 1, so the cached copy is returned untouched.
     */
    public static Choice createDetachedCopy(Choice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        RealmObjectProxy.CacheEntry<RealmModel> cachedEntry = cache.get(realmObject);
        Choice unmanagedObject;
        if (cachedEntry == null) {
            // Didn't exist in cache
            unmanagedObject = new Choice();
            // Cached before the fields are filled, so a link cycle back to this object returns the
            // same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedEntry.a) {
            return (Choice) cachedEntry.b;
        } else {
            // Reuse existing object as we are closer to max depth now
            unmanagedObject = (Choice) cachedEntry.b;
            cachedEntry.a = currentDepth;

        }

        final Realm otherRealm = (Realm) ((RealmObjectProxy) realmObject).G3().e();

        // Copy all fields; the event link is copied one level deeper
        unmanagedObject.setUserId(realmObject.getId());
        unmanagedObject.setFirstName(realmObject.getEmail());
        unmanagedObject.setAge(realmObject.getAge());
        unmanagedObject.setContactEmail(realmObject.getNickname());
        unmanagedObject.setNickname(realmObject.getFirstName());
        unmanagedObject.setLastName(realmObject.getLastName());
        // The link is copied through u3_2.P5 at currentDepth + 1, sharing this cache.
        unmanagedObject.setAddress(u3_2.P5(realmObject.getAddress(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    private static OsObjectSchemaInfo R5() {
        // The 7 matches the seven column calls below, which use the names a_2 looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PollOptions", false, 7, 0);

        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "id", RealmFieldType.STRING, false, false, false);
        builder.b("", "choice", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "subtitle", RealmFieldType.STRING, false, false, false);
        builder.b("", "score", RealmFieldType.STRING, false, false, false);
        builder.b("", "auxText", RealmFieldType.STRING, false, false, false);
        builder.a("", "event", RealmFieldType.OBJECT, "PollOptionEvent");

        return builder.d();
    }

    /**
     * Returns the shared instance built at class load, not a new one each call.
     */
    public static OsObjectSchemaInfo S5() {
        return j;
    }

    /**
     * Returns the row key. A proxy that passes the same J0() check as copyOrUpdate yields its
     * existing row key from O() and nothing is written.
     */
    public static long insert(Realm realm, Choice object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
            if (((RealmObjectProxy) object).G3().e() != null && (((RealmObjectProxy) object).G3().e()).J0().equals(realm.J0())) {
                return ((RealmObjectProxy) object).G3().f().O();
            }
        }
        Table table = realm.q1(Choice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Choice.class);
        // A row is always created for anything else; there is no lookup by id, so inserting the
        // same unmanaged object with a fresh cache adds a second row.
        long rowIndex = OsObject.createRow(table);

        // Cached before the fields and link are written, so a link cycle back to this object
        // reuses this row key.
        cache.put(object, rowIndex);
        String realmGetterId = object.getId();
        // Null strings become null cells through nativeSetNull rather than being passed to
        // nativeSetString.
        if (realmGetterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGetterEmail = object.getEmail();
        if (realmGetterEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        int realmGetterAge = object.getAge();
        // The age is a primitive int, so it is always written and widened to the long that
        // nativeSetLong takes.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetterAge, false);
        String realmGetterContactEmail = object.getNickname();
        if (realmGetterContactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterContactEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGetterFirstName = object.getFirstName();
        if (realmGetterFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGetterFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGetterLastName = object.getLastName();
        if (realmGetterLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGetterLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        MediaItem addressObj = object.getAddress();
        if (addressObj != null) {
            // A MediaItem already inserted in this pass reuses its row key; otherwise u3_2.S5
            // supplies one.
            Long cacheaddress = cache.get(addressObj);
            if (cacheaddress == null) {
                cacheaddress = u3_2.S5(realm, addressObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheaddress, false);
        } else {
            // A missing link clears the event column rather than leaving it unset.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, its native pointer and the column info are resolved once
     * before the loop. Row keys are reported only through the cache, since nothing is returned.
     */
    public static void U5(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Choice.class);
        long tableNativePtr = table.getNativePtr();
        a_2 columnInfo = (a_2) realm.R0().e(Choice.class);
        Choice object = null;
        while (objects.hasNext()) {
            object = (Choice) objects.next();
            // Skips objects already handled in this batch, including those first reached as links.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !z0_2.G5(object)) {
                if (((RealmObjectProxy) object).G3().e() != null && (((RealmObjectProxy) object).G3().e()).J0().equals(realm.J0())) {
                    // A proxy that passes the J0() check is recorded with its existing row key
                    // instead of being copied.
                    cache.put(object, ((RealmObjectProxy) object).G3().f().O());
                    continue;
                }
            }
            // From here each object is written exactly as insert writes it, cache entry first.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGetterId = object.getId();
            if (realmGetterId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGetterId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGetterEmail = object.getEmail();
            if (realmGetterEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGetterEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            int realmGetterAge = object.getAge();
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGetterAge, false);
            String realmGetterContactEmail = object.getNickname();
            if (realmGetterContactEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGetterContactEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
            String realmGetterFirstName = object.getFirstName();
            if (realmGetterFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGetterFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
            }
            String realmGetterLastName = object.getLastName();
            if (realmGetterLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGetterLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
            }
            MediaItem addressObj = object.getAddress();
            if (addressObj != null) {
                Long cacheaddress = cache.get(addressObj);
                if (cacheaddress == null) {
                    cacheaddress = u3_2.S5(realm, addressObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.k, rowIndex, cacheaddress, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.k, rowIndex);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy; N5 calls it with the row its builder just created.
     */
    static w3_2 newProxyInstance(BaseRealm realm, Row row) {
        // The proxy picks up realm, row and column info from this context in t5()
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(realm, row, realm.R0().e(Choice.class), false, Collections.<String>emptyList());
        w3_2 obj = new w3_2();
        objectContext.a();
        return obj;
    }

   /**
    * Writes the title column (e), the same column getId reads. When proxyState.g() is true and c()
    * is false, the call returns without writing. Otherwise that branch writes through the row's
    * table with a final true argument, while the other branch calls v() on proxyState.e() before
    * writing. Null takes the null-writing call in both branches; the other setters follow this
    * pattern.
    */
   @Override
   public void setUserId(String value) {
       if (proxyState.g()) {
           if (!proxyState.c()) {
               return;
           }
           Row row = proxyState.f();
           if (value == null) {
               row.l().B(columnInfo.e, row.O(), true);
           } else {
               row.l().C(columnInfo.e, row.O(), value, true);
           }
       } else {
           proxyState.e().v();
           if (value == null) {
               proxyState.f().p(columnInfo.e);
           } else {
               proxyState.f().g(columnInfo.e, value);
           }
       }
   }

   /**
    * Writes the id column (f), which getEmail reads.
    */
   @Override
   public void setFirstName(String value) {
       if (proxyState.g()) {
           if (!proxyState.c()) {
               return;
           }
           Row row = proxyState.f();
           if (value == null) {
               row.l().B(columnInfo.f, row.O(), true);
           } else {
               row.l().C(columnInfo.f, row.O(), value, true);
           }
       } else {
           proxyState.e().v();
           if (value == null) {
               proxyState.f().p(columnInfo.f);
           } else {
               proxyState.f().g(columnInfo.f, value);
           }
       }
   }

    /**
     * copyOrUpdate, insert, U5 and setAddress reach e() and f() of a proxy through this.
     */
    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    @Override
    public String getId() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.e);
    }
   @Override
   public String getFirstName() {
       proxyState.e().v();
       return proxyState.f().C(columnInfo.i);
   }

   @Override
   public MediaItem getAddress() {
       proxyState.e().v();
       if (proxyState.f().n(columnInfo.k)) {
           return null;
       }
       return proxyState.e().k0(MediaItem.class, proxyState.f().z(columnInfo.k), false, Collections.emptyList());
   }
   @Override
   public int getAge() {
       proxyState.e().v();
       return (int) proxyState.f().B(columnInfo.g);
   }

   @Override
    public void setLastName(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.j, row.O(), true);
            } else {
                row.l().C(columnInfo.j, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.j);
            } else {
                proxyState.f().g(columnInfo.j, value);
            }
        }
    }
   @Override
   public String getEmail() {
       proxyState.e().v();
       return proxyState.f().C(columnInfo.f);
   }
   @Override
   public String getLastName() {
       proxyState.e().v();
       return proxyState.f().C(columnInfo.j);
   }

   @Override
    public void setContactEmail(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.h, row.O(), true);
            } else {
                row.l().C(columnInfo.h, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.h);
            } else {
                proxyState.f().g(columnInfo.h, value);
            }
        }
    }

    @Override
   public void setAge(int value) {

       if (proxyState.g()) {
           if (!proxyState.c()) {
               return;
           }
           Row row = proxyState.f();
           row.l().A(columnInfo.g, row.O(), value, true);
       } else {
           proxyState.e().v();
           proxyState.f().F(columnInfo.g, value);
       }
   }

   @Override
    public String getNickname() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.h);
    }

   @Override
    public void setNickname(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.i, row.O(), true);
            } else {
                row.l().C(columnInfo.i, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.i);
            } else {
                proxyState.f().g(columnInfo.i, value);
            }
        }
    }

    @Override
    public void setAddress(MediaItem value) {
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("event")) {
                return;
            }
            if (value != null) {
                final boolean isManaged = z0_2.H5(value);
                if (!isManaged) {
                    value = realm.e1(value);
                }
            }

            Row row = proxyState.f();
            if (value == null) {
                row.N(columnInfo.k);
            } else {
                proxyState.b((RealmModel)value);
                row.l().z(columnInfo.k, row.O(), ((RealmObjectProxy)value).G3().f().O(), true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.k);
            } else {
                proxyState.b((RealmModel)value);
                proxyState.f().D(columnInfo.k, ((RealmObjectProxy)value).G3().f().O());
            }
        }
    }
    @Override
    public String toString() {
        if (!z0_2.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollOptions = proxy[");
        stringBuilder.append("{title:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choice:");
        stringBuilder.append(getAge());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subtitle:");
        stringBuilder.append(getNickname() != null ? getNickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(getFirstName() != null ? getFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{auxText:");
        stringBuilder.append(getLastName() != null ? getLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{event:");
        stringBuilder.append(getAddress() != null ? "PollOptionEvent" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

   @Override
    public void t5() {
        if(proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        columnInfo = (a_2) objectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.m(objectContext.e());
        proxyState.n(objectContext.f());
        proxyState.j(objectContext.b());
        proxyState.l(objectContext.d());
    }

    // Column keys of the PollOptions table: title, id, choice, subtitle, score, auxText and event, in that order.
    static final class a_2 extends ColumnInfo {
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * super(7) sizes the info for seven columns, and the names match those R5 declares. Adding
         * a column means changing this constructor, b, R5 and both counts together.
         */
        a_2(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo info = schemaInfo.b("PollOptions");
            this.e = addColumnDetails("title", "title", info);
            this.f = addColumnDetails("id", "id", info);
            this.g = addColumnDetails("choice", "choice", info);
            this.h = addColumnDetails("subtitle", "subtitle", info);
            this.i = addColumnDetails("score", "score", info);
            this.j = addColumnDetails("auxText", "auxText", info);
            this.k = addColumnDetails("event", "event", info);
        }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (w3_2.class != o.getClass()) return false;
        w3_2 aChoice = (w3_2) o;

        String path = this.proxyState.e().J0();
        String otherPath = aChoice.proxyState.e().J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (this.proxyState.e().U0() != aChoice.proxyState.e().U0()) return false;
        if (!this.proxyState.e().r.getVersionID().equals(aChoice.proxyState.e().r.getVersionID())) return false;

        String tableName = this.proxyState.f().l().o();
        String aTableName = aChoice.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(aTableName) : aTableName != null) return false;
        return this.proxyState.f().O() == aChoice.proxyState.f().O();
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.e().J0();
        String tableName = this.proxyState.f().l().o();
        long rowIndex = this.proxyState.f().O();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the long row key into the low ones before the int cast.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
