/*
 * Reports home and recent-apps presses by listening on the given context for the
 * system-dialog-close broadcast and reading its reason extra. setListener must come before
 * register, because the receiver is only created there; register and unregister do nothing until
 * then.
 */
package app.widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.listener.HomeKeyListener;

public class HomeKeyWatcher {
    private Context context;
    private HomeKeyListener listener;
    private SystemDialogReceiver receiver;
    private IntentFilter filter;

    public HomeKeyWatcher(Context context){
        this.context = context;
        filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    }

    public void setListener(HomeKeyListener listener){
        this.listener = listener;
        // Replacing the listener keeps the existing receiver, so later broadcasts go to the newest
        // listener.
        if(receiver == null)
            receiver = new SystemDialogReceiver();
    }

    public void register(){
        if(receiver != null)
            context.registerReceiver(receiver, filter);
    }

    public void unregister(){
        if(receiver != null)
            context.unregisterReceiver(receiver);
    }

    class SystemDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // Only the reasons homekey and recentapps reach the listener; a missing reason or
                // any other value is ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    Log.e("hg", "action:" + action + ",reason:" + reason);
                    if (listener != null) {
                        if(reason.equals("homekey")){
                            listener.onHomePressed();
                        }else if(reason.equals("recentapps")){
                            listener.onRecentAppsPressed();
                        }
                    }
                }
            }
        }
    }

}
