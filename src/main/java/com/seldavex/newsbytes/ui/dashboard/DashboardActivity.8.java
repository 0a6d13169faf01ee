package com.seldavex.newsbytes.ui.dashboard;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.k_2;
import androidx.recyclerview.widget.RecyclerView;

import app.timeline.TimelinePagerAdapter;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import app.util.UiUtils;

import io.realm.RealmList;

import app.listener.ItemClickListener;

import app.base.BaseBackAwareActivity;
import app.model.Card;
import feed.FeedAdapter;
import banner.BannerItem;
import app.util.PrefsHelper;

/**
 * Activity that displays the news timeline and events.
 */
public class DashboardActivity extends BaseBackAwareActivity implements View.OnClickListener, View.OnTouchListener, k_2, ItemClickListener,
        SlidingUpPanelLayout.PanelSlideListener, RMSwitch.a_2, GestureDetector.OnGestureListener {

    /**
     * These views are public static so other classes can reach them directly. eventSubtitleView
     * and categoryText are emptied when a tap runs past the last card.
     */
    public static TextView categoryText, articleSource, eventSubtitleView;
    public static LinearLayout bottomSheetLayout, eventHeader;
    public static NonSwipeableViewPager viewPager;

    /**
     * Played on swipeDownContainer at the single moment the swipe-down hint is shown.
     */
    private Animation bounceAnimation;
    private LinearLayout bottomBar, layerOverlay;
    private RelativeLayout swipeDownContainer;
    private RecyclerView recyclerView;
    private RMSwitch primarySwitch, secondarySwitch;
    private FeedAdapter dashboardAdapter;

    /**
     * In eventMode, right taps are bounded by this list's size; otherwise filteredStoriesAlt sets
     * the bound. An empty list makes the bound -1, so any right tap goes straight to the next
     * outer story.
     */
    private RealmList<Card> cardList = new RealmList<>();
    private RealmList<Card> filteredStoriesAlt = new RealmList<>();
    private RealmList<BannerItem> bannerList = new RealmList<>();

    /**
     * When true, side taps first step through the pages of the current card, checking
     * TimelinePagerAdapter.storyIndex against pageCount, before moving to another card.
     */
    private boolean isFullscreenCard;
    /**
     * isArticleThere selects the per-screen-size top margins in onSingleTapUp. When it is false,
     * one 400-pixel margin is used for every screen.
     */
    private boolean isArticleThere = false, eventMode;
    /**
     * Page count of the current card. In fullscreen, a right tap moves on only once storyIndex
     * reaches pageCount - 1. With 0 pages the check becomes storyIndex >= -1.
     */
    private int pageCount;

    /**
     * Set every time a tap runs past the last card and hands off to
     * EventDashboardFragment.storyPager.
     */
    private boolean pendingPanelCollapse;

    /**
     * Refreshed on every tap; only index 1, the height, is read here.
     */
    private int[] screenSize;

    /**
     * Splits a tap into a left zone (under 30% of the pager width) and a right zone, then moves
     * between cards or pages. A tap acts only when its y lies strictly between a top margin and
     * maxTapY. The top margin depends on isArticleThere, the "screen_size" preference and dpi.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {

        // These are pixel coordinates compared against fixed pixel margins, so the usable band
        // covers a different share of the screen at each density.
        float tapX = event.getX();
        float tapY = event.getY();
        screenSize = UiUtils.getScreenSize(this);

        // Example: a screen height of 2000 with a 300-pixel bottom sheet gives maxTapY = 2000 -
        // (300 + 350) = 1350.
        int screenHeight = screenSize[1];
        int bottomSheetHeight = bottomSheetLayout.getHeight();
        int bottomBarHeight = bottomBar.getHeight();
        int recyclerHeight =  viewPager.getHeight();

        // Taps below this line (over the bottom sheet) are ignored
        int maxTapY = screenHeight - (bottomSheetHeight + 350);
        // Density times 160 gives dots per inch: density 2.0 gives 320 and density 3.0 gives 480.
        // Only the screen_size 2 branches split on this value, at 350.
        int dpi = (int) (getResources().getDisplayMetrics().density * 160.0F);

        // With an article shown, only "screen_size" values 3 and 2 are handled. Any other value
        // makes the tap do nothing.
        if (isArticleThere) {
            if (PrefsHelper.getInt("screen_size") == 3) {
                // Example: with maxTapY at 1350, only taps with y strictly between 700 and 1350
                // act.
                if (tapY > 700 && tapY < maxTapY) {
                    if (tapX < viewPager.getWidth() * 0.3) {
                        // User tapped on left side
                        if (isFullscreenCard) {
                            // On the first page of a fullscreen card, a left tap leaves the card
                            // for the previous one. On later pages this branch does nothing.
                            if (TimelinePagerAdapter.storyIndex <= 0) {
                                // Go to the previous card
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        } else {
                            // Until this flag is stored, a side tap only hides layerOverlay and
                            // records the flag; it does not navigate. Taps made after the flag is
                            // stored navigate as usual.
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                // Stops at item 0 instead of stepping below it.
                                if (viewPager.getCurrentItem() != 0) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                }
                            }
                        }
                    } else {
                        // User tapped on right side

                        if (isFullscreenCard) {
                            // Inside a fullscreen card, right taps do nothing until the card's
                            // last page is reached.
                            if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                                // Go to the next card in the parent resource
                                if (eventMode) {
                                    // The comparison with size - 1 keeps the pager from moving
                                    // past the last card. At the last card, control passes to the
                                    // outer story pager.
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        // The panel is collapsed and pendingPanelCollapse is set
                                        // before the outer storyPager advances. That way the flag
                                        // is already true when the outer pager moves.
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }

                                } else {
                                    // Outside eventMode the bound comes from filteredStoriesAlt,
                                    // not cardList.
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        } else {
                            // Next Topic
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                // Next topic outside fullscreen: move forward one card, or at the
                                // end hand off to the next outer story.
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        // getCurrentItem is read after the move, so this tests the
                                        // page just reached. The swipe-down hint appears only on
                                        // reaching item 2 while "swipe_down_timeline" is 0 or
                                        // less. Storing 1 afterwards stops it from appearing
                                        // again.
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt2("swipe_down_timeline", 1);
                                        } else {
                                            // Any other forward move hides the hint, including a
                                            // hint that is already showing.
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        // At the last card, the header, bottom bar, list and
                                        // source label are hidden and the texts emptied before the
                                        // hand-off. This keeps nothing from the finished list on
                                        // screen.
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt2("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (PrefsHelper.getInt("screen_size") == 2 && dpi > 350) {
                // Same handling as the screen_size 3 branch, but with a 1200-pixel top margin for
                // screen_size 2 above 350 dpi.
                if (tapY > 1200 && tapY < maxTapY) {
                    if (tapX < viewPager.getWidth() * 0.3) {
                        // User tapped on left side
                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex <= 0) {
                                // Go to the previous card
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        } else {
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (viewPager.getCurrentItem() != 0) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                }
                            }
                        }
                    } else {
                        // User tapped on right side

                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                                // Go to the next card in the parent resource
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }

                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        } else {
                            // Next Topic
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt2("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt2("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (PrefsHelper.getInt("screen_size") == 2 && dpi < 350) {
                // Same handling again, with a 1000-pixel top margin below 350 dpi. A dpi of
                // exactly 350 matches neither branch, so such taps do nothing.
                if (tapY > 1000 && tapY < maxTapY) {
                    if (tapX < viewPager.getWidth() * 0.3) {
                        // User tapped on left side
                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex <= 0) {
                                // Go to the previous card
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        } else {
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (viewPager.getCurrentItem() != 0) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                }
                            }
                        }
                    } else {
                        // User tapped on right side
                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                                // Go to the next card in the parent resource
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }

                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        } else {
                            // Next Topic
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt2("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt2("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Without an article the top margin is 400 pixels whatever the screen size. Apart from
            // that, the handling matches the branches above.
            if (tapY > 400 && tapY < maxTapY) {
                if (tapX < viewPager.getWidth() * 0.3) {
                    // User tapped on left side

                    if (isFullscreenCard) {
                        if (TimelinePagerAdapter.storyIndex <= 0) {
                            // Go to the previous card
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                        }
                    } else {
                        if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                            PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                            layerOverlay.setVisibility(View.GONE);
                        } else {
                            if (viewPager.getCurrentItem() != 0) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        }
                    }
                } else {
                    // User tapped on right side

                    if (isFullscreenCard) {
                        if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                            // Go to the next card in the parent resource
                            if (eventMode) {
                                if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    // card exists
                                } else {
                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }

                            } else {
                                if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    // card exists
                                } else {
                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }
                            }
                        }
                    } else {
                        // Next Topic
                        if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                            PrefsHelper.putBoolean2("isTimelineLayerClicked", true);
                            layerOverlay.setVisibility(View.GONE);
                        } else {
                            if (eventMode) {
                                if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                    if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                        swipeDownContainer.setVisibility(View.VISIBLE);
                                        swipeDownContainer.startAnimation(bounceAnimation);
                                        swipeDownContainer.setAlpha(1);
                                        PrefsHelper.putInt2("swipe_down_timeline", 1);
                                    } else {
                                        swipeDownContainer.setVisibility(View.GONE);
                                        swipeDownContainer.setAlpha(0);
                                    }
                                } else {
                                    updateToolbarIcons(true, "Event");
                                    eventHeader.setVisibility(View.GONE);
                                    bottomBar.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                    articleSource.setVisibility(View.GONE);
                                    eventSubtitleView.setText("");
                                    categoryText.setText("");

                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }
                            } else {
                                if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                    if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                        swipeDownContainer.setVisibility(View.VISIBLE);
                                        swipeDownContainer.startAnimation(bounceAnimation);
                                        swipeDownContainer.setAlpha(1);
                                        PrefsHelper.putInt2("swipe_down_timeline", 1);
                                    } else {
                                        swipeDownContainer.setVisibility(View.GONE);
                                        swipeDownContainer.setAlpha(0);
                                    }
                                } else {
                                    updateToolbarIcons(true, "Event");
                                    eventHeader.setVisibility(View.GONE);
                                    bottomBar.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                    articleSource.setVisibility(View.GONE);
                                    eventSubtitleView.setText("");
                                    categoryText.setText("");

                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }
                            }
                        }
                    }
                }
            }
        }

        // The result is returned from GestureDetector.onTouchEvent. It reports the tap as handled
        // even when no zone matched.
        return true;
    }

    /**
     * "clicked_category" is cleared every time the activity stops, so it does not outlast leaving
     * this screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        PrefsHelper.remove2("clicked_category");
    }

    /**
     * Returning true for every action means the view's own touch handling never runs. Only
     * ACTION_UP calls expandTimelinePanel(false); all other actions are swallowed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            expandTimelinePanel(false);
        }
        return true;
    }

    /**
     * Runs when the user chooses to send the activity to the background, as with Home, not on
     * every stop. Unless "open_calendar" is set, "first_time_open" is removed and
     * "from_calendar_click" is reset to false.
     */
    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        if (!PrefsHelper.getBoolean("open_calendar")) {
            PrefsHelper.remove2("first_time_open");
            PrefsHelper.putBoolean2("from_calendar_click", false);
        }
    }
}
