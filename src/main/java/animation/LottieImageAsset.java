/*
 * Describes one image that an animation references. Its size, id, file name and directory are
 * fixed in the constructor, and a bitmap slot starts null and can be filled or replaced later
 * through setBitmap.
 */
package animation;

import android.graphics.Bitmap;

public class LottieImageAsset {
  private final int width;
  private final int height;
  private final String id;
  private final String fileName;
  private final String dirName;
  private Bitmap bitmap;

  public LottieImageAsset(int width, int height, String id, String fileName, String dirName) {
    this.width = width;
    this.height = height;
    this.id = id;
    this.fileName = fileName;
    this.dirName = dirName;
  }

  public String getDirName() {
    return dirName;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public String getFileName() {
    return fileName;
  }

  public int getHeight() {
    return height;
  }

  public String getId() {
    return id;
  }

  public int getWidth() {
    return width;
  }

  public void setBitmap(Bitmap bitmap) {
    this.bitmap = bitmap;
  }
}
