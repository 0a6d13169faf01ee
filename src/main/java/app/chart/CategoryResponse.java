package app.chart;

import ab.a_2;
import ab.c_2;

import api.BaseResponse;

/**
 * API response carrying a CategoryBundle under the "data" key.
 */
public class CategoryResponse extends BaseResponse {
	@a_2
	@c_2( "data" )
	private CategoryBundle data;

	public CategoryResponse() {
	}

	public CategoryBundle getData() {
		return data;
	}
}
