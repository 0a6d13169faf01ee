package app.imageload;

import app.imageload.engine.Resource;

public interface KeyedTransformation<T> extends Transformer<Resource<T>> {
  /**
   * Returns the key for this transformation under the given options.
   */
  com.bumptech.glide.load.c_2 getKey(Options options);
}
