/*
 * Abstract countdown that calls onTick at a fixed interval and onFinish when time runs out. One
 * repeating Handler message, bound to the thread that constructs the timer, drives it. start loads
 * the duration into the paused state and, when startImmediately is set, resumes it. resume fixes
 * an end time on the elapsed-realtime clock and posts the first message. pause stores the time
 * left and cancels pending messages, so a later resume continues from there.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class CountdownTimer {
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountdownTimer.this) {
                final long millisLeft = getRemainingTime();

                if (millisLeft <= 0) {
                    stop();
                    onFinish();
                } else if (millisLeft < interval) {
                    // no tick, just delay until done
                    sendMessageDelayed(obtainMessage(1), millisLeft);
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long delay = lastTickStart + interval - SystemClock.elapsedRealtime();

                    // special case: user's onTick took more than interval to
                    // complete, skip to next interval
                    while (delay < 0) delay += interval;

                    // Example: with an interval of 1000 ms and an onTick that takes 2500 ms, delay
                    // goes from -1500 to -500 to 500, so missed ticks are skipped and the next one
                    // stays on the interval grid.
                    sendMessageDelayed(obtainMessage(1), delay);
                }
            }
        }
    };

    private long duration;
    private final long interval;
    private boolean startImmediately;
    private long endTime;
    private long pausedRemaining;

    public CountdownTimer(long duration, long interval, boolean startImmediately) {
        this.duration = duration;
        this.interval = interval;
        this.startImmediately = startImmediately;
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public final void stop() {
        handler.removeMessages(1);
    }

    public final synchronized CountdownTimer start() {
        stop();
        if (duration <= 0) {
            onFinish();
        } else {
            pausedRemaining = duration;
        }
        if (startImmediately) {
            resume();
        }
        return this;
    }

    public boolean isPaused() {
        // Paused means time is held in pausedRemaining; a zero value counts as running, including
        // before start.
        return pausedRemaining > 0;
    }

    public boolean isRunning() {
        return !isPaused();
    }

    public void pause() {
        if(isRunning()) {
            pausedRemaining = getRemainingTime();
            stop();
        }
    }

    public void resume() {
        if(isPaused()) {
            duration = pausedRemaining;
            // Example: 3000 ms left, resumed at elapsed time 10000, sets endTime to 13000.
            endTime = SystemClock.elapsedRealtime() + duration;
            handler.sendMessage(handler.obtainMessage(1));
            pausedRemaining = 0;
        }
    }

    public long getRemainingTime() {
        long remaining = 0;
        if(isPaused()) {
            remaining = pausedRemaining;
        } else {
            remaining = endTime - SystemClock.elapsedRealtime();
            if (remaining < 0) remaining = 0;
        }
        return remaining;
    }
}
