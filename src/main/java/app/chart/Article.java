/*
 * Realm-persisted news article that Gson parses: a title, a url and four image fields (icon,
 * thumb, img, ximg), each with a big counterpart. The public getters cover only url, title and
 * ximgBig, delegating to q4, G1 and O3. The other overrides each read or write one field.
 */
package app.chart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.d2_2;
import io.realm.internal.RealmObjectProxy;

public class Article extends RealmObject implements d2_2 {
	@Expose
	@SerializedName( "title" )
	private String title;
	@Expose
	@SerializedName( "url" )
	private String url;
	@Expose
	@SerializedName( "icon" )
	private String icon;
	@Expose
	@SerializedName( "thumb" )
	private String thumb;
	@Expose
	@SerializedName( "img" )
	private String img;
	@Expose
	@SerializedName( "ximg" )
	private String ximg;
	/**
	 * Each big key fills its own field apart from the small variant, and neither falls back to the
	 * other.
	 */
	@Expose
	@SerializedName( "icon_big" )
	private String iconBig;
	@Expose
	@SerializedName( "thumb_big" )
	private String thumbBig;
	@Expose
	@SerializedName( "img_big" )
	private String imgBig;
	@Expose
	@SerializedName( "ximg_big" )
	private String ximgBig;

	public Article() {
		// Sets up the Realm proxy context, in the same way as the other models.
		if(this instanceof RealmObjectProxy)((RealmObjectProxy) this).realm$injectObjectContext();
	}

	public String getUrl() {
		return q4();
	}

	public String getTitle() {
		return G1();
	}

	public String getXimgBig() {
		return O3();
	}

	/**
	 * F2 writes ximg, while X0 writes ximgBig; the override names do not follow the field names,
	 * so each pairing has to be checked in the body.
	 */
	@Override
	public void F2(String str) {
		this.ximg = str;
	}

	@Override
	public String G1() {
		return title;
	}

	@Override
	public void I1(String str) {
		this.thumb = str;
	}

	@Override
	public void J0(String str) {
		this.icon = str;
	}

	@Override
	public void J3(String str) {
		this.thumbBig = str;
	}

	@Override
	public String O3() {

		return ximgBig;
	}

	@Override
	public String Q4() {
		return img;
	}

	@Override
	public void S2(String str) {
		this.title = str;
	}

	@Override
	public String V1() {
		return thumb;
	}

	@Override
	public void X0(String str) {
		this.ximgBig = str;
	}

	@Override
	public void Y3(String str) {
		this.url = str;
	}

	@Override
	public String f2() {
		return icon;
	}

	@Override
	public String h4() {
		return ximg;
	}

	@Override
	public String k3() {
		return thumbBig;
	}

	@Override
	public String n3() {
		return imgBig;
	}

	@Override
	public String q4() {
		return url;
	}

	@Override
	public String r4() {
		return iconBig;
	}

	@Override
	public void r5(String str) {
		this.iconBig = str;
	}

	@Override
	public void t3(String str) {
		this.imgBig = str;
	}

	@Override
	public void w2(String str) {
		this.img = str;
	}
}
