/*
 * Shows five tappable layouts that slide up each time the screen resumes. Tapping one records its
 * position (1 to 5) in btnPosition and slides all five layouts off to the side. Only the tapped
 * layout's animation has this activity as its listener, so onAnimationEnd runs once, opens
 * DetailPageActivity with that position and then finishes this screen. Fonts come from the
 * application object, and Roboto bold replaces the header and question fonts when the stored
 * language is "vi". The back button, the home button and the system back key all go to
 * HomeActivity and finish this screen.
 */
package com.MireRel.safesleeping;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.MireRel.safesleeping.customView.PlatformBoldTextView;
import com.MireRel.safesleeping.utility.KeyInterface;
import com.MireRel.safesleeping.utility.PreferenceData;

public class TummyTimeActivity extends Activity implements View.OnClickListener, Animation.AnimationListener, KeyInterface
{

	/**
	 * Duration in ms for the layouts that were not tapped. The tapped layout uses FAST_TIME (800
	 * ms), so it finishes 300 ms after the others, and the detail page opens only after all five
	 * have left.
	 */
	public static final long NORMAL_TIME = 500;
	public static final long FAST_TIME = 800;

	private Button mBtnOne = null;
	private Button mBtnTwo = null;
	private Button mBtnThree = null;
	private Button mBtnFour= null;
	private Button mBtnFive = null;
	private Button mBtnBack = null;
	private Button mBtnHome = null;
	private Button btnTummyQuotes = null;

	private PlatformBoldTextView mTxtHeader = null;
	private PlatformBoldTextView mTxtFirstQues = null;
	private PlatformBoldTextView mTxtSecondQues = null;
	private PlatformBoldTextView mTxtThirdQues = null;
	private PlatformBoldTextView mTxtFourthQues = null;
	private PlatformBoldTextView mTxtFiveQues = null;


	private RelativeLayout mLayoutOne = null;
	private RelativeLayout mLayoutTwo = null;
	private RelativeLayout mLayoutThree = null;
	private RelativeLayout mLayoutFour = null;
	private RelativeLayout mLayoutFive = null;

