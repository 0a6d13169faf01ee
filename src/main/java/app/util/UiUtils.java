/*
 * Static helpers for common UI chores: one shared loading dialog, snackbars, toasts, date string
 * conversions, the device ID, keyboard hiding and the real screen size. The loader, the reusable
 * toast and the custom snackbar live in static fields, so showLoader and dismissLoader pair up
 * across screens. A new snackbar is skipped while the last custom one is still shown or queued.
 * Most date methods read the "yyyy-MM-dd HH:mm:ss" layout. Several of them return an empty string
 * on a parse error, while formatDateLine falls back to the current time.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import app.widget.CustomSnackBar;
import com.airbnb.lottie.LottieAnimationView;
import com.seldavex.newsbytes.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

@SuppressWarnings("deprecation")
public class UiUtils {

    private static final String TAG = "i";

    /**
     * The single loading dialog shared by showLoader and dismissLoader; it holds the context it
     * was built with.
     */
    private static Dialog loadingDialog;
    /**
     * Reused by updateToast, so repeated calls change the text of one toast object; showToast
     * leaves it alone.
     */
    private static Toast toast;
    /**
     * Last snackbar made by showSnackbar; both snackbar methods check it, but only showSnackbar
     * assigns it.
     */
    private static CustomSnackBar snackbar;


    /**
     * @param context Context in which to show loader. Loader is not shown if one is already showing.
     */
    public static void showLoader(Context context) {
        try {
            // A dialog that exists but was dismissed is replaced by a new one built in this
            // context; one still showing is left alone, even if it belongs to another screen.
            if (null == loadingDialog || !loadingDialog.isShowing()) {

                Log.i(TAG, "dialog shown in context: " + context
                        .getClass()
                        .getSimpleName());

                loadingDialog = new Dialog(context);
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.dialog_app_loader);

                ProgressBar pb_app_load = loadingDialog.findViewById(R.id.pb_loader_new);

                // SRC_IN keeps the spinner's shape and paints it in the tab indicator colour.
                pb_app_load.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(context,R.color
                        .tab_indicator_color), PorterDuff.Mode.SRC_IN);

                // Back presses and outside taps do not close it; it stays until dismiss is called.
                loadingDialog.setCancelable(false);

                Window window = loadingDialog.getWindow();
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setGravity(Gravity.CENTER);
                loadingDialog.show();
            }
        } catch (Exception e) {
            // Any exception while building or showing is printed and swallowed; loadingDialog may
            // then hold a dialog that never appeared, which the next showLoader replaces because
            // it is not showing.
            e.printStackTrace();
        }
    }

    public static void dismissLoader() {
        try {
            // Does nothing when there is no loader or it is already hidden; the field keeps the
            // dismissed dialog.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e){
            e.printStackTrace();}

    }

    /**
     * True only when trimming leaves at least one character, so null, "" and "  " give false,
     * while " a " gives true.
     */
    public static boolean isNotBlank(String string) {
        return (string != null
                && !(string.trim()
                .isEmpty())
                && !(string.trim().length()
                == 0));
    }

    public static void showSnackbar(Activity activity, String message) {
        View rootView;
        // When a snackbar exists and it is shown or queued, this message is dropped, not queued.
        if(snackbar==null || !snackbar.isShownOrQueued()) {
            // The root of the window's view tree, reached through the content frame, is the
            // snackbar's parent.
            rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getRootView();
            snackbar = CustomSnackBar.make((ViewGroup) rootView, CustomSnackBar.LENGTH_LONG);
            // customizing the snack bar

            snackbar.setMessage(message);

            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));

            // The cast expects FrameLayout params on the snackbar view; gravity TOP pins it to the
            // top of the screen.
            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            p.gravity = Gravity.TOP;
            snackbarView.setLayoutParams(p);

            snackbar.show();
        }

    }

    public static void showToast(Context context, String msg) {
        // A fresh toast each call, placed 250 pixels below the top edge.
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 250);
        toast.show();
    }

    public static void updateToast(Context context, String msg) {
        // The first call fixes the context and position; later calls only swap the text and show
        // the same toast again, ignoring the context argument.
        if (toast == null) {
            toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 250);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }


    public static String formatDateLine(String date_string, boolean showTime) {

        StringBuilder date_line = new StringBuilder();
        // Kept if parsing fails, so the current time is formatted instead.
        Date datePublished = new Date();
        // No zone is set, so the input is read in the device's default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            datePublished = sdf.parse(date_string);
            System.out.println("Date ->" + datePublished);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Weekday abbreviation, two-digit day, full month name and two-digit year.
        SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, dd MMMM yy");
        sdf2.setTimeZone(TimeZone.getDefault());
        date_line.append(sdf2.format(datePublished));

        if(showTime){
            date_line.append(" || ");

            // hh is the 12-hour clock with no AM/PM marker, so 14:30 becomes "02:30".
            SimpleDateFormat smptSdf = new SimpleDateFormat("hh:mm");

            smptSdf.setTimeZone(TimeZone.getDefault());

            date_line.append(smptSdf.format(datePublished).toUpperCase(java.util.Locale.US));
        }

        DebugLog.logVerbose("TAG", "formated date is:" + date_line);

        return date_line.toString();
    }

    public static String toDefaultTimeZone(String dateLine) {

        SimpleDateFormat smptSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // Input is read as Asia/Calcutta time (UTC+5:30) and written back in the device zone; on a
        // UTC device, 10:30:00 becomes 05:00:00.
        smptSdf.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
        Date mDate = null;

        try {
            mDate = smptSdf.parse(dateLine);
        } catch (ParseException e) {
            e.printStackTrace();
            // Unparseable input yields an empty string.
            return "";
        }

        TimeZone tz = TimeZone.getDefault();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        sdf.setTimeZone(tz);
        return sdf.format(mDate);
    }

    public static String extractTime(String date_time) {

        // The else branch below reads element 1, so the input needs a space between date and time.
        String[] date_time_array = date_time.split(" ");

        SimpleDateFormat initDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatter = new SimpleDateFormat("hh:mm");

        Date dateFromString = new Date();
        String timeAmPm;

        try {
            dateFromString = initDateFormat.parse(date_time);
            timeAmPm = formatter.format(dateFromString).toUpperCase(java.util.Locale
                    .US);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The returned time comes from this line; with the time shown it ends in " || hh:mm".
        String formatedData = formatDateLine(date_time, true);

        // The last six characters are the space plus hh:mm, so 14:30 returns " 02:30" with a
        // leading space.
        if(isNotBlank(formatedData.substring(formatedData.length()-6))) timeAmPm = formatedData.substring(formatedData
                .length()-6);
        else timeAmPm  = date_time_array[1].substring(0, date_time_array[1].length() - 4);

        return timeAmPm;
    }

    public static String formatTimestamp(long timeMillis) {
        try {
            // Epoch milliseconds are rendered in the device zone, in the layout the parsers here
            // read.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(timeMillis));
        } catch (Exception e) {
            return "";
        }
    }

    /** Formats "yyyy-MM-dd HH:mm:ss" as e.g. "Jan 1st, 2020 10:30 AM". */
    public static String formatDateTimeWithSuffix(String date_time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date_time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        // Calendar uses the same default zone as the parser, so the day read here matches the
        // input's day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 11th to 18th always take "th"
        if (day > 10 && day < 19) {
            // The suffix is quoted literal text in the pattern, and aa prints the AM/PM marker.
            return new SimpleDateFormat("MMM d'th', yyyy hh:mm aa").format(date);
        }

        // Otherwise the last digit decides: 21 gives "21st", 22 "22nd", 23 "23rd", and 19 or 30
        // take "th".
        switch (day % 10) {
            case 1:
                return new SimpleDateFormat("MMM d'st', yyyy hh:mm aa").format(date);
            case 2:
                return new SimpleDateFormat("MMM d'nd', yyyy hh:mm aa").format(date);
            case 3:
                return new SimpleDateFormat("MMM d'rd', yyyy hh:mm aa").format(date);
            default:
                return new SimpleDateFormat("MMM d'th', yyyy hh:mm aa").format(date);
        }
    }

    /** Formats "yyyy-MM-dd" as e.g. "1st, Jan". */
    public static String formatDayMonthWithSuffix(String date_string) {
        Date date;
        try {
            // Parsing stops after the day, so any trailing text, such as a time, is ignored.
            date = new SimpleDateFormat("yyyy-MM-dd").parse(date_string);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 11th to 18th always take "th"
        if (day > 10 && day < 19) {
            return new SimpleDateFormat("d'th', MMM").format(date);
        }

        // Same suffix rule as above; day 2 gives "2nd, " followed by the short month name.
        switch (day % 10) {
            case 1:
                return new SimpleDateFormat("d'st', MMM").format(date);
            case 2:
                return new SimpleDateFormat("d'nd', MMM").format(date);
            case 3:
                return new SimpleDateFormat("d'rd', MMM").format(date);
            default:
                return new SimpleDateFormat("d'th', MMM").format(date);
        }
    }

    public static String formatDisplayDate(String date_time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date_time);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // No day suffix here, and 14:30 shows as "02:30 PM" in an English locale.
        return new SimpleDateFormat("MMM d, yyyy hh:mm aa").format(date);
    }

    public static String getAndroidId(Context context){
        // Reads the ANDROID_ID value from the secure settings.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static void toggleKeyboard(Activity context, final boolean hideWhenVisible) {

        View view = context.getCurrentFocus();
        try {

            InputMethodManager inputMethodManager = (InputMethodManager) context
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);

            // toggleSoftInput flips the keyboard's state, so it opens if it was closed. Without
            // the flag, the keyboard is hidden from the focused view's window, and nothing happens
            // when no view has focus.
            if (hideWhenVisible) {
                inputMethodManager.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 1);
            } else if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

        } catch (Exception exp) {
            exp.printStackTrace();
        }

    }

    public static void showAnimatedSnackbar(Activity activity, String message, int
            animationId) {
        View rootView;

        // Skipped while showSnackbar's snackbar is shown or queued; the Snackbar built here is
        // local and is not stored in that field.
        if(snackbar==null || !snackbar.isShownOrQueued()) {

            rootView = ((ViewGroup) activity.findViewById(android.R.id.content)).getRootView();

            // The duration is 1500 milliseconds; the empty stock text is hidden, and the inflated
            // layout carries the message.
            Snackbar snackbar = Snackbar.make((ViewGroup) rootView, "", 1500);

            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
            TextView textViewSnack = snackbarLayout.findViewById(R.id.snackbar_text);
            // INVISIBLE hides the stock text but keeps its layout space.
            textViewSnack.setVisibility(View.INVISIBLE);

            LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so its root layout params apply only once it is added
            // below.
            View snackView = inflater.inflate(R.layout.custom_snackbar, null);

            TextView textViewTop = snackView.findViewById(R.id.tv_title);
            textViewTop.setText(message);

            LottieAnimationView loader = snackView.findViewById(R.id
                    .anim_dynamic);
            loader.setAnimation(animationId);

            snackbarLayout.setPadding(0, 0, 0, 0);
            // Index 0 puts the custom view ahead of the stock children in the snackbar layout.
            snackbarLayout.addView(snackView, 0);

            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(ContextCompat.getColor(activity, R.color
                    .transparent));

            FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            // Bottom placement, unlike showSnackbar's top.
            p.gravity = Gravity.BOTTOM;
            snackbarView.setLayoutParams(p);

            snackbar.show();
        }

    }

    /** Returns the real screen size in pixels as {width, height}. */
    public static int[] getScreenSize(Activity activity) {
        int[] size = new int[2];
        Display display = activity.getWindowManager().getDefaultDisplay();
        int sdkInt = Build.VERSION.SDK_INT;
        int widthPixels;
        int heightPixels;

        // getRealMetrics includes the system bars that getWidth and getHeight leave out.
        if (sdkInt >= 17) {
            DisplayMetrics metrics = new DisplayMetrics();
            display.getRealMetrics(metrics);
            widthPixels = metrics.widthPixels;
            heightPixels = metrics.heightPixels;
        } else if (sdkInt >= 14) {
            // hidden raw size getters
            try {
                Method getRawHeight = Display.class.getMethod("getRawHeight");
                widthPixels = (Integer) Display.class.getMethod("getRawWidth").invoke(display);
                heightPixels = (Integer) getRawHeight.invoke(display);
            } catch (Exception e) {
                // If the reflective calls fail, the app-visible size is used instead.
                widthPixels = display.getWidth();
                heightPixels = display.getHeight();
                Log.e("Display Info", "Couldn't use reflection to get the real display metrics.");
            }
        } else {
            // Below API 14 only the app-visible size is read.
            widthPixels = display.getWidth();
            heightPixels = display.getHeight();
        }

        size[0] = widthPixels;
        size[1] = heightPixels;
        return size;
    }

}
