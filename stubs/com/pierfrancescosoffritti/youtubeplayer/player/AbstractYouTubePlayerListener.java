// Stand-in for the YouTube player v8's AbstractYouTubePlayerListener (see YouTubePlayerView):
// not served.
package com.pierfrancescosoffritti.youtubeplayer.player;

public abstract class AbstractYouTubePlayerListener {
    public void onReady() {
    }
}
