/*
 * Stores per-load option values keyed by Option and acts as a Glide cache Key: each pair is
 * written into the disk cache digest, and equality and hash come from the map.
 */
package app.imageload;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
  private final SimpleArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  /**
   * Captures T so the stored Object can be handed to Option.update as its typed value.
   */
  private static <T> void updateDiskCacheKey(Option<T> option, Object value, MessageDigest md) {
    option.update((T) value, md);
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      Object value = values.valueAt(i);
      updateDiskCacheKey(option, value, messageDigest);
    }
  }

  public <T> T get(Option<T> option) {
    // An option absent from the map yields its default; one stored as null returns null.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  public void putAll(Options options) {
    // Entries from the argument replace values for options present in both.
    values.putAll(options.values);
  }

  public <T> Options set(Option<T> option, T value) {
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
