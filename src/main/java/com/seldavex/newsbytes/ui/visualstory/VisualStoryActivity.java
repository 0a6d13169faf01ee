/*
 * Plays a list of web-hosted stories in a WebView, one element at a time, with a bar that shows
 * each element's countdown. The intent supplies the first URL, the stories as JSON and the
 * starting index. Element timer callbacks, taps and dialog countdowns all read and change the
 * shared storyIndex, currentElement and elementCount. When the last element of a story ends, the
 * next story loads, or the activity finishes after the last one. A tap that would cross to another
 * story opens a six-second countdown dialog, which then loads the neighbouring story.
 */
package com.seldavex.newsbytes.ui.visualstory;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldavex.newsbytes.R;

import app.base.BaseBackAwareActivity;
import app.util.GsonHelper;
import app.util.UiUtils;
import app.widget.CountdownTimer;
import app.widget.ProgressAnimation;

import com.google.gson.reflect.TypeToken;

import io.realm.RealmList;

import election.ElectionItem;

public class VisualStoryActivity extends BaseBackAwareActivity implements GestureDetector.OnGestureListener {
    public static final String          TAG7 = VisualStoryActivity.class.getSimpleName();
    /**
     * Position in stories of the story currently loaded. It is set from the intent, and the timer,
     * the taps and the dialog countdowns step it by one.
     */
    public               int            storyIndex;
    private              String         storyUrl;
    public               GestureDetector gestureDetector;
    private              WebView        webView;
    private              Bundle         intentExtras;
    private              RealmList<ElectionItem> stories;
    /**
     * These static fields drive only the next and previous dialogs, not the element timer.
     * storyDurationMs must be declared before percentPerSecond, because that initializer divides
     * by storyDurationMs / 1000.
     */
    public static int progressPercent, durationSeconds, storyDurationMs = 6000;
    /**
     * Whole seconds left in the open dialog's countdown, shared between onTick and the text
     * update.
     */
    public static long secondsLeft;
    /**
     * Starts as the intent's value, but loadStoryPage replaces it with the loaded story's element
     * count during onCreate.
     */
    public        int                 elementCount;
    public        int                 currentElement;
    private       CountdownTimer      timer;
    private       Dialog              nextDialog;
    private       Dialog              previousDialog;
    private       CountDownTimer      nextCountdown;
    private       CountDownTimer      previousCountdown;
    /**
     * This also assigns durationSeconds: 6000 / 1000 = 6, then 100 / 6 = 16 by integer division.
     * So a full countdown reaches at most 96 percent.
     */
    public static int                 percentPerSecond = 100 / (durationSeconds = storyDurationMs / 1000);
    /**
     * Shown while the first page opens and hidden one second after loading starts.
     */
    public static RelativeLayout      progressContainer;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visual_story);

        progressContainer = findViewById(R.id.rl_visual_progress_container);
        progressContainer.setVisibility(View.VISIBLE);

        // It receives events from dispatchTouchEvent, not from a view listener.
        gestureDetector = new GestureDetector(this, this);

        readIntentExtras();

        // This must follow readIntentExtras, because the first page load reads stories, storyIndex
        // and storyUrl.
        initAnalytics();
    }

    @Override
    public void openFragment(int i, Bundle bundle, boolean b) {

    }

    @Override
    protected void onDestroy() {
        // Stopping every countdown keeps any tick or finish callback from running on a destroyed
        // activity.
        if (timer != null) {
            timer.stop();
        }
        if (nextCountdown != null) {
            nextCountdown.cancel();
        }
        if (previousCountdown != null) {
            previousCountdown.cancel();
        }
        super.onDestroy();
    }

    private void readIntentExtras() {
        // With no extras, every story field keeps its default value.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            storyUrl = intentExtras.getString("arg1");
            elementCount = intentExtras.getInt("arg2");
            String story = intentExtras.getString("arg3");
            storyIndex = intentExtras.getInt("arg4");

            // If the JSON cannot be parsed, the exception is only printed and stories keeps its
            // earlier value, which is null on first creation.
            try {
                stories = GsonHelper.fromJsonType(story, new TypeToken<RealmList<ElectionItem>>() {
                }.getType());
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Element durations come as "<n>ms" or "<n>s"; the result is in whole seconds.
    private int getDurationSeconds(int index, int elementIndex) {
        // Indexes the parsed stories directly, so both indexes must be in range for the story and
        // element lists.
        String duration = stories.get(index).getStory().getElements().get(elementIndex).getDuration();
        // The "ms" check must come before "s", since every "ms" value also contains "s". For
        // example, "2500ms" gives 2, "500ms" gives 1, "90000ms" gives 90, and "4s"
        // gives 4. A value with neither suffix is parsed as a plain integer, and non-numeric text
        // throws NumberFormatException.
        if (duration.contains("ms")) {
            duration = String.valueOf(Math.max(1, Integer.parseInt(duration.replace("ms", "")) / 1000));
        }
        else if (duration.contains("s")) {
            // This strips every "s" in the text, not only a trailing one.
            duration = (duration.replace("s", ""));
        }
        return Integer.parseInt(duration);
    }

    private void showNextDialog() {
        // The dialog's countdown opens the next story; the element timer waits for it (also in showPreviousDialog).
        timer.stop();
        nextDialog = new Dialog(this);
        nextDialog.setContentView(R.layout.dialog_next_visual_story);
        ProgressBar v = nextDialog.findViewById(R.id.pb_progress_bar_v_story);
        // This local TextView shadows the timer field, which is why the listener below uses
        // VisualStoryActivity.this.timer.
        TextView timer = nextDialog.findViewById(R.id.tv_timer_count);
        nextDialog.setCancelable(true);
        // Cancelling, for example with back or an outside touch, abandons the switch and restarts
        // the current element from its full duration.
        nextDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                nextCountdown.cancel();
                VisualStoryActivity.this.timer.stop();
                startTimer(getDurationSeconds(storyIndex, currentElement));
            }
        });
        // The dialog covers the whole screen on a transparent background, so the story stays
        // visible behind it.
        Window window = nextDialog.getWindow();
        window.getAttributes().windowAnimations = R.style.GeneralDialogAnimation;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        nextDialog.show();

        startNextCountdown(v, timer);
    }

    /**
     * Mirrors showNextDialog, but its countdown ends by moving back one story.
     */
    private void showPreviousDialog() {
        timer.stop();
        previousDialog = new Dialog(this);
        previousDialog.setContentView(R.layout.dialog_previous_visual_story);
        ProgressBar v = previousDialog.findViewById(R.id.pb_progress_bar_v_story);
        TextView timer = previousDialog.findViewById(R.id.tv_timer_count);
        previousDialog.setCancelable(true);
        previousDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                previousCountdown.cancel();
                VisualStoryActivity.this.timer.stop();
                startTimer(getDurationSeconds(storyIndex, currentElement));
            }
        });
        Window window = previousDialog.getWindow();
        window.getAttributes().windowAnimations = R.style.GeneralDialogAnimation;
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        previousDialog.show();

        startPreviousCountdown(v, timer);
    }

    /**
     * Each call replaces the timer field, so callers stop the old timer first. The duration is in
     * seconds and ticks come every second.
     */
    private void startTimer(long duration) {
        (timer = new CountdownTimer(duration * 1000, 1000, true) {

            @Override
            public void onTick(long l) {
                // Each tick starts a one-second ProgressAnimation on the element bar, built from
                // the tick value and 0.
                ProgressAnimation anim = new ProgressAnimation(progressBar, l, 0.0F);
                anim.setDuration(1000);
                progressBar.startAnimation(anim);
            }

            @Override
            public void onFinish() {
                // Ending the last element either closes the activity after the final story or
                // loads the next story at element 0. For example, with 3 elements and
                // currentElement 2, a story that is not the last moves on to storyIndex + 1.
                if (currentElement < elementCount) {
                    if ((currentElement) == (elementCount - 1)) {
                        if (storyIndex == stories.size() - 1) {
                            finish();
                        }
                        else {
                            // storyIndex must change before loadStoryPage, which reads it to reset
                            // elementCount for the new story.
                            storyIndex++;
                            loadStoryPage(stories.get(storyIndex).getUrl());
                            currentElement = 0;
                            timer.stop();
                            startTimer(getDurationSeconds(storyIndex, currentElement));
                        }
                    } else {
                        currentElement++;
                        timer.stop();
                        startTimer(getDurationSeconds(storyIndex, currentElement));
                    }
                }
            }
        }).start();
    }

    private void startNextCountdown(ProgressBar v, TextView timer) {
        // This runs for 6000 ms with one-second ticks, independent of the element durations.
        nextCountdown = new CountDownTimer(storyDurationMs, 1000) {
            public void onTick(long millisUntilFinished) {
                secondsLeft = millisUntilFinished / 1000;
                // For example, 2 seconds left gives (6 - 2) * 16 = 64 percent, shown as 6400 of
                // the bar's 10000.
                int percentCompleted = ((int) (durationSeconds - secondsLeft)) * percentPerSecond;
                progressPercent = percentCompleted;
                secondsLeft = secondsLeft % 60;
                updateTimerProgress(v, timer);
            }

            public void onFinish() {
                // This dialog only opens when the current story is not the last, so the increment
                // stays inside stories.
                storyIndex++;
                loadStoryPage(stories.get(storyIndex).getUrl());
                currentElement = 0;
                VisualStoryActivity.this.timer.stop();
                startTimer(getDurationSeconds(storyIndex, currentElement));
                // The dialog stays up for one more second after the next page starts loading.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        nextDialog.dismiss();
                    }
                }, 1000);
            }
        }.start();
    }

    private void startPreviousCountdown(ProgressBar v, TextView timer) {
        previousCountdown = new CountDownTimer(storyDurationMs, 1000) {
            public void onTick(long millisUntilFinished) {
                secondsLeft = millisUntilFinished / 1000;
                int percentCompleted = ((int) (durationSeconds - secondsLeft)) * percentPerSecond;
                progressPercent = percentCompleted;
                secondsLeft = secondsLeft % 60;
                updatePreviousDialogProgress(v, timer);
            }

            public void onFinish() {
                // The previous dialog only opens when storyIndex is above 0, so this stays in
                // range.
                storyIndex--;
                loadStoryPage(stories.get(storyIndex).getUrl());
                currentElement = 0;
                // No stop call is needed here, because showPreviousDialog stopped the element
                // timer, and cancelling the dialog stops this countdown before it can finish.
                startTimer(getDurationSeconds(storyIndex, currentElement));
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        previousDialog.dismiss();
                    }
                }, 1000);
            }
        }.start();
    }

    private void updatePreviousDialogProgress(ProgressBar v, TextView timer) {
        timer.setText("Previous story in " + secondsLeft);
        // A max of 10000 with percent * 100 gives finer steps. The linear one-second animation
        // matches the tick interval, so the bar moves smoothly between ticks.
        v.setMax(10000);
        final ObjectAnimator animation = ObjectAnimator.ofInt(v, "progress", progressPercent * 100);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(final Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animation.start();
    }

    private void updateTimerProgress(ProgressBar v, TextView timer) {
        timer.setText("Next story in " + secondsLeft);
        v.setMax(10000);
        // Same scale and timing as the previous dialog: 64 percent animates to 6400 over one
        // second.
        final ObjectAnimator animation = ObjectAnimator.ofInt(v, "progress", progressPercent * 100);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        animation.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch goes to the detector first and then on to normal dispatch, so the WebView
        // still gets taps while gestures are detected here.
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {
    }

    // Taps on the left 30% of the page step back, the rest step forward.
    @Override
    public boolean onSingleTapUp(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        double densityFactor = 0.3;
        // The split is 30 percent of the WebView's width: on a 1080-pixel view, taps with x below
        // 324 go back.
        if (x < (webView.getWidth() * densityFactor)) {
            if (currentElement == 0) {
                if (storyIndex == 0) {
                    finish();
                    return false;
                }
                else {
                    showPreviousDialog();
                    return false;
                }
            }
            else {
                // Stepping back within a story restarts the timer below with the earlier element's
                // own duration.
                currentElement--;
            }
            timer.stop();
            startTimer(getDurationSeconds(storyIndex, currentElement));
        }
        else {
            if (currentElement < elementCount) {
                if ((currentElement) == (elementCount - 1)) {
                    if (storyIndex == stories.size() - 1) {
                        finish();
                    }
                    else {
                        showNextDialog();
                    }
                }
                else {
                    // A forward tap only moves the index; the running element timer keeps its
                    // remaining time, and its onFinish continues from the new element.
                    currentElement++;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
    }

    // A downward swipe closes the story; other directions are consumed.
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        float x1 = e1.getX();
        float y1 = e1.getY();
        float x2 = e2.getX();
        float y2 = e2.getY();
        double dx = x2 - x1;
        // Screen y grows downward, so dy is reversed to make upward positive. For example, from
        // (500,200) to (510,900): dx = 10, dy = -700, and the angle is about -89 degrees, which
        // closes the activity.
        double dy = y1 - y2;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        if ((angle > -45) && (angle <= 45)) {
            return true;
        }
        // An exactly horizontal leftward fling gives atan2 = 180, which matches no range here and
        // falls through to return false.
        if (((angle >= 135) && (angle < 180)) || ((angle < -135) && (angle > -180))) {
            return true;
        }
        if ((angle < -45) && (angle >= -135)) {
            finish();
            return true;
        }
        if ((angle > 45) && (angle <= 135)) {
            return true;
        }
        return false;
    }

    private void loadStoryPage(String storyUrl) {
        // The element count follows the story shown, as the timer steps through its elements.
        elementCount = stories.get(storyIndex).getStory().getElements().size();
        WebView v = webView;
        // Script, DOM storage and app cache are on, while the cache mode skips the HTTP cache on
        // each load.
        v.getSettings().setJavaScriptEnabled(true);
        v.getSettings().setAppCacheEnabled(true);
        v.getSettings().setDomStorageEnabled(true);
        v.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebSettings webSettings = v.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        v.getSettings().setUseWideViewPort(true);
        v.getSettings().setLoadWithOverviewMode(true);
        v.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        v.getSettings().getBuiltInZoomControls();
        v.getSettings().setDisplayZoomControls(true);
        // Each load clears cache, form data, history, SSL choices, cookies and web storage, so
        // every story opens without earlier state.
        v.clearCache(true);

        v.clearFormData();
        v.clearHistory();
        v.clearSslPreferences();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        // A loader is shown when each page starts and dismissed when it finishes.
        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UiUtils.showLoader(VisualStoryActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UiUtils.dismissLoader();
            }
        };
        v.setWebViewClient(webViewClient);
        WebStorage.getInstance().deleteAllData();
        v.loadUrl(storyUrl);
    }

    private void initAnalytics() {
        // The WebView and progress bar must be bound before loadStoryPage and startTimer use them.
        webView = findViewById(R.id.wv_visual_story_view);
        progressBar = findViewById(R.id.pb_progress_bar);
        loadStoryPage(storyUrl);

        // Hides the startup progress container one second after the first load starts.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                progressContainer.setVisibility(View.GONE);

            }
        }, 1000);

        // A zero delay still defers the first element timer until after onCreate returns, on a
        // later turn of the main thread's message loop.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startTimer(getDurationSeconds(storyIndex, 0));
            }
        }, 0);
    }
}
