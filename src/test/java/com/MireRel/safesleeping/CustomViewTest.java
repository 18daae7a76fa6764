/*
 * Checks under Robolectric that each custom text view sets its own typeface when built from just a
 * context. The two Platform views must reuse the Typeface instances held by the AppliationRedNose
 * application. The other three are checked by the font asset name that Robolectric recorded when
 * their Typeface was created.
 */
package com.MireRel.safesleeping;

import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.MireRel.safesleeping.customView.DinotBoldTextView;
import com.MireRel.safesleeping.customView.MeganHandTextView;
import com.MireRel.safesleeping.customView.PlatformBoldTextView;
import com.MireRel.safesleeping.customView.PlatformRegularTextView;
import com.MireRel.safesleeping.customView.YanoneKaffeesatzLightTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

@RunWith(RobolectricTestRunner.class)
public class CustomViewTest {

	@Test
	public void eachTextViewGetsItsFont() {
		Context context = RuntimeEnvironment.getApplication();
		AppliationRedNose app = (AppliationRedNose) context;
		// assertSame rather than assertEquals, because the views must share the application's
		// instances instead of loading new copies.
		assertSame(app.getPlatformBoldTypeface(), new PlatformBoldTextView(context).getTypeface());
		assertSame(app.getPlatformRegularTypeface(), new PlatformRegularTextView(context).getTypeface());
		assertEquals("dinot_bold.ttf", fontOf(new DinotBoldTextView(context)));
		assertEquals("megan_hand.ttf", fontOf(new MeganHandTextView(context)));
		assertEquals("yanonekaffeesatz_light.ttf", fontOf(new YanoneKaffeesatzLightTextView(context)));
	}

	private static String fontOf(TextView view) {
		Typeface typeface = view.getTypeface();
		// The shadow's font description keeps the name the Typeface was created from, so the check
		// needs no real font rendering.
		return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
	}
}
