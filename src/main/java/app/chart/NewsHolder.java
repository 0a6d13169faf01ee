/*
 * Realm-persisted wrapper around one Banner stored under the JSON key news; b4 returns it and i3
 * replaces it.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.t2_2;
import io.realm.internal.RealmObjectProxy;

public class NewsHolder extends RealmObject implements t2_2 {
	@Expose
	@SerializedName( "news" )
	private Banner news;

	public NewsHolder() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

	@Override
	public Banner b4() {
		return news;
	}

	@Override
	public void i3(Banner news) {
		this.news = news;
	}
}
