package app.chart;

import ab.a_2;
import ab.c_2;

import api.BaseResponse;

/**
 * Response with an active flag and an AppConfig payload. active stays false unless it is set.
 */
public class ConfigResponse extends BaseResponse {
	@a_2
	@c_2( "active" )
	private boolean active;
	@a_2
	@c_2( "data" )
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
