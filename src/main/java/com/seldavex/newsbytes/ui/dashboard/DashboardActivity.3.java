package com.seldavex.newsbytes.ui.dashboard;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.k_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;

import app.chart.ChartHolder;

import app.widget.LightMenuDividerDecoration;
import app.widget.MenuDividerDecoration;

import app.ui.menu.CategoryAdapter;

import app.base.BaseBackAwareActivity;

import h2.i_2;
import h2.y_2;
import java.util.Timer;

import model.User;
import lc.d0_2;
import lc.u_2;

import app.listener.ItemClickListener;

import q2.f_2;

/**
 * Dashboard screen. It passes itself as the callback to every ApiClient request below and listens
 * for clicks, touches, gestures, switch changes and panel events.
 */
public class DashboardActivity extends BaseBackAwareActivity implements View.OnClickListener, View.OnTouchListener, k_2, ItemClickListener, SlidingUpPanelLayout.e_2, RMSwitch.a_2, GestureDetector.OnGestureListener {

    public GestureDetector gestureDetector;
    private TextView dateText, shareLabel, listLabel, profileSubtitle;
    private ImageView searchIcon, backButton, closeIcon, profileImage;
    private CategoryAdapter feedAdapter;
    private RecyclerView feedList;
    private RelativeLayout searchContainer, webViewContainer, loadingContainer, headerContainer, profileContainer;
    private View bottomDivider1, bottomDivider2;
    private Timer refreshTimer;
    private TextView webTitle;
    private View separatorOne, separatorTwo, separatorThree;
    private WebView articleWebView;
    /**
     * Static so other classes can reach it. loadTimeline clears it, so it must be assigned before
     * that runs.
     */
    public static TextView eventSubtitleView;
    private ShimmerFrameLayout dayShimmer, nightShimmer;
    private TextView authorText, menuLabel6, menuLabel4, menuLabel7, headlineText, labelFirst, labelSecond, labelThird, labelFourth;
    private RMSwitch nightModeSwitch, notificationSwitch;
    private Intent shareIntent;
    private TextView searchHint, footerText;
    public static ImageView actionIcon3;
    /**
     * -1 means no code was given, and loadDefaultFeed then opens 100000 instead.
     */
    private int argCode;
    private Bundle pendingArgs;
    private ViewPager2 bannerPager;
    private TextView emptyText;
    private RelativeLayout menuItemBg3;
    public static TextView categoryText;
    private ChartHolder chartHolder;

