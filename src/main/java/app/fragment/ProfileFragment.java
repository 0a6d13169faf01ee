/*
 * Shows the profile sheet and carries out its row actions. After the view is created, bindViews
 * looks up the rows and sends every click to onClick. On each resume, updateProfileUi redraws the
 * header from the stored login flag and the user JSON kept in preferences. onClick matches each
 * view id to an action: open saved bookmarks or a web page through forwardFragmentResult, click a
 * settings switch, rate or share the app, open login, or log out. Rating tries the in-app review
 * flow first and falls back to a dialog that can open the store listing.
 */
package app.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.rm.rmswitch.RMSwitch;

import app.base.BaseActivity;
import app.base.BaseBottomSheetFragment;
import app.model.User;
import app.store.BookmarkRepo;
import app.store.UserSession;
import app.util.GsonHelper;
import app.util.PrefsHelper;
import app.util.UiUtils;

import androidx.appcompat.app.AlertDialog;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ProfileFragment extends BaseBottomSheetFragment implements View.OnClickListener,
        RMSwitch.RMSwitchObserver
{
    private ImageView backButton, userImage;
    private TextView userName, editProfileText, loginText, logoutText;
    private RelativeLayout savedShortsContainer, notificationContainer, nightModeContainer,
            autoSyncContainer, rateUsContainer, shareAppContainer, privacyPolicyContainer,
            termsContainer;

    /**
     * Toggles behind the notification, night mode and auto sync rows; tapping a row clicks its
     * switch, and each switch reports to onCheckStateChange.
     */
    private RMSwitch notificationSwitch, nightModeSwitch, autoSyncSwitch;
    /**
     * Created in bindViews and used by requestReviewFlow, so rating works only after the view has
     * been bound.
     */
    private ReviewManager reviewManager;

    public ProfileFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile, null);
    }

    private void bindViews(View view)
    {
        // Built here because it needs the hosting activity, which is attached by the time the view
        // exists.
        reviewManager = ReviewManagerFactory.create(getActivity());
        // Several lookups below keep only local references; only the views stored in fields are
        // used again later.
        RelativeLayout parentContainer = view.findViewById(R.id.rl_parent_container);
        View separator = view.findViewById(R.id.top_separator);
        backButton = view.findViewById(R.id.iv_back);
        userImage = view.findViewById(R.id.iv_user_image);
        userName = view.findViewById(R.id.tv_user_name);
        editProfileText = view.findViewById(R.id.tv_edit_profile);
        loginText = view.findViewById(R.id.tv_login);

        // Saved Shorts
        savedShortsContainer = view.findViewById(R.id.rl_saved_shorts_container);
        ImageView savedShortsImage = view.findViewById(R.id.iv_saved_shorts);
        TextView savedShortsText = view.findViewById(R.id.tv_saved_shorts);

        // Notifications
        notificationContainer = view.findViewById(R.id.rl_notification_container);
        ImageView notificationImage = view.findViewById(R.id.iv_notification);
        TextView notificationText = view.findViewById(R.id.tv_notifications);
        notificationSwitch = view.findViewById(R.id.rm_toggle_notification);
        notificationSwitch.addSwitchObserver(this::onCheckStateChange);

        // Night Mode
        nightModeContainer = view.findViewById(R.id.rl_night_mode_container);
        ImageView nightModeImage = view.findViewById(R.id.iv_night_mode);
        TextView nightModeText = view.findViewById(R.id.tv_night_mode);
        nightModeSwitch = view.findViewById(R.id.rm_toggle_night_mode);
        nightModeSwitch.addSwitchObserver(this::onCheckStateChange);

        // Auto Sync
        autoSyncContainer = view.findViewById(R.id.rl_auto_sync_container);
        ImageView autoSyncImage = view.findViewById(R.id.iv_auto_sync);
        TextView autoSyncText = view.findViewById(R.id.tv_auto_sync);
        autoSyncSwitch = view.findViewById(R.id.rm_toggle_auto_sync);
        autoSyncSwitch.addSwitchObserver(this::onCheckStateChange);

        // Rate Us
        rateUsContainer = view.findViewById(R.id.rl_rate_us_container);
        ImageView rateUsImage = view.findViewById(R.id.iv_rate_us);
        TextView rateUsText = view.findViewById(R.id.tv_rate_us);

        // Share App
        shareAppContainer = view.findViewById(R.id.rl_share_app_container);
        ImageView shareAppImage = view.findViewById(R.id.iv_share_app);
        TextView shareAppText = view.findViewById(R.id.tv_share_app);

        // Privacy Policy
        privacyPolicyContainer = view.findViewById(R.id.rl_privacy_policy_container);
        ImageView privacyPolicyImage = view.findViewById(R.id.iv_privacy_policy);
        TextView privacyPolicyText = view.findViewById(R.id.tv_privacy_policy);

        // Terms of Use
        termsContainer = view.findViewById(R.id.rl_terms_container);
        ImageView termsImage = view.findViewById(R.id.iv_terms);
        TextView termsText = view.findViewById(R.id.tv_terms);

        logoutText = view.findViewById(R.id.tv_logout);

        // Every clickable view goes to the same onClick, which tells them apart by view id, so a
        // new row needs a matching case there.
        backButton.setOnClickListener(this::onClick);
        savedShortsContainer.setOnClickListener(this::onClick);
        notificationContainer.setOnClickListener(this::onClick);
        nightModeContainer.setOnClickListener(this::onClick);
        autoSyncContainer.setOnClickListener(this::onClick);
        rateUsContainer.setOnClickListener(this::onClick);
        shareAppContainer.setOnClickListener(this::onClick);
        privacyPolicyContainer.setOnClickListener(this::onClick);
        termsContainer.setOnClickListener(this::onClick);

        logoutText.setOnClickListener(this::onClick);
        loginText.setOnClickListener(this::onClick);
        editProfileText.setOnClickListener(this::onClick);
    }

    /**
     * The arguments bundle is attached before the fragment is shown, so the framework keeps it
     * when the fragment is re-created.
     */
    public static ProfileFragment newInstance(Bundle arguments) {
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Tries the store app's market scheme first; if no activity can handle it, the
     * ActivityNotFoundException leads to the web listing for the same package name. getActivity
     * must be non-null here, so call this only while the fragment is attached.
     */
    public void openAppStore() {
        final String appPackageName = getActivity().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        }
        catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    /**
     * Builds a plain-text send intent with the app name as subject and a fixed store link in the
     * body, and lets the user pick the target through a chooser. Any exception is printed and
     * swallowed, so the sheet stays open.
     */
    private void shareApp() {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getString(R.string.app_name));
            String shareMessage= "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" +
                    "com.example.reader" + "\n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in two async steps: the ReviewInfo request comes first, and only when it succeeds is
     * the review UI launched with it. The launch result is ignored, and if the request fails the
     * rate dialog is shown instead.
     */
    private void requestReviewFlow()
    {
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful())
            {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
                flow.addOnCompleteListener(result -> {
                });
            }
            else {
                // Review flow unavailable, fall back to the rate dialog
                showRateAppDialog();
            }
        });
    }

    /**
     * The positive button opens the store through openAppStore; the negative and neutral buttons
     * only dismiss, and cancelling does nothing more.
     */
    private void showRateAppDialog()
    {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.rate_app_title)
                .setMessage(R.string.rate_app_message)
                .setPositiveButton(R.string.rate_btn_pos, (dialog,which) -> {
                    openAppStore();
                }).setNegativeButton(R.string.rate_btn_neg, (dialog,which) -> {
                    dialog.dismiss();
                }).setNeutralButton(R.string.rate_btn_nut, (dialog,which) -> {
                    dialog.dismiss();
                }).setOnCancelListener(dialog -> {
                }).show();
    }

    /**
     * Redrawing on every resume picks up a login or logout made on another screen, for example
     * after openLogin returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateProfileUi();
    }

    /**
     * Branches on the stored is_logged_in flag. When it is true, user_detail is parsed from JSON
     * into a User that fills the header.
     */
    private void updateProfileUi()
    {
        if (PrefsHelper.getBoolean("is_logged_in"))
        {
            // Logged in
            User user = GsonHelper.fromJsonClass(PrefsHelper.getString(
                    "user_detail"), User.class);

            // CircleCrop makes the image round first; RoundedCorners(150) then runs on that
            // circular result.
            RequestOptions options = new RequestOptions().transform(
                    new CircleCrop(),
                    new RoundedCorners(150));

            Glide.with(getActivity()).asDrawable().load(user.getPic()).apply(options).into(userImage);
            // The picture URL is loaded first. If it is the text "null" or empty, the circular
            // placeholder is loaded over it; both branches set the name.
            if (!user.getPic().equals("null") && !user.getPic().isEmpty()) {
                userName.setText(user.getName());
            } else {
                Glide.with(this).asDrawable()
                        .load(R.drawable.image_placeholder_circular)
                        .apply(options)
                        .into(userImage);
                userName.setText(user.getName());
            }

            // In the logged-in state, login is hidden and the name, edit and logout rows are
            // shown; the else branch reverses this and puts back the placeholder.
            loginText.setVisibility(View.GONE);
            userName.setVisibility(View.VISIBLE);
            editProfileText.setVisibility(View.VISIBLE);
            logoutText.setVisibility(View.VISIBLE);
        }
        else {
            // Logged out
            loginText.setVisibility(View.VISIBLE);
            userName.setVisibility(View.GONE);
            editProfileText.setVisibility(View.GONE);
            logoutText.setVisibility(View.GONE);
            Glide.with(getActivity()).asDrawable().load(R.drawable.image_placeholder_circular).into(userImage);
        }
        ((DashboardActivity)getActivity()).updateNavigationState(false, "profile");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound here, and onResume runs after this, so updateProfileUi always finds its
        // fields set.
        bindViews(view);
    }

    @Override
    public void onClick(View view) {
        // Shared by the cases that forward a result; each case fills a new bundle of its own.
        Bundle bundle;
        switch (view.getId()) {
            case R.id.iv_back:
                UiUtils.toggleKeyboard(getActivity(), false);
                handleBackPress();
                break;
            case R.id.rl_saved_shorts_container:
                // Saved shorts open only when at least one bookmark exists; otherwise a toast
                // appears and nothing is forwarded. The keyboard is hidden before forwarding.
                if(BookmarkRepo.getBookmarks().size() > 0) {
                    bundle = new Bundle();
                    bundle.putString("arg2", "Saved shorts");
                    UiUtils.toggleKeyboard(getActivity(), false);
                    // Request code 100000, with the title under arg2, is handed to
                    // forwardFragmentResult along with true.
                    forwardFragmentResult(100000, bundle, true);
                } else {
                    Toast.makeText(getActivity(), "No Bookmarks found", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.rl_notification_container:
                // Tapping anywhere on a settings row clicks its switch, so the row and the switch
                // change the same state.
                notificationSwitch.performClick();
                break;
            case R.id.rl_night_mode_container:
                nightModeSwitch.performClick();
                break;
            case R.id.rl_auto_sync_container:
                autoSyncSwitch.performClick();
                break;
            case R.id.rl_rate_us_container:
                requestReviewFlow();
                break;
            case R.id.rl_share_app_container:
                shareApp();
                break;
            case R.id.rl_privacy_policy_container:
                // Privacy and terms both forward code 100006 with the page URL under arg1 and the
                // title under arg2, the keys WebViewFragment.readArguments reads.
                bundle = new Bundle();
                bundle.putString("arg1", "https://www.publisher.example/privacy");
                bundle.putString("arg1", "https://www.publisher.example/privacy");
                bundle.putString("arg2", "Privacy policy");
                forwardFragmentResult(100006, bundle, true);
                break;
            case R.id.rl_terms_container:
                bundle = new Bundle();
                bundle.putString("arg1", "https://www.publisher.example/terms");
                bundle.putString("arg2", "Terms of use");
                forwardFragmentResult(100006, bundle, true);
                break;
            case R.id.tv_login:
                ((BaseActivity)getActivity()).openLogin(null, false);
                break;
            case R.id.tv_logout:
                // The header is redrawn right away, because onResume does not run again while the
                // sheet stays visible.
                UserSession.logout();
                updateProfileUi();
                break;
        }
    }

    @Override
    public void onCheckStateChange(RMSwitch switchView, boolean isChecked)
    {
    }

}
