/*
 * A TextView that sets its typeface to the yanonekaffeesatz_light.ttf asset; all three
 * constructors do this through init.
 */
package com.MireRel.safesleeping.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class YanoneKaffeesatzLightTextView extends TextView {

	public YanoneKaffeesatzLightTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public YanoneKaffeesatzLightTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public YanoneKaffeesatzLightTextView(Context context) {
		super(context);
		init();
	}

	public void init() {
		// Skipped in the layout editor preview, where the default font shows; otherwise each new
		// view loads a separate Typeface from the asset file.
		if (!isInEditMode()) {
			Typeface mTf = Typeface.createFromAsset(getContext().getAssets(), "yanonekaffeesatz_light.ttf");
			setTypeface(mTf);
		}
	}

}
