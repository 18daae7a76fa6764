/*
 * Shows a language picker of five tappable rows; a tap switches the app's locale, saves the choice
 * through PreferenceData, and slides every row off to the right. The tapped row's slide runs
 * longest (FAST_TIME, 800 ms, against 500 ms) and is the only one with this activity as its
 * listener, so onAnimationEnd opens HomeActivity after all rows have moved out. The slides keep
 * their end position, so onResume plays a zero-length slide back to the start, which brings the
 * rows back when the user returns.
 */
package com.MireRel.safesleeping;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.MireRel.safesleeping.customView.PlatformBoldTextView;
import com.MireRel.safesleeping.utility.KeyInterface;
import com.MireRel.safesleeping.utility.PreferenceData;

import java.util.Locale;

public class LandingScreen extends Activity implements View.OnClickListener, KeyInterface, Animation.AnimationListener {
	/**
	 * One row per language; onClick handles each row's tap, and both toLeft and every onClick case
	 * slide each row.
	 */
	private RelativeLayout mLayoutEnglish = null, mLayoutChinese = null, mLayoutHindi = null, mLayoutVietnamese = null, mLayoutArabic = null;
	private PlatformBoldTextView mTxtHeader = null, mTxtViet = null;
	private Button mBtnBack = null, mBtnHome = null;

