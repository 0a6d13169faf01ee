/*
 * Declares a Glide resource encoder that also reports its encode strategy for given options.
 */
package app.imageload;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.Resource;

public interface KeyedTransformation<T> extends Encoder<Resource<T>> {
  EncodeStrategy getKey(Options options);
}
