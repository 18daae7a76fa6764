/*
 * A TextView that sets its typeface to the dinot_bold.ttf asset; all three constructors do this
 * through init.
 */
package com.MireRel.safesleeping.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class DinotBoldTextView extends TextView
{

	public DinotBoldTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	public DinotBoldTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public DinotBoldTextView(Context context)
	{
		super(context);
		init();
	}

	public void init()
	{
		// Skipped in the layout editor preview, where the default font shows; otherwise each new
		// view creates its own Typeface from the asset.
		if (!isInEditMode())
		{
			Typeface mTf = Typeface.createFromAsset(getContext().getAssets(), "dinot_bold.ttf");
			setTypeface(mTf);
		}

	}
}
