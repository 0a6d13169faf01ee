/*
 * Realm-persisted wrapper around one Feed stored under the JSON key chart; getChart delegates to
 * P4, and v4 replaces the feed.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.j2_2;
import io.realm.internal.RealmObjectProxy;

public class ChartHolder extends RealmObject implements j2_2 {
	@Expose
	@SerializedName( "chart" )
	private Feed chart;

	public ChartHolder() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

	public Feed getChart() {
		return P4();
	}

	@Override
	public Feed P4() {
		return chart;
	}

	@Override
	public void v4(Feed chart) {
		this.chart = chart;
	}
}
