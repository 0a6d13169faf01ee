/*
 * Realm record for a block of ButtonItem entries read from the JSON key "data". It also holds a
 * title, a total, a link, a style class taken from "class", and active and moreBttn flags.
 * getItemList, getTitleText and isActiveState call the plain getters, so each returns the same
 * value as its plain counterpart.
 */
package app.chart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Feed extends RealmObject {
  @Expose
  @SerializedName(value = "data")
  private RealmList<ButtonItem> items;
  @Expose
  @SerializedName(value = "active")
  private boolean active;
  @Expose
  @SerializedName(value = "title")
  private String title;
  @Expose
  @SerializedName(value = "moreBttn")
  private boolean moreBttn;
  /**
   * Kept as the string that was received; nothing here parses it as a number.
   */
  @Expose
  @SerializedName(value = "total")
  private String total;
  @Expose
  @SerializedName(value = "link")
  private String link;
  @Expose
  @SerializedName(value = "class")
  private String styleClass;

  /**
   * getItems returns a raw RealmList, so this typed view relies on the stored list holding
   * ButtonItem elements.
   */
  public RealmList<ButtonItem> getItemList() {
    return this.getItems();
}

  public String getTitleText() {
    return this.getTitle();
}

  public boolean isActiveState() {
    return this.isActive();
}

  /**
   * Takes a raw RealmList, so the element type isn't checked when the list is assigned.
   */
  public void setItems(RealmList items) {
    this.items = items;
  }

  public void setTotal(String total) {
    this.total = total;
  }

  public boolean isMoreBttn() {
    return this.moreBttn;
  }

  public String getStyleClass() {
    return this.styleClass;
  }

  public void setMoreBttn(boolean moreBttn) {
    this.moreBttn = moreBttn;
  }

  public void setActive(boolean active) {
    this.active = active;
  }

  public boolean isActive() {
    return this.active;
  }

  public RealmList getItems() {
    return this.items;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getLink() {
    return this.link;
  }

  public void setStyleClass(String styleClass) {
    this.styleClass = styleClass;
  }

  public String getTotal() {
    return this.total;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
