package com.seldavex.newsbytes.ui.dashboard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.k_2;
import com.seldavex.newsbytes.R;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import app.base.BaseBackAwareActivity;
import election.ElectionItem;
import feed.FeedAdapter;
import io.realm.t0_2;
import app.listener.ItemClickListener;
import app.model.Story;
import app.model2.Post;
import app.timeline.RelatedTopicsAdapter;
import app.util.PrefsHelper;
import app.util.UiUtils;

/**
 * Screen that hosts the dashboard feed, the article bottom sheet and an in-app web view. The
 * fields declared public static are reachable without an instance and hold whichever views were
 * assigned to them last.
 */
public class DashboardActivity extends BaseBackAwareActivity
		implements View.OnClickListener, View.OnTouchListener, k_2, ItemClickListener,
		SlidingUpPanelLayout.PanelSlideListener, RMSwitch.RMSwitchObserver, GestureDetector.OnGestureListener {
	public static TextView minsRemainText, categoryText, eventSubtitleView, relatedTimelineTitle;
	public static LinearLayout eventHeader, actionButton1, actionButton2, profileContainer2;
	public static ImageView arrowUpImage;
	public static TextView articleTitle, articleMeta, articleSource;
	public static RelativeLayout bottomSheetContainer;
	public static LinearLayout navigationContainer;
	public static ImageView menuIcon, shareIcon, actionIcon3;
	public static TextView headlineText2;
	private ImageView arrowImage, backIcon, arrowIcon, menuIcon5, closeIcon, headerImage;
	private TextView dateText, headerText, emptyText, menuLabel4, authorText, menuLabel6, menuLabel7;
	public GestureDetector gestureDetector;
	private LinearLayout bottomBar;
	private ImageView bookmarkIcon;
	private ImageView arrowIcon2;
	private RelativeLayout rootLayout;
	private View bottomDivider1, bottomDivider2;
	private RelativeLayout headerItemLayout;
	private RelativeLayout headerLayout;
	private View headerDivider;
	private RelativeLayout webViewContainer;
	private SearchView searchView;
	private LinearLayout aboutContainer;
	private t0_2<Post> cardStories;
	private String lastUpdatedLabel;
	private TextView headerTitle, headerSubtitle;
	private RelatedTopicsAdapter relatedTopicsAdapter;
	private FeedAdapter dashboardAdapter;
	private ImageView headerArrowIcon;
	private RelativeLayout categoryRoot;
	private TextView webTitle;
	private RelativeLayout menuItemBg2;
	private WebView webview;
	private RelativeLayout menuItemBg3, menuItemBg4;
	private  Animation fadeInAnimation;
	private RelativeLayout listRoot, loadingContainer, bottomRoot;
	private View dividerView;
	private ImageView menuIcon1;
	private t0_2<ElectionItem> feedEntries;

	/**
	 * Both branches set the same views to opposite values. A view added to one branch must also be
	 * added to the other, or it keeps the old theme's colour after a toggle.
	 */
	private void applyThemeColors(boolean isNightMode) {
		if (isNightMode) {
			int colorFrom = getResources().getColor(R.color.white);
			int colorTo = getResources().getColor(R.color.color_black);
			// The start colour is fixed rather than read from the current background. Toggling
			// again while the 450 ms fade is running makes the background jump to the start
			// colour. Every other view below changes at once, without animation.
			ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
			colorAnimation.setDuration(450);
			colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					rootLayout.setBackgroundColor((int) animator.getAnimatedValue());
				}
			});
			colorAnimation.start();
			dividerView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_top_separator)));
			categoryRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			menuIcon1.setColorFilter(getResources().getColor(R.color.white));
			dateText.setTextColor(getResources().getColor(R.color.white));
			menuItemBg2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			arrowImage.setColorFilter(getResources().getColor(R.color.white));
			headerText.setTextColor(getResources().getColor(R.color.white));
			menuItemBg3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			backIcon.setColorFilter(getResources().getColor(R.color.white));
			emptyText.setTextColor(getResources().getColor(R.color.white));
			menuItemBg4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			arrowIcon.setColorFilter(getResources().getColor(R.color.white));
			menuLabel4.setTextColor(getResources().getColor(R.color.white));
			listRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			menuIcon5.setColorFilter(getResources().getColor(R.color.white));
			authorText.setTextColor(getResources().getColor(R.color.white));
			loadingContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			closeIcon.setColorFilter(getResources().getColor(R.color.white));
			menuLabel6.setTextColor(getResources().getColor(R.color.white));
			bottomRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			headerImage.setColorFilter(getResources().getColor(R.color.white));
			menuLabel7.setTextColor(getResources().getColor(R.color.white));
			arrowIcon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_white));
			// In night mode the dividers are hidden instead of recoloured, so the light branch has
			// to make them visible again.
			bottomDivider1.setVisibility(View.INVISIBLE);
			bottomDivider2.setVisibility(View.INVISIBLE);
			navigationContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
			bottomSheetContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
			menuIcon.setColorFilter(getResources().getColor(R.color.white));
			shareIcon.setColorFilter(getResources().getColor(R.color.white));
			actionIcon3.setColorFilter(getResources().getColor(R.color.white));
			actionButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons_semi_black));
			actionButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons_semi_black));
			profileContainer2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons_semi_black));
			headlineText2.setTextColor(getResources().getColor(R.color.white));
			minsRemainText.setTextColor(getResources().getColor(R.color.color_white_50));
			categoryText.setTextColor(getResources().getColor(R.color.color_event_3_mins));
			eventSubtitleView.setTextColor(getResources().getColor(R.color.white));
			arrowUpImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_white));
			relatedTimelineTitle.setTextColor(getResources().getColor(R.color.white));
			articleSource.setTextColor(getResources().getColor(R.color.color_white_40));
			// Either adapter may not exist yet when the theme is applied, so each one is called
			// only if it is non-null.
			if (EventDashboardFragment.storyAdapter != null) EventDashboardFragment.storyAdapter.j();
			if (dashboardAdapter != null) dashboardAdapter.i();

		} else {
			int colorFrom = getResources().getColor(R.color.color_black);
			int colorTo = getResources().getColor(R.color.white);
			ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
			colorAnimation.setDuration(450);

			colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator animator) {
					rootLayout.setBackgroundColor((int) animator.getAnimatedValue());
				}
			});

			colorAnimation.start();

			// These are the light-theme counterparts of the night-theme values above. Keep the two
			// lists in the same order so they are easy to compare.
			dividerView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.FontColorHint)));
			categoryRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			menuIcon1.setColorFilter(getResources().getColor(R.color.color_black));
			dateText.setTextColor(getResources().getColor(R.color.color_black));
			menuItemBg2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			arrowImage.setColorFilter(getResources().getColor(R.color.color_black));
			headerText.setTextColor(getResources().getColor(R.color.color_black));
			menuItemBg3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			backIcon.setColorFilter(getResources().getColor(R.color.color_black));
			emptyText.setTextColor(getResources().getColor(R.color.color_black));
			menuItemBg4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			arrowIcon.setColorFilter(getResources().getColor(R.color.color_black));
			menuLabel4.setTextColor(getResources().getColor(R.color.color_black));
			listRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			menuIcon5.setColorFilter(getResources().getColor(R.color.color_black));
			authorText.setTextColor(getResources().getColor(R.color.color_black));
			loadingContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			closeIcon.setColorFilter(getResources().getColor(R.color.color_black));
			menuLabel6.setTextColor(getResources().getColor(R.color.color_black));
			bottomRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			headerImage.setColorFilter(getResources().getColor(R.color.color_black));
			menuLabel7.setTextColor(getResources().getColor(R.color.color_black));
			arrowIcon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_black));
			bottomDivider1.setVisibility(View.VISIBLE);
			bottomDivider2.setVisibility(View.VISIBLE);
			navigationContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
			bottomSheetContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
			menuIcon.setColorFilter(getResources().getColor(R.color.color_black));
			shareIcon.setColorFilter(getResources().getColor(R.color.color_black));
			actionIcon3.setColorFilter(getResources().getColor(R.color.color_black));
			actionButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons));
			actionButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons));
			profileContainer2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons));
			headlineText2.setTextColor(getResources().getColor(R.color.color_black));
			minsRemainText.setTextColor(getResources().getColor(R.color.color_black_40));
			categoryText.setTextColor(getResources().getColor(R.color.color_black_40));
			eventSubtitleView.setTextColor(getResources().getColor(R.color.color_black));
			arrowUpImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_black));
			relatedTimelineTitle.setTextColor(getResources().getColor(R.color.color_blue_dark));
			articleSource.setTextColor(getResources().getColor(R.color.color_black_40));
			if (EventDashboardFragment.storyAdapter != null) EventDashboardFragment.storyAdapter.j();
			if (dashboardAdapter != null) dashboardAdapter.i();

		}
	}
	/**
	 * Reads the night-mode preference itself instead of taking a parameter, so it always follows
	 * the stored setting. The search field and search button are looked up by id on every call.
	 */
	private void applySearchBarTheme() {
		if (PrefsHelper.getBoolean("is_night_mode_on")) {
			headerLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
			headerArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_white));
			headerItemLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
			headerDivider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_top_separator)));
			headerTitle.setTextColor(getResources().getColor(R.color.white));
			headerSubtitle.setTextColor(getResources().getColor(R.color.white));
			EditText searchText = searchView.findViewById(R.id.search_src_text);
			ImageView searchIcon = searchView.findViewById(R.id.search_button);
			// The hint is set again in both branches so the hint colour set next applies to
			// current text.
			searchText.setHint(getResources().getString(R.string.search_hint));
			searchText.setHintTextColor(getResources().getColor(R.color.white));
			searchText.setTextColor(getResources().getColor(R.color.white));
			searchIcon.setColorFilter(getResources().getColor(R.color.white));
		} else {
			headerLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
			headerArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_black));
			headerItemLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
			headerDivider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.FontColorHint)));

			headerTitle.setTextColor(getResources().getColor(R.color.color_black));
			headerSubtitle.setTextColor(getResources().getColor(R.color.color_black));
			EditText searchText = searchView.findViewById(R.id.search_src_text);
			ImageView searchIcon = searchView.findViewById(R.id.search_button);
			searchText.setHint(getResources().getString(R.string.search_hint));
			searchText.setHintTextColor(getResources().getColor(R.color.color_black));
			searchText.setTextColor(getResources().getColor(R.color.color_black));
			searchIcon.setColorFilter(getResources().getColor(R.color.color_black));
		}
	}

	/**
	 * Fills the article sheet from one story. The title must be non-null because it is trimmed.
	 * The event header and bottom bar are shown only when cardStories has at least one item. When
	 * it is empty, the related-topics adapter is not updated and keeps its earlier items.
	 */
	private void bindArticle(Story storyEntry) {
		articleTitle.setAnimation(fadeInAnimation);
		// getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX. Passing this value as
		// sp would scale it a second time.
		articleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15ssp));
		articleTitle.setText(storyEntry.getTitle().trim());
		// The label is joined in front of the formatted timestamp and the result goes through
		// Html.fromHtml, so markup in the label is rendered.
		articleMeta.setText(Html.fromHtml(lastUpdatedLabel + UiUtils.formatDisplayDate(storyEntry.getTimestamp())));
		bookmarkIcon.setImageResource(storyEntry.isBookmarked() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);
		if (this.cardStories != null && this.cardStories.size() > 0) {
			eventHeader.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			relatedTopicsAdapter.setItems(this.cardStories);
		} else {
			eventHeader.setVisibility(View.GONE);
			bottomBar.setVisibility(View.GONE);
		}
	}

	/**
	 * Opens an article link in the web view. Cache, form data, history, SSL choices, cookies and
	 * web storage are all cleared first, so one article's page state does not carry over to the
	 * next.
	 */
	private void loadArticleWebView(String articleEntryTitle, String articleEntryLink) {
		webTitle.setText(articleEntryTitle);

		WebSettings settings = webview.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		// LOAD_NO_CACHE makes every load fetch from the network, even though app cache is turned
		// on above.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		settings.setUseWideViewPort(true);

		settings.setLoadWithOverviewMode(true);
		settings.getBuiltInZoomControls();
		settings.setDisplayZoomControls(true);
		webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
		webview.clearCache(true);
		webview.clearFormData();
		webview.clearHistory();
		webview.clearSslPreferences();
		// removeAllCookies runs asynchronously with no callback. flush then writes the cookie
		// store to persistent storage.
		CookieManager.getInstance().removeAllCookies(null);
		CookieManager.getInstance().flush();

		// onPageStarted and onPageFinished can fire more than once for a single link, for example
		// on redirects. The loader is shown and hidden each time.
		webview.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				UiUtils.dismissLoader();
				// A Handler built with no Looper uses the current thread's Looper, so the delayed
				// hide runs on the UI thread. The container is hidden 700 ms after the loader is
				// dismissed.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						webViewContainer.setVisibility(View.GONE);
					}
				}, 700);
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				UiUtils.showLoader(DashboardActivity.this);
			}
		});
		// Web storage is deleted before loadUrl so the new page cannot read data left by the
		// previous article.
		WebStorage.getInstance().deleteAllData();
		webview.loadUrl(articleEntryLink);
	}


}
