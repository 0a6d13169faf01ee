/*
 * Builds a transient bottom bar from an inflated layout whose content scales vertically when it is
 * shown and hidden. make inflates the layout against the parent without attaching it, wraps the
 * view in a scale callback and sets the display duration. setMessage then fills the text view on
 * the built bar.
 */
package app.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.seldavex.newsbytes.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.ContentViewCallback;

import app.util.DebugLog;

/**
 * A lightweight bottom bar with a single TextView for the message whose content is
 * scaled in and out when it is shown and dismissed.
 */
public class CustomSnackBar extends BaseTransientBottomBar<CustomSnackBar> {

    /**
     * Each callback uses its first argument as the animation's start delay and its second as the
     * animation's length.
     */
    private static class ScaleCallback implements ContentViewCallback {
        private View contentView;

        public ScaleCallback(View contentView) {
            this.contentView = contentView;
        }

        @Override
        public void animateContentIn(int state, int duration) {
            DebugLog.logVerbose("TAG","inside animate content in:"+state+", duration: "+duration);
            // The scale is reset to 0 before animating to 1, so every show starts collapsed.
            contentView.setScaleY(0f);
            contentView.animate().scaleY(1f).setDuration((long)duration).setStartDelay((long)state);
        }

        @Override
        public void animateContentOut(int condition, int time) {
            DebugLog.logVerbose("TAG","inside animate content out:"+condition+", duration: "+time);
            // Starts from full height and shrinks to 0 over the given time.
            contentView.setScaleY(1f);
            contentView.animate().scaleY(0f).setDuration((long)time).setStartDelay((long)condition);
        }
    }


    private CustomSnackBar(ViewGroup parent, View content, ScaleCallback contentViewCallback) {
        super(parent, content, contentViewCallback);
    }


    /* Make a custom snackbar that animates it's content with the given duration */
    public static CustomSnackBar make(ViewGroup parent, int duration) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View content = inflater.inflate(R.layout.layout_snack_bar, parent, false);

        final ScaleCallback contentViewCallback = new ScaleCallback(content);

        final CustomSnackBar snackbar = new CustomSnackBar(parent, content, contentViewCallback);
        snackbar.setDuration(duration);
        return snackbar;
    }

    /* Set the text in the Snackbar*/
    public CustomSnackBar setMessage(CharSequence text) {
        // Looks up the text view inside the bar's view, so it depends on the layout that make
        // inflated.
        final TextView messageTextView = getView().findViewById(R.id.snackbar_text);
        messageTextView.setText(text);
        return this;
    }



}
