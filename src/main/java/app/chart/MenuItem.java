/*
 * Realm-persisted menu entry with a title, a link, an active flag, a style class and a flag mapped
 * from the JSON key moreBttn. Only the overrides expose the fields, and each field has exactly one
 * reader and one writer.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.b2_2;
import io.realm.internal.RealmObjectProxy;

public class MenuItem extends RealmObject implements b2_2 {
	@Expose
	@SerializedName( "title" )
	private String title;
	@Expose
	@SerializedName( "link" )
	private String link;
	@Expose
	@SerializedName( "active" )
	private boolean active;
	/**
	 * The JSON key class is reserved in Java, so it maps onto the field styleClass.
	 */
	@Expose
	@SerializedName( "class" )
	private String styleClass;	
	@Expose
	@SerializedName( "moreBttn" )
	private boolean moreButton;


	public MenuItem() {
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}
	
	@Override
	public String F0() {
		return styleClass;
	}

	@Override
	public boolean Q() {
		return moreButton;
	}

	@Override
	public void V0(String str) {
		this.styleClass = str;
	}

	@Override
	public void X(boolean isMoreButton) {
		this.moreButton = isMoreButton;
	}

	@Override
	public void Z(boolean active) {
		this.active = active;
	}

	@Override
	public String a() {
		return title;
	}

	@Override
	public boolean a0() {
		return active;
	}

	@Override
	public void b(String title) {
		this.title = title;
	}
	
	
	@Override
	public void n(String link) {
		this.link = link;
	}

	@Override
	public String q() {
		return link;
	}
}
