/*
 * Checks the language picker, which is the screen the launch intent starts: its fonts and labels,
 * its header size on a dense screen, and what picking a language does. A pick stores the code
 * through PreferenceData and sets the default Locale. It also runs a fill-after animation on every
 * row, and HomeActivity starts only once the main looper idles. Resuming the picker resets each
 * row's animation.
 */
package com.MireRel.safesleeping;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.MireRel.safesleeping.utility.PreferenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LandingScreenTest {

	private static final int[] ROWS = {R.id.layoutEnglish, R.id.layoutChinese, R.id.layoutHindi,
			R.id.layoutVietnamese, R.id.layoutArabic};

	@Test
	public void launcherStartsTheLanguagePicker() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The launcher is resolved from the package manager's launch intent rather than named, so
		// the test follows whatever activity the manifest marks as the entry point.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity picker = Robolectric.buildActivity(launcher, launch).setup().get();

		assertTrue(picker instanceof LandingScreen);
		AppliationRedNose app = (AppliationRedNose) picker.getApplicationContext();
		assertNotNull(app.getPlatformBoldTypeface());
		assertNotNull(app.getPlatformRegularTypeface());
		assertNotNull(app.getMeganHand());
		assertNotNull(app.getRobotoBold());
		assertNotNull(app.getRobotoLightTypeface());
		assertNotNull(app.getOstrichBlack());
		assertEquals("Language", ((TextView) picker.findViewById(R.id.txtHeader)).getText().toString());
		// The Vietnamese row already uses the application's bold Roboto instance while the stored
		// language is still the default English.
		assertSame(app.getRobotoBold(), ((TextView) picker.findViewById(R.id.txtViet)).getTypeface());
		assertEquals("English", textOf(picker.findViewById(R.id.layoutEnglish)));
		assertEquals("العربية", textOf(picker.findViewById(R.id.layoutArabic)));
		assertEquals(View.INVISIBLE, picker.findViewById(R.id.btnBack).getVisibility());
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void headerTextIsScaledOnceOnADenseScreen() {
		LandingScreen picker = Robolectric.buildActivity(LandingScreen.class).setup().get();
		float size = picker.getResources().getDimension(R.dimen.landing_title_text_size);
		assertEquals(size, ((TextView) picker.findViewById(R.id.txtHeader)).getTextSize(), 0.01f);
	}

	@Test
	public void pickingALanguageKeepsItAndOpensHomeInThatLanguage() {
		ActivityController<LandingScreen> controller = Robolectric.buildActivity(LandingScreen.class).setup();
		LandingScreen picker = controller.get();
		picker.findViewById(R.id.layoutChinese).performClick();

		assertEquals("zh", PreferenceData.getLanguage(picker));
		// The choice reaches both the stored preference and the JVM default locale before any
		// screen opens.
		assertEquals("zh", Locale.getDefault().getLanguage());
		for (int row : ROWS) {
			assertTrue(picker.findViewById(row).getAnimation().getFillAfter());
		}
		assertNull(shadowOf(picker).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idle();
		Intent next = shadowOf(picker).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
		// A home screen built from the picker's intent shows its header in Chinese, so the new
		// locale reaches the next screen's resources.
		assertEquals("主页", ((TextView) home.findViewById(R.id.txtHeader)).getText().toString());

		// Coming back to the picker snaps every row back into place.
		controller.pause().resume();
		for (int row : ROWS) {
			Animation back = picker.findViewById(row).getAnimation();
			assertEquals(0, back.getDuration());
			assertFalse(back.getFillAfter());
		}
	}

	private static String textOf(View row) {
		// Each row is a ViewGroup whose first child holds its label.
		return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
	}
}
