package app.listener;

/** Told when connectivity changes. */
public interface InternetListener {

    void onConnectivityChanged(boolean connected);
}
