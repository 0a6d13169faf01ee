package app.chart;

import ab.a_2;
import ab.c_2;

import io.realm.RealmObject;
import io.realm.t2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Wraps one Banner under the "news" key.
 */
public class NewsHolder extends RealmObject implements t2_2 {
	@a_2
	@c_2( "news" )
	private Banner news;

	public NewsHolder() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).t5();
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
