package app.chart;

import ab.a_2;
import ab.c_2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.f2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Holds two lists. The "categories" list holds Article items, while "extras" holds Category items.
 */
public class CategoryBundle extends RealmObject implements f2_2 {
	@a_2
	@c_2( "categories" )
	private RealmList<Article> categories;
	@a_2
	@c_2( "extras" )
	private RealmList<Category> extras;

	public CategoryBundle() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).t5();
	}

	public RealmList<Article> getCategories() {
		return J2();
	}

	/**
	 * The accessors use raw RealmList types, so callers get unchecked element types.
	 */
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
