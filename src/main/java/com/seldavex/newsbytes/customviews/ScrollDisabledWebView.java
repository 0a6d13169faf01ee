/*
 * Overrides two WebView scroll hooks: scrollTo ignores every request, and overScrollBy reports
 * that no over-scroll happened. Together they keep the content from moving.
 */
package com.seldavex.newsbytes.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** WebView that never scrolls its content (embedded posts inside a pager card). */
public class ScrollDisabledWebView extends WebView {

    public ScrollDisabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is empty, so any call that would move the content to (x, y) leaves the scroll
     * position where it is.
     */
    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }
}
