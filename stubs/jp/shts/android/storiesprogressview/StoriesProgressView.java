// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview), which the Maven
// registry doesn't serve: one bar per story, each filled over the story's duration
// (a ValueAnimator), then the next story starts (onNext) until the last one ends (onComplete).
package jp.shts.android.storiesprogressview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class StoriesProgressView extends View {

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }

    private final Paint paint = new Paint();
    private int storiesCount;
    private long storyDuration = 2000L;
    private int current;
    private float progress;
    private ValueAnimator animator;
    private StoriesListener storiesListener;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStoriesCount(int storiesCount) {
        this.storiesCount = storiesCount;
        invalidate();
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public void startStories(int from) {
        current = from;
        start();
    }

    public void skip() {
        stop();
        next();
    }

    public void reverse() {
        stop();
        if (storiesListener != null) storiesListener.onPrev();
        if (current > 0) current--;
        start();
    }

    public void pause() {
        if (animator != null) animator.pause();
    }

    public void resume() {
        if (animator != null) animator.resume();
    }

    private void start() {
        stop();
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(storyDuration);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                next();
            }
        });
        animator.start();
    }

    private void stop() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    private void next() {
        if (current + 1 < storiesCount) {
            current++;
            if (storiesListener != null) storiesListener.onNext();
            start();
        } else {
            progress = 1f;
            invalidate();
            if (storiesListener != null) storiesListener.onComplete();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (storiesCount == 0) return;
        float gap = 4f, width = (getWidth() - gap * (storiesCount - 1)) / storiesCount;
        for (int i = 0; i < storiesCount; i++) {
            float left = i * (width + gap);
            float filled = i < current ? 1f : i == current ? progress : 0f;
            paint.setColor(Color.argb(96, 255, 255, 255));
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
            paint.setColor(Color.WHITE);
            canvas.drawRect(left, 0, left + width * filled, getHeight(), paint);
        }
    }
}
