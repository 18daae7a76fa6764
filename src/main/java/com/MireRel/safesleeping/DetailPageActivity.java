/*
 * Shows one numbered point of one of three advice sections (chosen by the "ClassName" extra) as a
 * header strip plus a body inflated from a per-page layout. onCreate reads the section key and the
 * starting position, and initControls fills in the header strip and starts a slide animation. When
 * that animation ends, onAnimationEnd calls setDisplay, which inflates the matching body layout.
 * Next and previous change btnPosition, clear the body and call setDisplay again. The "vi" and
 * "ar" language codes swap typefaces and mirrored backgrounds throughout.
 */
package com.MireRel.safesleeping;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.MireRel.safesleeping.customView.PlatformBoldTextView;
import com.MireRel.safesleeping.customView.PlatformRegularTextView;
import com.MireRel.safesleeping.utility.KeyInterface;
import com.MireRel.safesleeping.utility.PreferenceData;

/**
 * Activity that is its own click listener and animation listener, so the buttons and the
 * question-strip slide all come back into this class. The fields below hold the views that the
 * settingButton and set methods rewrite on every page change.
 */
public class DetailPageActivity extends Activity implements View.OnClickListener,
		Animation.AnimationListener,KeyInterface {
	private PlatformBoldTextView mTxtHeader = null;
	private Button mBtnBack = null;
	private Button mBtnHome = null;
	private Button mBtnNext = null;
	private Button mBtnPrevious = null;
	private Button mBtnOne = null;
	private LinearLayout mLayoutContent = null;
	private RelativeLayout mLayoutQuestion = null;
	private RelativeLayout mRelQuestion = null;
	private PlatformBoldTextView mTxtQuestion = null;
	private ScrollView mScrollView = null;	
	
	/**
	 * One-based page index within the current section. For SafeWrapping it runs from 1 to 7,
	 * because point 2 takes three pages. For SafeSleeping it runs from 1 to 6, and for TummyTime
	 * from 1 to 5. Every dispatch switch reads it, and next and previous change it by one.
	 */
	private int btnPosition = 0;
	private Bundle mBundle = null;
	/**
	 * Section key compared case-insensitively against "SafeSleeping", "SafeWrapping" and
	 * "TummyTime". When no extras arrive it stays empty, so no branch matches and the header,
	 * point text and body are left as the layout defines them.
	 */
	String prevClassName = "";
	/**
	 * Application object that supplies the shared typefaces used for the number badge and for the
	 * Vietnamese overrides.
	 */
	AppliationRedNose applicationRedNose = null;
	/**
	 * Reads the extras before initControls runs, because initControls chooses its header and page
	 * from prevClassName and btnPosition.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setWindowAnimations(1);
		setContentView(R.layout.layout_detail);
		
		mBundle = getIntent().getExtras();
		if (mBundle != null) {
			btnPosition = mBundle.getInt(getString(R.string.btnposition));
			prevClassName = mBundle.getString("ClassName");

			// safe wrapping point 2 spans three pages, so later points shift by two
			if (prevClassName.equalsIgnoreCase("SafeWrapping")) {
				// For example, a list tap on point 3 arrives as 3 and becomes page 5, and point 5
				// becomes page 7. Points 1 and 2 keep their value, so point 2 opens the first of
				// its three pages.
				if (btnPosition > 2) {
					btnPosition = btnPosition + 2;
				}
			}
		}
		// Builds the views only after btnPosition has been adjusted, so the header strip matches
		// the page that onAnimationEnd will later fill.
		initControls();
	}

	// init controls
	private void initControls() {

		applicationRedNose = (AppliationRedNose) getApplicationContext();
		mTxtHeader = (PlatformBoldTextView) findViewById(R.id.txtHeader);

		// When none of the three keys match, the header keeps whatever text the layout gives it.
		if (prevClassName.equalsIgnoreCase("SafeSleeping")) {
			mTxtHeader.setText(getString(R.string.safe_sleeping));
		} else if (prevClassName.equalsIgnoreCase("SafeWrapping")) {
			mTxtHeader.setText(getString(R.string.safe_wrapping));
		} else if (prevClassName.equalsIgnoreCase("TummyTime")) {
			mTxtHeader.setText(getString(R.string.tummy_time));
		}

		mBtnBack = (Button) findViewById(R.id.btnBack);
		mBtnBack.setOnClickListener(this);

		mBtnHome = (Button) findViewById(R.id.btnHome);
		mBtnHome.setOnClickListener(this);

		// animation for question
		mLayoutQuestion = (RelativeLayout) findViewById(R.id.layoutQuestion);
		// The slide animation is attached to the question strip with this activity as its
		// listener. The body is not inflated here; it appears only when onAnimationEnd fires at
		// the end of this slide.
		Animation animSlideLeft = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.detail_left_slide);
		animSlideLeft.setAnimationListener(this);
		mLayoutQuestion.setAnimation(animSlideLeft);

		mTxtQuestion = (PlatformBoldTextView) findViewById(R.id.txtQuestion);
		
		// The badge button showing the point number uses this typeface in every language.
		Typeface mTf = applicationRedNose.getMeganHand();

		mBtnOne = (Button) findViewById(R.id.btnOne);
		mBtnOne.setTypeface(mTf);

		// content container
		mLayoutContent = (LinearLayout) findViewById(R.id.layoutContent);

		// next button
		mBtnNext = (Button) findViewById(R.id.btnNext);
		mBtnNext.setOnClickListener(this);

		// previous button
		mBtnPrevious = (Button) findViewById(R.id.btnPrevious);
		mBtnPrevious.setOnClickListener(this);

		mRelQuestion = (RelativeLayout) findViewById(R.id.relQuestion);

		mScrollView = (ScrollView) findViewById(R.id.scrollview);
		
		// show display on the screen 
		if (prevClassName.equalsIgnoreCase("SafeWrapping")) {
			if (btnPosition == 1) {
				settingButtonOne();
			
			}else if (btnPosition == 2) {
				settingButtonTwo_Wrapping(1);
			
			}else if (btnPosition == 3) {
				settingButtonTwo_Wrapping(2);
			
			}else if (btnPosition == 4) {
				settingButtonTwo_Wrapping(3);
			
			} else if (btnPosition == 5) {
				settingButtonThree();
			}else if (btnPosition == 6) {
				settingButtonFour();
			}
			else if (btnPosition == 7) {
				settingButtonFiveNew();				
			}
		} else {
			if (btnPosition == 1) {
				settingButtonOne();
			} else if (btnPosition == 2) {
				settingButtonTwo();
			}else if (btnPosition == 3) {
				settingButtonThree();
			}else if (btnPosition == 4) {
				settingButtonFour();
			}else if (btnPosition == 5) {
				settingButtonFiveNew();
			}else if (btnPosition == 6) {
				settingButtonSix();
			}
		}
		
		
		// Vietnamese replaces the header and question fonts with Roboto bold. This runs after the
		// page setup above, so it wins over any font that setup applied.
		if(PreferenceData.getLanguage(this).equalsIgnoreCase("vi")){
			Typeface mTf_boldVie = applicationRedNose.getRobotoBold();
			
			mTxtHeader.setTypeface(mTf_boldVie);
			mTxtQuestion.setTypeface(mTf_boldVie);
		}

	}

	/**
	 * Sets up the header strip for the sixth point, which only SafeSleeping has in getPointText.
	 * For other sections the point text comes back empty.
	 */
	private void settingButtonSix() {
		mTxtQuestion.setText(getPointText(6));
		mBtnOne.setText(R.string.six);
		mBtnOne.setBackgroundResource(R.drawable.ic_first);
		
		// Six is the last SafeSleeping page, so next is hidden there to stop btnPosition from
		// going past 6.
		if (prevClassName.equalsIgnoreCase("SafeSleeping")) {
			mBtnNext.setVisibility(View.INVISIBLE);
		}else{
			mBtnNext.setVisibility(View.VISIBLE);
		}

		if (PreferenceData.getLanguage(this).equalsIgnoreCase("ar")) {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_first_question_ar);
		} else {
			mRelQuestion.setBackgroundResource(R.drawable.bg_first_question);
		}
		
	}

	/**
	 * Sets up the header strip for point five. For SafeWrapping this is page 7.
	 */
	private void settingButtonFiveNew() {
		mTxtQuestion.setText(getPointText(5));
		mBtnOne.setText(R.string.five);
		mBtnOne.setBackgroundResource(R.drawable.ic_five);
		mBtnPrevious.setVisibility(View.VISIBLE);
		
		// Five is the last page for SafeWrapping (page 7) and TummyTime, so next is hidden for
		// them. SafeSleeping still has point six after it.
		if (prevClassName.equalsIgnoreCase("SafeSleeping")) {
			mBtnNext.setVisibility(View.VISIBLE);
		}else{
			mBtnNext.setVisibility(View.INVISIBLE);
		}
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("ar")) {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_fifth_new_question_ar);
		} else {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_fifth_new_question);
		}
	}

	/**
	 * Middle page, so both arrows are shown. The background switches to a mirrored drawable when
	 * the language is "ar".
	 */
	private void settingButtonFour() {
		mTxtQuestion.setText(getPointText(4));
		mBtnOne.setText(R.string.four);
		mBtnOne.setBackgroundResource(R.drawable.ic_four);
		mBtnPrevious.setVisibility(View.VISIBLE);
		mBtnNext.setVisibility(View.VISIBLE);

		if (PreferenceData.getLanguage(this).equalsIgnoreCase("ar")) {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_fourth_question_ar);
		} else {
			mRelQuestion.setBackgroundResource(R.drawable.bg_fourth_question);
		}
	}

	private void settingButtonThree() {
		mTxtQuestion.setText(getPointText(3));
		mBtnOne.setText(R.string.three);
		mBtnOne.setBackgroundResource(R.drawable.ic_third);
		mBtnPrevious.setVisibility(View.VISIBLE);
		mBtnNext.setVisibility(View.VISIBLE);

		if (PreferenceData.getLanguage(this).equalsIgnoreCase("ar")) {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_third_question_ar);
		} else {
			mRelQuestion.setBackgroundResource(R.drawable.bg_third_question);
		}

	}

	private void settingButtonTwo() {
		mTxtQuestion.setText(getPointText(2));
		mBtnOne.setText(R.string.two);
		mBtnOne.setBackgroundResource(R.drawable.ic_second);
		mBtnPrevious.setVisibility(View.VISIBLE);
		mBtnNext.setVisibility(View.VISIBLE);

		if (PreferenceData.getLanguage(this).equalsIgnoreCase("ar")) {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_second_question_ar);
		} else {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_second_question);
		}

	}

	/**
	 * Header strip for SafeWrapping point 2. The page argument (1 to 3) tells which of its three
	 * pages is shown; the title and badge stay those of point 2 on every page.
	 */
	private void settingButtonTwo_Wrapping(int page) {
		String point = getPointText(2);
		// Pages 1 and 2 append the "_continue" string to the title to show that more of point 2
		// follows. Page 3 (btnPosition 4) shows the plain title.
		if (page > 2) {
		mTxtQuestion.setText(point);
		} else {
			mTxtQuestion.setText(point + getString(R.string._continue));
		}
		mBtnOne.setText(R.string.two);
		mBtnOne.setBackgroundResource(R.drawable.ic_second);
		mBtnPrevious.setVisibility(View.VISIBLE);
		mBtnNext.setVisibility(View.VISIBLE);

		if (PreferenceData.getLanguage(this).equalsIgnoreCase("ar")) {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_second_question_ar);
		} else {
			mRelQuestion.setBackgroundResource(R.drawable.bg_second_question);
		}

	}

	/**
	 * First page, so previous is hidden, which stops btnPosition from dropping below 1. Next keeps
	 * the visibility it already had.
	 */
	private void settingButtonOne() {
		mBtnPrevious.setVisibility(View.INVISIBLE);
		mTxtQuestion.setText(getPointText(1));
		mBtnOne.setText(R.string.one);
		mBtnOne.setBackgroundResource(R.drawable.ic_first);

		if (PreferenceData.getLanguage(this).equalsIgnoreCase("ar")) {
			mRelQuestion
					.setBackgroundResource(R.drawable.bg_first_question_ar);
		} else {
			mRelQuestion.setBackgroundResource(R.drawable.bg_first_question);
		}

	}

	/**
	 * Next and previous only change btnPosition by one and rebuild the page. Staying in range
	 * depends entirely on the arrow visibility set by the settingButton methods at the first and
	 * last pages.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnNext:
			btnPosition += 1;
			// The old body is removed first because setDisplay only adds a child; without this,
			// pages would stack in the scroll view.
			mLayoutContent.removeAllViews();
			fadeAnimation();
			setDisplay();
			break;
		case R.id.btnPrevious:
			btnPosition -= 1;
			mLayoutContent.removeAllViews();
			fadeAnimation();
			setDisplay();
			break;
		case R.id.btnBack:
			callBackListActivity();
			break;
		case R.id.btnHome:			
			callHomeActivity();
			break;
		default:
			break;

		}
	}

	private void callHomeActivity()
	{
		Intent homeIntent = new Intent(DetailPageActivity.this, HomeActivity.class);
		homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(homeIntent);
		finish();
		overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
	}
	
	/**
	 * The same fade instance is started on both the body and the question strip. It has no
	 * listener, so onAnimationEnd is not triggered and the body is rebuilt at once by the caller.
	 */
	private void fadeAnimation() {
		Animation fadeAnimation = AnimationUtils.loadAnimation(this,
				R.anim.fade_in);
		mLayoutContent.startAnimation(fadeAnimation);
		mLayoutQuestion.startAnimation(fadeAnimation);
	}

	/**
	 * Sets up both the header strip and the inflated body for the current section and btnPosition.
	 * A position with no case changes neither.
	 */
	private void setDisplay() {
		// Jumps back to the top so a new page does not open at the scroll offset of the previous
		// one.
		mScrollView.fullScroll(ScrollView.FOCUS_UP);
		if (prevClassName.equalsIgnoreCase("SafeSleeping")) {
			switch (btnPosition) {
			case 1:
				settingButtonOne();
				setSafeSleepingQ1();
				break;
			case 2:
				settingButtonTwo();
				setSafeSleepingQ2();
				break;
			case 3:
				settingButtonThree();
				setSafeSleepingQ3();
				break;
			case 4:
				settingButtonFour();
				setSafeSleepingQ4();
				break;
			case 5:
				settingButtonFiveNew();
				setSafeSleepingQ5();
				break;
			case 6:
				settingButtonSix();
				setSafeSleepingQ6();
				break;
			}
		} else if (prevClassName.equalsIgnoreCase("SafeWrapping")) {
			// SafeWrapping pages 2 to 4 are the three parts of point 2, each with its own body
			// layout. Pages 5 to 7 show points 3 to 5.
			switch (btnPosition) {
			case 1:
				settingButtonOne();
				setSafeWrappingQ1();
				break;
			case 2:
				settingButtonTwo_Wrapping(1);
				setSafeWrappingQ2_One();
				break;
			case 3:
				settingButtonTwo_Wrapping(2);
				setSafeWrappingQ2_Two();
				break;
			case 4:
				settingButtonTwo_Wrapping(3);
				setSafeWrappingQ2_Three();
				break;
			case 5:
				settingButtonThree();
				setSafeWrappingQ3();
				break;
			case 6:
				settingButtonFour();
				setSafeWrappingQ4();
				break;
			case 7:
				settingButtonFiveNew();				
				setSafeWrappingQ5();
				break;
			}
		} else if (prevClassName.equalsIgnoreCase("TummyTime")) {
			switch (btnPosition) {
			case 1:
				settingButtonOne();
				setTummyTimeQ1();
				break;
			case 2:
				settingButtonTwo();
				setTummyTimeQ2();
				break;
			case 3:
				settingButtonThree();
				setTummyTimeQ3();
				break;
			case 4:
				settingButtonFour();
				setTummyTimeQ4();
				break;
			case 5:
				settingButtonFiveNew();
				setTummyTimeQ5();
				break;

			}
		}
	}

	@Override
	public void onBackPressed() {
		callBackListActivity();
	}

	/**
	 * Returns to the list screen of the current section and closes this page. When the key matches
	 * no section, the page only finishes.
	 */
	private void callBackListActivity() {
		if (prevClassName.equalsIgnoreCase("SafeSleeping")) {
			startActivity(new Intent(DetailPageActivity.this, SafeSleepingActivity.class));
		} else if (prevClassName.equalsIgnoreCase("SafeWrapping")) {
			startActivity(new Intent(DetailPageActivity.this, SafeWrappingActivity.class));
		} else if (prevClassName.equalsIgnoreCase("TummyTime")) {
			startActivity(new Intent(DetailPageActivity.this, TummyTimeActivity.class));
		}
		// Runs for every section key, so this page is closed even when no list activity was
		// started.
		finish();
		overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
	}

	/**
	 * Called when the opening slide of the question strip ends. It fills the body for the starting
	 * position and then slides the body in. The body is empty at this point, so nothing is cleared
	 * first.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
		setDisplay();
		Animation animSlideUp = AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.slide_down);
		mLayoutContent.startAnimation(animSlideUp);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	// get text according to the selected point
	private String getPointText(int pointNumber) {
		// Starts empty, so a point number with no case in the current section (for example 6 for
		// TummyTime) gives a blank title instead of failing.
		String pointText = "";
		if (prevClassName.equalsIgnoreCase("SafeSleeping")) {
			switch (pointNumber) {
			case 1:
				pointText = getString(R.string.sleep_baby_on_back);
				break;
			case 2:
				pointText = getString(R.string.keep_head_and_face_uncovered);
				break;
			case 3:
				pointText = getString(R.string.keep_baby_smoke_free_before_and_after_birth);
				break;
			case 4:
				pointText = getString(R.string.safe_sleeping_environment_night_and_day);
				break;
			case 5:
				pointText = getString(R.string.sleep_baby_in_a_safe_cot_in_parent_s_room);
				break;
			case 6:
				pointText = getString(R.string.breastfeed_baby);
			}
		} else if (prevClassName.equalsIgnoreCase("SafeWrapping")) {
			switch (pointNumber) {
			case 1:
				pointText = getString(R.string.benefits_of_safe_wrapping);
				break;
			case 2:
				pointText = getString(R.string.how_to_safely_wrap_your_baby);
				break;
			case 3:
				pointText = getString(R.string.wrapping_alert_);
				break;
			case 4:
				pointText = getString(R.string.safe_wrapping_recommendations);
				break;
			case 5:
				pointText = getString(R.string.alert_sharing_a_sleep_surface);
				break;

			}

		} else if (prevClassName.equalsIgnoreCase("TummyTime")) {
			switch (pointNumber) {
			case 1:
				pointText = getString(R.string.tummy_time_is_good_for_me_because_);
				break;
			case 2:
				pointText = getString(R.string.easy_start);
				break;
			case 3:
				pointText = getString(R.string.tummy_play_on_floor);
				break;
			case 4:
				pointText = getString(R.string.i_also_enjoy_other_tummy_positions);
				break;
			case 5:
				pointText = getString(R.string.key_stratergies);
				break;

			}

		}
		return pointText;
	}

	// -------------------setting safe slepp questions and
	// answer-----------------------------------------
	private void setSafeSleepingQ1() {
		// Each set method inflates its own page layout and appends it to the body container, which
		// the caller has already emptied.
		View child = getLayoutInflater().inflate(R.layout.layout_ss_one, null);
		mLayoutContent.addView(child);		
		
		// Vietnamese switches the body text to the light Roboto face. Other languages keep the
		// fonts from the layout.
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformRegularTextView mTxtSS1=(PlatformRegularTextView)child.findViewById(R.id.txtSS1);		
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSS1.setTypeface(mTf);
		}
	}

	private void setSafeSleepingQ2() {
		View child = getLayoutInflater().inflate(R.layout.layout_ss_two, null);
		mLayoutContent.addView(child);
		PlatformRegularTextView mTxtSS2_1_1=(PlatformRegularTextView)child.findViewById(R.id.txtSS2_1_1);
		PlatformRegularTextView mTxtSS2_1_2=(PlatformRegularTextView)child.findViewById(R.id.txtSS2_1_2);
		PlatformRegularTextView mTxtSS2_1_3=(PlatformRegularTextView)child.findViewById(R.id.txtSS2_1_3);
		PlatformRegularTextView mTxtSS2_2=(PlatformRegularTextView)child.findViewById(R.id.txtSS2_2);

		// Each bullet string is set through setBulletColor, which replaces the layout text and
		// colours its first character red.
		setBulletColor(mTxtSS2_1_1,getString(R.string.SS2_1_1));
		setBulletColor(mTxtSS2_1_2,getString(R.string.SS2_1_2));
		setBulletColor(mTxtSS2_1_3,getString(R.string.SS2_1_3));
		setBulletColor(mTxtSS2_2,getString(R.string.SS2_2));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformRegularTextView mTxtSS2_headercontent=(PlatformRegularTextView)child.findViewById(R.id.txtSS2_headercontent);
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSS2_1_1.setTypeface(mTf);
			mTxtSS2_1_2.setTypeface(mTf);
			mTxtSS2_1_3.setTypeface(mTf);
			mTxtSS2_2.setTypeface(mTf);
			mTxtSS2_headercontent.setTypeface(mTf);
		}
	}

	private void setSafeSleepingQ3() {
		View child = getLayoutInflater().inflate(R.layout.layout_ss_three, null);
		mLayoutContent.addView(child);
	
		PlatformRegularTextView mTxtSS3= (PlatformRegularTextView) child.findViewById(R.id.txtSS3);
		
		// The string resource holds HTML markup, which Html.fromHtml turns into styled text before
		// it is shown.
		mTxtSS3.setText(Html.fromHtml(getString(R.string.SS3)));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSS3.setTypeface(mTf);
		}
	}

	private void setSafeSleepingQ4() {
		View child = getLayoutInflater().inflate(R.layout.layout_ss_four, null);
		mLayoutContent.addView(child);
		PlatformRegularTextView mTxtSS4=(PlatformRegularTextView)child.findViewById(R.id.txtSS4);
		mTxtSS4.setText(Html.fromHtml(getString(R.string.SS4)));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformBoldTextView mTxtSS4_title = (PlatformBoldTextView) child.findViewById(R.id.txtSS4_title);
			Typeface mTf_light = applicationRedNose.getRobotoLightTypeface();
			Typeface mTf_bold = applicationRedNose.getRobotoBold();
			mTxtSS4.setTypeface(mTf_light);
			mTxtSS4_title.setTypeface(mTf_bold);
		}
	}

	private void setSafeSleepingQ5() {
		View child = getLayoutInflater().inflate(R.layout.layout_ss_five, null);
		mLayoutContent.addView(child);
		
		PlatformRegularTextView mTxtSS5_1=(PlatformRegularTextView) child.findViewById(R.id.txtSS5_1);
		mTxtSS5_1.setText(Html.fromHtml(getString(R.string.SS5_1)));
		PlatformRegularTextView mTxtSS5_2=(PlatformRegularTextView) child.findViewById(R.id.txtSS5_2);
		mTxtSS5_2.setText(Html.fromHtml(getString(R.string.SS5_2)));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformBoldTextView mTxtSS5_title=(PlatformBoldTextView) child.findViewById(R.id.txtSS5_title);
			Typeface mTf_light = applicationRedNose.getRobotoLightTypeface();
			Typeface mTf_bold = applicationRedNose.getRobotoBold();
			mTxtSS5_1.setTypeface(mTf_light);
			mTxtSS5_2.setTypeface(mTf_light);
			mTxtSS5_title.setTypeface(mTf_bold);
		}
	}

	private void setSafeSleepingQ6() {
		View child = getLayoutInflater().inflate(R.layout.layout_ss_six, null);
		mLayoutContent.addView(child);
	}

	private void setSponsorScreen() {
		View child = getLayoutInflater().inflate(R.layout.layout_sponser, null);
		mLayoutContent.addView(child);
	}

	// //---------------------------safe wrapping setting the question and
	// answers------------------------------------

	private void setSafeWrappingQ1() {
		// Inflates the SafeWrapping point 1 body and colours its four bullet lines.
		View child = getLayoutInflater().inflate(R.layout.layout_sw_one, null);
		mLayoutContent.addView(child);
		
		PlatformRegularTextView mTxtSW1_1 = (PlatformRegularTextView) child.findViewById(R.id.txtSW1_1);
		PlatformRegularTextView mTxtSW1_2 = (PlatformRegularTextView) child.findViewById(R.id.txtSW1_2);
		PlatformRegularTextView mTxtSW1_3= (PlatformRegularTextView) child.findViewById(R.id.txtSW1_3);
		PlatformRegularTextView mTxtSW1_4= (PlatformRegularTextView) child.findViewById(R.id.txtSW1_4);
		
		setBulletColor(mTxtSW1_1, getString(R.string.SW1_1));
		setBulletColor(mTxtSW1_2, getString(R.string.SW1_2));
		setBulletColor(mTxtSW1_3, getString(R.string.SW1_3));
		setBulletColor(mTxtSW1_4, getString(R.string.SW1_4));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSW1_1.setTypeface(mTf);
			mTxtSW1_2.setTypeface(mTf);
			mTxtSW1_3.setTypeface(mTf);
			mTxtSW1_4.setTypeface(mTf);
		}
		
	}

	/**
	 * First of the three point 2 bodies. Its text comes from the layout, so it is looked up only
	 * to change the font for Vietnamese.
	 */
	private void setSafeWrappingQ2_One() {
		View child = getLayoutInflater().inflate(R.layout.layout_sw_two_one, null);
		mLayoutContent.addView(child);
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformRegularTextView mTxtSW2_1= (PlatformRegularTextView) child.findViewById(R.id.txtSW2_1);
			PlatformRegularTextView mTxtSW2_2= (PlatformRegularTextView) child.findViewById(R.id.txtSW2_2);
			
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSW2_1.setTypeface(mTf);
			mTxtSW2_2.setTypeface(mTf);
		}
		
		
	}

	private void setSafeWrappingQ2_Two() {
		View child = getLayoutInflater().inflate(R.layout.layout_sw_two_two, null);
		mLayoutContent.addView(child);
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformRegularTextView mTxtSW2_3= (PlatformRegularTextView) child.findViewById(R.id.txtSW2_3);
			PlatformRegularTextView mTxtSW2_4= (PlatformRegularTextView) child.findViewById(R.id.txtSW2_4);
			
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSW2_3.setTypeface(mTf);
			mTxtSW2_4.setTypeface(mTf);
			
		}
	}

	private void setSafeWrappingQ2_Three() {
		View child = getLayoutInflater().inflate(R.layout.layout_sw_two_three, null);		
		mLayoutContent.addView(child);	
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformRegularTextView mTxtSW2_5= (PlatformRegularTextView) child.findViewById(R.id.txtSW2_5);
			PlatformRegularTextView mTxtSW2_6= (PlatformRegularTextView) child.findViewById(R.id.txtSW2_6);
			
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSW2_5.setTypeface(mTf);
			mTxtSW2_6.setTypeface(mTf);
		}
	}

	private void setSafeWrappingQ3() {
		View child = getLayoutInflater().inflate(R.layout.layout_sw_three, null);
		mLayoutContent.addView(child);		
		
		PlatformRegularTextView mTxtSW3_1= (PlatformRegularTextView) child.findViewById(R.id.txtSW3_1);
		PlatformRegularTextView mTxtSW3_2= (PlatformRegularTextView) child.findViewById(R.id.txtSW3_2);
		
		setBulletColor(mTxtSW3_1, getString(R.string.SW3_1));
		setBulletColor(mTxtSW3_2, getString(R.string.SW3_2));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSW3_1.setTypeface(mTf);
			mTxtSW3_2.setTypeface(mTf);
		}
	}

	private void setSafeWrappingQ4() {
		View child = getLayoutInflater().inflate(R.layout.layout_sw_four, null);
		mLayoutContent.addView(child);
		
		PlatformRegularTextView mTxtSW4_1 = (PlatformRegularTextView) child.findViewById(R.id.txtSW4_1);
		PlatformRegularTextView mTxtSW4_2= (PlatformRegularTextView) child.findViewById(R.id.txtSW4_2);
		PlatformRegularTextView mTxtSW4_3 = (PlatformRegularTextView) child.findViewById(R.id.txtSW4_3);
		PlatformRegularTextView mTxtSW4_4= (PlatformRegularTextView) child.findViewById(R.id.txtSW4_4);
		PlatformRegularTextView mTxtSW4_5= (PlatformRegularTextView) child.findViewById(R.id.txtSW4_5);
		PlatformRegularTextView mTxtSW4_6 = (PlatformRegularTextView) child.findViewById(R.id.txtSW4_6);
		PlatformRegularTextView mTxtSW4_7= (PlatformRegularTextView) child.findViewById(R.id.txtSW4_7);
		
		setBulletColor(mTxtSW4_1, getString(R.string.SW4_1));
		setBulletColor(mTxtSW4_2, getString(R.string.SW4_2));
		setBulletColor(mTxtSW4_3, getString(R.string.SW4_3));
		setBulletColor(mTxtSW4_4, getString(R.string.SW4_4));
		setBulletColor(mTxtSW4_5, getString(R.string.SW4_5));
		setBulletColor(mTxtSW4_6, getString(R.string.SW4_6));
		setBulletColor(mTxtSW4_7, getString(R.string.SW4_7));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtSW4_1.setTypeface(mTf);
			mTxtSW4_2.setTypeface(mTf);
			mTxtSW4_3.setTypeface(mTf);
			mTxtSW4_4.setTypeface(mTf);
			mTxtSW4_5.setTypeface(mTf);
			mTxtSW4_6.setTypeface(mTf);
			mTxtSW4_7.setTypeface(mTf);
		}
	}

	private void setSafeWrappingQ5() {
		View child = getLayoutInflater().inflate(R.layout.layout_sw_five, null);
		mLayoutContent.addView(child);
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformRegularTextView txtSW5=(PlatformRegularTextView)child.findViewById(R.id.txtSW5);
			Typeface mTf_light=applicationRedNose.getRobotoLightTypeface();
			txtSW5.setTypeface(mTf_light);
		}
	}

	// colours the leading bullet character red
	private void setBulletColor(TextView txt, String fulltext) {
		// BUFFER type SPANNABLE makes getText return a Spannable, which the cast below needs. The
		// trimmed text is shown, so a leading space cannot take the red colour.
		txt.setText(fulltext.trim(), TextView.BufferType.SPANNABLE);
		Spannable str = (Spannable) txt.getText();
		// Colours the range 0 to 1, the first character only. The trimmed text must therefore be
		// at least one character long, or the span falls outside it.
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_new)), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	// ------------------------setting question answer of tummytime---------------------------------

	private void setTummyTimeQ1() {
		View child = getLayoutInflater().inflate(R.layout.layout_tt_one, null);
		mLayoutContent.addView(child);
		PlatformRegularTextView mTxtTT1_1 = (PlatformRegularTextView) child.findViewById(R.id.txtTT1_1);
		PlatformRegularTextView mTxtTT1_2 = (PlatformRegularTextView) child.findViewById(R.id.txtTT1_2);
		PlatformRegularTextView mTxtTT1_3= (PlatformRegularTextView) child.findViewById(R.id.txtTT1_3);
		PlatformRegularTextView mTxtTT1_4= (PlatformRegularTextView) child.findViewById(R.id.txtTT1_4);
		PlatformRegularTextView mTxtTT1_5= (PlatformRegularTextView) child.findViewById(R.id.txtTT1_5);
		PlatformRegularTextView mTxtTT1_6= (PlatformRegularTextView) child.findViewById(R.id.txtTT1_6);
		PlatformRegularTextView mTxtTT1_7= (PlatformRegularTextView) child.findViewById(R.id.txtTT1_7);
		PlatformRegularTextView mTxtTT1_8= (PlatformRegularTextView) child.findViewById(R.id.txtTT1_8);
		
		setBulletColor(mTxtTT1_1, getString(R.string.TT1_1));
		setBulletColor(mTxtTT1_2, getString(R.string.TT1_2));
		setBulletColor(mTxtTT1_3, getString(R.string.TT1_3));
		setBulletColor(mTxtTT1_4, getString(R.string.TT1_4));
		setBulletColor(mTxtTT1_5, getString(R.string.TT1_5));
		setBulletColor(mTxtTT1_6, getString(R.string.TT1_6));
		setBulletColor(mTxtTT1_7, getString(R.string.TT1_7));
		setBulletColor(mTxtTT1_8, getString(R.string.TT1_8));		
		
		// In Arabic the fourth bullet of this page is hidden (GONE), and the lines after it move
		// up.
		if(PreferenceData.getLanguage(this).equalsIgnoreCase("ar")){
			mTxtTT1_4.setVisibility(View.GONE);
		}
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			
			PlatformBoldTextView mTxtTT1_subtitle1= (PlatformBoldTextView) child.findViewById(R.id.txtTT1_subtitle1);
			PlatformBoldTextView mTxtTT1_subtitle2= (PlatformBoldTextView) child.findViewById(R.id.txtTT1_subtitle2);
			
			Typeface mTf_light = applicationRedNose.getRobotoLightTypeface();
			Typeface mTf_bold = applicationRedNose.getRobotoBold();
			mTxtTT1_1.setTypeface(mTf_light);
			mTxtTT1_2.setTypeface(mTf_light);
			mTxtTT1_3.setTypeface(mTf_light);
			mTxtTT1_4.setTypeface(mTf_light);
			mTxtTT1_5.setTypeface(mTf_light);
			mTxtTT1_6.setTypeface(mTf_light);
			mTxtTT1_7.setTypeface(mTf_light);
			mTxtTT1_8.setTypeface(mTf_light);
			mTxtTT1_subtitle1.setTypeface(mTf_bold);
			mTxtTT1_subtitle2.setTypeface(mTf_bold);
			
		}
	}

	
	
	// colours everything up to and including the first colon red
	private void setBulletTummyT2Color(TextView txt, String fulltext) {
		// Shows the trimmed text with everything up to and including the first colon in red. For
		// example, "Easy: start" splits to "Easy", whose length is 4, so characters 0 to 5
		// ("Easy:") are coloured.
		txt.setText(fulltext.trim(), TextView.BufferType.SPANNABLE);
		Spannable str = (Spannable) txt.getText();
		// The split runs on the untrimmed argument, while the span applies to the trimmed text.
		// The text is expected to contain a colon and to start without leading spaces.
		String[] arraySplit=fulltext.split(":");
	
		// Adding one takes the colon itself into the red span.
		str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_new)), 0,arraySplit[0].length()+1 ,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	/**
	 * Point 2 body for TummyTime. Its one text line gets a red label ending at the colon.
	 */
	private void setTummyTimeQ2() {
		View child = getLayoutInflater().inflate(R.layout.layout_tt_two, null);
		mLayoutContent.addView(child);
		PlatformRegularTextView mTxtTT2_1 = (PlatformRegularTextView) child.findViewById(R.id.txtTT2_1);
		setBulletTummyT2Color(mTxtTT2_1, getString(R.string.TT2_1));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			PlatformBoldTextView mTxtTT2_subtitle1= (PlatformBoldTextView) child.findViewById(R.id.txtTT2_subtitle1);
			PlatformBoldTextView mTxtTT2_subtitle2= (PlatformBoldTextView) child.findViewById(R.id.txtTT2_subtitle2);
			
			Typeface mTf_light = applicationRedNose.getRobotoLightTypeface();
			Typeface mTf_bold = applicationRedNose.getRobotoBold();
			mTxtTT2_1.setTypeface(mTf_light);
			mTxtTT2_subtitle1.setTypeface(mTf_bold);
			mTxtTT2_subtitle2.setTypeface(mTf_bold);
		}
		
	}

	private void setTummyTimeQ3() {
		View child = getLayoutInflater().inflate(R.layout.layout_tt_three, null);
		mLayoutContent.addView(child);
		PlatformRegularTextView mTxtTT3_1 = (PlatformRegularTextView) child.findViewById(R.id.txtTT3_1);
		PlatformRegularTextView mTxtTT3_2= (PlatformRegularTextView) child.findViewById(R.id.txtTT3_2);
		PlatformRegularTextView mTxtTT3_3= (PlatformRegularTextView) child.findViewById(R.id.txtTT3_3);
		PlatformRegularTextView mTxtTT3_4= (PlatformRegularTextView) child.findViewById(R.id.txtTT3_4);
		
		setBulletColor(mTxtTT3_1, getString(R.string.TT3_1));
		setBulletColor(mTxtTT3_2, getString(R.string.TT3_2));
		setBulletColor(mTxtTT3_3, getString(R.string.TT3_3));
		setBulletColor(mTxtTT3_4, getString(R.string.TT3_4));

		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtTT3_1.setTypeface(mTf);
			mTxtTT3_2.setTypeface(mTf);
			mTxtTT3_3.setTypeface(mTf);
			mTxtTT3_4.setTypeface(mTf);
		}
	}

	private void setTummyTimeQ4() {
		View child = getLayoutInflater().inflate(R.layout.layout_tt_four, null);
		mLayoutContent.addView(child);
	}

	private void setTummyTimeQ5() {
		View child = getLayoutInflater().inflate(R.layout.layout_tt_five, null);
		mLayoutContent.addView(child);
		
		PlatformRegularTextView mTxtTT5_1 = (PlatformRegularTextView) child.findViewById(R.id.txtTT5_1);
		PlatformRegularTextView mTxtTT5_2 = (PlatformRegularTextView) child.findViewById(R.id.txtTT5_2);
		PlatformRegularTextView mTxtTT5_3 = (PlatformRegularTextView) child.findViewById(R.id.txtTT5_3);
		PlatformRegularTextView mTxtTT5_4 = (PlatformRegularTextView) child.findViewById(R.id.txtTT5_4);
		PlatformRegularTextView mTxtTT5_5 = (PlatformRegularTextView) child.findViewById(R.id.txtTT5_5);
		
		// TT5_1 keeps the text from its layout and gets no red bullet. Only the next four lines
		// are set through setBulletColor.
		setBulletColor(mTxtTT5_2,  getString(R.string.TT5_2));
		setBulletColor(mTxtTT5_3, getString(R.string.TT5_3));
		setBulletColor(mTxtTT5_4, getString(R.string.TT5_4));
		setBulletColor(mTxtTT5_5, getString(R.string.TT5_5));
		
		if (PreferenceData.getLanguage(this).equalsIgnoreCase("vi")) {
			Typeface mTf = applicationRedNose.getRobotoLightTypeface(); 
			mTxtTT5_1.setTypeface(mTf);
			mTxtTT5_2.setTypeface(mTf);
			mTxtTT5_3.setTypeface(mTf);
			mTxtTT5_4.setTypeface(mTf);
			mTxtTT5_5.setTypeface(mTf);
		}
	}

	

		
	}
