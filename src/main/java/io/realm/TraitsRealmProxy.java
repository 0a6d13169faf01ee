/*
 * Maps the Section model onto the "Traits" table: the class extends Section and implements
 * RealmObjectProxy, so its getters and setters read and write one bound table row instead of Java
 * fields. Static helpers describe the table's expected schema, look up its seven column keys, copy
 * objects in (copyOrUpdate, then copy), write rows straight through the native Table calls
 * (insert) and build detached Section copies out (createDetachedCopy). Instance state (columnInfo,
 * proxyState) is filled by t5 from the object context that newProxyInstance sets up around
 * construction. The list, card, links and ratings columns are handled by the TraitList, TraitCard,
 * ExternalLinks and RatingData proxies. Each recursive helper passes one identity cache down, so a
 * shared or cyclic reference maps to a single result.
 */
package io.realm;

import app.model2.Link;
import app.model2.Section;
import app.model2.TextBlock;
import app.model2.TitledStringList;
import app.model2.ValueItem;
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
public class TraitsRealmProxy extends Section
    implements RealmObjectProxy {

    /**
     * Holds the column key of each of the seven "Traits" properties; super(7) matches the seven
     * index fields below.
     */
    static final class TraitsColumnInfo extends ColumnInfo {
        long typeIndex;
        long titleIndex;
        long imgIndex;
        long listIndex;
        long cardIndex;
        long linksIndex;
        long ratingsIndex;

        /**
         * Resolves each key with a(...) against the "Traits" entry of schemaInfo, passing the
         * property name twice; adding a property needs both a new field and a raise of the count
         * in super(7).
         */
        TraitsColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Traits");
            this.typeIndex = a("type", "type", objectSchemaInfo);
            this.titleIndex = a("title", "title", objectSchemaInfo);
            this.imgIndex = a("img", "img", objectSchemaInfo);
            this.listIndex = a("list", "list", objectSchemaInfo);
            this.cardIndex = a("card", "card", objectSchemaInfo);
            this.linksIndex = a("links", "links", objectSchemaInfo);
            this.ratingsIndex = a("ratings", "ratings", objectSchemaInfo);
        }

        /**
         * Copies all seven keys from src to dst field by field; both arguments must be
         * TraitsColumnInfo or the casts throw ClassCastException.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TraitsColumnInfo src = (TraitsColumnInfo) rawSrc;
            final TraitsColumnInfo dst = (TraitsColumnInfo) rawDst;
            dst.typeIndex = src.typeIndex;
            dst.titleIndex = src.titleIndex;
            dst.imgIndex = src.imgIndex;
            dst.listIndex = src.listIndex;
            dst.cardIndex = src.cardIndex;
            dst.linksIndex = src.linksIndex;
            dst.ratingsIndex = src.ratingsIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until t5 runs; every accessor dereferences columnInfo and proxyState, so they
     * must not be called before then.
     */
    private TraitsColumnInfo columnInfo;
    private ProxyState<Section> proxyState;
    /**
     * Lazily created by getList2 and then reused, so repeated calls return the same RealmList
     * instance.
     */
    private RealmList<TitledStringList> traitListCache;
    /**
     * Same lazy reuse as traitListCache, for the links column and getLinks2.
     */
    private RealmList<Link> linksCache;

    TraitsRealmProxy() {
        proxyState.k();
    }

    @Override
    public void t5() {
        // The early return makes t5 run only once per instance: a later call keeps the first
        // column info and state instead of reading the context again.
        if (proxyState != null) {
            return;
        }
        // Every value used below comes from this one context object, so the proxy state matches
        // the context that newProxyInstance prepared.
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        columnInfo = (TraitsColumnInfo) context.c();
        proxyState = new ProxyState<Section>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getType2() {
        // proxyState.e().v() runs before every read in this class, and the value is then taken
        // from the row with C at the type column.
        proxyState.e().v();
        return (java.lang.String) proxyState.f().C(columnInfo.typeIndex);
    }

    @Override
    public void setType(String value) {
        // When proxyState.g() is true the write goes through the table l() using the row key O(),
        // and it is skipped entirely if proxyState.c() is false.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            // null and non-null values use different table calls, B and C, at the same column and
            // row key.
            if (value == null) {
                row.l().B(columnInfo.typeIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.typeIndex, row.O(), value, true);
            }

        } else {
            // In this branch a null value goes to p and returns at once, so g(typeIndex, value)
            // only ever sees a non-null string.
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.typeIndex);
                return;
            }
            proxyState.f().g(columnInfo.typeIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle7() {
        // Same read path as getType2, at the title column.
        proxyState.e().v();
        return (java.lang.String) proxyState.f().C(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        // Same two write paths as setType, at the title column.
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
                return;
            }
            proxyState.f().g(columnInfo.titleIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getImg() {
        // Same read path as getType2, at the img column.
        proxyState.e().v();
        return (java.lang.String) proxyState.f().C(columnInfo.imgIndex);
    }

    @Override
    public void setImg(String value) {
        // Same two write paths as setType, at the img column.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.imgIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.imgIndex, row.O(), value, true);
            }

        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.imgIndex);
                return;
            }
            proxyState.f().g(columnInfo.imgIndex, value);
        }
    }

    @Override
    public RealmList<TitledStringList> getList2() {
        proxyState.e().v();
        // The wrapper is built once from the OsList that E returns for the list column; the v()
        // call above still runs on every call, cached or not.
        if (traitListCache != null) {
            return traitListCache;
        } else {
            OsList osList = proxyState.f().E(columnInfo.listIndex);
            traitListCache = new RealmList<TitledStringList>(TitledStringList.class, osList, proxyState.e());
            return traitListCache;
        }
    }

    @Override
    public void setList(RealmList<TitledStringList> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // The g() branch also stops without writing when proxyState.d() contains "list".
            if (proxyState.d().contains("list")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.v()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<TitledStringList> original = value;
                value = new RealmList<TitledStringList>();
                for (TitledStringList item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.listIndex);
        // Worked case: with three items and osList.V() reporting 3, the keys are written in place
        // with S at indexes 0, 1 and 2; if V() reports 2, or value is null, H runs first and then
        // each key is added in order with k.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TitledStringList linkedObject = value.get(i);
                // Each item goes through proxyState.b before its key is taken from G3().f().O();
                // the cast needs every item to implement RealmObjectProxy.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) {
                // A null value stops here, after H has already run on the list.
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                TitledStringList linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public TextBlock getCard() {
        proxyState.e().v();
        // n at the card column decides the null result; otherwise k0 builds a TextBlock for the
        // key that z returns, with false and an empty string list as the last two arguments.
        if (proxyState.f().n(columnInfo.cardIndex)) {
            return null;
        }
        return proxyState.e().k0(TextBlock.class, proxyState.f().z(columnInfo.cardIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCard(TextBlock value) {
        // The cast comes before the g() check, so in either branch proxyState.e() must be a Realm
        // or this throws ClassCastException.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            // As in setList, a name found in proxyState.d() makes this setter a no-op in the g()
            // branch.
            if (proxyState.d().contains("card")) {
                return;
            }
            // The single-object form of the e1 replacement that setList applies to each item.
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }

            Row row = proxyState.f();
            // A null value goes to N on the row and returns, so b and the link write below only
            // run for non-null values.
            if (value == null) {
                row.N(columnInfo.cardIndex);
                return;
            }
            proxyState.b(value);
            row.l().z(columnInfo.cardIndex, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);

        } else {
            // In this branch the value is not passed through e1; it goes straight to b and its key
            // is written with D.
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.cardIndex);
                return;
            }
            proxyState.b(value);
            proxyState.f().D(columnInfo.cardIndex, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    @Override
    public RealmList<Link> getLinks2() {
        // Same lazy wrapper as getList2, kept in linksCache for the links column.
        proxyState.e().v();
        if (linksCache != null) {
            return linksCache;
        } else {
            OsList osList = proxyState.f().E(columnInfo.linksIndex);
            linksCache = new RealmList<Link>(Link.class, osList, proxyState.e());
            return linksCache;
        }
    }

    @Override
    public void setLinks(RealmList<Link> value) {
        // Same steps as setList, applied to the links column and Link items.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("links")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they are linked.
            if (value != null && !value.v()) {
                final Realm realm = (Realm) proxyState.e();
                final RealmList<Link> original = value;
                value = new RealmList<Link>();
                for (Link item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.linksIndex);
        // Same rule as in setList: in-place S writes when value.size() equals osList.V(),
        // otherwise H followed by k appends.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Link linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Link linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public ValueItem getRatings2() {
        proxyState.e().v();
        // Same null check and k0 lookup as getCard, for a ValueItem at the ratings column.
        if (proxyState.f().n(columnInfo.ratingsIndex)) {
            return null;
        }
        return proxyState.e().k0(ValueItem.class, proxyState.f().z(columnInfo.ratingsIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setRatings(ValueItem value) {
        // Same order and cast requirement as setCard, for the ratings column.
        Realm realm = (Realm) proxyState.e();
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("ratings")) {
                return;
            }
            // Only values for which RealmObject.H5 is false are replaced by realm.e1(value) before
            // linking.
            if (value != null && !RealmObject.H5(value)) {
                value = realm.e1(value);
            }

            Row row = proxyState.f();
            if (value == null) {
                row.N(columnInfo.ratingsIndex);
                return;
            }
            proxyState.b(value);
            row.l().z(columnInfo.ratingsIndex, row.O(), ((RealmObjectProxy) value).G3().f().O(), true);

        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().N(columnInfo.ratingsIndex);
                return;
            }
            proxyState.b(value);
            proxyState.f().D(columnInfo.ratingsIndex, ((RealmObjectProxy) value).G3().f().O());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class "Traits" with 7 properties and 0 as the next count, matching the seven
        // builder calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Traits", false, 7, 0);
        RealmFieldType fieldType = RealmFieldType.STRING;
        // The three string properties share one field type and the same three boolean flags.
        builder.b("", "type", fieldType, false, false, false);
        builder.b("", "title", fieldType, false, false, false);
        builder.b("", "img", fieldType, false, false, false);
        RealmFieldType fieldType1 = RealmFieldType.LIST;
        // List and object properties name their target classes by table name; these four names
        // must match the classes the column info and copy helpers use.
        builder.a("", "list", fieldType1, "TraitList");
        RealmFieldType fieldType2 = RealmFieldType.OBJECT;
        builder.a("", "card", fieldType2, "TraitCard");
        builder.a("", "links", fieldType1, "ExternalLinks");
        builder.a("", "ratings", fieldType2, "RatingData");
        return builder.d();
    }

    /**
     * Returns the instance built at class load, not a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * A new column info is built per call, reading keys from the given schemaInfo.
     */
    public static TraitsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TraitsColumnInfo(schemaInfo);
    }

    /**
     * Builds a plain Section holding the values of realmObject, following links down to maxDepth;
     * cache maps each source to the copy and the depth it was made at.
     */
    @SuppressWarnings("cast")
    public static Section createDetachedCopy(Section realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheEntry<RealmModel>> cache) {
        // Depth beyond maxDepth, or a null source, yields null, which stops the recursion.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry is added before any field is copied, so a reference that leads back to
        // realmObject finds this copy instead of recursing forever.
        RealmObjectProxy.CacheEntry<RealmModel> cachedObject = cache.get(realmObject);
        Section unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Section();
            cache.put(realmObject, new RealmObjectProxy.CacheEntry<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as is; a copy made deeper
            // is refilled at this depth and its recorded depth is lowered. Worked case: maxDepth
            // 2, an object first reached at depth 2 gets null lists; reached again at depth 1 it
            // is refilled and its lists are copied.
            if (currentDepth >= cachedObject.a) {
                return (Section) cachedObject.b;
            } else {
                unmanagedObject = (Section) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm currentRealm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        unmanagedObject.setType(realmObject.getType2());
        unmanagedObject.setTitle(realmObject.getTitle7());
        unmanagedObject.setImg(realmObject.getImg());

        // At the last allowed depth the list columns become null instead of empty lists, so a copy
        // made here does not show their contents.
        if (currentDepth == maxDepth) {
            unmanagedObject.setList(null);
        } else {
            RealmList<TitledStringList> managedlistList = realmObject.getList2();
            RealmList<TitledStringList> unmanagedlistList = new RealmList<TitledStringList>();
            // The empty list is attached before it is filled, and each item is copied at
            // currentDepth + 1 with the same cache.
            unmanagedObject.setList(unmanagedlistList);
            int nextDepth = currentDepth + 1;
            int size = managedlistList.size();
            for (int i = 0; i < size; i++) {
                TitledStringList item = TraitListRealmProxy.createDetachedCopy(managedlistList.get(i), nextDepth, maxDepth, cache);
                unmanagedlistList.add(item);
            }
        }

        // Single links are also copied at currentDepth + 1; at maxDepth this call receives a depth
        // above maxDepth.
        unmanagedObject.setCard(TraitCardRealmProxy.createDetachedCopy(realmObject.getCard(), currentDepth + 1, maxDepth, cache));

        if (currentDepth == maxDepth) {
            unmanagedObject.setLinks(null);
        } else {
            RealmList<Link> managedlinksList = realmObject.getLinks2();
            RealmList<Link> unmanagedlinksList = new RealmList<Link>();
            unmanagedObject.setLinks(unmanagedlinksList);
            int nextDepth = currentDepth + 1;
            int size = managedlinksList.size();
            for (int i = 0; i < size; i++) {
                Link item = ExternalLinksRealmProxy.createDetachedCopy(managedlinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedlinksList.add(item);
            }
        }

        unmanagedObject.setRatings(RatingDataRealmProxy.createDetachedCopy(realmObject.getRatings2(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Creates a new "Traits" row from newObject's values and returns a proxy for it; the update
     * flag is only forwarded to the nested copyOrUpdate calls.
     */
    public static Section copy(Realm realm, TraitsColumnInfo columnInfo, Section newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already in the cache returns its earlier copy, so one object copied twice in a
        // batch yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }

        Table table = realm.q1(Section.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The three strings go into the builder before the row is made; the links are set
        // afterwards through the new proxy.
        builder.q1(columnInfo.typeIndex, newObject.getType2());
        builder.q1(columnInfo.titleIndex, newObject.getTitle7());
        builder.q1(columnInfo.imgIndex, newObject.getImg());

        TraitsRealmProxy managedCopy = newProxyInstance(realm, builder.s1());
        // The new proxy is cached before any linked object is handled, so a link back to newObject
        // resolves to managedCopy instead of a second row.
        cache.put(newObject, managedCopy);

        RealmList<TitledStringList> listList = newObject.getList2();
        if (listList != null) {
            RealmList<TitledStringList> managedlistList = managedCopy.getList2();
            // The managed list is cleared and rebuilt in source order; each item is a cached copy
            // if present, otherwise the result of the TraitList copyOrUpdate.
            managedlistList.clear();
            for (int i = 0; i < listList.size(); i++) {
                TitledStringList listItem = listList.get(i);
                TitledStringList cacheitem = (TitledStringList) cache.get(listItem);
                if (cacheitem != null) {
                    managedlistList.add(cacheitem);
                } else {
                    managedlistList.add(TraitListRealmProxy.copyOrUpdate(realm, (TraitListRealmProxy.TraitListColumnInfo) realm.R0().e(TitledStringList.class), listItem, update, cache, flags));
                }
            }
        }

        // A null card is written as null; otherwise a cached copy or a fresh copyOrUpdate result
        // is linked, the same rule as for ratings below.
        TextBlock cardObj = newObject.getCard();
        if (cardObj == null) {
            managedCopy.setCard(null);
        } else {
            TextBlock cachecard = (TextBlock) cache.get(cardObj);
            if (cachecard != null) {
                managedCopy.setCard(cachecard);
            } else {
                managedCopy.setCard(TraitCardRealmProxy.copyOrUpdate(realm, (TraitCardRealmProxy.TraitCardColumnInfo) realm.R0().e(TextBlock.class), cardObj, update, cache, flags));
            }
        }

        RealmList<Link> linksList = newObject.getLinks2();
        if (linksList != null) {
            // Same clear-and-rebuild as the list column, with ExternalLinks doing the item copies.
            RealmList<Link> managedlinksList = managedCopy.getLinks2();
            managedlinksList.clear();
            for (int i = 0; i < linksList.size(); i++) {
                Link linksItem = linksList.get(i);
                Link cacheitem = (Link) cache.get(linksItem);
                if (cacheitem != null) {
                    managedlinksList.add(cacheitem);
                } else {
                    managedlinksList.add(ExternalLinksRealmProxy.copyOrUpdate(realm, (ExternalLinksRealmProxy.ExternalLinksColumnInfo) realm.R0().e(Link.class), linksItem, update, cache, flags));
                }
            }
        }

        ValueItem ratingsObj = newObject.getRatings2();
        if (ratingsObj == null) {
            managedCopy.setRatings(null);
        } else {
            ValueItem cacheratings = (ValueItem) cache.get(ratingsObj);
            if (cacheratings != null) {
                managedCopy.setRatings(cacheratings);
            } else {
                managedCopy.setRatings(RatingDataRealmProxy.copyOrUpdate(realm, (RatingDataRealmProxy.RatingDataColumnInfo) realm.R0().e(ValueItem.class), ratingsObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    public static Section copyOrUpdate(Realm realm, TraitsColumnInfo columnInfo, Section object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // For a RealmObjectProxy source with a non-null e(), a mismatch in the o field throws, and
        // an equal J0() returns the object itself without copying.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                final BaseRealm otherRealm = proxy.G3().e();
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Already managed by this Realm.
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // A cached result is returned before copy runs, so the work of copy is done at most once
        // per source within one cache.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Section) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object into a new row with the native Table calls and returns its key; cache maps
     * each written object to its key.
     */
    public static long insert(Realm realm, Section object, Map<RealmModel, Long> cache) {
        // A RealmObjectProxy whose e() has the same J0() as realm returns its existing row key and
        // writes nothing.
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(Section.class);
        long tableNativePtr = table.getNativePtr();
        TraitsColumnInfo columnInfo = (TraitsColumnInfo) realm.R0().e(Section.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before any link is followed, so a nested insert that reaches object
        // again gets this key instead of making another row.
        cache.put(object, objKey);
        String typeValue = object.getType2();
        if (typeValue != null) {
            // Each string column gets nativeSetString for a value or nativeSetNull for null, never
            // left unwritten.
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
        }
        String titleValue = object.getTitle7();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String imgValue = object.getImg();
        if (imgValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, objKey, imgValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, objKey, false);
        }

        OsList listOsList = new OsList(table.r(objKey), columnInfo.listIndex);
        RealmList<TitledStringList> listList = object.getList2();
        // The OsList is opened on the row just created; the same size test as in setList picks
        // in-place S writes or H then k appends, with each item's key taken from the cache or from
        // TraitList's insert.
        if (listList != null && listList.size() == listOsList.V()) {
            int objects = listList.size();
            for (int i = 0; i < objects; i++) {
                TitledStringList listItem = listList.get(i);
                Long cacheItemIndexlist = cache.get(listItem);
                if (cacheItemIndexlist == null) {
                    cacheItemIndexlist = TraitListRealmProxy.insert(realm, listItem, cache);
                }
                listOsList.S(i, cacheItemIndexlist);
            }
        } else {
            listOsList.H();
            if (listList != null) {
                for (TitledStringList listItem : listList) {
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = TraitListRealmProxy.insert(realm, listItem, cache);
                    }
                    listOsList.k(cacheItemIndexlist);
                }
            }
        }

        // A card already in the cache is linked by its key; otherwise it is inserted first, and a
        // null card gets nativeNullifyLink.
        TextBlock cardObj = object.getCard();
        if (cardObj != null) {
            Long cachecard = cache.get(cardObj);
            if (cachecard == null) {
                cachecard = TraitCardRealmProxy.insert(realm, cardObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cardIndex, objKey, cachecard, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cardIndex, objKey);
        }

        // Same list handling as the list column above, using ExternalLinks insert for uncached
        // items.
        OsList linksOsList = new OsList(table.r(objKey), columnInfo.linksIndex);
        RealmList<Link> linksList = object.getLinks2();
        if (linksList != null && linksList.size() == linksOsList.V()) {
            int objects = linksList.size();
            for (int i = 0; i < objects; i++) {
                Link linksItem = linksList.get(i);
                Long cacheItemIndexlinks = cache.get(linksItem);
                if (cacheItemIndexlinks == null) {
                    cacheItemIndexlinks = ExternalLinksRealmProxy.insert(realm, linksItem, cache);
                }
                linksOsList.S(i, cacheItemIndexlinks);
            }
        } else {
            linksOsList.H();
            if (linksList != null) {
                for (Link linksItem : linksList) {
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = ExternalLinksRealmProxy.insert(realm, linksItem, cache);
                    }
                    linksOsList.k(cacheItemIndexlinks);
                }
            }
        }

        // Same link-or-nullify rule as the card column, with RatingData insert for uncached
        // values.
        ValueItem ratingsObj = object.getRatings2();
        if (ratingsObj != null) {
            Long cacheratings = cache.get(ratingsObj);
            if (cacheratings == null) {
                cacheratings = RatingDataRealmProxy.insert(realm, ratingsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.ratingsIndex, objKey, cacheratings, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ratingsIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insert: table, native pointer and column info are looked up once and reused
     * for every object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Section.class);
        long tableNativePtr = table.getNativePtr();
        TraitsColumnInfo columnInfo = (TraitsColumnInfo) realm.R0().e(Section.class);
        Section object = null;
        while (objects.hasNext()) {
            object = (Section) objects.next();
            // An object already in the cache is skipped, so a duplicate in the iterator, or one
            // already written as a nested link, gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // An object whose e() has the same J0() as realm only has its existing key recorded in
            // cache, without a write.
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                    cache.put(object, proxy.G3().f().O());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Caching the key before the links are written has the same purpose as in the
            // single-object insert.
            cache.put(object, objKey);
            String typeValue = object.getType2();
            if (typeValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, objKey, typeValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, objKey, false);
            }
            String titleValue = object.getTitle7();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String imgValue = object.getImg();
            if (imgValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.imgIndex, objKey, imgValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.imgIndex, objKey, false);
            }

            OsList listOsList = new OsList(table.r(objKey), columnInfo.listIndex);
            RealmList<TitledStringList> listList = object.getList2();
            if (listList != null && listList.size() == listOsList.V()) {
                int objectCount = listList.size();
                for (int i = 0; i < objectCount; i++) {
                    TitledStringList listItem = listList.get(i);
                    Long cacheItemIndexlist = cache.get(listItem);
                    if (cacheItemIndexlist == null) {
                        cacheItemIndexlist = TraitListRealmProxy.insert(realm, listItem, cache);
                    }
                    listOsList.S(i, cacheItemIndexlist);
                }
            } else {
                listOsList.H();
                if (listList != null) {
                    for (TitledStringList listItem : listList) {
                        Long cacheItemIndexlist = cache.get(listItem);
                        if (cacheItemIndexlist == null) {
                            cacheItemIndexlist = TraitListRealmProxy.insert(realm, listItem, cache);
                        }
                        listOsList.k(cacheItemIndexlist);
                    }
                }
            }

            TextBlock cardObj = object.getCard();
            if (cardObj != null) {
                Long cachecard = cache.get(cardObj);
                if (cachecard == null) {
                    cachecard = TraitCardRealmProxy.insert(realm, cardObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.cardIndex, objKey, cachecard, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.cardIndex, objKey);
            }

            OsList linksOsList = new OsList(table.r(objKey), columnInfo.linksIndex);
            RealmList<Link> linksList = object.getLinks2();
            if (linksList != null && linksList.size() == linksOsList.V()) {
                int objectCount = linksList.size();
                for (int i = 0; i < objectCount; i++) {
                    Link linksItem = linksList.get(i);
                    Long cacheItemIndexlinks = cache.get(linksItem);
                    if (cacheItemIndexlinks == null) {
                        cacheItemIndexlinks = ExternalLinksRealmProxy.insert(realm, linksItem, cache);
                    }
                    linksOsList.S(i, cacheItemIndexlinks);
                }
            } else {
                linksOsList.H();
                if (linksList != null) {
                    for (Link linksItem : linksList) {
                        Long cacheItemIndexlinks = cache.get(linksItem);
                        if (cacheItemIndexlinks == null) {
                            cacheItemIndexlinks = ExternalLinksRealmProxy.insert(realm, linksItem, cache);
                        }
                        linksOsList.k(cacheItemIndexlinks);
                    }
                }
            }

            ValueItem ratingsObj = object.getRatings2();
            if (ratingsObj != null) {
                Long cacheratings = cache.get(ratingsObj);
                if (cacheratings == null) {
                    cacheratings = RatingDataRealmProxy.insert(realm, ratingsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.ratingsIndex, objKey, cacheratings, false);
                // The continue skips the nativeNullifyLink call that follows, which runs only when
                // ratingsObj is null.
                continue;
            }
            Table.nativeNullifyLink(tableNativePtr, columnInfo.ratingsIndex, objKey);
        }
    }

    static TraitsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The object context is read by t5() while the proxy is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        // g is called on the context before the constructor and a right after it, so the context
        // is set only while the new instance is built.
        objectContext.g(realm, row, realm.R0().e(Section.class), false, Collections.<String>emptyList());
        TraitsRealmProxy obj = new TraitsRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    @Override
    public String toString() {
        // When RealmObject.I5 is false the text is fixed, and no column is read.
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Traits = proxy[");
        stringBuilder.append("{type:");
        stringBuilder.append(getType2() != null ? getType2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle7() != null ? getTitle7() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img:");
        stringBuilder.append(getImg() != null ? getImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list:");
        // Lists show only their size and single links only a type name or "null", so the text
        // never descends into linked objects; e.g. "Traits =
        // proxy[{type:a},{title:null},{img:null},{list:RealmList<TraitList>[2]},{card:null},{links:RealmList<ExternalLinks>[0]},{ratings:RatingData}]".
        stringBuilder.append("RealmList<TraitList>[").append(getList2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{card:");
        stringBuilder.append(getCard() != null ? "TraitCard" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{links:");
        stringBuilder.append("RealmList<ExternalLinks>[").append(getLinks2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratings:");
        stringBuilder.append(getRatings2() != null ? "RatingData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash mixes the J0() string, the table's o() string and the row key O(); equals
        // compares all three, so equal proxies get equal hashes.
        String realmName = proxyState.e().J0();
        String tableName = proxyState.f().l().o();
        long rowIndex = proxyState.f().O();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by xoring its halves: 5 stays 5, while 4294967297 (2^32 + 1)
        // folds to 1 ^ 1 = 0 in the low word, giving 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only an exact TraitsRealmProxy matches; a plain Section or another subclass is never
        // equal.
        if (TraitsRealmProxy.class != o.getClass()) return false;

        TraitsRealmProxy aTraits = (TraitsRealmProxy)o;

        String path = proxyState.e().J0();
        String otherPath = aTraits.proxyState.e().J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // Beyond path equality, the U0() values and the getVersionID() values of r must match
        // before the table and row are compared.
        if (proxyState.e().U0() != aTraits.proxyState.e().U0()) {
            return false;
        }

        if (!proxyState.e().r.getVersionID().equals(aTraits.proxyState.e().r.getVersionID())) {
            return false;
        }

        String tableName = proxyState.f().l().o();
        String otherTableName = aTraits.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row key comparison comes last, after both sides are known to share path, version and
        // table name.
        if (proxyState.f().O() != aTraits.proxyState.f().O()) return false;

        return true;
    }

}
