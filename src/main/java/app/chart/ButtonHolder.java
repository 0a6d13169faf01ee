package app.chart;

import ab.a_2;
import ab.c_2;

import io.realm.RealmObject;
import io.realm.n2_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Wraps one MenuItem under the "button" key.
 */
public class ButtonHolder extends RealmObject implements n2_2 {
	@a_2
	@c_2( "button" )
	private MenuItem button;

	public ButtonHolder() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).t5();
	}

	@Override
	public MenuItem d2() {
		return button;
	}

	@Override
	public void k5(MenuItem slide) {
		this.button = slide;
	}
}
