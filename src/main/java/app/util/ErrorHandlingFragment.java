/*
 * Bottom-sheet fragment that handles authentication callbacks by closing the shared UiUtils loader
 * and, on failure or error, showing a snackbar. A failure string goes to showErrorMessage, which
 * uses the general error text when the string is blank. An error reply goes to
 * showErrorFromResponse, which reads the message from a BaseResponse, or uses that same general
 * text when the reply is null.
 */
package app.util;

import app.base.BaseBottomSheetFragment;
import callback.AuthCallback;
import response.BaseResponse;
import com.seldavex.newsbytes.R;

public class ErrorHandlingFragment extends BaseBottomSheetFragment implements AuthCallback {
	
	@Override
	public void onSuccess(int requestId, Object response) {
	
		// Each callback does nothing unless isAdded() returns true.
		if (isAdded()) {
			UiUtils.dismissLoader();
		}
	}
	
	
	@Override
	public void onFailure(int requestId, String error) {
	
		if (isAdded()) {
			UiUtils.dismissLoader();
			showErrorMessage(error);
		}
	}
	
	@Override
	public void onError(int requestId, Object response) {
		if (isAdded()) {
			UiUtils.dismissLoader();
			// An error reply shows the message it carries.
			showErrorFromResponse(response);
		}
	}
	
	public void showErrorFromResponse(Object response) {
		
		if (response != null) {
		    // Any non-null reply has to be a BaseResponse whose getError() returns an object, or
		    // the cast or the getMessage call throws.
		    BaseResponse baseResponse = (BaseResponse) response;
		    UiUtils.showSnackbar(getActivity(), "" +
		    		baseResponse.getError().getMessage());	
		} else {
			UiUtils.showSnackbar(getActivity(), getActivity().getString(R.string.error_general));
		}
	}

	public void showErrorMessage(String message) {
		
		if (UiUtils.isNotBlank(message)) {
			UiUtils.showSnackbar(getActivity(), message);	
		} else {
			UiUtils.showSnackbar(getActivity(), getActivity().getString(R.string.error_general));
		}
	}
}
