package app.chart;

import ab.a_2;
import ab.c_2;

import io.realm.RealmObject;
import io.realm.j2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Wraps a single Feed under the "chart" key, matching the nested JSON shape.
 */
public class ChartHolder extends RealmObject implements j2_2 {
	@a_2
	@c_2( "chart" )
	private Feed chart;

	public ChartHolder() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).t5();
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
