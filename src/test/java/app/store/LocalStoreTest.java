/*
 * Exercises the app's local persistence under Robolectric. Models are parsed from JSON through
 * GsonHelper, written through StoryRepo, TimelineRepo, LiveBlogRepo, BookmarkRepo and UserSession,
 * then read back and compared. setUp initialises the helpers against the application and clears
 * stored stories before every test, so each test starts with no saved stories. The article and
 * articles helpers build the RealmList inputs the story methods take. Each check follows its save
 * directly, with no looper run between them, so a read must see the save at once.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.database.RealmManager;
import app.model.Article;
import app.model.BannerItem;
import app.model.LiveBlogDetail;
import app.model.Story;
import app.model.User;
import app.util.GsonHelper;
import app.util.PrefsHelper;
import io.realm.RealmList;

/** The local store as the app uses it: models parsed from JSON, kept and read back through the repos. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    @Before
    public void setUp() {
        // Runs before every test rather than once per class, because Robolectric gives each test a
        // fresh application that the helpers must be bound to.
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.init(context);
        RealmManager.init(context);
        // Without this, stories saved by one test would change the counts and order checked in
        // savedStoriesComeBackNewestFirstWithoutRelatedOnes.
        StoryRepo.clearStories();
    }

    /**
     * Parses one JSON object into an Article; the result of fromJsonClass is cast, since it is
     * used here without a type.
     */
    private static Article article(String json) {
        return (Article) GsonHelper.fromJsonClass(json, Article.class);
    }

    /**
     * Copies the arguments into a RealmList in argument order, the type saveStoryList takes; no
     * arguments give an empty list.
     */
    private static RealmList<Article> articles(Article... items) {
        RealmList<Article> list = new RealmList<>();
        for (Article item : items) {
            list.add(item);
        }
        return list;
    }

    @Test
    public void bookmarkingAStoryAndATimelineTogglesThem() {
        // The story is saved before it is bookmarked, so the toggle acts on an article already in
        // the store.
        Article story = article("{\"id\":7,\"title\":\"Rates held\",\"timestamp_epoch\":100}");
        StoryRepo.saveStoryList(articles(story));
        BookmarkRepo.toggleStoryBookmark(story);
        assertEquals("Rates held", BookmarkRepo.getBookmarks().get(0).getTitle());

        // A second toggle on the same article removes the bookmark, so toggling twice leaves the
        // bookmark list empty.
        BookmarkRepo.toggleStoryBookmark(story);
        assertTrue(BookmarkRepo.getBookmarks().isEmpty());

        // The timeline bookmark is checked on the stored timeline, found through parent_id 7, the
        // story id above, rather than through getBookmarks.
        Story timeline = (Story) GsonHelper.fromJsonClass("{\"id\":70,\"parent_id\":7}", Story.class);
        TimelineRepo.saveTimeline(timeline);
        BookmarkRepo.toggleTimelineBookmark(timeline);
        assertTrue(TimelineRepo.getTimelineByParentId(7).isBookmark());
    }

    @Test
    public void savedStoriesComeBackNewestFirstWithoutRelatedOnes() {
        // Checks the empty case: the call must give an empty list, not null.
        assertTrue("nothing counts before a list was saved once", StoryRepo.getRelatedStories().isEmpty());
        Article older = article("{\"id\":1,\"title\":\"older\",\"timestamp_epoch\":100}");
        Article newer = article("{\"id\":2,\"title\":\"newer\",\"timestamp_epoch\":300}");
        Article related = article("{\"id\":3,\"title\":\"related\",\"timestamp_epoch\":200}");
        // Marked selected, this article must be left out of getRelatedStories even though its
        // timestamp 200 would place it between the other two.
        related.setSelected(true);
        StoryRepo.saveStoryList(articles(older, newer, related));
        // saving again replaces by id instead of adding
        StoryRepo.saveStoryList(articles(article("{\"id\":1,\"title\":\"older, updated\",\"timestamp_epoch\":100}")));

        // Traced: ids 1 (100, title replaced), 2 (300) and 3 (200, selected) are stored; dropping
        // 3 and ordering by timestamp_epoch descending gives newer, then older, updated.
        RealmList<Article> stories = StoryRepo.getRelatedStories();
        assertEquals(2, stories.size());
        assertEquals("newer", stories.get(0).getTitle());
        assertEquals("older, updated", stories.get(1).getTitle());
        assertEquals("newer", StoryRepo.getStoryById(2).getTitle());
        // An id never saved gives null rather than throwing.
        assertNull(StoryRepo.getStoryById(9));
    }

    @Test
    public void savedTimelineIsFoundByItsParentId() {
        // Lookup goes by parent_id, not by the timeline's own id, so parent 2 finds timeline 20
        // and parent 3 finds nothing.
        RealmList<Story> timelines = new RealmList<>();
        timelines.add((Story) GsonHelper.fromJsonClass("{\"id\":10,\"parent_id\":1,\"title\":\"one\"}", Story.class));
        timelines.add((Story) GsonHelper.fromJsonClass("{\"id\":20,\"parent_id\":2,\"title\":\"two\"}", Story.class));
        TimelineRepo.saveTimelines(timelines);

        assertEquals("two", TimelineRepo.getTimelineByParentId(2).getTitle());
        assertNull(TimelineRepo.getTimelineByParentId(3));
    }

    @Test
    public void liveBlogDetailIsFoundByIdAndActiveBlogsAreReplaced() {
        // The id arrives as the JSON string "42" but is looked up with the int 42, so the lookup
        // must match across that difference.
        LiveBlogDetail detail = (LiveBlogDetail) GsonHelper.fromJsonClass(
                "{\"parentLiveBlogId\":\"42\",\"title\":\"Budget day\"}", LiveBlogDetail.class);
        LiveBlogRepo.saveLiveBlogDetail(detail);
        // assertSame requires the very object that was saved to come back, not an equal one.
        assertSame(detail, LiveBlogRepo.getLiveBlogDetail(42));
        assertNull(LiveBlogRepo.getLiveBlogDetail(43));

        LiveBlogRepo.saveActiveBlogs(blogs("[{\"id\":1,\"title\":\"a\"},{\"id\":2,\"title\":\"b\"}]"));
        // The second save replaces the whole active list rather than merging by id, so only id 3
        // remains after ids 1 and 2.
        LiveBlogRepo.saveActiveBlogs(blogs("[{\"id\":3,\"title\":\"c\"}]"));
        RealmList<BannerItem> active = LiveBlogRepo.getActiveBlogs();
        assertEquals(1, active.size());
        assertEquals(3, active.get(0).getId());
    }

    /**
     * Parses a JSON array into BannerItem[] and copies it, in array order, into the RealmList that
     * saveActiveBlogs takes.
     */
    private static RealmList<BannerItem> blogs(String json) {
        RealmList<BannerItem> list = new RealmList<>();
        for (BannerItem item : (BannerItem[]) GsonHelper.fromJsonClass(json, BannerItem[].class)) {
            list.add(item);
        }
        return list;
    }

    @Test
    public void userSessionSavesTheUserAndLogoutClearsIt() {
        User user = new User();
        user.setName("Asha");
        user.setEmail("asha@example.com");
        // saveUser must write to two places: the login flag, the name and the user as JSON go to
        // preferences, and the User object goes to Realm.
        UserSession.saveUser(user);

        assertTrue(PrefsHelper.getBoolean("is_logged_in"));
        assertEquals("Asha", PrefsHelper.getString("user_name"));
        // user_detail holds the user serialised as JSON, so parsing it back recovers the email.
        User stored = (User) GsonHelper.fromJsonClass(PrefsHelper.getString("user_detail"), User.class);
        assertEquals("asha@example.com", stored.getEmail());
        assertSame(user, RealmManager.getInstance().getRealm().where(User.class).findFirst());

        // logout must undo both stores: the flag becomes false, user_detail becomes the empty
        // string rather than absent, and no User remains in Realm.
        UserSession.logout();
        assertFalse(PrefsHelper.getBoolean("is_logged_in"));
        assertEquals("", PrefsHelper.getString("user_detail"));
        assertNull(RealmManager.getInstance().getRealm().where(User.class).findFirst());
    }
}
