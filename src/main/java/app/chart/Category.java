/*
 * Realm record that pairs a title with one Section, read by Gson from the keys "title" and "list";
 * "list" is a single object here, not an array.
 */
package app.chart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;

public class Category extends RealmObject {
  @Expose
  @SerializedName(value = "title")
  private String title;
  @Expose
  @SerializedName(value = "list")
  private Section list;

  public Section getList() {
    return this.list;
  }

  public String getTitle() {
    return this.title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setList(Section list) {
    this.list = list;
  }
}
