/*
 * Hosts login-related fragments in one container. The first fragment comes from the intent's
 * "arg_code" extra, or from code 100005 when the extra is absent. openFragment builds each screen
 * through createFragment, fades it in for codes 100005 to 100009, then adds it to the container or
 * replaces its contents, optionally recording it on the back stack. A Google API client is
 * connected at creation and on restart, and disconnected in onStop. The menu and share icons act
 * on the drawable id stored in their tags, which updateHeaderIcons sets.
 */
package com.seldavex.newsbytes.ui.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.model.User;
import app.base.BaseBackAwareActivity;
import app.login.SocialLoginFragment;
import app.util.DebugLog;
import app.util.GoogleSignInHelper;
import app.util.GsonHelper;
import app.util.PrefsHelper;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;
import com.google.firebase.auth.FirebaseAuth;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class LoginActivity extends BaseBackAwareActivity implements View.OnClickListener
{
    private static final String           TAG4         = LoginActivity.class.getSimpleName();
    public               FirebaseAuth     firebaseAuth;
    /**
     * Static header views; onClick decides what a tap does from their tags.
     */
    public static        ImageView        ivShare;
    public static        ImageView        ivMenu;
    public static        LinearLayout     llSlideUpContainer;

    /**
     * -1 means no fragment code was supplied.
     */
    private int   argCode;
    private Bundle   intentExtras;
	private			com.google.android.gms.common.api.GoogleApiClient googleApiClient;

    private void readIntentExtras()
    {
        intentExtras = getIntent().getExtras();

        if (intentExtras != null) {
            // A missing key also yields -1.
            argCode = intentExtras.getInt("arg_code", -1);
        }
        else {
            argCode = -1;
        }
    }
	
	/**
	 * Null until initGoogleClient has run during onCreate.
	 */
	public com.google.android.gms.common.api.GoogleApiClient getGoogleApiClient() {
		return googleApiClient;
	}
	
	/**
	 * Connected here, disconnected in onStop and connected again in onRestart.
	 */
	private void initGoogleClient() {
		// Each call replaces the stored client with the value connect returns.
		googleApiClient = GoogleSignInHelper.getInstance(
		        this).connect();
	}
    private void openInitialFragment()
    {
        if (argCode != -1) {
            openFragment(argCode, null, true);
        }
        else {
            openFragment(100005, null, true);
        }
    }

    private void initAnalytics()
    {
        // fragmentManager is inherited; openFragment and handleBackPressWithFragments use it, so
        // it is set before any fragment opens.
        fragmentManager = getSupportFragmentManager();
        firebaseAuth = FirebaseAuth.getInstance();

        ivMenu = findViewById(R.id.iv_menu);
        ivShare = findViewById(R.id.iv_share);
        ImageView arrowUp      = findViewById(R.id.image_arrow_up);
        llSlideUpContainer     = findViewById(R.id.ll_slide_up_container);
        TextView  txtSlideUp   = findViewById(R.id.tv_slide_up);
        TextView  txtMinsRemain= findViewById(R.id.tv_mins_remain);
      
        // Both icons route to onClick, which tells them apart by view id.
        ivMenu.setOnClickListener(this::onClick);
        ivShare.setOnClickListener(this::onClick);
	    initGoogleClient();
        // Runs after fragmentManager is assigned, since opening a fragment begins a transaction on
        // it.
        openInitialFragment();
    }
     /**
      * When logged in, decodes the stored user and loads the profile picture into the share icon
      * as a circle. Logged out, it shows a profile vector with wider padding instead. In both
      * cases it hides the slide-up container and sets the tags so onClick treats both icons as
      * close actions.
      */
     public void updateHeaderIcons(boolean isPro)
    {
        if (PrefsHelper.getBoolean("is_logged_in")){
            User user =GsonHelper.fromJsonClass(PrefsHelper.getString("user_detail"),User.class);
            ivShare.setPadding(5, 5, 5, 5);
            RequestOptions options = new RequestOptions()
                    .transform(new CircleCrop(), new RoundedCorners(150));

            Glide.with(this)
                    .asDrawable()
                    .load(user.getPic())
                    .apply(options).into(ivShare);
            // A null or empty picture loads the circular placeholder, and this later request into
            // the same view replaces the first.
            if (user.getPic()==null||user.getPic().isEmpty()){
                Glide.with(this)
                        .asDrawable()
                        .load(R.drawable.image_placeholder_circular)
                        .apply(options).into(ivShare);
            }


        }
        else {

            ivShare.setPadding(36,36,36,36);
            ivShare.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_icon_profile));
        }



        llSlideUpContainer .setVisibility(View.GONE);
        ivMenu.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_icon_cancel));
        ivMenu.setTag(R.drawable.ic_vector_icon_cancel);
        // The share icon is tagged as profile even while it shows the user's picture, so tapping
        // it closes the screen.
        ivShare.setTag(R.drawable.ic_vector_icon_profile);

    }
   
    @Override
    public void openFragment(int fragment, Bundle args, boolean canGoBack)
    {
        DebugLog.logVerbose(TAG4, "open fragment: " + fragment);

        // A null args becomes an empty Bundle, so setArguments below receives a Bundle.
        if (args == null) {
            args = new Bundle();
        }

        FragmentTransaction txn = fragmentManager.beginTransaction();
        Fragment            fragmentObject = createFragment(fragment, args);

        // Codes 100005 to 100009 fade in on enter and fade out on pop; other codes use no custom
        // animation.
        switch (fragment)
        {
            case 100005: {
                // with animation
                txn.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
            }

                break;


            case 100006: {
                // with animation
                txn.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
            }

                break;

            case 100007: {
                // with animation
                txn.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
            }

                break;

            case 100008: {
                // with animation
                txn.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
            }

                break;

            case 100009: {
                // with animation
                txn.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
            }

                break;

        }
        if (fragmentObject != null) {
            fragmentObject.setArguments(args);

            // A SocialLoginFragment is added on top of whatever the container holds; any other
            // fragment replaces it.
            if (fragmentObject instanceof SocialLoginFragment) {
                txn.add(R.id.fl_main_container, fragmentObject);
            }
            else {
                txn.replace(R.id.fl_main_container, fragmentObject);
            }

            if (canGoBack) {
                // The fragment code as a string names the back-stack entry.
                txn.addToBackStack(String.valueOf(fragment));
            }
            else {
                DebugLog.logVerbose(TAG4, "not adding to back stack: " + fragment);
            }

            // Commits even after state is saved, where commit() would throw; the change can be
            // lost if the activity is later restored.
            txn.commitAllowingStateLoss();
        }
        else {
            // A code for which createFragment returns null leaves the transaction uncommitted.
            DebugLog.logError(TAG4, "fragment instance is null");
        }
    }

    @Override
    public void onBackPressed()
    {
        handleBackPressWithFragments();
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.iv_menu: {

                

                // A cancel tag closes the screen; any other tag opens fragment 100002.
                if (((Integer) ivMenu.getTag()) == R.drawable.ic_vector_icon_cancel) {
                    closeIfNotDashboard();
                }
                else {
                    openFragment(100002, null, true);
                }
            }

                break;

            case R.id.iv_share: {

                // Only the profile tag acts; a share tag or any other tag does nothing.
                if ((Integer) ivShare.getTag() != R.drawable.ic_vector_icon_share) {

                    if ((Integer) ivShare.getTag() == R.drawable.ic_vector_icon_profile) {
                        closeIfNotDashboard();
                    }
                }
            }

                break;
        }
    }
        
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        readIntentExtras();
        initAnalytics();
    }
		
		@Override
		public void onStop() 
		{
        // Disconnects before the superclass stops; onRestart reconnects.
        GoogleSignInHelper.getInstance(this).disconnect();
        super.onStop();
		}

    @Override
    protected void onRestart()
    {
        super.onRestart();
        initGoogleClient();
    }
    @Override
    public void handleBackPressWithFragments() {
        // With more than one back-stack entry the base class handles the press; with one or none,
        // the press goes to exit handling.
        if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 1) {
            super.handleBackPressWithFragments();
        } else {
            handleExitPress();
        }
    }

		
}
