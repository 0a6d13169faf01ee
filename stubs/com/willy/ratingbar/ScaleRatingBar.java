// Stand-in for ScaleRatingBar (com.willy.ratingbar), which the Maven registry doesn't serve:
// a view that draws a rating as five boxes, filled up to the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScaleRatingBar extends View {

    private static final int STARS = 5;
    private final Paint paint = new Paint();
    private float rating;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRating(float rating) {
        this.rating = rating;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getHeight(), getWidth() / (float) STARS);
        for (int i = 0; i < STARS; i++) {
            float left = i * size, fill = Math.max(0, Math.min(1, rating - i));
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left + 2, 2, left + size - 2, size - 2, paint);
            paint.setColor(Color.rgb(255, 179, 0));
            canvas.drawRect(left + 2, 2, left + 2 + (size - 4) * fill, size - 2, paint);
        }
    }
}
