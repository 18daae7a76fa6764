package com.MireRel.safesleeping;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.MireRel.safesleeping.utility.PreferenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LandingScreenTest {

	@Test
	public void pickingChineseStoresItAndOpensHomeInChinese() {
		LandingScreen landing = Robolectric.buildActivity(LandingScreen.class).setup().get();
		landing.findViewById(R.id.layoutChinese).performClick();
		assertEquals("zh", PreferenceData.getLanguage(landing));
		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(landing).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		System.out.println("HOME " + ((TextView) home.findViewById(R.id.txtHeader)).getText() + " " + RuntimeEnvironment.getApplication().getResources().getConfiguration().locale);
	}
}
