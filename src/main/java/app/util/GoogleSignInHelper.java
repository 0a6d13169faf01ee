/*
 * Keeps one process-wide helper that builds and releases a GoogleApiClient for Google sign-in,
 * tied to a FragmentActivity. The first getInstance call fixes the activity, and later calls
 * return the same helper and ignore their argument until disconnect clears the singleton. connect
 * builds and returns a new auto-managed client that requests an ID token and the email. disconnect
 * stops auto-management on that activity, disconnects, and drops both the client and the instance.
 * Connection failures are only logged.
 */
package app.util;

import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleSignInHelper implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "b";
    private GoogleApiClient apiClient;
    private static GoogleSignInHelper instance;
    private FragmentActivity activity;

    private GoogleSignInHelper(FragmentActivity activity){
        this.activity=activity;
    }



    public static synchronized GoogleSignInHelper getInstance(FragmentActivity activity){
        if(instance == null){
            instance = new GoogleSignInHelper(activity);
        }
        return instance;
    }


    public void disconnect(){
        if(apiClient != null){
            DebugLog.logVerbose(TAG,"stop auto manage and disconnect google api client");
            apiClient.stopAutoManage(this.activity);
            apiClient.disconnect();
            apiClient = null;
            instance = null;
        }else {
            DebugLog.logVerbose(TAG,"google api client is either disconnected or null");
        }
    }

    public GoogleApiClient connect(){
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        // enableAutoManage connects and disconnects the client along with the activity's lifecycle
        // and sends connection failures to onConnectionFailed.
        apiClient = new GoogleApiClient.Builder(this.activity)
                .enableAutoManage(this.activity,this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        return apiClient;
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        DebugLog.logError(TAG,"google api connection failed");
    }
}
