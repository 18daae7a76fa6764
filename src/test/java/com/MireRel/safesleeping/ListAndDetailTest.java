/*
 * Checks the three list screens and the DetailPageActivity they open, which pages through the
 * points of one topic. open taps a list row, drains the main looper and builds the detail page
 * from the intent the list started; the other checks work on that page. walk and assertPage check
 * the navigation. Styling is checked through the strip background, the red spans and the
 * typefaces. The Arabic and Vietnamese checks store the language before any screen is built.
 */
package com.MireRel.safesleeping;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.MireRel.safesleeping.utility.PreferenceData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListAndDetailTest {

	private static final int[] ROWS = {R.id.layoutOne, R.id.layoutTwo, R.id.layoutThree,
			R.id.layoutFour, R.id.layoutFive, R.id.layoutSix};
	/**
	 * Title strings in row order: entry i belongs to the row at ROWS[i], so only the first five
	 * rows are tapped for the five-point lists.
	 */
	private static final int[] SLEEPING = {R.string.sleep_baby_on_back, R.string.keep_head_and_face_uncovered,
			R.string.keep_baby_smoke_free_before_and_after_birth, R.string.safe_sleeping_environment_night_and_day,
			R.string.sleep_baby_in_a_safe_cot_in_parent_s_room, R.string.breastfeed_baby};
	private static final int[] WRAPPING = {R.string.benefits_of_safe_wrapping, R.string.how_to_safely_wrap_your_baby,
			R.string.wrapping_alert_, R.string.safe_wrapping_recommendations, R.string.alert_sharing_a_sleep_surface};
	private static final int[] TUMMY = {R.string.tummy_time_is_good_for_me_because_, R.string.easy_start,
			R.string.tummy_play_on_floor, R.string.i_also_enjoy_other_tummy_positions, R.string.key_stratergies};

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void eachRowOpensItsOwnPoint() {
		assertRowsOpenTheirPoints(SafeSleepingActivity.class, SLEEPING);
		assertRowsOpenTheirPoints(SafeWrappingActivity.class, WRAPPING);
		assertRowsOpenTheirPoints(TummyTimeActivity.class, TUMMY);
	}

	@Test
	public void nextAndPreviousWalkEveryPage() {
		// One point can span several pages, so page titles need not match the list labels. null
		// skips the title check for that page.
		String more = context.getString(R.string._continue);
		String wrap = context.getString(R.string.how_to_safely_wrap_your_baby);
		// SafeWrapping has seven pages but five points. Pages 2, 3 and 4 all carry badge 2: the
		// first two are titled with the wrap string plus the continue text, and the third with the
		// wrap string alone. Pages 5 to 7 then show badges 3 to 5.
		walk(SafeSleepingActivity.class, new String[] {null, null, null, null, null, null}, "123456");
		walk(SafeWrappingActivity.class, new String[] {null, wrap + more, wrap + more, wrap, null, null, null},
				"1222345");
		walk(TummyTimeActivity.class, new String[] {null, null, null, null, null}, "12345");
	}

	@Test
	public void pagesShowTheirStripAndBody() {
		DetailPageActivity page = open(SafeSleepingActivity.class, 2);
		assertStrip(page, R.drawable.bg_second_question);
		assertEquals(context.getString(R.string.SS2_HeaderContent), text(page, R.id.txtSS2_headercontent));
		page = open(SafeSleepingActivity.class, 3);
		assertEquals("No smoke. Do not smoke while pregnant, and keep baby away from smoke at home and in the car.",
				text(page, R.id.txtSS3));
		page = open(SafeSleepingActivity.class, 6);
		assertStrip(page, R.drawable.bg_first_question);
		// Point 6 reuses the first strip, and only its own content is inflated into layoutContent.
		assertEquals(1, ((ViewGroup) page.findViewById(R.id.layoutContent)).getChildCount());
	}

	@Test
	public void bulletsAndTheTipLabelAreRed() {
		int red = context.getResources().getColor(R.color.red_new);
		TextView bullet = open(SafeWrappingActivity.class, 1).findViewById(R.id.txtSW1_1);
		// The span covers only the bullet character at index 0, so it starts at 0 and ends at 1.
		assertRed(bullet, red, 0, 1);
		TextView tip = open(TummyTimeActivity.class, 2).findViewById(R.id.txtTT2_1);
		// The red label runs up to and including the first colon: a colon at index 3 gives a span
		// from 0 to 4.
		assertRed(tip, red, 0, tip.getText().toString().indexOf(':') + 1);
	}

	@Test
	public void arabicUsesItsStripsAndHidesOneTummyPoint() {
		// The language is stored before open builds any screen, so every screen sees it when it is
		// set up.
		PreferenceData.setLanguage(context, "ar");
		DetailPageActivity page = open(TummyTimeActivity.class, 1);
		assertStrip(page, R.drawable.bg_first_question_ar);
		// In Arabic the fourth body line of tummy point 1 is hidden while the fifth stays visible.
		assertEquals(View.GONE, page.findViewById(R.id.txtTT1_4).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.txtTT1_5).getVisibility());
		page.findViewById(R.id.btnNext).performClick();
		// Next keeps the same activity and swaps its strip for the second Arabic one.
		assertStrip(page, R.drawable.bg_second_question_ar);
	}

	@Test
	public void vietnameseUsesTheRobotoFonts() {
		PreferenceData.setLanguage(context, "vi");
		AppliationRedNose app = (AppliationRedNose) context;
		Activity list = Robolectric.buildActivity(TummyTimeActivity.class).setup().get();
		// The list title and the page's title and subtitle share the application's bold Roboto
		// instance, while body text uses the light one.
		assertSame(app.getRobotoBold(), typeface(list, R.id.txtFifthQues));
		DetailPageActivity page = open(TummyTimeActivity.class, 1);
		assertSame(app.getRobotoBold(), typeface(page, R.id.txtQuestion));
		assertSame(app.getRobotoBold(), typeface(page, R.id.txtTT1_subtitle1));
		assertSame(app.getRobotoLightTypeface(), typeface(page, R.id.txtTT1_8));
	}

	@Test
	public void backReturnsToTheListAndHomeOpensHome() {
		DetailPageActivity page = open(TummyTimeActivity.class, 3);
		page.findViewById(R.id.btnBack).performClick();
		// Back from a detail page restarts the list it came from and finishes the page.
		assertEquals(TummyTimeActivity.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
		assertTrue(page.isFinishing());

		page = open(SafeWrappingActivity.class, 4);
		page.findViewById(R.id.btnHome).performClick();
		FaqAndAboutTest.assertOpensHome(page);

		Activity list = Robolectric.buildActivity(SafeSleepingActivity.class).setup().get();
		list.findViewById(R.id.btnBack).performClick();
		FaqAndAboutTest.assertOpensHome(list);
	}

	private void assertRowsOpenTheirPoints(Class<? extends Activity> list, int[] titles) {
		for (int point = 1; point <= titles.length; point++) {
			DetailPageActivity page = open(list, point);
			assertEquals(String.valueOf(point), text(page, R.id.btnOne));
			// Point 2 of SafeWrapping opens the first of its pages, whose title goes on with _continue.
			assertTrue(text(page, R.id.txtQuestion).startsWith(context.getString(titles[point - 1])));
			// Exactly one child, meaning only the opened page's content is inflated, not every
			// page of the topic.
			assertEquals(1, ((ViewGroup) page.findViewById(R.id.layoutContent)).getChildCount());
		}
	}

	/** Walks from page 1 to the last page and back; titles[i] overrides the title of page i + 1. */
	private void walk(Class<? extends Activity> list, String[] titles, String badges) {
		DetailPageActivity page = open(list, 1);
		int last = titles.length;
		// Forward pass: each page is checked, then Next is tapped except on the last page, where
		// Next is hidden.
		for (int i = 1; i <= last; i++) {
			assertPage(page, i, last, titles[i - 1], badges.charAt(i - 1));
			if (i < last) {
				page.findViewById(R.id.btnNext).performClick();
			}
		}
		// The backward pass starts one below the last page, since the forward pass already checked
		// it.
		for (int i = last - 1; i >= 1; i--) {
			page.findViewById(R.id.btnPrevious).performClick();
			assertPage(page, i, last, titles[i - 1], badges.charAt(i - 1));
		}
	}

	private static void assertPage(DetailPageActivity page, int number, int last, String title, char badge) {
		String where = page.getClass().getSimpleName() + " page " + number;
		assertEquals(where, String.valueOf(badge), text(page, R.id.btnOne));
		if (title != null) {
			assertEquals(where, title, text(page, R.id.txtQuestion));
		}
		// Previous is hidden only on the first page and Next only on the last, so every page in
		// between shows both.
		assertEquals(where, number == 1 ? View.INVISIBLE : View.VISIBLE,
				page.findViewById(R.id.btnPrevious).getVisibility());
		assertEquals(where, number == last ? View.INVISIBLE : View.VISIBLE,
				page.findViewById(R.id.btnNext).getVisibility());
		assertEquals(where, 1, ((ViewGroup) page.findViewById(R.id.layoutContent)).getChildCount());
	}

	/** Taps row {@code point} of the list and opens the detail page that the tap starts. */
	private static DetailPageActivity open(Class<? extends Activity> list, int point) {
		Activity screen = Robolectric.buildActivity(list).setup().get();
		// ROWS is 0-based and points are 1-based, so point 1 taps layoutOne.
		screen.findViewById(ROWS[point - 1]).performClick();
		// Draining the main looper lets any start posted by the tap run before the intent is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(screen.isFinishing());
		Intent intent = shadowOf(screen).getNextStartedActivity();
		return Robolectric.buildActivity(DetailPageActivity.class, intent).setup().get();
	}

	private static void assertStrip(DetailPageActivity page, int drawable) {
		// The shadow drawable records the resource it was created from, so the strip is compared
		// by drawable ID, not by pixels.
		assertEquals(drawable, shadowOf(page.findViewById(R.id.relQuestion).getBackground()).getCreatedFromResId());
	}

	private static void assertRed(TextView view, int red, int start, int end) {
		Spanned text = (Spanned) view.getText();
		ForegroundColorSpan[] spans = text.getSpans(0, text.length(), ForegroundColorSpan.class);
		// Only one colour span is allowed, so extra colouring anywhere else in the text also
		// fails.
		assertEquals(1, spans.length);
		assertEquals(red, spans[0].getForegroundColor());
		assertEquals(start, text.getSpanStart(spans[0]));
		assertEquals(end, text.getSpanEnd(spans[0]));
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static Typeface typeface(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getTypeface();
	}
}
