package app.chart;

import ab.a_2;
import ab.c_2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.l2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * A titled list of chart holders, each wrapping one Feed.
 */
public class ChartGroup extends RealmObject implements l2_2 {
	@a_2
	@c_2( "title" )
	private String title;
	@a_2
	@c_2( "data" )
	private RealmList<ChartHolder> data;

	public ChartGroup() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).t5();
	}

	/**
	 * Goes through the accessor so that an overriding subclass is honoured.
	 */
	public RealmList<ChartHolder> getData() {
		return Y0();
	}

	@Override
	public RealmList Y0() {
		return data;
	}

	@Override
	public String a() {
		return title;
	}

	@Override
	public void b(String title) {
		this.title = title;
	}

	@Override
	public void o2(RealmList data) {
		this.data = data;
	}
}
