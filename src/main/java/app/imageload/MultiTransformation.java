/*
 * Chains several Glide transformations into one: each output is passed to the next, the last
 * result is returned, and cache keys and equality come from the whole ordered list.
 */
package app.imageload;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public class MultiTransformation<T> implements Transformation<T> {
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    // An empty chain is rejected, so transform always runs at least one step.
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }

    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public Resource<T> transform(Context context, Resource<T> resource, int outWidth, int outHeight) {
    Resource<T> previous = resource;

    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
      // Recycles an intermediate result once it is consumed, but never the caller's input nor an
      // object the next step returned unchanged; with A then B, input r and outputs a and b, a is
      // recycled and b returned.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }

    return previous;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
