/*
 * Overshoot interpolation that passes each value to an inner OvershootInterpolator built with the
 * given tension.
 */
package app.widget;

import android.view.animation.OvershootInterpolator;

public class ScaledOvershootInterpolator extends OvershootInterpolator {

    private OvershootInterpolator interpolator;

    public ScaledOvershootInterpolator(float tension){
        interpolator = new OvershootInterpolator(tension);
    }

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
