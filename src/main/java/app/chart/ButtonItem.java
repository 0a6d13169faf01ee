/*
 * Realm-persisted button entry that Gson parses, with label, left, right, style class, image and
 * colour strings. The public getters for image, label, left, right and colour delegate to the
 * overrides, which return fields directly. styleClass is reached only through Z2 and U1.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.h2_2;
import io.realm.internal.RealmObjectProxy;

public class ButtonItem extends RealmObject implements h2_2 {
	@Expose
	@SerializedName( "label" )
	private String label;
	@Expose
	@SerializedName( "left" )
	private String left;
	@Expose
	@SerializedName( "right" )
	private String right;
	/**
	 * The JSON key class is a reserved Java word, so SerializedName maps it onto styleClass.
	 */
	@Expose
	@SerializedName( "class" )
	private String styleClass;
	@Expose
	@SerializedName( "image" )
	private String image;
	@Expose
	@SerializedName( "color" )
	private String color;

	public ButtonItem() {
		// Sets up the Realm proxy context, as in the other models.
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

	public String getImage() {
		return m();
	}

	public String getLabel() {
		return P2();
	}

	public String getLeft() {
		return B3();
	}

	public String getRight() {
		return f4();
	}

	/** The entry's colour, as "#RRGGBB". */
	public String getColor() {
		return g0();
	}

	@Override
	public String B3() {
		return left;
	}

	@Override
	public void D1(String left) {
		this.left = left;
	}

	@Override
	public String P2() {
		return label;
	}

	@Override
	public void T4(String strData) {
		this.label = strData;
	}

	@Override
	public void U1(String strData) {
		this.styleClass = strData;
	}

	@Override
	public String Z2() {
		return styleClass;
	}

	@Override
	public String f4() {
		return right;
	}

	@Override
	public String g0() {
		return color;
	}

	@Override
	public void j(String image) {
		this.image = image;
	}

	@Override
	public void k1(String right) {
		this.right = right;
	}

	@Override
	public String m() {
		return image;
	}

	@Override
	public void q0(String color) {
		this.color = color;
	}
}
