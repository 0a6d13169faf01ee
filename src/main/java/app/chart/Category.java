package app.chart;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmObject;

public class Category extends RealmObject {
  @ModelAnnotation
  @FieldName(value = "title")
  private String title;
  @ModelAnnotation
  @FieldName(value = "list")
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
