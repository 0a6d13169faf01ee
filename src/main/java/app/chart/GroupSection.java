package app.chart;

import ab.a_2;
import ab.c_2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.p2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * A titled list of button holders. It has no public getters, only the interface accessors.
 */
public class GroupSection extends RealmObject implements p2_2 {
	@a_2
	@c_2( "title" )
	private String title;
	@a_2
	@c_2( "data" )
	private RealmList<ButtonHolder> data;

	public GroupSection() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).t5();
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
