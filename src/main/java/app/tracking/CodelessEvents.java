/*
 * Adds event logging on top of a view's existing click handling. The factory methods build
 * wrappers that remember the earlier listener. On a click, each wrapper calls that listener first
 * and then, if its weakly held views still exist, calls logEvent. logEvent builds a parameter
 * Bundle from the event info and views, adjusts it with normalizeParams, and passes the send to
 * the FacebookSdk executor. Each static method first asks x4.a_2.c whether to skip and hands any
 * Throwable to x4.a_2.b rather than throwing it.
 */
package app.tracking;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.FacebookSdk;

import java.lang.ref.WeakReference;

public class CodelessEvents {

    /**
     * Returns null when x4.a_2.c reports true for this class or construction throws, so callers
     * must handle null. Null arguments still yield a wrapper, but its isActive is false.
     */
    public static ClickWrapper newClickWrapper(i4.a_2 eventInfo, View rootView, View clickedView) {
        if (x4.a_2.c(CodelessEvents.class)) {
            return null;
        } else {
            try {
                return new ClickWrapper(eventInfo, rootView, clickedView);
            } catch (Throwable e) {
                x4.a_2.b(e, CodelessEvents.class);
                return null;
            }
        }
    }

    public static CodelessEvents.ItemClickWrapper newItemClickWrapper(i4.a_2 eventInfo, View rootView, AdapterView adView) {
        if (x4.a_2.c(CodelessEvents.class)) {
            return null;
        } else {
            try {
                return new CodelessEvents.ItemClickWrapper(eventInfo, rootView, adView);
            } catch (Throwable e) {
                x4.a_2.b(e, CodelessEvents.class);
                return null;
            }
        }
    }

    // Builds the event parameters and logs the event on the SDK executor.
    private static void logEvent(final i4.a_2 viewElement, final View rootView, final View clickedView) {
        if (x4.a_2.c(CodelessEvents.class)) {
            return;
        }

        try {
            final String eventName = viewElement.b();
            // The name and Bundle are built on the caller's thread. Only the send runs later on
            // the executor, using these final locals.
            final Bundle params = h4.c_2.f(viewElement, rootView, clickedView);
            normalizeParams(params);
            FacebookSdk.getExecutor().execute(new Runnable() {
                public void run() {
                    if (!x4.a_2.c(this)) {
                        try {
                            f4.g_2.h(FacebookSdk.getApplicationContext()).g(eventName, params);
                        } catch (Throwable e) {
                            x4.a_2.b(e, this);
                        }

                    }
                }
            });
        } catch (Throwable e) {
            x4.a_2.b(e, CodelessEvents.class);
        }

    }

    // Turns "_valueToSum" into a number and marks the event as codeless.
    protected static void normalizeParams(Bundle params) {
        if (x4.a_2.c(CodelessEvents.class)) {
            return;
        }
        try {
            String valueToSum = params.getString("_valueToSum");
            if(valueToSum != null){
                // The number replaces the string under the same key, so readers must use
                // getDouble. When the key is absent, the Bundle gets no _valueToSum at all.
                params.putDouble("_valueToSum", l4.b_2.g(valueToSum));
            }
            // This runs whether or not a value was present. If the conversion throws, this line is
            // skipped and the Bundle lacks the flag.
            params.putString("_is_fb_codeless", "1");
        } catch (Throwable e) {
            x4.a_2.b(e, CodelessEvents.class);
        }
    }


    // Calls the view's previous click listener, then logs the bound event.
    public static class ClickWrapper implements View.OnClickListener {
        private View.OnClickListener existingOnClickListener;
        private i4.a_2 eventInfo;
        private WeakReference<View> baseView;
        private WeakReference<View> clickedView;
        private boolean eventProcessing = false;

        private ClickWrapper(i4.a_2 eventInfo, View rootView, View clickedView) {
            if (eventInfo != null && rootView != null && clickedView != null) {
                // The earlier listener is captured once here from i4.f_2.g; a listener set on the
                // view later is not chained.
                this.existingOnClickListener = i4.f_2.g(clickedView);
                this.eventInfo = eventInfo;
                // Weak references let both views be collected while the wrapper lives; onClick
                // then skips logging.
                this.clickedView = new WeakReference(clickedView);
                this.baseView = new WeakReference(rootView);
                this.eventProcessing = true;
            }
        }

        public void onClick(View view) {
            if (!x4.a_2.c(this)) {
                try {
                    // The earlier listener runs first, even when the views are gone and nothing
                    // gets logged.
                    if (this.existingOnClickListener != null) {
                        this.existingOnClickListener.onClick(view);
                    }

                    if (((View)this.baseView.get()) != null && ((View)this.clickedView.get()) != null) {
                        CodelessEvents.logEvent(this.eventInfo, (View)this.baseView.get(), (View)this.clickedView.get());
                    }
                } catch (Throwable e) {
                    x4.a_2.b(e, this);
                }

            }
        }

        /**
         * True only when the constructor received non-null event info, root view and clicked view.
         */
        public boolean isActive() {
            return this.eventProcessing;
        }
    }


    // Calls the adapter view's previous item click listener, then logs the bound event.
    public static class ItemClickWrapper implements AdapterView.OnItemClickListener {
        private AdapterView.OnItemClickListener onItemClickListener;

        private i4.a_2 viewElement;
        private WeakReference<AdapterView> adView;
        private WeakReference<View> baseView;
        private boolean eventProcessing = false;

        private ItemClickWrapper(i4.a_2 viewElement, View baseView, AdapterView adView) {
            if (viewElement != null && baseView != null && adView != null) {
                // Chains to the item listener the adapter view had when this wrapper was built.
                this.onItemClickListener = adView.getOnItemClickListener();
                this.viewElement = viewElement;
                this.adView = new WeakReference(adView);
                this.baseView = new WeakReference(baseView);
                this.eventProcessing = true;
            }
        }

        public boolean isActive() {
            return this.eventProcessing;
        }

        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            if (this.onItemClickListener != null) {
                this.onItemClickListener.onItemClick(adapterView, view, position, id);
            }

            if (((View)this.baseView.get()) != null && ((AdapterView)this.adView.get()) != null) {
                // The adapter view itself is passed as the clicked view, not the item view, so
                // every item logs with the same view.
                CodelessEvents.logEvent(this.viewElement, (View)this.baseView.get(), (AdapterView)this.adView.get());
            }

        }
    }
}
