package app.chart;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmObject;

public class Article2 extends RealmObject {
  @ModelAnnotation
  @FieldName(value = "title")
  private String title;
  @ModelAnnotation
  @FieldName(value = "url")
  private String url;
  @ModelAnnotation
  @FieldName(value = "icon")
  private String icon;
  @ModelAnnotation
  @FieldName(value = "thumb")
  private String thumb;
  @ModelAnnotation
  @FieldName(value = "img")
  private String img;
  @ModelAnnotation
  @FieldName(value = "ximg")
  private String ximg;

  public String getCode() {
    return this.title;
  }

  public String getLabel() {
    return this.thumb;
  }

  public void setLabel(String label) {
    this.img = label;
  }

  public String getUrl() {
    return this.icon;
  }

  public void setUrl(String url) {
    this.ximg = url;
  }

  public void setCode(String code) {
    this.url = code;
  }

  public String getEmail() {
    return this.img;
  }

  public String getPhone() {
    return this.url;
  }

  public void setPhone(String phone) {
    this.icon = phone;
  }

  public String getNote() {
    return this.ximg;
  }

  public void setNote(String note) {
    this.thumb = note;
  }

  public void setEmail(String email) {
    this.title = email;
  }
}
