package app.chart;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Section extends RealmObject {
  @ModelAnnotation
  @FieldName(value = "data")
  private RealmList<Article2> items;

  public RealmList getListeners() {
    return this.items;
  }

  public void setListeners(RealmList items) {
    this.items = items;
  }
}
