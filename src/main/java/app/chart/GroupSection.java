/*
 * Realm-persisted button section: a title and a list of ButtonHolder entries. a and b read and
 * write the title, j2 returns the list and p2 replaces it; these overrides are the only accessors.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.p2_2;
import io.realm.internal.RealmObjectProxy;

public class GroupSection extends RealmObject implements p2_2 {
	@Expose
	@SerializedName( "title" )
	private String title;
	@Expose
	@SerializedName( "data" )
	private RealmList<ButtonHolder> data;

	public GroupSection() {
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
	public RealmList j2() {
		return data;
	}

	@Override
	public void p2(RealmList slides) {
		this.data = slides;
	}
}
