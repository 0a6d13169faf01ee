/*
 * Realm-persisted container that Gson parses, holding two lists: categories of Article entries and
 * extras of Category entries. getCategories delegates to J2. The overrides use raw RealmList
 * types, so the compiler does not check the element types passed to m4 and p3.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.f2_2;
import io.realm.internal.RealmObjectProxy;

public class CategoryBundle extends RealmObject implements f2_2 {
	@Expose
	@SerializedName( "categories" )
	private RealmList<Article> categories;
	@Expose
	@SerializedName( "extras" )
	private RealmList<Category> extras;

	public CategoryBundle() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

	public RealmList<Article> getCategories() {
		return J2();
	}

	@Override
	public RealmList E5() {
		return extras;
	}

	@Override
	public RealmList J2() {
		return categories;
	}

	@Override
	public void m4(RealmList topicList) {
		categories = topicList;
	}

	@Override
	public void p3(RealmList newsList) {
		this.extras = newsList;
	}
}
