/*
 * Realm wrapper for the Article2 list read from the JSON key "data", exposed as a raw RealmList
 * through getListeners and setListeners.
 */
package app.chart;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Section extends RealmObject {
  @Expose
  @SerializedName(value = "data")
  private RealmList<Article2> items;

  public RealmList getListeners() {
    return this.items;
  }

  public void setListeners(RealmList items) {
    this.items = items;
  }
}
