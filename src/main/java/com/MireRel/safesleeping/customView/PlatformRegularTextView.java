/*
 * A TextView that applies the regular Platform typeface held by the application object. Each
 * constructor stores the context and then calls init.
 */
package com.MireRel.safesleeping.customView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.MireRel.safesleeping.AppliationRedNose;

public class PlatformRegularTextView extends TextView
{

	/**
	 * Holds the context so init can reach the application object; every constructor sets it before
	 * calling init, which uses it.
	 */
	private Context context = null;
	public PlatformRegularTextView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public PlatformRegularTextView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		init();
	}

	public PlatformRegularTextView(Context context)
	{
		super(context);
		this.context = context;
		init();
	}

	public void init()
	{
		// Outside the layout editor, the application context is cast to AppliationRedNose, so any
		// other application class makes construction throw ClassCastException.
		if (!isInEditMode())
		{
		AppliationRedNose applicationRedNose = (AppliationRedNose)this.context.getApplicationContext();
		final Typeface mTf = applicationRedNose.getPlatformRegularTypeface();
		setTypeface(mTf);
		}

	}
}
