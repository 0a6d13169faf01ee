/*
 * Realm record for a titled block read by Gson. It holds active and moreBttn flags, a title, a
 * link, a style class taken from the "class" key, and a "data" list of Tab entries that getItems
 * and setItems expose.
 */
package app.chart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Banner extends RealmObject {
  @Expose
  @SerializedName(value = "active")
  private boolean active;
  @Expose
  @SerializedName(value = "title")
  private String title;
  @Expose
  @SerializedName(value = "moreBttn")
  private boolean moreBttn;
  @Expose
  @SerializedName(value = "link")
  private String link;
  @Expose
  @SerializedName(value = "data")
  private RealmList<Tab> data;
  /**
   * A field can't be named class in Java, so SerializedName maps the "class" key onto styleClass.
   */
  @Expose
  @SerializedName(value = "class")
  private String styleClass;

  public boolean isMoreBttn() {
    return this.moreBttn;
  }

  public void setMoreBttn(boolean moreBttn) {
    this.moreBttn = moreBttn;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public String getTitle() {
    return this.title;
  }

  public boolean isActive() {
    return this.active;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getStyleClass() {
    return this.styleClass;
  }

  public String getLink() {
    return this.link;
  }

  /**
   * A raw RealmList: the compiler doesn't check that a list passed to setItems holds Tab elements.
   */
  public RealmList getItems() {
    return this.data;
  }

  public void setItems(RealmList items) {
    this.data = items;
  }

  public void setStyleClass(String styleClass) {
    this.styleClass = styleClass;
  }

}