	/**
	 * Position of the last tapped layout, from 1 to 5. It stays 0 until a tap, and onAnimationEnd
	 * reads it to tell the detail page which item was chosen.
	 */
	private int btnPosition = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_tummytime);

		initControls();
	}

	private void initControls()
	{
		// The cast needs the app's application class to be AppliationRedNose; if it is not, the
		// cast throws ClassCastException when the screen starts.
		AppliationRedNose applicationRedNose = (AppliationRedNose)getApplicationContext();


		mTxtHeader = (PlatformBoldTextView)findViewById(R.id.txtHeader);
		mTxtHeader.setText(getString(R.string.tummy_time));

		// The regular Platform font goes on the quotes button and MeganHand on the five numbered
		// buttons; those buttons are only styled here and get no click listener.
		final Typeface mPlatReg = applicationRedNose.getPlatformRegularTypeface();

		btnTummyQuotes = (Button)findViewById(R.id.btnTummyQuotes);
		btnTummyQuotes.setTypeface(mPlatReg);


		final Typeface mTf = applicationRedNose.getMeganHand();

		mBtnOne= (Button)findViewById(R.id.btnOne);
		mBtnOne.setTypeface(mTf);

		mBtnTwo= (Button)findViewById(R.id.btnTwo);
		mBtnTwo.setTypeface(mTf);

		mBtnThree= (Button)findViewById(R.id.btnThree);
		mBtnThree.setTypeface(mTf);

		mBtnFour= (Button)findViewById(R.id.btnFour);
		mBtnFour.setTypeface(mTf);

		mBtnFive= (Button)findViewById(R.id.btnFive);
		mBtnFive.setTypeface(mTf);


		mLayoutOne = (RelativeLayout)findViewById(R.id.layoutOne);
		mLayoutOne.setOnClickListener(this);

		mLayoutTwo = (RelativeLayout)findViewById(R.id.layoutTwo);
		mLayoutTwo.setOnClickListener(this);

		mLayoutThree = (RelativeLayout)findViewById(R.id.layoutThree);
		mLayoutThree.setOnClickListener(this);


		mLayoutFour = (RelativeLayout)findViewById(R.id.layoutFour);
		mLayoutFour.setOnClickListener(this);

		mLayoutFive = (RelativeLayout)findViewById(R.id.layoutFive);
		mLayoutFive.setOnClickListener(this);


		mBtnBack = (Button)findViewById(R.id.btnBack);
		mBtnBack.setOnClickListener(this);

		mBtnHome = (Button)findViewById(R.id.btnHome);
		mBtnHome.setOnClickListener(this);

		// For Vietnamese, the header, the quotes button and the five question texts switch to
		// Roboto bold. The question views are looked up only in this branch, so their fields stay
		// null for every other language.
		final String LANGUAGE = PreferenceData.getLanguage(this);
		if(LANGUAGE.equalsIgnoreCase("vi"))
		{
			final Typeface mRobotoTypeface = applicationRedNose.getRobotoBold();
			mTxtHeader.setTypeface(mRobotoTypeface);
			btnTummyQuotes.setTypeface(mRobotoTypeface);

			mTxtFirstQues= (PlatformBoldTextView)findViewById(R.id.txtFirstQues);
			mTxtFirstQues.setTypeface(mRobotoTypeface);

			mTxtSecondQues = (PlatformBoldTextView)findViewById(R.id.txtSecondQues);
			mTxtSecondQues.setTypeface(mRobotoTypeface);

			mTxtThirdQues = (PlatformBoldTextView)findViewById(R.id.txtThirdQues);
			mTxtThirdQues.setTypeface(mRobotoTypeface);

			mTxtFourthQues = (PlatformBoldTextView)findViewById(R.id.txtFourthQues);
			mTxtFourthQues.setTypeface(mRobotoTypeface);

			mTxtFiveQues= (PlatformBoldTextView)findViewById(R.id.txtFifthQues);
			mTxtFiveQues.setTypeface(mRobotoTypeface);
		}

	}


	@Override
	protected void onPause()
	{
		super.onPause();

	}

	@Override
	protected void onResume()
	{

		super.onResume();

		// Runs on every resume, including the first one after onCreate, so the slide-up replays
		// each time the screen comes back to the front.
		initializeAnimation(R.anim.slide_up);
	}

	/**
	 * Loads the given animation and starts it on all five layouts.
	 */
	private void initializeAnimation(int anim)
	{

		// One Animation object is shared by all five layouts, so they run the slide-up together.
		Animation mAnimSlideUp = AnimationUtils.loadAnimation(getApplicationContext(),anim);
		mLayoutOne.startAnimation(mAnimSlideUp);
		mLayoutTwo.startAnimation(mAnimSlideUp);
		mLayoutThree.startAnimation(mAnimSlideUp);
		mLayoutFour.startAnimation(mAnimSlideUp);
		mLayoutFive.startAnimation(mAnimSlideUp);
	}

	public void onClick(View v)
	{

		// Each layout case sets btnPosition before starting the slides, because onAnimationEnd
		// reads it later. For example, tapping layoutThree gives position 3, an 800 ms slide for
		// layoutThree and 500 ms for the other four.
		switch (v.getId()) {
		case R.id.layoutOne:
			btnPosition = 1;
			slideToRight(mLayoutOne,FAST_TIME,v);
			slideToRight(mLayoutTwo,NORMAL_TIME,v);
			slideToRight(mLayoutThree,NORMAL_TIME,v);
			slideToRight(mLayoutFour,NORMAL_TIME,v);
			slideToRight(mLayoutFive,NORMAL_TIME,v);
			break;

		case R.id.layoutTwo:
			btnPosition = 2;
			slideToRight(mLayoutOne,NORMAL_TIME,v);
			slideToRight(mLayoutTwo,FAST_TIME,v);
			slideToRight(mLayoutThree,NORMAL_TIME,v);
			slideToRight(mLayoutFour,NORMAL_TIME,v);
			slideToRight(mLayoutFive,NORMAL_TIME,v);
			break;

		case R.id.layoutThree:
			btnPosition = 3;
			slideToRight(mLayoutOne,NORMAL_TIME,v);
			slideToRight(mLayoutTwo,NORMAL_TIME,v);
			slideToRight(mLayoutThree,FAST_TIME,v);
			slideToRight(mLayoutFour,NORMAL_TIME,v);
			slideToRight(mLayoutFive,NORMAL_TIME,v);
			break;

		case R.id.layoutFour:
			btnPosition = 4;
			slideToRight(mLayoutOne,NORMAL_TIME,v);
			slideToRight(mLayoutTwo,NORMAL_TIME,v);
			slideToRight(mLayoutThree,NORMAL_TIME,v);
			slideToRight(mLayoutFour,FAST_TIME,v);
			slideToRight(mLayoutFive,NORMAL_TIME,v);
			break;

		case R.id.layoutFive:
			btnPosition = 5;
			slideToRight(mLayoutOne,NORMAL_TIME,v);
			slideToRight(mLayoutTwo,NORMAL_TIME,v);
			slideToRight(mLayoutThree,NORMAL_TIME,v);
			slideToRight(mLayoutFour,NORMAL_TIME,v);
			slideToRight(mLayoutFive,FAST_TIME,v);
			break;
		case R.id.btnBack:
			callHomeActivity();
			break;
		case R.id.btnHome:
			callHomeActivity();
			break;
		}
	}


	/**
	 * Slides a layout out of the screen; only the clicked layout's animation gets the listener.
	 */
	private void slideToRight(RelativeLayout mLayout,long duration,View view)
	{
		TranslateAnimation animate = null;

		// For "ar" each layout moves left by its own width; otherwise it moves right by its own
		// width. The language is read from preferences on every call.
		if(PreferenceData.getLanguage(this).equalsIgnoreCase("ar"))
			animate = new TranslateAnimation(0,-mLayout.getWidth(),0,0);
		else
		{
			animate = new TranslateAnimation(0,mLayout.getWidth(),0,0);
		}
		animate.setDuration(duration);
		// Without fill-after, each layout would snap back to its place when its slide ends, just
		// before the next screen opens.
		animate.setFillAfter(true);
		mLayout.startAnimation(animate);

		// Matching the id picks the tapped layout; the other four animations end with no callback,
		// so the detail page is started once instead of five times.
		if(mLayout.getId() == view.getId())
			animate.setAnimationListener(this);

	}


	/**
	 * Called when the clicked layout's slide animation ends; opens the detail page.
	 */
	public void onAnimationEnd(Animation animation)
	{

		// Puts btnPosition under a key read from a string resource, plus "ClassName" set to
		// "TummyTime"; the finish() that follows takes this screen off the back stack.
		Intent intent = new Intent(TummyTimeActivity.this, DetailPageActivity.class);
		intent.putExtra(getString(R.string.btnposition), btnPosition);
		intent.putExtra("ClassName", "TummyTime");
		startActivity(intent);
		finish();

		// Called after startActivity and finish so the right-in and left-out pair replaces the
		// default transition for this switch.
		overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);

	}


	public void onAnimationRepeat(Animation animation)
	{

	}


	public void onAnimationStart(Animation animation)
	{

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{

		super.onActivityResult(requestCode, resultCode, data);

		// Puts the layouts back from where the fill-after slide left them, then replays the
		// slide-up.
		toLeft();
		initializeAnimation(R.anim.slide_up);
	}

	private void toLeft()
	{
		slideToLeft(mLayoutOne);
		slideToLeft(mLayoutTwo);
		slideToLeft(mLayoutThree);
		slideToLeft(mLayoutFour);
		slideToLeft(mLayoutFive);

	}

	private void slideToLeft(RelativeLayout mLayout)
	{

		// A zero duration moves each layout from an offset of its width back to 0 at once; the
		// start offset is the positive width for every language.
		TranslateAnimation animate = new TranslateAnimation(mLayout.getWidth(),0,0,0);
		animate.setDuration(0);

		mLayout.startAnimation(animate);


	}

	@Override
	public void onBackPressed()
	{
		callHomeActivity();
	}

	private void callHomeActivity()
	{
		// Used by the back button, the home button and the system back key. finish() removes this
		// screen, and the transition pair is set after both calls.
		Intent intent = new Intent(TummyTimeActivity.this, HomeActivity.class);
		startActivity(intent);
		finish();
		overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
	}
}
