/*
 * Animation that moves a ProgressBar linearly between two values. Each frame sets from + (to -
 * from) × interpolated time, truncated to int; for example, 0 to 100 at 0.255 gives 25.
 */
package app.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

public class ProgressAnimation extends Animation {
    private ProgressBar progressBar;
    private float from;
    private float  to;

    public ProgressAnimation(ProgressBar progressBar, float from, float to) {
        super();
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        float value = from + (to - from) * interpolatedTime;
        progressBar.setProgress((int) value);
    }
}
