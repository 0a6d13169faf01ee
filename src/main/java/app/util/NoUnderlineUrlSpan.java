/*
 * Applies URLSpan's normal link styling first, then turns off the underline so the link draws
 * without one.
 */
package app.util;

import android.text.TextPaint;
import android.text.style.URLSpan;

public class NoUnderlineUrlSpan extends URLSpan {
	
	public NoUnderlineUrlSpan(String url) {
		super(url);
	}

	@Override
	    public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
	        ds.setUnderlineText(false);
	    }
}
