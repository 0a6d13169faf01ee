// Stand-in for the YouTube player v8's YouTubePlayer (see YouTubePlayerView): not served.
package com.pierfrancescosoffritti.youtubeplayer.player;

public interface YouTubePlayer {
    boolean addListener(AbstractYouTubePlayerListener listener);

    void cueVideo(String videoId, float startSeconds);

    void pause();
}
