/*
 * Realm-persisted wrapper that holds one MenuItem under the JSON key button; d2 reads it and k5
 * replaces it.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.n2_2;
import io.realm.internal.RealmObjectProxy;

public class ButtonHolder extends RealmObject implements n2_2 {
	@Expose
	@SerializedName( "button" )
	private MenuItem button;

	public ButtonHolder() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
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
