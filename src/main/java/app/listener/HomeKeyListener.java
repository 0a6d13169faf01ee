package app.listener;

/** What HomeKeyWatcher tells when the user leaves with the Home key or the recent-apps key. */
public interface HomeKeyListener {

    void onHomePressed();

    void onRecentAppsPressed();
}
