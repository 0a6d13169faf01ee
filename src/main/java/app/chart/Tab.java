package app.chart;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmObject;

public class Tab extends RealmObject {
  @ModelAnnotation
  @FieldName(value = "title")
  private String title;
  @ModelAnnotation
  @FieldName(value = "color")
  private String color;
  @ModelAnnotation
  @FieldName(value = "link")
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
