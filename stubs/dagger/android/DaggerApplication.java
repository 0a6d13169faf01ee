/*
 * Stand-in for Dagger Android's DaggerApplication (dagger-android isn't served by the Maven
 * registry): an Application that injects itself with its applicationInjector when it is created.
 */
package dagger.android;

import android.app.Application;

public abstract class DaggerApplication extends Application {

    protected abstract AndroidInjector<? extends DaggerApplication> applicationInjector();

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        ((AndroidInjector<DaggerApplication>) applicationInjector()).inject(this);
    }
}
