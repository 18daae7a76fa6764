/*
 * Checks the home menu under Robolectric. Each menu button starts its screen only after queued
 * main-looper work runs, and the back button just finishes. The FAQ button shows a dialog, and its
 * Cancel and OK buttons are tried in turn.
 */
package com.MireRel.safesleeping;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void menuOpensEachScreenOnceTheZoomEnds() {
		int[] buttons = {R.id.btnSafeSleeping, R.id.btnSafeWrapping, R.id.btnTummyTime, R.id.btnAbout};
		Class<?>[] screens = {SafeSleepingActivity.class, SafeWrappingActivity.class,
				TummyTimeActivity.class, AboutActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			// A new home screen is built each round, because every successful tap finishes the
			// previous one.
			HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
			// Draining the looper first clears work queued during setup, so after the click the
			// only pending work is what the click posts.
			shadowOf(Looper.getMainLooper()).idle();
			home.findViewById(buttons[i]).performClick();
			// Nothing starts at the moment of the click. The start waits in the main looper until
			// the zoom has run, and the second idle releases it.
			assertNull(shadowOf(home).getNextStartedActivity());
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), next.getComponent().getClassName());
			assertTrue(home.isFinishing());
		}
	}

	@Test
	public void backFinishesHomeAndOpensNothing() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		home.findViewById(R.id.btnBack).performClick();
		assertTrue(home.isFinishing());
		// Back starts no screen at all, unlike the back buttons of FAQ and About, which open home.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void faqDialogCancelClosesItAndOkOpensTheFaqPage() {
		HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
		home.findViewById(R.id.btnFAQ).performClick();
		// getLatestDialog returns the most recently shown dialog, so it is fetched again after the
		// second tap, which shows a new one.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("FAQs", ((TextView) dialog.findViewById(R.id.txtTitle)).getText().toString());
		assertEquals(home.getString(R.string.faq_alert_message),
				((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
		assertEquals("Cancel", ((Button) dialog.findViewById(R.id.btnCancel)).getText().toString());
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());
		// Cancel only dismisses the dialog: home keeps running and no intent is queued.
		assertFalse(home.isFinishing());
		assertNull(shadowOf(home).getNextStartedActivity());

		home.findViewById(R.id.btnFAQ).performClick();
		dialog = ShadowDialog.getLatestDialog();
		assertEquals("OK", ((Button) dialog.findViewById(R.id.btnOk)).getText().toString());
		dialog.findViewById(R.id.btnOk).performClick();
		assertFalse(dialog.isShowing());
		assertEquals(FAQActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		assertTrue(home.isFinishing());
	}
}
