/*
 * Realm-persisted app configuration that Gson parses from JSON: a title, chart, news and button
 * sections, and modified and version strings, each mapped by its serialized name and marked with
 * Expose. getCharts and getTitle delegate to D4 and B4. Every other override either returns one
 * field or assigns one field.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.r2_2;
import io.realm.internal.RealmObjectProxy;

public class AppConfig extends RealmObject implements r2_2 {
	@Expose
	@SerializedName( "title" )
	private String title;
	@Expose
	@SerializedName( "charts" )
	private ChartGroup charts;
	@Expose
	@SerializedName( "news" )
	private NewsSection news;
	@Expose
	@SerializedName( "buttons" )
	private GroupSection buttons;
	@Expose
	@SerializedName( "modified" )
	private String modified;
	@Expose
	@SerializedName( "version" )
	private String version;

	public AppConfig() {
		// When Realm creates one of its generated proxy subclasses, this call sets up the proxy's
		// object context before use; a plain instance skips it.
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

	public ChartGroup getCharts() {
		return D4();
	}

	public String getTitle() {
		return B4();
	}

	@Override
	public String B4() {
		return title;
	}

	@Override
	public ChartGroup D4() {
		return charts;
	}

	@Override
	public String F1() {
		return version;
	}

	@Override
	public GroupSection H4() {
		return buttons;
	}

	@Override
	public String K3() {
		return modified;
	}

	@Override
	public NewsSection P0() {
		return news;
	}

	@Override
	public void T2(GroupSection calculatorGroup) {
		this.buttons = calculatorGroup;
	}

	@Override
	public void c2(String title) {
		this.title = title;
	}

	@Override
	public void d1(NewsSection newsGroup) {
		this.news = newsGroup;
	}

	@Override
	public void f3(ChartGroup chartGroup) {
		this.charts = chartGroup;
	}

	@Override
	public void g2(String version) {
		this.version = version;
	}

	@Override
	public void v3(String modified) {
		this.modified = modified;
	}
}
