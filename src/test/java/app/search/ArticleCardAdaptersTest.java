/*
 * Robolectric tests that bind the first row of each adapter from JSON fixtures. They check the
 * text shown and the bundle a tap adds to the shared taps list. The search and timeline adapters
 * get the same article, so the tag label each shows and the article each sends back can be
 * compared side by side. The topic test checks the chip's text, the hidden image and the int id a
 * tap reports.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static testkit.Rows.bind;
import static testkit.Rows.context;
import static testkit.Rows.list;
import static testkit.Rows.text;

import android.os.Bundle;
import android.view.View;

import com.seldavex.newsbytes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.Article;
import app.model2.Post;
import app.timeline.NewsAdapter;
import app.timeline.RelatedTopicsAdapter;
import app.util.GsonHelper;

/** The article cards of search and the timelines, and the related-topic chips. */
@RunWith(RobolectricTestRunner.class)
public class ArticleCardAdaptersTest {

    /**
     * One article whose tag and tagEn differ, so which of the two a card shows tells the adapters
     * apart. Its img is empty.
     */
    private static final String NEWS = "[{\"id\":1001,\"title\":\"Coalition crosses majority mark\",\"tag\":\"Bharat\",\"tagEn\":\"India\",\"img\":\"\"}]";

    private final List<Object> taps = new ArrayList<>();

    @Test
    public void articleCardsShowTheArticleAndReportItAsJson() {
        View searchCard = bind(new NewsSearchAdapter(context(), list(NEWS, Article.class), taps::add), 0);
        assertEquals("Coalition crosses majority mark", text(searchCard, R.id.tv_story_title).getText().toString());
        // The search card shows tagEn, India, in its type label.
        assertEquals("India", text(searchCard, R.id.tv_story_type).getText().toString());
        View timelineCard = bind(new NewsAdapter(context(), list(NEWS, Article.class), taps::add), 0);
        // The timeline card shows tag, Bharat, instead, in the color_india_dark text colour.
        assertEquals("Bharat", text(timelineCard, R.id.tv_story_type).getText().toString());
        assertEquals(context().getColor(R.color.color_india_dark), text(timelineCard, R.id.tv_story_type).getCurrentTextColor());

        searchCard.findViewById(R.id.rl_news_container).performClick();
        timelineCard.findViewById(R.id.rl_news_container).performClick();
        // JUnit makes a new test instance per method, so taps starts empty and the count covers
        // only these two clicks.
        assertEquals(2, taps.size());
        for (Object tap : taps) {
            // arg1 carries the whole article as JSON. Decoding it and checking the id shows that
            // both adapters send the tapped article intact.
            Article sent = (Article) GsonHelper.fromJsonClass(((Bundle) tap).getString("arg1"), Article.class);
            assertEquals(1001, sent.getId());
            assertEquals("News", ((Bundle) tap).getString("arg2"));
        }
    }

    @Test
    public void topicChipsShowTheTopicReportItsIdAndHideAnEmptyImage() {
        RelatedTopicsAdapter adapter = new RelatedTopicsAdapter(context(), null, taps::add);
        adapter.setItems(list("[{\"id\":201,\"title\":\"Lok Sabha Elections 2024\",\"img\":\"\"}]", Post.class));

        View chip = bind(adapter, 0);
        assertEquals("Lok Sabha Elections 2024", text(chip, R.id.tv_related_topic).getText().toString());
        // An empty img hides the image view entirely (GONE), so it takes no space.
        assertEquals(View.GONE, chip.findViewById(R.id.iv_related_topic_image).getVisibility());
        chip.findViewById(R.id.ll_related_topics_container).performClick();
        // Unlike the article cards, a topic tap sends an int id in arg1, with Topics in arg2.
        assertEquals(201, ((Bundle) taps.get(0)).getInt("arg1"));
        assertEquals("Topics", ((Bundle) taps.get(0)).getString("arg2"));
    }
}
