/*
 * Binds the Story model to a schema table named StoryTimeline: it declares sixteen columns, caches
 * their indices, and provides static routines that copy, upsert, detach and bulk-insert Story
 * graphs, plus accessors that read and write one bound row. copyOrUpdate is the entry point for
 * managed copies: it looks up an existing row by the int timelineId primary key and hands off to
 * update when one is found or to copy otherwise. Both then recurse into the Card, Article, Source
 * and Post proxies for the four list columns. insertOrUpdate and insertOrUpdateAll write plain
 * objects through the native Table setters and return row keys. Every routine threads a cache map
 * keyed by source object, filled before list columns are written, so a cycle back to an object
 * reuses its entry instead of recursing forever; newProxyInstance and copyOrUpdate call g(...) on
 * the object context from BaseRealm.v just before constructing a proxy and a() just after, and t5
 * reads that context.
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

import app.model.Article;
import app.model.Card;
import model.Story;
import app.model2.Post;
import model2.Source;

public class StoryTimelineRealmProxy extends Story implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller shares one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this proxy's table, taken from the object context in t5; every getter and
     * setter addresses the row through them, so they are unset until t5 has run.
     */
    private StoryTimelineColumnInfo columnInfo;
    /**
     * Stays null until t5 runs; t5 returns at once when it is already set, so a proxy's state is
     * filled at most once.
     */
    private ProxyState<Story> proxyState;
    /**
     * Lazily created list wrappers: the first call to each list getter builds one over the row's
     * list column and stores it here, and later calls return that same instance.
     */
    private RealmList<Card> cardsList;
    private RealmList<Article> relatedTimelineList;
    private RealmList<Source> sourcesList;
    private RealmList<Post> relatedTopicsList;

    StoryTimelineRealmProxy() {
        proxyState.k();
    }

    /**
     * Holds one long column index per persisted field, sixteen in all, matching the count passed
     * to super and the sixteen properties declared in createExpectedObjectSchemaInfo; a new field
     * has to be added to the constructor, to b and to the schema builder together.
     */
    static final class StoryTimelineColumnInfo extends ColumnInfo {
        long descriptionIndex;
        long timestampIndex;
        long isContentIndex;
        long isAdvtBlockedIndex;
        long timelineIdIndex;
        long titleIndex;
        long urlIndex;
        long deepLinkIndex;
        long tagEnIndex;
        long tagIndex;
        long parentIdIndex;
        long cardsIndex;
        long relatedTimelineIndex;
        long sourcesIndex;
        long relatedTopicsIndex;
        long isBookmarkIndex;

        StoryTimelineColumnInfo(OsSchemaInfo schemaInfo) {
            // Sixteen matches the number of addColumnDetails calls that follow; the two have to
            // change together.
            super(16);
            // Every field is resolved against the schema entry named StoryTimeline, the same name
            // createExpectedObjectSchemaInfo registers; each name pair passed below is identical,
            // so Java field names and stored column names coincide.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("StoryTimeline");
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.timestampIndex = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.isContentIndex = addColumnDetails("isContent", "isContent", objectSchemaInfo);
            this.isAdvtBlockedIndex = addColumnDetails("isAdvtBlocked", "isAdvtBlocked", objectSchemaInfo);
            this.timelineIdIndex = addColumnDetails("timelineId", "timelineId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
            this.deepLinkIndex = addColumnDetails("deepLink", "deepLink", objectSchemaInfo);
            this.tagEnIndex = addColumnDetails("tagEn", "tagEn", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.cardsIndex = addColumnDetails("cards", "cards", objectSchemaInfo);
            this.relatedTimelineIndex = addColumnDetails("relatedTimeline", "relatedTimeline", objectSchemaInfo);
            this.sourcesIndex = addColumnDetails("sources", "sources", objectSchemaInfo);
            this.relatedTopicsIndex = addColumnDetails("relatedTopics", "relatedTopics", objectSchemaInfo);
            this.isBookmarkIndex = addColumnDetails("isBookmark", "isBookmark", objectSchemaInfo);
        }

        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final StoryTimelineColumnInfo src = (StoryTimelineColumnInfo) rawSrc;
            final StoryTimelineColumnInfo dst = (StoryTimelineColumnInfo) rawDst;
            dst.descriptionIndex = src.descriptionIndex;
            dst.timestampIndex = src.timestampIndex;
            dst.isContentIndex = src.isContentIndex;
            dst.isAdvtBlockedIndex = src.isAdvtBlockedIndex;
            dst.timelineIdIndex = src.timelineIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.urlIndex = src.urlIndex;
            dst.deepLinkIndex = src.deepLinkIndex;
            dst.tagEnIndex = src.tagEnIndex;
            dst.tagIndex = src.tagIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.cardsIndex = src.cardsIndex;
            dst.relatedTimelineIndex = src.relatedTimelineIndex;
            dst.sourcesIndex = src.sourcesIndex;
            dst.relatedTopicsIndex = src.relatedTopicsIndex;
            dst.isBookmarkIndex = src.isBookmarkIndex;
        }
    }

    /**
     * Creates a brand-new row for newObject and returns a managed proxy over it, with no
     * primary-key lookup of its own; choosing between a new row and an existing one is left to
     * copyOrUpdate. Scalar columns go into one OsObjectBuilder first, the proxy is built from the
     * resulting row, and only then are the four list columns filled through that proxy's own list
     * getters.
     */
    public static Story copy(Realm realm, StoryTimelineColumnInfo columnInfo, Story newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit means newObject was already copied earlier in this traversal, so that copy
        // is returned and no second row is created.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        }

        StoryTimelineRealmProxy realmObjectCopy = null;
        Table table = realm.q1(Story.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        {
            // String getters go through q1, booleans through h1 and the two int columns through
            // k1; timelineId is written here as part of the new row, because setTimelineId refuses
            // changes once a row exists.
            builder.q1(columnInfo.descriptionIndex, newObject.getDescription());
            builder.q1(columnInfo.timestampIndex, newObject.getTimestamp3());
            builder.h1(columnInfo.isContentIndex, newObject.isContent());
            builder.h1(columnInfo.isAdvtBlockedIndex, newObject.isAdvtBlocked());
            builder.k1(columnInfo.timelineIdIndex, newObject.getTimelineId());
            builder.q1(columnInfo.titleIndex, newObject.getTitle6());
            builder.q1(columnInfo.urlIndex, newObject.getUrl2());
            builder.q1(columnInfo.deepLinkIndex, newObject.getDeepLink());
            builder.q1(columnInfo.tagEnIndex, newObject.getTagEn2());
            builder.q1(columnInfo.tagIndex, newObject.getTag());
            builder.k1(columnInfo.parentIdIndex, newObject.getParentId());
            builder.h1(columnInfo.isBookmarkIndex, newObject.isBookmark());
        }

        // s1() supplies the Row that newProxyInstance wraps; from here on realmObjectCopy is a
        // managed proxy whose list getters address the new row.
        realmObjectCopy = newProxyInstance(realm, builder.s1());

        // Add the object to the cache to prevent infinite cycles.
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's cards column as it is; otherwise the column is
        // refilled in source order. Each element is either the copy already in the cache or the
        // result of CardsRealmProxy.copyOrUpdate with the same update flag, cache and flags.
        // Example: source [c1, c2] with c1 cached from an earlier branch of the graph adds c1's
        // cached proxy, then copies or upserts c2.
        RealmList<Card> cardsList = newObject.getCards2();
        if (cardsList != null) {
            RealmList<Card> cardsRealmList = realmObjectCopy.getCards2();
            // Clearing first makes the result hold exactly the source elements, in source order.
            cardsRealmList.clear();
            for (int i = 0; i < cardsList.size(); i++) {
                Card cardsItem = cardsList.get(i);
                Card cache1 = (Card) cache.get(cardsItem);
                if (cache1 != null) {
                    cardsRealmList.add(cache1);
                } else {
                    cardsRealmList.add(CardsRealmProxy.copyOrUpdate(realm, (CardsRealmProxy.CardsColumnInfo) realm.R0().e(Card.class), cardsItem, update, cache, flags));
                }
            }
        }

        // Same pattern for relatedTimeline: Article elements are resolved through
        // NewsStoryRealmProxy, whose column info is looked up under Article.class.
        RealmList<Article> relatedTimelineList = newObject.getRelatedTimeline();
        if (relatedTimelineList != null) {
            RealmList<Article> relatedTimelineRealmList = realmObjectCopy.getRelatedTimeline();
            relatedTimelineRealmList.clear();
            for (int i = 0; i < relatedTimelineList.size(); i++) {
                Article relatedTimelineItem = relatedTimelineList.get(i);
                Article cache1 = (Article) cache.get(relatedTimelineItem);
                if (cache1 != null) {
                    relatedTimelineRealmList.add(cache1);
                } else {
                    relatedTimelineRealmList.add(NewsStoryRealmProxy.copyOrUpdate(realm, (NewsStoryRealmProxy.NewsStoryColumnInfo) realm.R0().e(Article.class), relatedTimelineItem, update, cache, flags));
                }
            }
        }

        // Same pattern for sources, with Source elements resolved through SourcesRealmProxy.
        RealmList<Source> sourcesList = newObject.getSources();
        if (sourcesList != null) {
            RealmList<Source> sourcesRealmList = realmObjectCopy.getSources();
            sourcesRealmList.clear();
            for (int i = 0; i < sourcesList.size(); i++) {
                Source sourcesItem = sourcesList.get(i);
                Source cache1 = (Source) cache.get(sourcesItem);
                if (cache1 != null) {
                    sourcesRealmList.add(cache1);
                } else {
                    sourcesRealmList.add(SourcesRealmProxy.copyOrUpdate(realm, (SourcesRealmProxy.SourcesColumnInfo) realm.R0().e(Source.class), sourcesItem, update, cache, flags));
                }
            }
        }

        // Same pattern for relatedTopics, with Post elements resolved through
        // RelatedTopicsRealmProxy; after this block every list column matches its source list,
        // except those whose source list was null.
        RealmList<Post> relatedTopicsList = newObject.getRelatedTopics();
        if (relatedTopicsList != null) {
            RealmList<Post> relatedTopicsRealmList = realmObjectCopy.getRelatedTopics();
            relatedTopicsRealmList.clear();
            for (int i = 0; i < relatedTopicsList.size(); i++) {
                Post relatedTopicsItem = relatedTopicsList.get(i);
                Post cache1 = (Post) cache.get(relatedTopicsItem);
                if (cache1 != null) {
                    relatedTopicsRealmList.add(cache1);
                } else {
                    relatedTopicsRealmList.add(RelatedTopicsRealmProxy.copyOrUpdate(realm, (RelatedTopicsRealmProxy.RelatedTopicsColumnInfo) realm.R0().e(Post.class), relatedTopicsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Returns a managed Story for object in realm, reusing what already exists where it can: the
     * object itself when it already belongs to this realm, a cached result from earlier in the
     * traversal, an existing row found by timelineId when update is true, or else a new row from
     * copy. The cache map is shared with every nested call, so one traversal handles each source
     * object once.
     */
    public static Story copyOrUpdate(Realm realm, StoryTimelineColumnInfo columnInfo, Story object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies for which RealmObject.G5 is false take the shortcut below; anything else
        // falls through to the cache and primary-key path.
        if (object instanceof RealmObjectProxy
            && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.G3().e() != null) {
                final BaseRealm otherRealm = proxy.G3().e();
                // Realms are compared by their o field first; a mismatch ends the call with
                // IllegalArgumentException before any table is touched.
                if (otherRealm.o != realm.o) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // Matching J0() values return the very same object with nothing written, even when
                // update is set.
                if (otherRealm.J0().equals(realm.J0())) {
                    return object;
                }
            }
        }
        // The context is fetched up front but used only in the update branch, where g(...) is
        // called on it just before the proxy constructor runs.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Story) cachedRealmObject;
        }

        StoryTimelineRealmProxy realmObjectCopy = null;
        // canUpdate starts as the caller's flag and drops to false when no row has this primary
        // key. Example: update is true and timelineId 42 is absent, so table.c returns -1, copy
        // runs, and a new row with timelineId 42 is created.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.q1(Story.class);
            long pkColumnIndex = columnInfo.timelineIdIndex;
            long rowIndex = table.c(pkColumnIndex, object.getTimelineId());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The row found by key, its column info, false and an empty list go into the
                    // context right before the constructor, so the new proxy is bound to the
                    // existing row; the finally block calls a() even when construction throws.
                    objectContext.g(realm, table.r(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObjectCopy = new StoryTimelineRealmProxy();
                    // Caching before update runs lets list elements that point back to this Story
                    // resolve to this proxy rather than re-entering copyOrUpdate.
                    cache.put(object, realmObjectCopy);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the caller's update flag, not canUpdate: after a failed key lookup it is
        // still true, so the new row's list elements are still upserted by their own keys.
        return (canUpdate) ? update(realm, columnInfo, realmObjectCopy, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Each call builds a new column info by resolving every column against schemaInfo; nothing
     * here keeps the instance.
     */
    public static StoryTimelineColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StoryTimelineColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Story holding the values of a managed one, following list relations at
     * most maxDepth levels down. The cache maps each managed object to its unmanaged copy and the
     * shallowest depth at which it was made, so an object reached along several paths is copied
     * once, and a copy first made deep in the graph can be redone from a shallower depth. Returns
     * null when realmObject is null or currentDepth already exceeds maxDepth.
     */
    public static Story createDetachedCopy(Story realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Story unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Story();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth already reaches at least as far,
            // so it is returned as it is. Example: cached at minDepth 1 and reached again at depth
            // 2, it is returned unchanged; cached at 3 and reached at 1, the same instance is
            // refilled below and minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (Story) cachedObject.object;
            }
            unmanagedObject = (Story) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm typedRealm = (Realm) ((RealmObjectProxy) realmObject).G3().e();
        // Scalar fields are copied at every depth up to maxDepth; only the lists depend on the
        // depth that remains.
        unmanagedObject.setDescription(realmObject.getDescription());
        unmanagedObject.setTimestamp(realmObject.getTimestamp3());
        unmanagedObject.setContent(realmObject.isContent());
        unmanagedObject.setAdvtBlocked(realmObject.isAdvtBlocked());
        unmanagedObject.setTimelineId(realmObject.getTimelineId());
        unmanagedObject.setTitle(realmObject.getTitle6());
        unmanagedObject.setUrl(realmObject.getUrl2());
        unmanagedObject.setDeepLink(realmObject.getDeepLink());
        unmanagedObject.setTagEn(realmObject.getTagEn2());
        unmanagedObject.setTag(realmObject.getTag());
        unmanagedObject.setParentId(realmObject.getParentId());

        // Deep copy of cards
        if (currentDepth == maxDepth) {
            unmanagedObject.setCards(null);
        } else {
            RealmList<Card> managedcardsList = realmObject.getCards2();
            // Elements are copied one level deeper, at currentDepth + 1, which cannot exceed
            // maxDepth on this branch; order is kept and the same cache is shared across all four
            // lists.
            RealmList<Card> unmanagedcardsList = new RealmList<Card>();
            unmanagedObject.setCards(unmanagedcardsList);
            int nextDepth = currentDepth + 1;
            int size = managedcardsList.size();
            for (int i = 0; i < size; i++) {
                Card item = CardsRealmProxy.createDetachedCopy(managedcardsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcardsList.add(item);
            }
        }

        // Deep copy of relatedTimeline
        if (currentDepth == maxDepth) {
            unmanagedObject.setRelatedTimeline(null);
        } else {
            // Article elements are detached through NewsStoryRealmProxy under the same depth
            // rules.
            RealmList<Article> managedrelatedTimelineList = realmObject.getRelatedTimeline();
            RealmList<Article> unmanagedrelatedTimelineList = new RealmList<Article>();
            unmanagedObject.setRelatedTimeline(unmanagedrelatedTimelineList);
            int nextDepth = currentDepth + 1;
            int size = managedrelatedTimelineList.size();
            for (int i = 0; i < size; i++) {
                Article item = NewsStoryRealmProxy.createDetachedCopy(managedrelatedTimelineList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedTimelineList.add(item);
            }
        }

        // Deep copy of sources
        if (currentDepth == maxDepth) {
            unmanagedObject.setSources(null);
        } else {
            // Source elements are detached through SourcesRealmProxy under the same depth rules.
            RealmList<Source> managedsourcesList = realmObject.getSources();
            RealmList<Source> unmanagedsourcesList = new RealmList<Source>();
            unmanagedObject.setSources(unmanagedsourcesList);
            int nextDepth = currentDepth + 1;
            int size = managedsourcesList.size();
            for (int i = 0; i < size; i++) {
                Source item = SourcesRealmProxy.createDetachedCopy(managedsourcesList.get(i), nextDepth, maxDepth, cache);
                unmanagedsourcesList.add(item);
            }
        }

        // Deep copy of relatedTopics
        if (currentDepth == maxDepth) {
            unmanagedObject.setRelatedTopics(null);
        } else {
            // Post elements are detached through RelatedTopicsRealmProxy under the same depth
            // rules.
            RealmList<Post> managedrelatedTopicsList = realmObject.getRelatedTopics();
            RealmList<Post> unmanagedrelatedTopicsList = new RealmList<Post>();
            unmanagedObject.setRelatedTopics(unmanagedrelatedTopicsList);
            int nextDepth = currentDepth + 1;
            int size = managedrelatedTopicsList.size();
            for (int i = 0; i < size; i++) {
                Post item = RelatedTopicsRealmProxy.createDetachedCopy(managedrelatedTopicsList.get(i), nextDepth, maxDepth, cache);
                unmanagedrelatedTopicsList.add(item);
            }
        }
        unmanagedObject.setBookmark(realmObject.isBookmark());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row behind realmObject with values from newObject
     * and returns realmObject itself. Unlike copy, a null source list is staged as an empty list,
     * clearing the stored one, and list elements are always passed on with update set to true, so
     * related rows are matched by their own keys too. All sixteen columns, lists included, are
     * staged in one OsObjectBuilder and t1() is called once at the end.
     */
    static Story update(Realm realm, StoryTimelineColumnInfo columnInfo, Story realmObject, Story newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.q1(Story.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.q1(columnInfo.descriptionIndex, newObject.getDescription());
        builder.q1(columnInfo.timestampIndex, newObject.getTimestamp3());
        builder.h1(columnInfo.isContentIndex, newObject.isContent());
        builder.h1(columnInfo.isAdvtBlockedIndex, newObject.isAdvtBlocked());
        // The primary key is staged with the same value that was just used to find this row, so it
        // does not change.
        builder.k1(columnInfo.timelineIdIndex, newObject.getTimelineId());
        builder.q1(columnInfo.titleIndex, newObject.getTitle6());
        builder.q1(columnInfo.urlIndex, newObject.getUrl2());
        builder.q1(columnInfo.deepLinkIndex, newObject.getDeepLink());
        builder.q1(columnInfo.tagEnIndex, newObject.getTagEn2());
        builder.q1(columnInfo.tagIndex, newObject.getTag());
        builder.k1(columnInfo.parentIdIndex, newObject.getParentId());

        // Example: newObject with cards [c1, c2] stages a two-element list built from cache hits
        // or CardsRealmProxy.copyOrUpdate; newObject with null cards stages an empty list, so the
        // row ends up with no cards.
        RealmList<Card> cardsList = newObject.getCards2();
        if (cardsList != null) {
            RealmList<Card> cardsManagedCopy = new RealmList<Card>();
            for (int i = 0; i < cardsList.size(); i++) {
                Card cardsItem = cardsList.get(i);
                Card cache1 = (Card) cache.get(cardsItem);
                if (cache1 != null) {
                    cardsManagedCopy.add(cache1);
                } else {
                    cardsManagedCopy.add(CardsRealmProxy.copyOrUpdate(realm, (CardsRealmProxy.CardsColumnInfo) realm.R0().e(Card.class), cardsItem, true, cache, flags));
                }
            }
            builder.p1(columnInfo.cardsIndex, cardsManagedCopy);
        } else {
            builder.p1(columnInfo.cardsIndex, new RealmList<Card>());
        }

        // relatedTimeline, sources and relatedTopics below follow the same staging rule, each with
        // its own element proxy and column info.
        RealmList<Article> relatedTimelineList = newObject.getRelatedTimeline();
        if (relatedTimelineList != null) {
            RealmList<Article> relatedTimelineManagedCopy = new RealmList<Article>();
            for (int i = 0; i < relatedTimelineList.size(); i++) {
                Article relatedTimelineItem = relatedTimelineList.get(i);
                Article cache1 = (Article) cache.get(relatedTimelineItem);
                if (cache1 != null) {
                    relatedTimelineManagedCopy.add(cache1);
                } else {
                    relatedTimelineManagedCopy.add(NewsStoryRealmProxy.copyOrUpdate(realm, (NewsStoryRealmProxy.NewsStoryColumnInfo) realm.R0().e(Article.class), relatedTimelineItem, true, cache, flags));
                }
            }
            builder.p1(columnInfo.relatedTimelineIndex, relatedTimelineManagedCopy);
        } else {
            builder.p1(columnInfo.relatedTimelineIndex, new RealmList<Article>());
        }

        RealmList<Source> sourcesList = newObject.getSources();
        if (sourcesList != null) {
            RealmList<Source> sourcesManagedCopy = new RealmList<Source>();
            for (int i = 0; i < sourcesList.size(); i++) {
                Source sourcesItem = sourcesList.get(i);
                Source cache1 = (Source) cache.get(sourcesItem);
                if (cache1 != null) {
                    sourcesManagedCopy.add(cache1);
                } else {
                    sourcesManagedCopy.add(SourcesRealmProxy.copyOrUpdate(realm, (SourcesRealmProxy.SourcesColumnInfo) realm.R0().e(Source.class), sourcesItem, true, cache, flags));
                }
            }
            builder.p1(columnInfo.sourcesIndex, sourcesManagedCopy);
        } else {
            builder.p1(columnInfo.sourcesIndex, new RealmList<Source>());
        }

        RealmList<Post> relatedTopicsList = newObject.getRelatedTopics();
        if (relatedTopicsList != null) {
            RealmList<Post> relatedTopicsManagedCopy = new RealmList<Post>();
            for (int i = 0; i < relatedTopicsList.size(); i++) {
                Post relatedTopicsItem = relatedTopicsList.get(i);
                Post cache1 = (Post) cache.get(relatedTopicsItem);
                if (cache1 != null) {
                    relatedTopicsManagedCopy.add(cache1);
                } else {
                    relatedTopicsManagedCopy.add(RelatedTopicsRealmProxy.copyOrUpdate(realm, (RelatedTopicsRealmProxy.RelatedTopicsColumnInfo) realm.R0().e(Post.class), relatedTopicsItem, true, cache, flags));
                }
            }
            builder.p1(columnInfo.relatedTopicsIndex, relatedTopicsManagedCopy);
        } else {
            builder.p1(columnInfo.relatedTopicsIndex, new RealmList<Post>());
        }
        // isBookmark is staged after the lists, the same position it holds in the schema.
        builder.h1(columnInfo.isBookmarkIndex, newObject.isBookmark());

        // Runs once, only after all sixteen columns have been staged; the returned realmObject is
        // the same proxy the caller passed in.
        builder.t1();
        return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Declares the StoryTimeline schema: twelve scalar properties through b and four list links
     * through a, in the order the column info reads them. timelineId is the only property whose
     * fourth argument is true, matching its use as the lookup key in copyOrUpdate and
     * insertOrUpdate; the last argument is true exactly for the boolean and int columns. The links
     * name the Cards, NewsStory, Sources and RelatedTopics tables, the ones whose proxies handle
     * Card, Article, Source and Post elements in this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StoryTimeline", false, 16, 0);
        builder.b("", "description", RealmFieldType.STRING, false, false, false);
        builder.b("", "timestamp", RealmFieldType.STRING, false, false, false);
        builder.b("", "isContent", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isAdvtBlocked", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "timelineId", RealmFieldType.INTEGER, true, false, true);
        builder.b("", "title", RealmFieldType.STRING, false, false, false);
        builder.b("", "url", RealmFieldType.STRING, false, false, false);
        builder.b("", "deepLink", RealmFieldType.STRING, false, false, false);
        builder.b("", "tagEn", RealmFieldType.STRING, false, false, false);
        builder.b("", "tag", RealmFieldType.STRING, false, false, false);
        builder.b("", "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.a("", "cards", RealmFieldType.LIST, "Cards");
        builder.a("", "relatedTimeline", RealmFieldType.LIST, "NewsStory");
        builder.a("", "sources", RealmFieldType.LIST, "Sources");
        builder.a("", "relatedTopics", RealmFieldType.LIST, "RelatedTopics");
        builder.b("", "isBookmark", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Writes object into realm through the native Table setters and returns the key of its row,
     * without building a proxy for it. A proxy already in this realm just reports its row key.
     * Otherwise the row is found by timelineId or created, recorded in the cache, and every other
     * column is overwritten; null strings become nulls, and each list column is made to match the
     * source list.
     */
    public static long insertOrUpdate(Realm realm, Story object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Both the non-null realm and the J0() comparison must hold; then the key comes from
            // O() on the proxy's Row and nothing is written.
            if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                return proxy.G3().f().O();
            }
        }
        Table table = realm.q1(Story.class);
        long tableNativePtr = table.getNativePtr();
        // Column info is fetched from the realm here rather than passed in, so callers need only
        // the realm, the object and the cache.
        StoryTimelineColumnInfo columnInfo = (StoryTimelineColumnInfo) realm.R0().e(Story.class);
        long pkColumnIndex = columnInfo.timelineIdIndex;
        long objKey;
        // A -1 result from nativeFindFirstInt means no row holds this timelineId yet.
        if (Integer.valueOf(object.getTimelineId()) != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getTimelineId());
        } else {
            objKey = -1L;
        }
        // Create the row when no object with this primary key exists yet
        if (objKey == -1L) {
            // The new row is created already carrying its primary key, so the setters below only
            // ever write to a row that has one.
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, Integer.valueOf(object.getTimelineId()));
        }
        // The key is cached before any list is written, so a child that links back to this Story
        // gets the key from the cache instead of re-entering insertOrUpdate.
        cache.put(object, objKey);
        // Each string column is written as null when its getter returns null and as the string
        // otherwise, so no previous value survives an upsert.
        String descriptionValue = object.getDescription();
        if (descriptionValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, descriptionValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
        }
        String timestampValue = object.getTimestamp3();
        if (timestampValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, objKey, timestampValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isContentIndex, objKey, object.isContent(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvtBlockedIndex, objKey, object.isAdvtBlocked(), false);
        String titleValue = object.getTitle6();
        if (titleValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String urlValue = object.getUrl2();
        if (urlValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, urlValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
        }
        String deepLinkValue = object.getDeepLink();
        if (deepLinkValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, objKey, deepLinkValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, objKey, false);
        }
        String tagEnValue = object.getTagEn2();
        if (tagEnValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagEnIndex, objKey, tagEnValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagEnIndex, objKey, false);
        }
        String tagValue = object.getTag();
        if (tagValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, objKey, tagValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, objKey, false);
        }
        // parentId is an int widened to long for the native setter; timelineId is not written
        // here, because the row was found or created with it.
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, objKey, object.getParentId(), false);

        // The stored list is reused in place when its size V() equals the source size, with each
        // position i overwritten through S; otherwise H() is called and every key is appended with
        // k. Example: stored 3 and source 3 rewrites positions 0 to 2; stored 3 and source 2 goes
        // through H() and appends two keys, and a null source goes through H() and appends
        // nothing.
        OsList cardsOsList = new OsList(table.r(objKey), columnInfo.cardsIndex);
        RealmList<Card> cardsList = object.getCards2();
        if (cardsList != null && cardsList.size() == cardsOsList.V()) {
            int objects = cardsList.size();
            for (int i = 0; i < objects; i++) {
                Card cardsItem = cardsList.get(i);
                // A child's key comes from the cache when it was written earlier in this call;
                // otherwise CardsRealmProxy.insertOrUpdate writes it and returns its key.
                Long cacheItemIndex = cache.get(cardsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = CardsRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                }
                cardsOsList.S(i, cacheItemIndex);
            }
        } else {
            cardsOsList.H();
            if (cardsList != null) {
                for (Card cardsItem : cardsList) {
                    Long cacheItemIndex = cache.get(cardsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CardsRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                    }
                    cardsOsList.k(cacheItemIndex);
                }
            }
        }

        // relatedTimeline, sources and relatedTopics use the same positional-or-rebuild rule, with
        // NewsStoryRealmProxy, SourcesRealmProxy and RelatedTopicsRealmProxy writing children not
        // yet in the cache.
        OsList relatedTimelineOsList = new OsList(table.r(objKey), columnInfo.relatedTimelineIndex);
        RealmList<Article> relatedTimelineList = object.getRelatedTimeline();
        if (relatedTimelineList != null && relatedTimelineList.size() == relatedTimelineOsList.V()) {
            int objects = relatedTimelineList.size();
            for (int i = 0; i < objects; i++) {
                Article relatedTimelineItem = relatedTimelineList.get(i);
                Long cacheItemIndex = cache.get(relatedTimelineItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = NewsStoryRealmProxy.insertOrUpdate(realm, relatedTimelineItem, cache);
                }
                relatedTimelineOsList.S(i, cacheItemIndex);
            }
        } else {
            relatedTimelineOsList.H();
            if (relatedTimelineList != null) {
                for (Article relatedTimelineItem : relatedTimelineList) {
                    Long cacheItemIndex = cache.get(relatedTimelineItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = NewsStoryRealmProxy.insertOrUpdate(realm, relatedTimelineItem, cache);
                    }
                    relatedTimelineOsList.k(cacheItemIndex);
                }
            }
        }

        OsList sourcesOsList = new OsList(table.r(objKey), columnInfo.sourcesIndex);
        RealmList<Source> sourcesList = object.getSources();
        if (sourcesList != null && sourcesList.size() == sourcesOsList.V()) {
            int objects = sourcesList.size();
            for (int i = 0; i < objects; i++) {
                Source sourcesItem = sourcesList.get(i);
                Long cacheItemIndex = cache.get(sourcesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = SourcesRealmProxy.insertOrUpdate(realm, sourcesItem, cache);
                }
                sourcesOsList.S(i, cacheItemIndex);
            }
        } else {
            sourcesOsList.H();
            if (sourcesList != null) {
                for (Source sourcesItem : sourcesList) {
                    Long cacheItemIndex = cache.get(sourcesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SourcesRealmProxy.insertOrUpdate(realm, sourcesItem, cache);
                    }
                    sourcesOsList.k(cacheItemIndex);
                }
            }
        }

        OsList relatedTopicsOsList = new OsList(table.r(objKey), columnInfo.relatedTopicsIndex);
        RealmList<Post> relatedTopicsList = object.getRelatedTopics();
        if (relatedTopicsList != null && relatedTopicsList.size() == relatedTopicsOsList.V()) {
            int objects = relatedTopicsList.size();
            for (int i = 0; i < objects; i++) {
                Post relatedTopicsItem = relatedTopicsList.get(i);
                Long cacheItemIndex = cache.get(relatedTopicsItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = RelatedTopicsRealmProxy.insertOrUpdate(realm, relatedTopicsItem, cache);
                }
                relatedTopicsOsList.S(i, cacheItemIndex);
            }
        } else {
            relatedTopicsOsList.H();
            if (relatedTopicsList != null) {
                for (Post relatedTopicsItem : relatedTopicsList) {
                    Long cacheItemIndex = cache.get(relatedTopicsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RelatedTopicsRealmProxy.insertOrUpdate(realm, relatedTopicsItem, cache);
                    }
                    relatedTopicsOsList.k(cacheItemIndex);
                }
            }
        }
        // isBookmark is written last, after the list columns; the returned key is the one cached
        // above.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkIndex, objKey, object.isBookmark(), false);
        return objKey;
    }

    /**
     * Runs the insertOrUpdate steps for every object the iterator yields, with the table, native
     * pointer, column info and key column looked up once before the loop. Results go only into
     * cache; nothing is returned. Every element is cast to Story, so the iterator must yield only
     * Story objects or a ClassCastException ends the loop partway.
     */
    public static void insertOrUpdateAll(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.q1(Story.class);
        long tableNativePtr = table.getNativePtr();
        StoryTimelineColumnInfo columnInfo = (StoryTimelineColumnInfo) realm.R0().e(Story.class);
        long pkColumnIndex = columnInfo.timelineIdIndex;
        while (objects.hasNext()) {
            Story object = (Story) objects.next();
            // An object already in the cache was written earlier, as a previous element or as a
            // child of one, so it is skipped; an object appearing twice in the iterator is written
            // once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.G5(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A proxy already in this realm is recorded with its own row key and nothing else
                // is written for it.
                if (proxy.G3().e() != null && proxy.G3().e().J0().equals(realm.J0())) {
                    cache.put(object, proxy.G3().f().O());
                    continue;
                }
            }
            long objKey;
            if (Integer.valueOf(object.getTimelineId()) != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.getTimelineId());
            } else {
                objKey = -1L;
            }
            // Create the row when no object with this primary key exists yet
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.getTimelineId());
            }
            // Cached before the lists for the same cycle reason as in insertOrUpdate; the
            // per-column steps below mirror that method.
            cache.put(object, objKey);
            String descriptionValue = object.getDescription();
            if (descriptionValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, objKey, descriptionValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, objKey, false);
            }
            String timestampValue = object.getTimestamp3();
            if (timestampValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timestampIndex, objKey, timestampValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timestampIndex, objKey, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isContentIndex, objKey, object.isContent(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAdvtBlockedIndex, objKey, object.isAdvtBlocked(), false);
            String titleValue = object.getTitle6();
            if (titleValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, titleValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String urlValue = object.getUrl2();
            if (urlValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, urlValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
            }
            String deepLinkValue = object.getDeepLink();
            if (deepLinkValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.deepLinkIndex, objKey, deepLinkValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deepLinkIndex, objKey, false);
            }
            String tagEnValue = object.getTagEn2();
            if (tagEnValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagEnIndex, objKey, tagEnValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagEnIndex, objKey, false);
            }
            String tagValue = object.getTag();
            if (tagValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, objKey, tagValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, objKey, object.getParentId(), false);

            // Same positional-or-rebuild rule as insertOrUpdate, applied to all four lists of each
            // object.
            OsList cardsOsList = new OsList(table.r(objKey), columnInfo.cardsIndex);
            RealmList<Card> cardsList = object.getCards2();
            if (cardsList != null && cardsList.size() == cardsOsList.V()) {
                int count = cardsList.size();
                for (int i = 0; i < count; i++) {
                    Card cardsItem = cardsList.get(i);
                    Long cacheItemIndex = cache.get(cardsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = CardsRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                    }
                    cardsOsList.S(i, cacheItemIndex);
                }
            } else {
                cardsOsList.H();
                if (cardsList != null) {
                    for (Card cardsItem : cardsList) {
                        Long cacheItemIndex = cache.get(cardsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = CardsRealmProxy.insertOrUpdate(realm, cardsItem, cache);
                        }
                        cardsOsList.k(cacheItemIndex);
                    }
                }
            }

            OsList relatedTimelineOsList = new OsList(table.r(objKey), columnInfo.relatedTimelineIndex);
            RealmList<Article> relatedTimelineList = object.getRelatedTimeline();
            if (relatedTimelineList != null && relatedTimelineList.size() == relatedTimelineOsList.V()) {
                int count = relatedTimelineList.size();
                for (int i = 0; i < count; i++) {
                    Article relatedTimelineItem = relatedTimelineList.get(i);
                    Long cacheItemIndex = cache.get(relatedTimelineItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = NewsStoryRealmProxy.insertOrUpdate(realm, relatedTimelineItem, cache);
                    }
                    relatedTimelineOsList.S(i, cacheItemIndex);
                }
            } else {
                relatedTimelineOsList.H();
                if (relatedTimelineList != null) {
                    for (Article relatedTimelineItem : relatedTimelineList) {
                        Long cacheItemIndex = cache.get(relatedTimelineItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = NewsStoryRealmProxy.insertOrUpdate(realm, relatedTimelineItem, cache);
                        }
                        relatedTimelineOsList.k(cacheItemIndex);
                    }
                }
            }

            OsList sourcesOsList = new OsList(table.r(objKey), columnInfo.sourcesIndex);
            RealmList<Source> sourcesList = object.getSources();
            if (sourcesList != null && sourcesList.size() == sourcesOsList.V()) {
                int count = sourcesList.size();
                for (int i = 0; i < count; i++) {
                    Source sourcesItem = sourcesList.get(i);
                    Long cacheItemIndex = cache.get(sourcesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = SourcesRealmProxy.insertOrUpdate(realm, sourcesItem, cache);
                    }
                    sourcesOsList.S(i, cacheItemIndex);
                }
            } else {
                sourcesOsList.H();
                if (sourcesList != null) {
                    for (Source sourcesItem : sourcesList) {
                        Long cacheItemIndex = cache.get(sourcesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = SourcesRealmProxy.insertOrUpdate(realm, sourcesItem, cache);
                        }
                        sourcesOsList.k(cacheItemIndex);
                    }
                }
            }

            OsList relatedTopicsOsList = new OsList(table.r(objKey), columnInfo.relatedTopicsIndex);
            RealmList<Post> relatedTopicsList = object.getRelatedTopics();
            if (relatedTopicsList != null && relatedTopicsList.size() == relatedTopicsOsList.V()) {
                int count = relatedTopicsList.size();
                for (int i = 0; i < count; i++) {
                    Post relatedTopicsItem = relatedTopicsList.get(i);
                    Long cacheItemIndex = cache.get(relatedTopicsItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = RelatedTopicsRealmProxy.insertOrUpdate(realm, relatedTopicsItem, cache);
                    }
                    relatedTopicsOsList.S(i, cacheItemIndex);
                }
            } else {
                relatedTopicsOsList.H();
                if (relatedTopicsList != null) {
                    for (Post relatedTopicsItem : relatedTopicsList) {
                        Long cacheItemIndex = cache.get(relatedTopicsItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = RelatedTopicsRealmProxy.insertOrUpdate(realm, relatedTopicsItem, cache);
                        }
                        relatedTopicsOsList.k(cacheItemIndex);
                    }
                }
            }
            // isBookmark is written last for each object, as in insertOrUpdate.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBookmarkIndex, objKey, object.isBookmark(), false);
        }
    }

    /**
     * Wraps an existing row in a new proxy: the context receives the realm, the row and the Story
     * column info, the constructor runs, and a() is called right after. Row and realm must already
     * exist; nothing is written to the table.
     */
    static StoryTimelineRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Provide the context that the new proxy picks up while it is being constructed
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.v.get();
        objectContext.g(otherRealm, row, otherRealm.R0().e(Story.class), false, Collections.<String> emptyList());
        StoryTimelineRealmProxy obj = new StoryTimelineRealmProxy();
        objectContext.a();
        return obj;
    }

    @Override
    @SuppressWarnings("cast")
    public void t5() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.v.get();
        this.columnInfo = (StoryTimelineColumnInfo) context.c();
        this.proxyState = new ProxyState<Story>(this);
        proxyState.m(context.e());
        proxyState.n(context.f());
        proxyState.j(context.b());
        proxyState.l(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription() {
        // Each getter calls v() on the realm from proxyState before reading, then reads its column
        // from the row at the index held in columnInfo; string columns come back through C.
        proxyState.e().v();
        return proxyState.f().C(columnInfo.descriptionIndex);
    }

    @Override
    public void setDescription(String value) {
        // Two write paths are chosen by proxyState.g(). On the first, nothing happens unless
        // proxyState.c() is true, and the value goes to row.l() with the row key O() and a
        // trailing true, null through B and text through C. On the second, v() runs first and the
        // value is written on the row itself, null through p and text through g. Every string
        // setter below has this shape.
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.descriptionIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.descriptionIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.descriptionIndex);
            } else {
                proxyState.f().g(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Read under the name getTimestamp3 but written by setTimestamp; both address the timestamp
     * column, which is stored as a string.
     */
    @Override
    @SuppressWarnings("cast")
    public String getTimestamp3() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.timestampIndex);
    }

    @Override
    public void setTimestamp(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.timestampIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.timestampIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.timestampIndex);
            } else {
                proxyState.f().g(columnInfo.timestampIndex, value);
            }
        }
    }

    /**
     * Boolean columns are read through x and cast to boolean, and their setters write through x on
     * row.l() or r on the row, along the same two paths as the string setters.
     */
    @Override
    public boolean isContent() {
        proxyState.e().v();
        return (boolean) proxyState.f().x(columnInfo.isContentIndex);
    }

    @Override
    public void setContent(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            row.l().x(columnInfo.isContentIndex, row.O(), value, true);
        } else {
            proxyState.e().v();
            proxyState.f().r(columnInfo.isContentIndex, value);
        }
    }

    @Override
    public boolean isAdvtBlocked() {
        proxyState.e().v();
        return (boolean) proxyState.f().x(columnInfo.isAdvtBlockedIndex);
    }

    @Override
    public void setAdvtBlocked(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            row.l().x(columnInfo.isAdvtBlockedIndex, row.O(), value, true);
        } else {
            proxyState.e().v();
            proxyState.f().r(columnInfo.isAdvtBlockedIndex, value);
        }
    }

    @Override
    public int getTimelineId() {
        proxyState.e().v();
        // The stored value is cast to int; values written by this class come from an int, so the
        // cast loses nothing for them.
        return (int) proxyState.f().B(columnInfo.timelineIdIndex);
    }

    @Override
    public void setTimelineId(int value) {
        // The primary key never changes through this setter: on the g() path the call is silently
        // ignored, and on the other path v() runs and then RealmException is always thrown. Keys
        // are set only when a row is created, in copy and the insertOrUpdate routines.
        if (proxyState.g()) {
            // Primary key fields are not allowed to change
        } else {
            proxyState.e().v();
            throw new RealmException("Primary key field 'timelineId' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle6() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.titleIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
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

    @Override
    @SuppressWarnings("cast")
    public String getUrl2() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.urlIndex);
    }

    @Override
    public void setUrl(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.urlIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.urlIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.urlIndex);
            } else {
                proxyState.f().g(columnInfo.urlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDeepLink() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.deepLinkIndex);
    }

    @Override
    public void setDeepLink(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.deepLinkIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.deepLinkIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.deepLinkIndex);
            } else {
                proxyState.f().g(columnInfo.deepLinkIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTagEn2() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.tagEnIndex);
    }

    @Override
    public void setTagEn(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.tagEnIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.tagEnIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.tagEnIndex);
            } else {
                proxyState.f().g(columnInfo.tagEnIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTag() {
        proxyState.e().v();
        return proxyState.f().C(columnInfo.tagIndex);
    }

    @Override
    public void setTag(String value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            if (value == null) {
                row.l().B(columnInfo.tagIndex, row.O(), true);
            } else {
                row.l().C(columnInfo.tagIndex, row.O(), value, true);
            }
        } else {
            proxyState.e().v();
            if (value == null) {
                proxyState.f().p(columnInfo.tagIndex);
            } else {
                proxyState.f().g(columnInfo.tagIndex, value);
            }
        }
    }

    @Override
    public int getParentId() {
        proxyState.e().v();
        // Same int cast as getTimelineId; setParentId writes through A on the first path and F on
        // the second.
        return (int) proxyState.f().B(columnInfo.parentIdIndex);
    }

    @Override
    public void setParentId(int value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            row.l().A(columnInfo.parentIdIndex, row.O(), value, true);
        } else {
            proxyState.e().v();
            proxyState.f().F(columnInfo.parentIdIndex, value);
        }
    }

    /**
     * Creates the wrapper on first use from the row's list at cardsIndex, Card.class and the
     * proxy's realm, and keeps it in cardsList; v() still runs on every call, even when the kept
     * wrapper is returned.
     */
    @Override
    public RealmList<Card> getCards2() {
        proxyState.e().v();
        if (cardsList != null) {
            return cardsList;
        } else {
            OsList osList = proxyState.f().E(columnInfo.cardsIndex);
            cardsList = new RealmList<Card>(Card.class, osList, proxyState.e());
            return cardsList;
        }
    }

    /**
     * On the g() path the call returns early unless c() is true, or when d() contains "cards"; a
     * list for which v() is false is then rebuilt, keeping null elements and those for which
     * RealmObject.H5 is true and passing the rest through realm.e1. The write then reuses the
     * stored list in place when sizes match, setting each position with S, or calls H() and
     * appends each key with k. A null value just empties the list.
     */
    @Override
    public void setCards(RealmList<Card> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            if (proxyState.d().contains("cards")) { return; }
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<Card> original = value;
                value = new RealmList<Card>();
                for (Card item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.e1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.cardsIndex);
        // Example: a stored list of 2 and a value of 2 overwrites positions 0 and 1 without
        // changing the size; a value of 3 empties the list and appends three keys.
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Card linkedObject = value.get(i);
                // proxyState.b runs on each element before its row key is read; the element is
                // then cast to RealmObjectProxy, so every element reaching this loop must be a
                // proxy.
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) return;
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Card linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    /**
     * Same lazy wrapper as getCards2, built with Article.class over relatedTimelineIndex.
     */
    @Override
    public RealmList<Article> getRelatedTimeline() {
        proxyState.e().v();
        if (relatedTimelineList != null) {
            return relatedTimelineList;
        } else {
            OsList osList = proxyState.f().E(columnInfo.relatedTimelineIndex);
            relatedTimelineList = new RealmList<Article>(Article.class, osList, proxyState.e());
            return relatedTimelineList;
        }
    }

    /**
     * Same rules as setCards for the relatedTimeline column, with "relatedTimeline" checked
     * against d() and elements failing H5 passed through realm.f1.
     */
    @Override
    public void setRelatedTimeline(RealmList<Article> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            if (proxyState.d().contains("relatedTimeline")) { return; }
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<Article> original = value;
                value = new RealmList<Article>();
                for (Article item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.f1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.relatedTimelineIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Article linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) return;
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Article linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    /**
     * Same lazy wrapper as getCards2, built with Source.class over sourcesIndex.
     */
    @Override
    public RealmList<Source> getSources() {
        proxyState.e().v();
        if (sourcesList != null) {
            return sourcesList;
        } else {
            OsList osList = proxyState.f().E(columnInfo.sourcesIndex);
            sourcesList = new RealmList<Source>(Source.class, osList, proxyState.e());
            return sourcesList;
        }
    }

    /**
     * Same rules as setCards for the sources column, with "sources" checked against d() and
     * elements failing H5 passed through realm.f1.
     */
    @Override
    public void setSources(RealmList<Source> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            if (proxyState.d().contains("sources")) { return; }
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<Source> original = value;
                value = new RealmList<Source>();
                for (Source item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.f1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.sourcesIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Source linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) return;
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Source linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    /**
     * Same lazy wrapper as getCards2, built with Post.class over relatedTopicsIndex.
     */
    @Override
    public RealmList<Post> getRelatedTopics() {
        proxyState.e().v();
        if (relatedTopicsList != null) {
            return relatedTopicsList;
        } else {
            OsList osList = proxyState.f().E(columnInfo.relatedTopicsIndex);
            relatedTopicsList = new RealmList<Post>(Post.class, osList, proxyState.e());
            return relatedTopicsList;
        }
    }

    /**
     * Same rules as setCards for the relatedTopics column, with "relatedTopics" checked against
     * d() and elements failing H5 passed through realm.f1.
     */
    @Override
    public void setRelatedTopics(RealmList<Post> value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            if (proxyState.d().contains("relatedTopics")) { return; }
            if (value != null && !value.v()) {
                Realm realm = (Realm) proxyState.e();
                RealmList<Post> original = value;
                value = new RealmList<Post>();
                for (Post item : original) {
                    if (item == null || RealmObject.H5(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.f1(item));
                    }
                }
            }
        }

        proxyState.e().v();
        OsList osList = proxyState.f().E(columnInfo.relatedTopicsIndex);
        if (value != null && value.size() == osList.V()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Post linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).G3().f().O());
            }
        } else {
            osList.H();
            if (value == null) return;
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Post linkedObject = value.get(i);
                proxyState.b(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).G3().f().O());
            }
        }
    }

    @Override
    public boolean isBookmark() {
        proxyState.e().v();
        return (boolean) proxyState.f().x(columnInfo.isBookmarkIndex);
    }

    @Override
    public void setBookmark(boolean value) {
        if (proxyState.g()) {
            if (!proxyState.c()) { return; }
            Row row = proxyState.f();
            row.l().x(columnInfo.isBookmarkIndex, row.O(), value, true);
        } else {
            proxyState.e().v();
            proxyState.f().r(columnInfo.isBookmarkIndex, value);
        }
    }

    /**
     * Exposes this proxy's state; the static routines and list setters above reach another proxy's
     * realm and row through this method.
     */
    @Override
    public ProxyState<?> G3() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when both are this exact class and match on the realm's J0() and
     * U0(), the getVersionID() of each realm's r field, the o() name reached through the row's
     * l(), and the row key O(). Example: two proxies over the same row whose realms report
     * different version IDs compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

         StoryTimelineRealmProxy aStoryTimeline = (StoryTimelineRealmProxy)o;

        BaseRealm realm = proxyState.e();
        BaseRealm otherRealm = aStoryTimeline.proxyState.e();
        String path = realm.J0();
        String otherPath = otherRealm.J0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.U0() != otherRealm.U0()) return false;
        if (!realm.r.getVersionID().equals(otherRealm.r.getVersionID())) return false;

        String tableName = proxyState.f().l().o();
        String otherTableName = aStoryTimeline.proxyState.f().l().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.f().O() != aStoryTimeline.proxyState.f().O()) return false;

        return true;
    }

    /**
     * Built from a subset of what equals compares, J0(), the table name and the row key, so equal
     * proxies hash alike. The key is folded to 32 bits by xor with its upper half: key 5
     * contributes 5, giving 31 * (31 * (31 * 17 + nameHash) + tableHash) + 5.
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
     * Returns "Invalid object" when RealmObject.I5 is false; otherwise prints every field in
     * schema order inside StoryTimeline = proxy[...], null strings as null and each list only as
     * its schema type name and size, such as {cards:RealmList<Cards>[3]}. Reading the lists
     * through their getters creates and keeps any list wrapper not yet built.
     */
    @Override
    public String toString() {
        if (!RealmObject.I5(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoryTimeline = proxy[");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp3() != null ? getTimestamp3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isContent:");
        stringBuilder.append(isContent());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAdvtBlocked:");
        stringBuilder.append(isAdvtBlocked());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timelineId:");
        stringBuilder.append(getTimelineId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(getTitle6() != null ? getTitle6() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(getUrl2() != null ? getUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deepLink:");
        stringBuilder.append(getDeepLink() != null ? getDeepLink() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagEn:");
        stringBuilder.append(getTagEn2() != null ? getTagEn2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(getParentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cards:");
        stringBuilder.append("RealmList<Cards>[").append(getCards2().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTimeline:");
        stringBuilder.append("RealmList<NewsStory>[").append(getRelatedTimeline().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sources:");
        stringBuilder.append("RealmList<Sources>[").append(getSources().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{relatedTopics:");
        stringBuilder.append("RealmList<RelatedTopics>[").append(getRelatedTopics().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBookmark:");
        stringBuilder.append(isBookmark());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
