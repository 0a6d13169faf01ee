package p3;

/** Told when connectivity changes. */
public interface InternetListener {

    void onConnectivityChanged(boolean connected);
}
