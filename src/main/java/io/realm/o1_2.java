/*
 * Maps the Card model onto the native "Cards" table. It declares the table's twenty columns, reads
 * and writes each property of a managed Card directly through its Row, and moves Card graphs
 * between unmanaged and managed form. newProxyInstance puts the realm, row and column info into
 * the thread's object context, so realm$injectObjectContext can fill proxyState and columnInfo
 * before the constructor body ends. copyOrUpdate and copy, and insert and insertList, write a
 * graph into the store, handing linked video, conf, traits, slides and poll objects to u4_2, k3_2,
 * s4_2, k4_2 and y3_2 with one shared identity cache. createDetachedCopy builds plain Card
 * instances down to a depth limit.
 */
package io.realm;

import app.model2.CardConfig;
import app.model2.ImageSet;
import app.model2.Poll;
import app.model2.Section;
import app.model2.Slide;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model.Card;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extends Card so that code typed against Card can receive a managed instance. Every overridden
 * accessor goes through proxyState to the bound row rather than keeping values in the object.
 */
public class o1_2 extends Card implements RealmObjectProxy {

    /**
     * Built once when the class loads and returned unchanged by getSchemaInfo, so every caller
     * sees the same twenty-property description of the Cards table.
     */
    private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
    /**
     * Holds the column keys for the Cards table. Like proxyState, it stays null until
     * realm$injectObjectContext runs. Every getter and setter dereferences both, so a proxy used
     * before injection fails with a NullPointerException.
     */
    private CardsColumnInfo columnInfo;
    private ProxyState<Card> proxyState;
    /**
     * Wrappers over the row's list columns. getHtml, getText and getSlides create them on first
     * use and return the same object on every later call, so one proxy always hands back one list
     * object per column.
     */
    private RealmList<String> htmlList;
    private RealmList<String> textList;
    private RealmList<Slide> slidesList;

