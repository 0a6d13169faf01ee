/*
 * Glide resource that wraps one object and rejects null at construction, so get never returns
 * null. It reports a fixed size of 1 and releases nothing when recycled.
 */
package imagedecode;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class SimpleResource<T> implements Resource<T> {
    protected final T data;

    public SimpleResource(T data) {
        this.data = Preconditions.checkNotNull(data);
    }

    @Override
    public final T get() {
        return data;
    }

    @Override
    public Class<T> getResourceClass() {
        // Returns the runtime class of the held object, which may be a subclass of T.
        return (Class<T>) data.getClass();
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