	/**
	 * Duration for the tapped row; it is longer than NORMAL_TIME, so that slide ends after the
	 * others and the home screen opens only once all rows are gone.
	 */
	public static final long FAST_TIME = 800l;
	public static final long NORMAL_TIME = 500l;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_landing);
		initControls();
	}

	private void initControls(){
		// The cast works only when the app's application class is AppliationRedNose; otherwise it
		// throws ClassCastException.
		AppliationRedNose applicationRedNose = (AppliationRedNose) getApplicationContext();
		
		mTxtHeader = (PlatformBoldTextView) findViewById(R.id.txtHeader);
		mTxtHeader.setText(getString(R.string.language));
		// getDimension already returns pixels for the device density, so the size is passed as PX
		// to avoid scaling it a second time.
		mTxtHeader.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimension(R.dimen.landing_title_text_size));

		mBtnBack = (Button) findViewById(R.id.btnBack);
		// Back and home buttons stay hidden on this screen.
		mBtnBack.setVisibility(View.INVISIBLE);
		mBtnHome = (Button) findViewById(R.id.btnHome);
		mBtnHome.setVisibility(View.INVISIBLE);
		

		mLayoutEnglish = (RelativeLayout) findViewById(R.id.layoutEnglish);
		mLayoutEnglish.setOnClickListener(this);
		mLayoutChinese = (RelativeLayout) findViewById(R.id.layoutChinese);
		mLayoutChinese.setOnClickListener(this);
		mLayoutHindi = (RelativeLayout) findViewById(R.id.layoutHindi);
		mLayoutHindi.setOnClickListener(this);
		mLayoutVietnamese = (RelativeLayout) findViewById(R.id.layoutVietnamese);
		mLayoutVietnamese.setOnClickListener(this);
		mLayoutArabic = (RelativeLayout) findViewById(R.id.layoutArabic);
		mLayoutArabic.setOnClickListener(this);
		
		mTxtViet = (PlatformBoldTextView) findViewById(R.id.txtViet);
		Typeface mTf = applicationRedNose.getRobotoBold();
		mTxtViet.setTypeface(mTf);
	}

	@Override
	public void onClick(View v) {
		// Each case stores the locale first, then slides all five rows; the cases differ only in
		// the language code and in which row gets FAST_TIME.
		switch (v.getId()) {
		case R.id.layoutEnglish:
			setLocale("en");
			slideToRight(mLayoutEnglish, FAST_TIME, v);
			slideToRight(mLayoutChinese, NORMAL_TIME, v);
			slideToRight(mLayoutHindi, NORMAL_TIME, v);
			slideToRight(mLayoutVietnamese, NORMAL_TIME, v);
			slideToRight(mLayoutArabic, NORMAL_TIME, v);
			break;
		case R.id.layoutChinese:
			setLocale("zh");
			slideToRight(mLayoutEnglish, NORMAL_TIME, v);
			slideToRight(mLayoutChinese, FAST_TIME, v);
			slideToRight(mLayoutHindi, NORMAL_TIME, v);
			slideToRight(mLayoutVietnamese, NORMAL_TIME, v);
			slideToRight(mLayoutArabic, NORMAL_TIME, v);
			break;
		case R.id.layoutHindi:
			setLocale("hi");
			slideToRight(mLayoutEnglish, NORMAL_TIME, v);
			slideToRight(mLayoutChinese, NORMAL_TIME, v);
			slideToRight(mLayoutHindi, FAST_TIME, v);
			slideToRight(mLayoutVietnamese, NORMAL_TIME, v);
			slideToRight(mLayoutArabic, NORMAL_TIME, v);
			break;
		case R.id.layoutVietnamese:
			setLocale("vi");
			slideToRight(mLayoutEnglish, NORMAL_TIME, v);
			slideToRight(mLayoutChinese, NORMAL_TIME, v);
			slideToRight(mLayoutHindi, NORMAL_TIME, v);
			slideToRight(mLayoutVietnamese, FAST_TIME, v);
			slideToRight(mLayoutArabic, NORMAL_TIME, v);
			break;
		case R.id.layoutArabic:
			setLocale("ar");
			slideToRight(mLayoutEnglish, NORMAL_TIME, v);
			slideToRight(mLayoutChinese, NORMAL_TIME, v);
			slideToRight(mLayoutHindi, NORMAL_TIME, v);
			slideToRight(mLayoutVietnamese, NORMAL_TIME, v);
			slideToRight(mLayoutArabic, FAST_TIME, v);
			break;
		default:
			break;
		}
	}

	private void slideToRight(RelativeLayout mLayout, long duration, View view) {
		// Shifts the row right by its own width, e.g. a 720 px wide row moves 720 px to the right.
		TranslateAnimation animate = new TranslateAnimation(0, mLayout.getWidth(), 0, 0);
		animate.setDuration(duration);
		// Without fill-after the row would jump back into place when the slide ends, before the
		// next screen opens.
		animate.setFillAfter(true);
		mLayout.startAnimation(animate);
		// Only the tapped row's animation opens the home screen when it ends
		if (mLayout.getId() == view.getId()) {
			animate.setAnimationListener(this);
		}
	}

	private void setLocale(String language) {
		// Bare language code with no country, e.g. "zh" or "vi".
		Locale locale = new Locale(language);
		setLanguage(locale);
		PreferenceData.setLanguage(this, language);
	}

    public void setLanguage(Locale locale)
    {               
        // Sets the process-wide default as well as the resources' locale, so both Locale-sensitive
        // formatting and later getString lookups follow the choice.
        Locale.setDefault(locale);
        // The fresh Configuration carries only the locale set here; updateConfiguration applies it
        // to the base context's resources.
        Configuration config = new Configuration();
        config.locale = locale;
        this.getBaseContext().getResources().updateConfiguration(config, this.getBaseContext().getResources().getDisplayMetrics());        

    }       

	@Override
	public void onAnimationEnd(Animation animation) {
		// Reached only for the tapped row, since the other rows' animations get no listener.
		startActivity(new Intent(LandingScreen.this, HomeActivity.class));
		overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	protected void onResume() {
		super.onResume();
		toLeft();
	}

	private void toLeft() {
		slideToLeft(mLayoutEnglish);
		slideToLeft(mLayoutChinese);
		slideToLeft(mLayoutHindi);
		slideToLeft(mLayoutVietnamese);
		slideToLeft(mLayoutArabic);
	}

	private void slideToLeft(RelativeLayout mLayout) {
		// A zero-length slide from the row's width to 0, without fill-after, replaces the
		// filled-after slide and leaves the row at its laid-out position. On a resume before
		// layout the width is still 0, so the slide moves nothing then.
		TranslateAnimation animate = new TranslateAnimation(mLayout.getWidth(), 0, 0, 0);
		animate.setDuration(0l);
		mLayout.startAnimation(animate);
	}
}
