package receiver;

import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Where BackgroundService can report back: the intent that starts it may carry one as "receiver".
 */
public class TimelineReceiver extends ResultReceiver {

    public TimelineReceiver(Handler handler) {
        super(handler);
    }
}
