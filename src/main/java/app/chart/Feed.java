package app.chart;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmList;
import io.realm.RealmObject;

public class Feed extends RealmObject {
  @ModelAnnotation
  @FieldName(value = "data")
  private RealmList<ButtonItem> items;
  @ModelAnnotation
  @FieldName(value = "active")
  private boolean active;
  @ModelAnnotation
  @FieldName(value = "title")
  private String title;
  @ModelAnnotation
  @FieldName(value = "moreBttn")
  private boolean moreBttn;
  @ModelAnnotation
  @FieldName(value = "total")
  private String total;
  @ModelAnnotation
  @FieldName(value = "link")
  private String link;
  @ModelAnnotation
  @FieldName(value = "class")
  private String styleClass;

  public RealmList<ButtonItem> getItemList() {
    return this.getItems();
}

  public String getTitleText() {
    return this.getTitle();
}

  public boolean isActiveState() {
    return this.isActive();
}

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
