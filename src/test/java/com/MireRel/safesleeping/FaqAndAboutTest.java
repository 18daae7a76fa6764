/*
 * Drives the FAQ and About screens under Robolectric and checks what each shows and which screen
 * or link each button opens. Started screens are read back from the shadow activity's record of
 * intents. Network state, installed packages and the stored language go onto Robolectric's shadows
 * or into PreferenceData before the screen is built, since the screens read them during setup.
 * assertOpensHome is shared with ListAndDetailTest.
 */
package com.MireRel.safesleeping;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.MireRel.safesleeping.utility.PreferenceData;
import com.MireRel.safesleeping.utility.URLSpanNoUnderline;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaqAndAboutTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void faqLoadsItsPageOnlineAndBackOpensHome() {
		FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
		assertEquals("FAQs", ((TextView) faq.findViewById(R.id.txtHeader)).getText().toString());
		WebView page = faq.findViewById(R.id.webViewfaq);
		// Robolectric reports a connected network by default, so the FAQ_Url page is loaded during
		// setup.
		assertEquals(faq.getString(R.string.FAQ_Url), shadowOf(page).getLastLoadedUrl());

		faq.findViewById(R.id.btnBack).performClick();
		assertOpensHome(faq);
	}

	@Test
	public void faqLoadsNothingOfflineAndHomeOpensHome() {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is what the screen takes as offline. It must be set before the
		// activity is built, because the load is decided during setup.
		shadowOf(cm).setActiveNetworkInfo(null);
		FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
		assertNull(shadowOf((WebView) faq.findViewById(R.id.webViewfaq)).getLastLoadedUrl());

		faq.findViewById(R.id.btnHome).performClick();
		assertOpensHome(faq);
	}

	@Test
	public void aboutShowsItsLinksWithoutUnderline() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("Donate", ((TextView) about.findViewById(R.id.txtHeader)).getText().toString());
		Spanned content = (Spanned) ((TextView) about.findViewById(R.id.txtContent)).getText();
		// There must be at least one link so the loop below cannot pass on an empty array, and
		// every link must be the no-underline subclass.
		URLSpan[] links = content.getSpans(0, content.length(), URLSpan.class);
		assertTrue(links.length > 0);
		for (URLSpan link : links) {
			assertTrue(link instanceof URLSpanNoUnderline);
		}
		assertEquals("https://www.example.org/about", links[0].getURL());
		assertTrue(content.toString().startsWith("About this app"));
	}

	@Test
	public void facebookOpensTheAppProfileOnlyWhenTheAppIsInstalled() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.btnFacebook).performClick();
		// Before the package is installed, the tap opens the web address. A PackageInfo carrying
		// only the package name is enough for the screen to find it, and the same tap then opens
		// the profile string instead.
		assertViews(about, R.string.facebook_sidsandkids_url);

		PackageInfo facebook = new PackageInfo();
		facebook.packageName = about.getString(R.string.facebook_package_name);
		shadowOf(context.getPackageManager()).installPackage(facebook);
		about.findViewById(R.id.btnFacebook).performClick();
		assertViews(about, R.string.fb_profile_id);
	}

	@Test
	public void donateOpensTheDonationPageAndBackOpensHome() {
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		about.findViewById(R.id.btnDonate).performClick();
		assertViews(about, R.string.sidsandkidsshop_donation_url);

		about.findViewById(R.id.btnBack).performClick();
		assertOpensHome(about);
	}

	@Test
	public void arabicAboutShowsTheBundledPage() {
		// Robolectric gives each test a fresh application and preferences, so this choice does not
		// carry into other tests.
		PreferenceData.setLanguage(context, "ar");
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		assertEquals("file:///android_asset/about_ar.html",
				shadowOf((WebView) about.findViewById(R.id.webView)).getLastLoadedUrl());
		// In Arabic the content comes from the bundled HTML asset, and the text view stays empty.
		assertEquals(0, ((TextView) about.findViewById(R.id.txtContent)).length());

		about.findViewById(R.id.btnHome).performClick();
		assertOpensHome(about);
	}

	private static void assertViews(AboutActivity about, int address) {
		// getNextStartedActivity returns and removes the oldest intent not yet read, so each check
		// consumes one started screen.
		Intent intent = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(about.getString(address), intent.getDataString());
	}

	/**
	 * The screen must both start HomeActivity and finish itself.
	 */
	static void assertOpensHome(android.app.Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
