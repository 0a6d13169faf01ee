/*
 * Adapts Android's ImageDecoder to Glide's ResourceDecoder. decode reads Glide's decode options
 * once, then passes the subclass a header callback through decodeBitmap. Once the image header is
 * known, that callback uses those options and the image's real dimensions to choose the allocator,
 * memory policy, target size and colour space. A subclass creates the decoder and performs the
 * actual decode.
 */
package imagedecode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import java.io.IOException;

public abstract class BaseImageDecoder<T> implements ResourceDecoder<ImageDecoder.Source, T> {
    final HardwareConfigState downsampler = HardwareConfigState.getInstance();

    @Override
    public final boolean handles(ImageDecoder.Source source, Options options) {
        // Claims every source whatever the options, so a decode can fail only inside decode
        // itself.
        return true;
    }

    @Override
    public final Resource<T> decode(final ImageDecoder.Source source,
                                    final int width,
                                    final int height,
                                    final Options options) throws IOException {
        final DecodeFormat decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        final DownsampleStrategy downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // The option may be unset, and the null check avoids unboxing a null Boolean; an unset
        // option means hardware bitmaps are not allowed.
        final boolean allowHardwareConfig = options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        final PreferredColorSpace colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
        return decodeBitmap(source, width, height, new ImageDecoder.OnHeaderDecodedListener() {
            @Override
            public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
                // The check uses the requested width and height, not the image's own size, which
                // is read only further down in this callback.
                final boolean isHardwareConfigSafe =
                        downsampler.isHardwareConfigAllowed(width, height, allowHardwareConfig, false);
                if (isHardwareConfigSafe) {
                    // Hardware bitmaps are kept in graphics memory and their pixels cannot be
                    // changed, so the software allocator serves as the fallback when the check
                    // fails.
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
                } else {
                    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
                }

                if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
                    // RGB_565 is requested through the low-RAM policy, which lets the decoder
                    // choose a smaller pixel format when the image allows it.
                    decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
                }
                decoder.setOnPartialImageListener(new ImageDecoder.OnPartialImageListener() {
                    @Override
                    public boolean onPartialImage(ImageDecoder.DecodeException e) {
                        // Returning false aborts the decode of a truncated or corrupt image, so
                        // the decode throws instead of returning a partial bitmap.
                        return false;
                    }
                });

                final Size size = info.getSize();
                // Integer.MIN_VALUE requests the image's own size for that side.
                int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
                int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
                // The strategy turns the source and target sizes into one scale factor. For
                // example, a 4000x3000 image with a factor of 0.25 becomes 1000x750, and
                // Math.round is applied to each side.
                float scaleFactor =
                        downsampleStrategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);
                int resizeWidth = Math.round(size.getWidth() * scaleFactor);
                int resizeHeight = Math.round(size.getHeight() * scaleFactor);
                // The message is built only when verbose logging is on for this tag, so normal
                // decodes skip the string work.
                if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Resizing from ").append('[');
                    sb.append(size.getWidth()).append("x").append(size.getHeight());
                    sb.append(']').append(" to [").append(resizeWidth).append("x").append(resizeHeight);
                    sb.append(']').append(" scaleFactor: ").append(scaleFactor);
                    Log.v("ImageDecoder", sb.toString());
                }
                // Both sides use the same factor, so the aspect ratio is kept apart from rounding.
                decoder.setTargetSize(resizeWidth, resizeHeight);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Display P3 is used only when it is requested and the source's colour space
                    // is wide gamut; in every other case, including a source with no colour space,
                    // the output is sRGB.
                    boolean isP3Eligible = colorSpace == PreferredColorSpace.DISPLAY_P3
                            && info.getColorSpace() != null
                            && info.getColorSpace().isWideGamut();
                    decoder.setTargetColorSpace(
                            ColorSpace.get(
                                    isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
                } else if (Build.VERSION.SDK_INT >= 26) {
                    decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
                }
            }
        });
    }

    /**
     * Receives the header listener built in decode, together with the requested sizes, which may
     * be Integer.MIN_VALUE. The listener's settings take effect only if the subclass registers it
     * with ImageDecoder while it decodes the source.
     */
    protected abstract Resource<T> decodeBitmap(
            ImageDecoder.Source source,
            int width,
            int height,
            ImageDecoder.OnHeaderDecodedListener listener)
            throws IOException;
}
