/*
 * Realm-persisted news section that holds a title and a list of NewsHolder entries under data. a
 * and b read and write the title; t4 returns the list and h2 swaps in a new one.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.v2_2;
import io.realm.internal.RealmObjectProxy;

public class NewsSection extends RealmObject
		implements v2_2
{
	@Expose
	@SerializedName( "title" )
	private String title;
	@Expose
	@SerializedName( "data" )
	private RealmList<NewsHolder> data;

	public NewsSection() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

	@Override
	public String a() {
		return title;
	}

	@Override
	public void b(String str) {
		this.title = str;
	}

	@Override
	public void h2(RealmList newsList) {
		this.data = newsList;
	}

	@Override
	public RealmList t4() {
		return data;
	}
}
