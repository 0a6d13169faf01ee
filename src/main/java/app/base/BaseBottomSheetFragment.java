/*
 * Bottom-sheet dialog base that tracks connectivity and hands work to its host activity. onAttach
 * reads the current network state, registers a receiver on the host, and keeps the host as a
 * FragmentListener when it implements one; onDestroy unregisters the receiver. Broadcasts refresh
 * internetConnected and pass the new state to an InternetListener when one is set. Back handling,
 * fragment forwarding and event logging all go through the host activity.
 */
package app.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.util.DebugLog;
import app.util.NetworkUtils;
import app.listener.FragmentListener;
import app.listener.InternetListener;
import request.RequestCodes;

/**
 * Base BottomSheetFragment provides the common functionality off the common fragments in the app
 */

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    private String tag= BaseBottomSheetFragment.class.getSimpleName();
    private NetworkReceiver receiver;
    protected boolean  internetConnected=true;
    /**
     * Set only when the host context implements FragmentListener, and null otherwise.
     */
    private FragmentListener listener;
    private InternetListener callback;

    private void registerConnectivityReceiver(){
        receiver=new NetworkReceiver();
        IntentFilter filter=new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on getActivity() at each attach and unregistered in onDestroy(); the two must stay paired.
        getActivity().registerReceiver(receiver,filter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The state is read before the receiver is registered, so the field is current even if no
        // broadcast arrives.
        internetConnected= NetworkUtils.isNetworkAvailable(getActivity());
        registerConnectivityReceiver();
        if(context instanceof FragmentListener){
            listener= (FragmentListener) context;
        }
    }

    /**
     * Asks the host to open the fragment for requestCode; when the host is not a listener, the
     * call is only logged and nothing opens.
     */
    public void forwardFragmentResult(int requestCode, Bundle extras, boolean finishCurrent) {
        if (listener != null) {
            listener.openFragment(requestCode, extras, finishCurrent);
        } else {
            DebugLog.logError(tag,"On Fragment Communication Listener is null");
        }
    }

    public int resolveResourceId(String key) {
        return RequestCodes.getRequestCode(key);
    }

    class NetworkReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            internetConnected = NetworkUtils.isNetworkAvailable(context);
            DebugLog.logVerbose(tag,"Change in internet connectivity, isInternetConnected: "+internetConnected);
            if(callback!=null){
                callback.onConnectivityChanged(internetConnected);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy() while getActivity() is still usable.
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    public void handleBackPress() {
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // With one entry or none, closeHost() finishes the host only when isAdded() holds.
        if (manager != null && manager.getBackStackEntryCount() > 1) {
            manager.popBackStack();
        } else {
            closeHost();
        }
    }

    public void closeHost() {
        if (isAdded()) {
            getActivity().finish();
        }
    }

    //FireBase Event Logging
    public void logEvent(String name, Bundle extras) {
        // The host is cast to BaseActivity, so this fragment must be shown from one; the isAdded
        // check drops events while the fragment is detached.
        if(isAdded()) {
            ((BaseActivity) getActivity()).logEvent(name,extras);
        }
    }

}