    /**
     * Shows the loader and the shimmer for the current theme, clears the event texts, then
     * requests the timeline for EventDashboardFragment.currentEventId.
     */
    private void loadTimeline() {
        UiUtils.showLoader(getApplicationContext());
        // Exactly one shimmer is visible, chosen by the stored night-mode flag. The other is
        // hidden so both never show at once.
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            nightShimmer.setVisibility(View.VISIBLE);
            dayShimmer.setVisibility(View.GONE);
            nightShimmer.o();
        } else {
            nightShimmer.setVisibility(View.GONE);
            dayShimmer.setVisibility(View.VISIBLE);
            dayShimmer.o();
        }
        // Cleared before the request so the previous event's subtitle and category do not stay on
        // screen while the new one loads.
        eventSubtitleView.setText("");
        categoryText.setText("");
        ApiClient.fetchTimelineStoryData("timeline", "english", "event", EventDashboardFragment.currentEventId, this);
    }

    private void loadList() {
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchVisualStoriesList("list", "english", this);
    }

    // Loads menu
    private void loadMenu() {
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchCategoryMenu("menu", this);
    }

    /**
     * pendingArgs and false go to openFragment in both cases. Only the code differs.
     */
    private void loadDefaultFeed() {
        if (argCode != -1)
            openFragment(argCode, pendingArgs, false);
        else
            openFragment(100000, pendingArgs, false);
    }

    /**
     * The progress container is shown and made non-clickable before the feed opens.
     */
    private void showEventDashboard() {
        EventDashboardFragment.progressContainer.setClickable(false);
        EventDashboardFragment.progressContainer.setVisibility(View.VISIBLE);
        loadDefaultFeed();
    }

    // WebView screen initialization
    private void initWebView() {
        RelativeLayout parentContainer = findViewById(R.id.rl_parent_container);
        loadingContainer = findViewById(R.id.rl_twitter_progress_container);
        findViewById(R.id.top_separator_web_view);
        backButton = findViewById(R.id.iv_back_webview);
        webTitle = findViewById(R.id.tv_title);
        articleWebView = findViewById(R.id.wv_web_view);
        // Third-party cookies are allowed for this WebView only, so this needs the view already
        // found above.
        CookieManager.getInstance().setAcceptThirdPartyCookies(articleWebView, true);
        backButton.setOnClickListener(this::onClick);
        WebSettings settings = articleWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void loadActiveBlogs() {
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchActiveLiveBlog("activeblogs", this);
    }

    private void loadAllFeeds() {
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchElectionData("all", this);
    }

    /**
     * Logged in: shows the stored user's image and name. Logged out: hides the profile views. Both
     * paths end by updating the toolbar icons for "profile".
     */
    private void refreshProfile() {
        if (PrefsHelper.getBoolean("is_logged_in")) {
            User user = (User) GsonHelper.fromJsonClass(PrefsHelper.getString("user_detail"), User.class);
            f_2 options = (f_2) new f_2().q0(new i_2(), new y_2(150));
            com.bumptech.glide.b_2.v(this).n().K0(user.getImageUrl()).a(options).E0(profileImage);
            // A stored URL may be the literal text "null" as well as empty. Either case loads the
            // circular placeholder and shows "-" in place of the name.
            if (user.getImageUrl().equals("null") || user.getImageUrl().isEmpty()) {
                com.bumptech.glide.b_2.v(this).n().H0(R.drawable.image_placeholder_circular).a(options).E0(profileImage);
                headlineText.setText("-");
            } else
                headlineText.setText(user.getName());
            profileImage.setVisibility(View.VISIBLE);
            menuLabel7.setVisibility(View.GONE);
            headlineText.setVisibility(View.VISIBLE);
            authorText.setVisibility(View.GONE);
            menuLabel4.setVisibility(View.VISIBLE);
        } else {
            menuLabel7.setVisibility(View.GONE);
            headlineText.setVisibility(View.GONE);
            authorText.setVisibility(View.GONE);
            profileImage.setVisibility(View.GONE);
            menuLabel4.setVisibility(View.GONE);
            // Loads the placeholder even while hidden, so the next logged-in state does not
            // briefly show an earlier image.
            com.bumptech.glide.b_2.v(this).n().H0(R.drawable.image_placeholder_circular).E0(profileImage);
        }
        updateToolbarIcons(false, "profile");
    }

    private void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            // Message layout is "\n<share text>\n\n<store link>\n\n".
            String shareMessage = "\n" + getResources().getString(R.string.str_app_share_message) + "\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.seldavex.newsbytes" + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the stored "message" text. When "img_url" is non-empty, the loaded bitmap is also
     * added as a JPEG stream with read permission. With no network, only a toast is shown.
     */
    private void shareImage() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String imgURL = PrefsHelper.getString("img_url");
            if (!imgURL.equals("")) {
                u_2.p(getApplicationContext())
                        .k(imgURL)
                        .j()
                        .f(new d0_2() {
                            @Override
                            public void c(Bitmap resource, u_2.e_2 model) {
                                // Runs only once the bitmap has loaded. It switches the type from
                                // text to image and attaches the saved file's URI.
                                shareIntent.setType("image/jpeg");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, saveShareImage(resource));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }

                            @Override
                            public void a(Drawable errorDrawable) {
                            }

                            @Override
                            public void b(Drawable placeholder) {
                            }
                        });
            }
            shareIntent.putExtra(Intent.EXTRA_TEXT, PrefsHelper.getString("message"));
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // From here shareIntent holds the chooser wrapper, not the inner send intent.
            shareIntent = Intent.createChooser(shareIntent, "Share via");
            logShareClicked(EventDashboardFragment.currentEventId);
            startActivity(shareIntent);
        } else {
            // No network: only the toast appears. Nothing is logged as shared and no chooser
            // opens.
            UiUtils.updateToast(getApplicationContext(), String.valueOf(getResources().getString(R.string.error_internet)));
        }
    }

    /**
     * Recolors the dashboard for the stored theme. Both branches set the same views, so switching
     * in either direction leaves no view in the other theme's colors.
     */
    private void applyTheme() {
        if (feedAdapter != null)
            feedAdapter.i();
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            headerContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
            labelFirst.setTextColor(getResources().getColor(R.color.white));
            labelSecond.setTextColor(getResources().getColor(R.color.white));
            labelThird.setTextColor(getResources().getColor(R.color.white));
            labelFourth.setTextColor(getResources().getColor(R.color.white));
            profileContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            bottomDivider1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_top_separator)));
            separatorTwo.setBackgroundColor(getResources().getColor(R.color.color_white_20));
            separatorThree.setBackgroundColor(getResources().getColor(R.color.color_white_20));
            searchContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            searchIcon.setColorFilter(getResources().getColor(R.color.white));
            searchHint.setHintTextColor(getResources().getColor(R.color.white));
            // The list gets a divider decoration matching the theme: MenuDividerDecoration for
            // night, LightMenuDividerDecoration for day.
            feedList.h(new MenuDividerDecoration(this));
        } else {
            headerContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            labelFirst.setTextColor(getResources().getColor(R.color.color_black));
            labelSecond.setTextColor(getResources().getColor(R.color.color_black));
            labelThird.setTextColor(getResources().getColor(R.color.color_black));
            labelFourth.setTextColor(getResources().getColor(R.color.color_black));
            profileContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            separatorTwo.setBackgroundColor(getResources().getColor(R.color.color_black_20));
            separatorThree.setBackgroundColor(getResources().getColor(R.color.color_black_20));
            searchIcon.setColorFilter(getResources().getColor(R.color.color_black));
            searchHint.setHintTextColor(getResources().getColor(R.color.color_black));
            bottomDivider1.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.FontColorHint)));
            searchContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            feedList.h(new LightMenuDividerDecoration(this));
        }
    }
}
