/* Stand-in for Dagger Android's AndroidInjector (see DaggerApplication.java). */
package dagger.android;

public interface AndroidInjector<T> {
    void inject(T instance);
}
