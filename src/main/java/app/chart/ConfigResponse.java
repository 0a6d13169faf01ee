/*
 * Response model that extends BaseResponse with an active flag and the AppConfig payload under
 * data. Like any primitive boolean field, active stays false when the JSON omits it.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import response.BaseResponse;

public class ConfigResponse extends BaseResponse {
	@Expose
	@SerializedName( "active" )
	private boolean active;
	@Expose
	@SerializedName( "data" )
	private AppConfig data;


	public ConfigResponse() {
	}

	public AppConfig getData() {
		return data;
	}

	public boolean isActive() {
		return active;
	}
}
