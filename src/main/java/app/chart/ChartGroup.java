/*
 * Realm-persisted chart section: a title and a list of ChartHolder entries, each under its JSON
 * key. getData delegates to Y0, a and b read and write the title, and o2 replaces the whole list
 * at once.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.l2_2;
import io.realm.internal.RealmObjectProxy;

public class ChartGroup extends RealmObject implements l2_2 {
	@Expose
	@SerializedName( "title" )
	private String title;
	@Expose
	@SerializedName( "data" )
	private RealmList<ChartHolder> data;

	public ChartGroup() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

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
