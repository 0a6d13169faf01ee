package di;

import android.app.Application;

import com.seldavex.newsbytes.ComBank;

import dagger.android.AndroidInjector;

/**
 * The application's injector, as Dagger would generate it for a component with no bindings: no
 * class of the app asks for injection (@Inject), so inject has nothing to set.
 */
public final class DaggerAppComponent implements AndroidInjector<ComBank> {

    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ComBank instance) {
    }

    public static final class Builder {

        public Builder application(Application application) {
            return this;
        }

        public DaggerAppComponent build() {
            return new DaggerAppComponent();
        }
    }
}
