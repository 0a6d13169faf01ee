/*
 * Realm-persisted record that Gson fills from the JSON keys title, url, icon, thumb, img and ximg.
 * Accessor names differ from the keys: getCode and setCode use "title", getPhone and setPhone use
 * "url", getUrl and setUrl use "icon", getLabel and setLabel use "thumb", getEmail and setEmail
 * use "img", and getNote and setNote use "ximg".
 */
package app.chart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;

public class Article2 extends RealmObject {
  @Expose
  @SerializedName(value = "title")
  private String title;
  @Expose
  @SerializedName(value = "url")
  private String url;
  @Expose
  @SerializedName(value = "icon")
  private String icon;
  @Expose
  @SerializedName(value = "thumb")
  private String thumb;
  @Expose
  @SerializedName(value = "img")
  private String img;
  @Expose
  @SerializedName(value = "ximg")
  private String ximg;

  public String getCode() {
    return this.title;
  }

  public String getLabel() {
    return this.thumb;
  }

  public void setLabel(String label) {
    this.thumb = label;
  }

  /**
   * Reads the "icon" field; the value under the JSON key "url" is returned by getPhone.
   */
  public String getUrl() {
    return this.icon;
  }

  public void setUrl(String url) {
    this.icon = url;
  }

  public void setCode(String code) {
    this.title = code;
  }

  public String getEmail() {
    return this.img;
  }

  public String getPhone() {
    return this.url;
  }

  public void setPhone(String phone) {
    this.url = phone;
  }

  public String getNote() {
    return this.ximg;
  }

  public void setNote(String note) {
    this.ximg = note;
  }

  public void setEmail(String email) {
    this.img = email;
  }
}
