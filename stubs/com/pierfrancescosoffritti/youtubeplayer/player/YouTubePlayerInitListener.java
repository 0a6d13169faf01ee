// Stand-in for the YouTube player v8's YouTubePlayerInitListener (see YouTubePlayerView): not served.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayerInitListener {
    void onInitSuccess(YouTubePlayer youTubePlayer);
}
