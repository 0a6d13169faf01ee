// Stand-in for the YouTube player v8 (com.pierfrancescosoffritti.youtubeplayer.player), which
// the Maven registry doesn't serve: a plain view that reports a player ready and shows the id of
// the video cued on it. It plays nothing.
package com.pierfrancescosoffritti.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends TextView {

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hands a player to the listener, then tells the player's listeners it is ready. */
    public void initialize(YouTubePlayerInitListener initListener, boolean handleNetworkEvents) {
        List<AbstractYouTubePlayerListener> listeners = new ArrayList<>();
        YouTubePlayer player = new YouTubePlayer() {
            @Override
            public boolean addListener(AbstractYouTubePlayerListener listener) {
                return listeners.add(listener);
            }

            @Override
            public void cueVideo(String videoId, float startSeconds) {
                setText("YouTube video " + videoId);
            }

            @Override
            public void pause() {
            }
        };
        post(() -> {
            initListener.onInitSuccess(player);
            post(() -> {
                for (AbstractYouTubePlayerListener listener : listeners) listener.onReady();
            });
        });
    }
}
