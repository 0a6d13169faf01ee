/*
 * Response model that adds to BaseResponse a data field holding a CategoryBundle.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import response.BaseResponse;

public class CategoryResponse extends BaseResponse {
	@Expose
	@SerializedName( "data" )
	private CategoryBundle data;

	public CategoryResponse() {
	}

	public CategoryBundle getData() {
		return data;
	}
}
