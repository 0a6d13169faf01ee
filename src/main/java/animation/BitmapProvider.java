/*
 * Lets a caller supply the bitmap to use for a given image asset.
 */
package animation;

import android.graphics.Bitmap;

public interface BitmapProvider {
  Bitmap fetchBitmap(LottieImageAsset asset);
}
