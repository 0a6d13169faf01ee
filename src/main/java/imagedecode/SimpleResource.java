package imagedecode;

import a2.v_2;

import u2.j_2;

/**
 * Wraps one object. The reported size is always 1, and the release step does nothing.
 */
public class SimpleResource<T> implements v_2<T> {
    protected final T data;

    public SimpleResource(T data) {
        this.data = j_2.d(data);
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public Class<T> c() {
        // Reports the runtime class of the wrapped object.
        return (Class<T>) data.getClass();
    }

    @Override
    public final int b() {
        return 1;
    }

    @Override
    public void d() {
    }
}
