package receiver;

import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Where LiveBlogBackgroundService can report back: the intent that starts it may carry one as "receiver".
 */
public class LiveBlogReceiver extends ResultReceiver {

    public LiveBlogReceiver(Handler handler) {
        super(handler);
    }
}
