/*
 * Realm record for one tab with a title, a color and a link, read by Gson from keys of the same
 * names.
 */
package app.chart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;

public class Tab extends RealmObject {
  @Expose
  @SerializedName(value = "title")
  private String title;
  /**
   * The color stays the string that was received; nothing here parses or validates it.
   */
  @Expose
  @SerializedName(value = "color")
  private String color;
  @Expose
  @SerializedName(value = "link")
  private String link;

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getColor() {
    return this.color;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public String getLink() {
    return this.link;
  }

  public void setColor(String color) {
    this.color = color;
  }
}
