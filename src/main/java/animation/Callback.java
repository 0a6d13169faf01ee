/*
 * Single-method callback that hands one result of type T to its receiver.
 */
package animation;

public interface Callback<T> {
  void onResult(T result);
}