    /**
     * Reached through newProxyInstance. proxyState has no initializer, so
     * realm$injectObjectContext must already have set it from the thread's object context before
     * this body runs. Ending construction switches each setter from its construction-time path to
     * direct, checked row writes.
     */
    o1_2() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes a new Cards row for an object that has no stored counterpart yet and returns the
     * proxy over that row. Scalar and string-list values go through one OsObjectBuilder, so the
     * row is created with them in one step. Links are set afterwards through the proxy's own
     * setters. The cache maps each source object to its proxy, so a hit at the top returns the
     * earlier proxy and a Card reached twice in one call tree yields one row.
     */
    public static Card copy(Realm realm, CardsColumnInfo columnInfo, Card newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Card) cachedRealmObject;
        }

        Table table = realm.getTable(Card.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.positionIndex, newObject.getPosition());
        builder.addString(columnInfo.captionIndex, newObject.getCaption());
        builder.addInteger(columnInfo.parentIdIndex, newObject.getParentId());
        builder.addString(columnInfo.cardTitleIndex, newObject.getCardTitle());
        builder.addString(columnInfo.subTitleIndex, newObject.getSubTitle());
        // String lists are handed to the builder as whole lists. Slides cannot be, because they
        // link to other objects and must wait until this row exists.
        builder.addStringList(columnInfo.textIndex, newObject.getText());
        builder.addStringList(columnInfo.htmlIndex, newObject.getHtml());
        builder.addString(columnInfo.thumbIndex, newObject.getThumb());
        builder.addString(columnInfo.imageUrlIndex, newObject.getImageUrl());
        builder.addString(columnInfo.largeImageUrlIndex, newObject.getLargeImageUrl());
        builder.addString(columnInfo.tagIndex, newObject.getTag());
        builder.addString(columnInfo.tagEnIndex, newObject.getTagEn());
        builder.addString(columnInfo.platformIndex, newObject.getPlatform());
        builder.addString(columnInfo.videoPlatformIndex, newObject.getVideoPlatform());
        builder.addBoolean(columnInfo.isImageAvailableIndex, newObject.isImageAvailable());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        o1_2 proxy = newProxyInstance(realm, row);
        cache.put(newObject, proxy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        ImageSet videoObj = newObject.getVideo();
        // A null link is cleared explicitly through the proxy setter. A non-null one is looked up
        // in the cache first, so an object copied earlier in this call tree is linked again
        // instead of being copied a second time.
        if (videoObj == null) {
            proxy.setVideo(null);
        } else {
            ImageSet cacheimageObj = (ImageSet) cache.get(videoObj);
            if (cacheimageObj != null) {
                proxy.setVideo(cacheimageObj);
            } else {
                // Only an uncached linked object reaches u4_2.copyOrUpdate, with the same update
                // flag, cache and import flags. The column info returned for ImageSet must be a
                // VideoDetailColumnInfo, or the cast throws ClassCastException.
                proxy.setVideo(u4_2.copyOrUpdate(realm, (io.realm.VideoDetailColumnInfo) realm.getSchema().getColumnInfo(ImageSet.class), videoObj, update, cache, flags));
            }
        }
        CardConfig confObj = newObject.getConf();
        if (confObj == null) {
            proxy.setConf(null);
        } else {
            CardConfig cacheconfObj = (CardConfig) cache.get(confObj);
            if (cacheconfObj != null) {
                proxy.setConf(cacheconfObj);
            } else {
                proxy.setConf(k3_2.copyOrUpdate(realm, (io.realm.ConfColumnInfo) realm.getSchema().getColumnInfo(CardConfig.class), confObj, update, cache, flags));
            }
        }
        Section traitsObj = newObject.getTraits();
        if (traitsObj == null) {
            proxy.setTraits(null);
        } else {
            Section cachetraitsObj = (Section) cache.get(traitsObj);
            if (cachetraitsObj != null) {
                proxy.setTraits(cachetraitsObj);
            } else {
                proxy.setTraits(s4_2.copyOrUpdate(realm, (io.realm.TraitsColumnInfo) realm.getSchema().getColumnInfo(Section.class), traitsObj, update, cache, flags));
            }
        }
        // Slides behave differently from the single links. A null source list leaves the new row's
        // list untouched. A non-null one clears the proxy's list and appends each item in order.
        // For a source of three slides where the second was already copied, the result holds the
        // fresh copy of the first, the cached proxy, then the fresh copy of the third.
        RealmList<Slide> slidesList = newObject.getSlides();
        if (slidesList != null) {
            RealmList<Slide> slidesRealmList = proxy.getSlides();
            slidesRealmList.clear();
            for (int i = 0; i < slidesList.size(); i++) {
                Slide slidesItem = slidesList.get(i);
                Slide cacheslidesItem = (Slide) cache.get(slidesItem);
                if (cacheslidesItem != null) {
                    slidesRealmList.add(cacheslidesItem);
                } else {
                    slidesRealmList.add(k4_2.copyOrUpdate(realm, (io.realm.SlidesColumnInfo) realm.getSchema().getColumnInfo(Slide.class), slidesItem, update, cache, flags));
                }
            }
        }
        Poll pollObj = newObject.getPoll();
        if (pollObj == null) {
            proxy.setPoll(null);
        } else {
            Poll cachepollObj = (Poll) cache.get(pollObj);
            if (cachepollObj != null) {
                proxy.setPoll(cachepollObj);
            } else {
                proxy.setPoll(y3_2.copyOrUpdate(realm, (io.realm.PollColumnInfo) realm.getSchema().getColumnInfo(Poll.class), pollObj, update, cache, flags));
            }
        }
        return proxy;
    }

    /**
     * Entry point for copying a Card into realm. A managed, non-frozen proxy is checked first. One
     * owned by a Realm on another thread is rejected. One whose Realm has the same file path is
     * returned unchanged. Frozen objects, unmanaged objects and proxies from a different path fall
     * through to the cache lookup and then to copy.
     */
    public static Card copyOrUpdate(Realm realm, CardsColumnInfo columnInfo, Card newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy existingRealmObject = (RealmObjectProxy) newObject;
            if (existingRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = existingRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so even an object from the same file
                // opened on another thread throws IllegalArgumentException here.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object is already stored in this file, so no row is
                // written. The caller gets back its own instance, not a new proxy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit returns the proxy made earlier in this call tree without building anything. copy
        // repeats the same lookup for callers that enter it directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Card) cachedRealmObject;
        }

        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    public static CardsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CardsColumnInfo(schemaInfo);
    }

    /**
     * Builds an unmanaged Card from a managed one, following links only while depth allows. A null
     * realmObject, or a currentDepth above maxDepth, yields null. The cache records, for each
     * managed object, its unmanaged copy and the shallowest depth it was filled at, so an object
     * reached twice shares one copy. With maxDepth 1, the card at depth 0 gets its scalars and its
     * slides list, with each slide copied at depth 1. A card itself reached at depth 1 gets a null
     * slides list.
     */
    public static Card createDetachedCopy(Card realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Card unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Card();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is returned as it is. If this
            // path reaches the object at a shallower depth than before, the same instance is
            // refilled below with the larger remaining budget. For example, a card first seen at
            // depth 3 and now reached at depth 1 is reused, and its minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth){
                return (Card) cachedObject.object;
            }
            unmanagedObject = (Card) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.setPosition(realmObject.getPosition());
        // Deep copy of video
        unmanagedObject.setVideo(u4_2.createDetachedCopy(realmObject.getVideo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setCaption(realmObject.getCaption());
        unmanagedObject.setParentId(realmObject.getParentId());
        unmanagedObject.setCardTitle(realmObject.getCardTitle());
        unmanagedObject.setSubTitle(realmObject.getSubTitle());
        // Deep copy of conf
        unmanagedObject.setConf(k3_2.createDetachedCopy(realmObject.getConf(), currentDepth + 1, maxDepth, cache));
        // Fresh unmanaged lists are filled with addAll, so the copy does not hold the managed list
        // objects. Copying the string references is enough because strings are immutable.
        unmanagedObject.setText(new RealmList<String>());
        unmanagedObject.getText().addAll(realmObject.getText());
        unmanagedObject.setHtml(new RealmList<String>());
        unmanagedObject.getHtml().addAll(realmObject.getHtml());
        unmanagedObject.setThumb(realmObject.getThumb());
        unmanagedObject.setImageUrl(realmObject.getImageUrl());
        unmanagedObject.setLargeImageUrl(realmObject.getLargeImageUrl());
        unmanagedObject.setTag(realmObject.getTag());
        unmanagedObject.setTagEn(realmObject.getTagEn());
        unmanagedObject.setPlatform(realmObject.getPlatform());
        unmanagedObject.setVideoPlatform(realmObject.getVideoPlatform());
        // Deep copy of traits
        unmanagedObject.setTraits(s4_2.createDetachedCopy(realmObject.getTraits(), currentDepth + 1, maxDepth, cache));
        // Deep copy of slides
        if (currentDepth == maxDepth) {
            // At the depth limit the slides field becomes null rather than an empty list. The
            // single links are still passed down with depth currentDepth + 1 and settle by their
            // own depth checks.
            unmanagedObject.setSlides(null);
        } else {
            RealmList<Slide> managedslidesList = realmObject.getSlides();
            RealmList<Slide> unmanagedslidesList = new RealmList<Slide>();
            unmanagedObject.setSlides(unmanagedslidesList);
            int nextDepth = currentDepth + 1;
            // The size is read once before the loop. Each copy is appended in order, so positions
            // in the unmanaged list match the managed list.
            int size = managedslidesList.size();
            for (int i = 0; i < size; i++) {
                Slide item = k4_2.createDetachedCopy(managedslidesList.get(i), nextDepth, maxDepth, cache);
                unmanagedslidesList.add(item);
            }
        }
        // Deep copy of poll
        unmanagedObject.setPoll(y3_2.createDetachedCopy(realmObject.getPoll(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.setImageAvailable(realmObject.isImageAvailable());
        return unmanagedObject;
    }

    /**
     * Declares the Cards table with twenty persisted properties; the 20 given to the builder
     * equals the number added below and the number passed to CardsColumnInfo. Links name their
     * targets by schema name, such as VideoDetail and Traits, rather than by the Java types
     * ImageSet and Section. Integer and boolean columns pass true in the last flag and string
     * columns pass false, which matches insert writing nulls only to string columns.
     */
    private static OsObjectSchemaInfo createSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Cards", false, 20, 0);
        builder.addPersistedProperty("", "position", RealmFieldType.INTEGER, false, false, true);
        // The target VideoDetail is the schema entry whose column info copy casts to
        // VideoDetailColumnInfo when it copies an ImageSet. toString also prints it under that
        // name.
        builder.addPersistedLinkProperty("", "videoData", RealmFieldType.OBJECT, "VideoDetail");
        builder.addPersistedProperty("", "caption", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "parentId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cardTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "subTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "conf", RealmFieldType.OBJECT, "Conf");
        builder.addPersistedValueListProperty("", "text", RealmFieldType.STRING_LIST, false);
        builder.addPersistedValueListProperty("", "html", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("", "thumb", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "largeImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tag", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tagEn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "platform", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "videoPlatform", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("", "traits", RealmFieldType.OBJECT, "Traits");
        builder.addPersistedLinkProperty("", "slides", RealmFieldType.LIST, "Slides");
        builder.addPersistedLinkProperty("", "poll", RealmFieldType.OBJECT, "Poll");
        builder.addPersistedProperty("", "isImageAvailable", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getSchemaInfo() {
        return schemaInfo;
    }

    /**
     * Writes one Card into realm through raw table calls, without creating a proxy, and returns
     * the row's object key. A managed, non-frozen object already in a Realm with the same path is
     * not written again; its existing key is returned. Otherwise a row is created and the columns
     * are set in schema order, and the cache is consulted before recursing into any linked object.
     */
    public static long insert(Realm realm, Card object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Card.class);
        long tableNativePtr = table.getNativePtr();
        CardsColumnInfo columnInfo = (CardsColumnInfo) realm.getSchema().getColumnInfo(Card.class);
        long rowIndex = OsObject.createRow(table);
        // The object is registered before any link is written. A lookup of this object in the
        // cache during the nested inserts below therefore finds this row instead of starting
        // another.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
        ImageSet videoObj = object.getVideo();
        if (videoObj != null) {
            Long cacheimageObj = cache.get(videoObj);
            if (cacheimageObj == null) {
                cacheimageObj = u4_2.insert(realm, videoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.videoDataIndex, rowIndex, cacheimageObj, false);
        } else {
            // Every column is written even when the source value is null, as a cleared link or an
            // explicit null. The row's content therefore comes entirely from the source object.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.videoDataIndex, rowIndex);
        }
        String realmGet$caption = object.getCaption();
        if (realmGet$caption != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, realmGet$caption, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, object.getParentId(), false);
        String realmGet$cardTitle = object.getCardTitle();
        if (realmGet$cardTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cardTitleIndex, rowIndex, realmGet$cardTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cardTitleIndex, rowIndex, false);
        }
        String realmGet$subTitle = object.getSubTitle();
        if (realmGet$subTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$subTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex, false);
        }
        CardConfig confObj = object.getConf();
        if (confObj != null) {
            Long cacheconfObj = cache.get(confObj);
            if (cacheconfObj == null) {
                cacheconfObj = k3_2.insert(realm, confObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.confIndex, rowIndex, cacheconfObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.confIndex, rowIndex);
        }
        // Value lists are cleared before they are filled, so a null source list leaves an empty
        // list. Null elements are kept at their positions; for example, "a", null, "b" is stored
        // as three entries with a null in the middle.
        OsList osListtext = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textIndex);
        osListtext.removeAll();
        RealmList<String> textList = object.getText();
        if (textList != null) {
            for (String textItem : textList) {
                if (textItem == null) {
                    osListtext.addNull();
                } else {
                    osListtext.addString(textItem);
                }
            }
        }
        OsList osListhtml = new OsList(table.getUncheckedRow(rowIndex), columnInfo.htmlIndex);
        osListhtml.removeAll();
        RealmList<String> htmlList = object.getHtml();
        if (htmlList != null) {
            for (String htmlItem : htmlList) {
                if (htmlItem == null) {
                    osListhtml.addNull();
                } else {
                    osListhtml.addString(htmlItem);
                }
            }
        }
        String realmGet$thumb = object.getThumb();
        if (realmGet$thumb != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.thumbIndex, rowIndex, realmGet$thumb, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.thumbIndex, rowIndex, false);
        }
        String realmGet$imageUrl = object.getImageUrl();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
        }
        String realmGet$largeImageUrl = object.getLargeImageUrl();
        if (realmGet$largeImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, realmGet$largeImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, false);
        }
        String realmGet$tag = object.getTag();
        if (realmGet$tag != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
        }
        String realmGet$tagEn = object.getTagEn();
        if (realmGet$tagEn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tagEnIndex, rowIndex, realmGet$tagEn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tagEnIndex, rowIndex, false);
        }
        String realmGet$platform = object.getPlatform();
        if (realmGet$platform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, rowIndex, realmGet$platform, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.platformIndex, rowIndex, false);
        }
        String realmGet$videoPlatform = object.getVideoPlatform();
        if (realmGet$videoPlatform != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoPlatformIndex, rowIndex, realmGet$videoPlatform, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoPlatformIndex, rowIndex, false);
        }
        Section traitsObj = object.getTraits();
        if (traitsObj != null) {
            Long cachetraitsObj = cache.get(traitsObj);
            if (cachetraitsObj == null) {
                cachetraitsObj = s4_2.insert(realm, traitsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.traitsIndex, rowIndex, cachetraitsObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.traitsIndex, rowIndex);
        }
        OsList osslidesList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slidesIndex);
        RealmList<Slide> slidesList = object.getSlides();
        // When the source list has the same size as the stored list, entries are overwritten in
        // place with setRow. Otherwise the stored list is cleared and rebuilt with addRow. For a
        // freshly created row the stored list is empty, so a source of three slides takes the
        // rebuild path. An empty source takes the in-place path, which then does nothing, and a
        // null source just clears.
        if (slidesList == null || slidesList.size() != osslidesList.size()) {
            osslidesList.removeAll();
            if (slidesList != null) {
                for (Slide slidesItem : slidesList) {
                    Long cacheItemIndexslides = cache.get(slidesItem);
                    if (cacheItemIndexslides == null) {
                        cacheItemIndexslides = k4_2.insert(realm, slidesItem, cache);
                    }
                    osslidesList.addRow(cacheItemIndexslides);
                }
            }
        } else {
            // In-place path: position i of the stored list is pointed at the key for source item
            // i. Any uncached item is inserted first to obtain that key.
            int objectCount = slidesList.size();
            for (int i = 0; i < objectCount; i++) {
                Slide slidesItem = slidesList.get(i);
                Long cacheItemIndexslides = cache.get(slidesItem);
                if (cacheItemIndexslides == null) {
                    cacheItemIndexslides = k4_2.insert(realm, slidesItem, cache);
                }
                osslidesList.setRow(i, cacheItemIndexslides);
            }
        }
        Poll pollObj = object.getPoll();
        if (pollObj != null) {
            Long cachepollObj = cache.get(pollObj);
            if (cachepollObj == null) {
                cachepollObj = y3_2.insert(realm, pollObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.pollIndex, rowIndex, cachepollObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.pollIndex, rowIndex);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isImageAvailableIndex, rowIndex, object.isImageAvailable(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert that resolves the table, native pointer and column info once for all
     * objects. Each element from the iterator is cast to Card, so any other model type throws
     * ClassCastException. Unlike insert, it skips any object already in the cache, so a Card
     * listed twice, or one already cached, is written once. Each remaining object follows the same
     * column-by-column steps as insert.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Card.class);
        long tableNativePtr = table.getNativePtr();
        CardsColumnInfo columnInfo = (CardsColumnInfo) realm.getSchema().getColumnInfo(Card.class);
        while (objects.hasNext()) {
            Card object = (Card) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    // An object already managed by a Realm at this path contributes its existing
                    // key to the cache and is not rewritten. Later items that link to it then
                    // point at the stored row.
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The cache entry is made before any field is written, matching insert, so links
                // reached from this object's children resolve to this row.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.positionIndex, rowIndex, object.getPosition(), false);
                ImageSet videoObj = object.getVideo();
                if (videoObj != null) {
                    Long cacheimageObj = cache.get(videoObj);
                    if (cacheimageObj == null) {
                        cacheimageObj = u4_2.insert(realm, videoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.videoDataIndex, rowIndex, cacheimageObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.videoDataIndex, rowIndex);
                }
                String realmGet$caption = object.getCaption();
                if (realmGet$caption != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.captionIndex, rowIndex, realmGet$caption, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.captionIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.parentIdIndex, rowIndex, object.getParentId(), false);
                String realmGet$cardTitle = object.getCardTitle();
                if (realmGet$cardTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cardTitleIndex, rowIndex, realmGet$cardTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cardTitleIndex, rowIndex, false);
                }
                String realmGet$subTitle = object.getSubTitle();
                if (realmGet$subTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.subTitleIndex, rowIndex, realmGet$subTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.subTitleIndex, rowIndex, false);
                }
                CardConfig confObj = object.getConf();
                if (confObj != null) {
                    Long cacheconfObj = cache.get(confObj);
                    if (cacheconfObj == null) {
                        cacheconfObj = k3_2.insert(realm, confObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.confIndex, rowIndex, cacheconfObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.confIndex, rowIndex);
                }
                OsList osListtext = new OsList(table.getUncheckedRow(rowIndex), columnInfo.textIndex);
                osListtext.removeAll();
                RealmList<String> textList = object.getText();
                if (textList != null) {
                    for (String textItem : textList) {
                        if (textItem == null) {
                            osListtext.addNull();
                        } else {
                            osListtext.addString(textItem);
                        }
                    }
                }
                OsList osListhtml = new OsList(table.getUncheckedRow(rowIndex), columnInfo.htmlIndex);
                osListhtml.removeAll();
                RealmList<String> htmlList = object.getHtml();
                if (htmlList != null) {
                    for (String htmlItem : htmlList) {
                        if (htmlItem == null) {
                            osListhtml.addNull();
                        } else {
                            osListhtml.addString(htmlItem);
                        }
                    }
                }
                String realmGet$thumb = object.getThumb();
                if (realmGet$thumb != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.thumbIndex, rowIndex, realmGet$thumb, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.thumbIndex, rowIndex, false);
                }
                String realmGet$imageUrl = object.getImageUrl();
                if (realmGet$imageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, realmGet$imageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.imageUrlIndex, rowIndex, false);
                }
                String realmGet$largeImageUrl = object.getLargeImageUrl();
                if (realmGet$largeImageUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, realmGet$largeImageUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.largeImageUrlIndex, rowIndex, false);
                }
                String realmGet$tag = object.getTag();
                if (realmGet$tag != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagIndex, rowIndex, realmGet$tag, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagIndex, rowIndex, false);
                }
                String realmGet$tagEn = object.getTagEn();
                if (realmGet$tagEn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tagEnIndex, rowIndex, realmGet$tagEn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tagEnIndex, rowIndex, false);
                }
                String realmGet$platform = object.getPlatform();
                if (realmGet$platform != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.platformIndex, rowIndex, realmGet$platform, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.platformIndex, rowIndex, false);
                }
                String realmGet$videoPlatform = object.getVideoPlatform();
                if (realmGet$videoPlatform != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoPlatformIndex, rowIndex, realmGet$videoPlatform, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoPlatformIndex, rowIndex, false);
                }
                Section traitsObj = object.getTraits();
                if (traitsObj != null) {
                    Long cachetraitsObj = cache.get(traitsObj);
                    if (cachetraitsObj == null) {
                        cachetraitsObj = s4_2.insert(realm, traitsObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.traitsIndex, rowIndex, cachetraitsObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.traitsIndex, rowIndex);
                }
                // Same slide-list rule as insert: equal sizes overwrite in place, while any other
                // size or a null list clears the stored list first.
                OsList osslidesList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.slidesIndex);
                RealmList<Slide> slidesList = object.getSlides();
                if (slidesList == null || slidesList.size() != osslidesList.size()) {
                    osslidesList.removeAll();
                    if (slidesList != null) {
                        for (Slide slidesItem : slidesList) {
                            Long cacheItemIndexslides = cache.get(slidesItem);
                            if (cacheItemIndexslides == null) {
                                cacheItemIndexslides = k4_2.insert(realm, slidesItem, cache);
                            }
                            osslidesList.addRow(cacheItemIndexslides);
                        }
                    }
                } else {
                    int objectCount = slidesList.size();
                    for (int i = 0; i < objectCount; i++) {
                        Slide slidesItem = slidesList.get(i);
                        Long cacheItemIndexslides = cache.get(slidesItem);
                        if (cacheItemIndexslides == null) {
                            cacheItemIndexslides = k4_2.insert(realm, slidesItem, cache);
                        }
                        osslidesList.setRow(i, cacheItemIndexslides);
                    }
                }
                Poll pollObj = object.getPoll();
                if (pollObj != null) {
                    Long cachepollObj = cache.get(pollObj);
                    if (cachepollObj == null) {
                        cachepollObj = y3_2.insert(realm, pollObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.pollIndex, rowIndex, cachepollObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.pollIndex, rowIndex);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isImageAvailableIndex, rowIndex, object.isImageAvailable(), false);
            }
        }
    }

    /**
     * Sets the thread-local object context, constructs the proxy, then clears the context.
     * proxyState must be filled from this context before the constructor dereferences it.
     * acceptDefaultValue is false and no fields are excluded. Any setter called while the proxy is
     * under construction therefore returns without writing.
     */
    static o1_2 newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Card.class), false, Collections.<String>emptyList());
        o1_2 obj = new o1_2();
        // Clearing right after construction keeps this realm and row from lingering in the context
        // for the next proxy built on this thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Each getter first checks that the owning Realm is still usable, then reads the column
     * straight from the row. The value reflects what is stored at the Realm's current version, not
     * a copy held by the proxy.
     */
    @Override
    public String getLargeImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.largeImageUrlIndex);
    }

    @Override
    public String getCaption() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.captionIndex);
    }

    @Override
    public String getThumb() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.thumbIndex);
    }

    /**
     * Link setters have two paths. After construction, the Realm is checked and the link is set or
     * cleared directly. A non-null value must be a RealmObjectProxy bound to a row, because its
     * object key is what the link column stores. During construction, the write happens only when
     * default values are accepted and conf is not excluded. An unmanaged value is replaced by the
     * result of realm.e1, and the write goes through the table with a trailing true flag marking
     * it as a default value.
     */
    @Override
    public void setConf(CardConfig value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.confIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.confIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("conf")) {
            return;
        }
        // Unmanaged objects are copied into the Realm before being linked
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.e1(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.confIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.confIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Once past the construction checks, both paths clear the stored list first. A null argument
     * therefore leaves the list empty, and a non-null one replaces the old contents entirely, with
     * null elements kept as null entries. Unlike the scalar and link setters, the construction
     * path writes through the row itself, without a default-value flag.
     */
    @Override
    public void setHtml(RealmList<String> list) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("html")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.htmlIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (list == null) {
            return;
        }
        for (String value: list) {
            if (value == null) {
                osList.addNull();
            } else {
                osList.addString(value);
            }
        }
    }

    @Override
    public String getVideoPlatform() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoPlatformIndex);
    }

    /**
     * String setters store null as a column null, not as an empty string. During construction they
     * consult only acceptDefaultValue; the excluded-field list is not checked, unlike in the link
     * and list setters.
     */
    @Override
    public void setVideoPlatform(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.videoPlatformIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.videoPlatformIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.videoPlatformIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.videoPlatformIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void setVideo(ImageSet value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.videoDataIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.videoDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        // The name checked is the schema column name, so excluding this link requires listing
        // videoData, not video.
        if (proxyState.getExcludeFields$realm().contains("videoData")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.e1(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.videoDataIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.videoDataIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    /**
     * The int is widened to the stored long. Because getPosition narrows back with an int cast,
     * any value written through this setter reads back unchanged.
     */
    @Override
    public void setPosition(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.positionIndex, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.positionIndex, row.getObjectKey(), value, true);
    }

    @Override
    public void setPlatform(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.platformIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.platformIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.platformIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.platformIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String getPlatform() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.platformIndex);
    }

    /**
     * Link getters return null for an empty link. Otherwise they fetch the target by key from the
     * same Realm on every call; unlike the list getters, they keep no cached result.
     */
    @Override
    public ImageSet getVideo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.videoDataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ImageSet.class, proxyState.getRow$realm().getLink(columnInfo.videoDataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void setCardTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.cardTitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.cardTitleIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.cardTitleIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.cardTitleIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public String getCardTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cardTitleIndex);
    }

    @Override
    public String getTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagIndex);
    }

    @Override
    public void setTag(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.tagIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.tagIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Two proxies are equal only when they share Realm file path, frozen state, Realm version,
     * table name and object key. The same row seen through a live Realm and a frozen one, or at
     * two different versions, compares unequal. A plain Card with equal field values is never
     * equal, because the exact class is compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || o1_2.class != o.getClass()) {
            return false;
        }
        o1_2 aCards = (o1_2) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCards.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing versions makes equality depend on the snapshot each Realm is at, not only on
        // the row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCards.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == aCards.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * The stored long is narrowed with an int cast. A value outside the int range written by other
     * means would wrap; for example, 4294967297 reads back as 1.
     */
    @Override
    public int getParentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.parentIdIndex);
    }

    @Override
    public String getTagEn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tagEnIndex);
    }

    @Override
    public void setPoll(Poll value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.pollIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.pollIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("poll")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.e1(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.pollIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.pollIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public int getPosition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positionIndex);
    }

    @Override
    public Section getTraits() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.traitsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Section.class, proxyState.getRow$realm().getLink(columnInfo.traitsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Combines path, table name and object key with the usual 31-multiplier scheme. Frozen state
     * and version are left out, but proxies that are equal share all three inputs and so hash
     * alike. Example with a null path and table name and key 5: 17 becomes 527, then 16337, then
     * 16337 * 31 + 5 = 506452. The key's two 32-bit halves are XORed before they are added.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public void setImageUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.imageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.imageUrlIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.imageUrlIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.imageUrlIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public boolean isImageAvailable() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isImageAvailableIndex);
    }

    /**
     * The wrapper is created once per proxy over the row's value list and then reused. It reads
     * through to storage, so later changes to the stored list show in the object already returned.
     */
    @Override
    public RealmList<String> getText() {
        proxyState.getRealm$realm().checkIfValid();
        if (textList != null) {
            return textList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.textIndex, RealmFieldType.STRING_LIST);
        textList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return textList;
    }

    @Override
    public void setTagEn(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.tagEnIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.tagEnIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.tagEnIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.tagEnIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void setTraits(Section value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.traitsIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.traitsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        if (proxyState.getExcludeFields$realm().contains("traits")) {
            return;
        }
        if (value != null && !RealmObject.isManaged(value)) {
            value = realm.e1(value);
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.nullifyLink(columnInfo.traitsIndex);
        } else {
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.traitsIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
        }
    }

    @Override
    public String getImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imageUrlIndex);
    }

    @Override
    public void setImageAvailable(boolean value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isImageAvailableIndex, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setBoolean(columnInfo.isImageAvailableIndex, row.getObjectKey(), value, true);
    }

    @Override
    public String getSubTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.subTitleIndex);
    }

    @Override
    public void setSubTitle(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.subTitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.subTitleIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.subTitleIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.subTitleIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public CardConfig getConf() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.confIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CardConfig.class, proxyState.getRow$realm().getLink(columnInfo.confIndex), false, Collections.<String>emptyList());
    }

    @Override
    public Poll getPoll() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pollIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Poll.class, proxyState.getRow$realm().getLink(columnInfo.pollIndex), false, Collections.<String>emptyList());
    }

    /**
     * Replaces the slides link list. During construction, an unmanaged list is rebuilt into a new
     * one in which each unmanaged item is replaced by the result of realm.e1, and managed or null
     * items are kept. If the resulting list has the same size as the stored one, entries are
     * overwritten in place; otherwise the stored list is cleared and refilled. A null value just
     * clears it.
     */
    @Override
    public void setSlides(RealmList<Slide> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("slides")) {
                return;
            }
            // Unmanaged items are copied into the Realm before being linked
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) proxyState.getRealm$realm();
                // Built only for an unmanaged incoming list. A managed list passed during
                // construction is used directly.
                RealmList<Slide> original = new RealmList<Slide>();
                for (Slide item : value) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        original.add(realm.e1(item));
                    } else {
                        original.add(item);
                    }
                }
                value = original;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.slidesIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Slide linkedObject = value.get(i);
                // Each element must be a proxy bound to a row, since its object key is what gets
                // stored. A failure at one element leaves the earlier positions already
                // overwritten.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Clearing first means a list of another length replaces the old one entirely. For
            // example, with four stored items and a new list of two, the list is cleared and two
            // keys are added.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Slide linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    public void setText(RealmList<String> list) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("text")) {
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.textIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (list == null) {
            return;
        }
        for (String value: list) {
            if (value == null) {
                osList.addNull();
            } else {
                osList.addString(value);
            }
        }
    }

    /**
     * Fills columnInfo and proxyState from the thread's object context that newProxyInstance sets,
     * taking the realm, row, acceptDefaultValue flag and excluded field names. It returns early
     * when proxyState already exists, so a second call cannot rebind the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (CardsColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<Card>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns a one-line summary. Scalar and string values are printed, linked objects show only a
     * type name or null, and lists show only their size, for example {text:RealmList<String>[2]}.
     * An object that is no longer valid, such as one whose row was deleted, prints Invalid object
     * instead of reading its columns.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Cards = proxy[");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoData:");
        stringBuilder.append(getVideo() != null ? "VideoDetail" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{caption:");
        stringBuilder.append(getCaption() != null ? getCaption() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parentId:");
        stringBuilder.append(getParentId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cardTitle:");
        stringBuilder.append(getCardTitle() != null ? getCardTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{subTitle:");
        stringBuilder.append(getSubTitle() != null ? getSubTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conf:");
        stringBuilder.append(getConf() != null ? "Conf" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append("RealmList<String>[").append(getText().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{html:");
        stringBuilder.append("RealmList<String>[").append(getHtml().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumb:");
        stringBuilder.append(getThumb() != null ? getThumb() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(getImageUrl() != null ? getImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{largeImageUrl:");
        stringBuilder.append(getLargeImageUrl() != null ? getLargeImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tagEn:");
        stringBuilder.append(getTagEn() != null ? getTagEn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{platform:");
        stringBuilder.append(getPlatform() != null ? getPlatform() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoPlatform:");
        stringBuilder.append(getVideoPlatform() != null ? getVideoPlatform() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{traits:");
        stringBuilder.append(getTraits() != null ? "Traits" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slides:");
        stringBuilder.append("RealmList<Slides>[").append(getSlides().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{poll:");
        stringBuilder.append(getPoll() != null ? "Poll" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isImageAvailable:");
        stringBuilder.append(isImageAvailable());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public void setThumb(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.thumbIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.thumbIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.thumbIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.thumbIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Works like getText but over the link list, with Slide items resolved from stored keys. It
     * always returns a list object for a valid proxy, which copy and toString rely on when they
     * call methods on the result directly.
     */
    @Override
    public RealmList<Slide> getSlides() {
        proxyState.getRealm$realm().checkIfValid();
        if (slidesList != null) {
            return slidesList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.slidesIndex);
        slidesList = new RealmList<Slide>(Slide.class, osList, proxyState.getRealm$realm());
        return slidesList;
    }

    @Override
    public RealmList<String> getHtml() {
        proxyState.getRealm$realm().checkIfValid();
        if (htmlList != null) {
            return htmlList;
        }
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.htmlIndex, RealmFieldType.STRING_LIST);
        htmlList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
        return htmlList;
    }

    @Override
    public void setParentId(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.parentIdIndex, value);
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        row.getTable().setLong(columnInfo.parentIdIndex, row.getObjectKey(), value, true);
    }

    @Override
    public void setLargeImageUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.largeImageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.largeImageUrlIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.largeImageUrlIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.largeImageUrlIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void setCaption(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.captionIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.captionIndex, value);
            }
            return;
        }
        if (!proxyState.getAcceptDefaultValue$realm()) {
            return;
        }
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.getTable().setNull(columnInfo.captionIndex, row.getObjectKey(), true);
        } else {
            row.getTable().setString(columnInfo.captionIndex, row.getObjectKey(), value, true);
        }
    }

    /**
     * Holds the column key of each Cards property, looked up by name in the schema. Fields are
     * declared in a different order from the schema, but each is assigned by name, so the order
     * does not matter.
     */
    static final class CardsColumnInfo extends ColumnInfo {
        long captionIndex;
        long positionIndex;
        long videoDataIndex;
        long subTitleIndex;
        long confIndex;
        long htmlIndex;
        long tagIndex;
        long textIndex;
        long thumbIndex;
        long imageUrlIndex;
        long largeImageUrlIndex;
        long cardTitleIndex;
        long parentIdIndex;
        long tagEnIndex;
        long platformIndex;
        long videoPlatformIndex;
        long traitsIndex;
        long slidesIndex;
        long pollIndex;
        long isImageAvailableIndex;

        CardsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 passed up matches the twenty addColumnDetails calls below and the twenty
            // properties added in createSchemaInfo.
            super(20);
            // The lookup name must equal the class name given in createSchemaInfo. Each name
            // passed to addColumnDetails must match a property added there.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Cards");
            this.positionIndex = addColumnDetails("position", "position", objectSchemaInfo);
            this.videoDataIndex = addColumnDetails("videoData", "videoData", objectSchemaInfo);
            this.captionIndex = addColumnDetails("caption", "caption", objectSchemaInfo);
            this.parentIdIndex = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.cardTitleIndex = addColumnDetails("cardTitle", "cardTitle", objectSchemaInfo);
            this.subTitleIndex = addColumnDetails("subTitle", "subTitle", objectSchemaInfo);
            this.confIndex = addColumnDetails("conf", "conf", objectSchemaInfo);
            this.textIndex = addColumnDetails("text", "text", objectSchemaInfo);
            this.htmlIndex = addColumnDetails("html", "html", objectSchemaInfo);
            this.thumbIndex = addColumnDetails("thumb", "thumb", objectSchemaInfo);
            this.imageUrlIndex = addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
            this.largeImageUrlIndex = addColumnDetails("largeImageUrl", "largeImageUrl", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", "tag", objectSchemaInfo);
            this.tagEnIndex = addColumnDetails("tagEn", "tagEn", objectSchemaInfo);
            this.platformIndex = addColumnDetails("platform", "platform", objectSchemaInfo);
            this.videoPlatformIndex = addColumnDetails("videoPlatform", "videoPlatform", objectSchemaInfo);
            this.traitsIndex = addColumnDetails("traits", "traits", objectSchemaInfo);
            this.slidesIndex = addColumnDetails("slides", "slides", objectSchemaInfo);
            this.pollIndex = addColumnDetails("poll", "poll", objectSchemaInfo);
            this.isImageAvailableIndex = addColumnDetails("isImageAvailable", "isImageAvailable", objectSchemaInfo);
        }

        /**
         * Copies every column key from one instance to another. A column key field added to this
         * class must be copied here too, or the destination would keep its old key for that
         * column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CardsColumnInfo src = (CardsColumnInfo) rawSrc;
            final CardsColumnInfo dst = (CardsColumnInfo) rawDst;
            dst.captionIndex = src.captionIndex;
            dst.positionIndex = src.positionIndex;
            dst.videoDataIndex = src.videoDataIndex;
            dst.subTitleIndex = src.subTitleIndex;
            dst.confIndex = src.confIndex;
            dst.htmlIndex = src.htmlIndex;
            dst.tagIndex = src.tagIndex;
            dst.textIndex = src.textIndex;
            dst.thumbIndex = src.thumbIndex;
            dst.imageUrlIndex = src.imageUrlIndex;
            dst.largeImageUrlIndex = src.largeImageUrlIndex;
            dst.cardTitleIndex = src.cardTitleIndex;
            dst.parentIdIndex = src.parentIdIndex;
            dst.tagEnIndex = src.tagEnIndex;
            dst.platformIndex = src.platformIndex;
            dst.videoPlatformIndex = src.videoPlatformIndex;
            dst.traitsIndex = src.traitsIndex;
            dst.slidesIndex = src.slidesIndex;
            dst.pollIndex = src.pollIndex;
            dst.isImageAvailableIndex = src.isImageAvailableIndex;
        }
    }
}
