/*
 * Shows five tappable rows for the safe-wrapping topic and passes the chosen row's number to
 * DetailPageActivity. onCreate looks up and styles the views, including a quotes button, and each
 * onResume replays the slide_up entrance on the rows. A row tap records its number in btnPosition
 * and slides all rows sideways. Only the tapped row's animation calls back into onAnimationEnd,
 * which builds the intent. Back, Home and the system back key all lead to HomeActivity.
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

public class SafeWrappingActivity extends Activity implements View.OnClickListener,
		Animation.AnimationListener, KeyInterface {
	private Button mBtnOne = null;
	private Button mBtnTwo = null;
	private Button mBtnThree = null;
	private Button mBtnFour = null;
	private Button mBtnFive = null;
	private Button mBtnBack = null;
	private Button mBtnHome = null;
	/**
	 * Gets the Platform regular typeface, or Roboto bold for Vietnamese; no click listener is set
	 * on it here.
	 */
	private Button btnWrappingQuotes = null;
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
	 * Number of the tapped row, 1 to 5, set in onClick and read in onAnimationEnd; it is 0 before
	 * any tap.
	 */
	private int btnPosition = 0;

	/**
	 * The tapped row gets the longer 800 ms, so its animation, the only one with a listener, ends
	 * after the 500 ms ones.
	 */
	public static final long NORMAL_TIME = 500;
	public static final long FAST_TIME = 800;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_safewrapping);

		initControls();
	}

	private void initControls() {

		// The application object supplies the shared typefaces; the cast throws if the application
		// class is of another type.
		AppliationRedNose applicationRedNose = (AppliationRedNose) getApplicationContext();

		mTxtHeader = (PlatformBoldTextView) findViewById(R.id.txtHeader);
		mTxtHeader.setText(getString(R.string.safe_wrapping));

		// Platform regular
		Typeface mPlatReg = applicationRedNose.getPlatformRegularTypeface();
		btnWrappingQuotes = (Button) findViewById(R.id.btnWrappingQuotes);
		btnWrappingQuotes.setTypeface(mPlatReg);

		// Button typeface
		Typeface mTf = applicationRedNose.getMeganHand();
		mBtnOne = (Button) findViewById(R.id.btnOne);
		mBtnOne.setTypeface(mTf);
		mBtnTwo = (Button) findViewById(R.id.btnTwo);
		mBtnTwo.setTypeface(mTf);
		mBtnThree = (Button) findViewById(R.id.btnThree);
		mBtnThree.setTypeface(mTf);
		mBtnFour = (Button) findViewById(R.id.btnFour);
		mBtnFour.setTypeface(mTf);
		mBtnFive = (Button) findViewById(R.id.btnFive);
		mBtnFive.setTypeface(mTf);

		mLayoutOne = (RelativeLayout) findViewById(R.id.layoutOne);
		mLayoutOne.setOnClickListener(this);
		mLayoutTwo = (RelativeLayout) findViewById(R.id.layoutTwo);
		mLayoutTwo.setOnClickListener(this);
		mLayoutThree = (RelativeLayout) findViewById(R.id.layoutThree);
		mLayoutThree.setOnClickListener(this);
		mLayoutFour = (RelativeLayout) findViewById(R.id.layoutFour);
		mLayoutFour.setOnClickListener(this);
		mLayoutFive = (RelativeLayout) findViewById(R.id.layoutFive);
		mLayoutFive.setOnClickListener(this);

		mBtnBack = (Button) findViewById(R.id.btnBack);
		mBtnBack.setOnClickListener(this);
		mBtnHome = (Button) findViewById(R.id.btnHome);
		mBtnHome.setOnClickListener(this);

		// For Vietnamese the header, the quotes button and the five question texts use Roboto
		// bold. The question views are looked up only here, so their fields stay null otherwise.
		if (PreferenceData.getLanguage(SafeWrappingActivity.this)
				.equalsIgnoreCase("vi")) {

			Typeface boldTf = applicationRedNose.getRobotoBold();

			mTxtHeader.setTypeface(boldTf);
			btnWrappingQuotes.setTypeface(boldTf);

			mTxtFirstQues = (PlatformBoldTextView) findViewById(R.id.txtFirstQues);
			mTxtFirstQues.setTypeface(boldTf);

			mTxtSecondQues = (PlatformBoldTextView) findViewById(R.id.txtSecondQues);
			mTxtSecondQues.setTypeface(boldTf);

			mTxtThirdQues = (PlatformBoldTextView) findViewById(R.id.txtThirdQues);
			mTxtThirdQues.setTypeface(boldTf);

			mTxtFourthQues = (PlatformBoldTextView) findViewById(R.id.txtFourthQues);
			mTxtFourthQues.setTypeface(boldTf);

			mTxtFiveQues = (PlatformBoldTextView) findViewById(R.id.txtFifthQues);
			mTxtFiveQues.setTypeface(boldTf);
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Replays the entrance on every resume, including the first.
		initializeAnimation(R.anim.slide_up);
	}

	private void initializeAnimation(int anim) {
		// A single loaded Animation is shared by the five rows so they move in step.
		Animation animSlideUp = AnimationUtils.loadAnimation(
				getApplicationContext(), anim);
		mLayoutOne.startAnimation(animSlideUp);
		mLayoutTwo.startAnimation(animSlideUp);
		mLayoutThree.startAnimation(animSlideUp);
		mLayoutFour.startAnimation(animSlideUp);
		mLayoutFive.startAnimation(animSlideUp);
	}

	@Override
	public void onClick(View v) {
		// For example, a tap on layoutFive sets btnPosition to 5, gives row five 800 ms and gives
		// rows one to four 500 ms.
		switch (v.getId()) {
		case R.id.layoutOne:
			btnPosition = 1;
			slideToRight(mLayoutOne, FAST_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			break;

		case R.id.layoutTwo:
			btnPosition = 2;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, FAST_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			break;

		case R.id.layoutThree:
			btnPosition = 3;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, FAST_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			break;

		case R.id.layoutFour:
			btnPosition = 4;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, FAST_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			break;

		case R.id.layoutFive:
			btnPosition = 5;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, FAST_TIME, v);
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
	 * Only the tapped row gets the listener, so leaving the screen happens once. Arabic slides
	 * left by the row's width. Other languages slide right by the row's width, for example 720 px.
	 */
	private void slideToRight(RelativeLayout mLayout, long duration, View view) {
		TranslateAnimation animate = null;
		if (PreferenceData.getLanguage(SafeWrappingActivity.this)
				.equalsIgnoreCase("ar")) {

			animate = new TranslateAnimation(0, -mLayout.getWidth(), 0, 0);
		} else {

			animate = new TranslateAnimation(0, mLayout.getWidth(), 0, 0);

		}
		animate.setDuration(duration);
		// Holds each row at its shifted place after the animation ends, until toLeft moves it
		// back.
		animate.setFillAfter(true);
		mLayout.startAnimation(animate);
		if (mLayout.getId() == view.getId()) {
			animate.setAnimationListener(this);
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Intent intent = new Intent(SafeWrappingActivity.this,
				DetailPageActivity.class);
		// Sends the row number under the key from the btnposition string resource and ClassName
		// set to SafeWrapping, marking this list as the source.
		intent.putExtra(getString(R.string.btnposition), btnPosition);
		intent.putExtra("ClassName", "SafeWrapping");
		startActivity(intent);
		SafeWrappingActivity.this.finish();
		SafeWrappingActivity.this.overridePendingTransition(
				R.anim.right_slide_in, R.anim.left_slide_out);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The rows are snapped back to their places before slide_up runs again, since each still
		// holds the offset from its slide-out.
		toLeft();
		initializeAnimation(R.anim.slide_up);
	}

	private void toLeft() {
		slideToLeft(mLayoutOne);
		slideToLeft(mLayoutTwo);
		slideToLeft(mLayoutThree);
		slideToLeft(mLayoutFour);
		slideToLeft(mLayoutFive);
	}

	private void slideToLeft(RelativeLayout mLayout) {
		// A 0 ms animation from the row's width to 0 replaces the held slide-out, so the row shows
		// at its laid-out place.
		TranslateAnimation animate = new TranslateAnimation(mLayout.getWidth(),
				0, 0, 0);
		animate.setDuration(0);
		mLayout.startAnimation(animate);
	}

	@Override
	public void onBackPressed() {
		// The system back key leads to HomeActivity, the same as the on-screen buttons.
		callHomeActivity();
	}

	private void callHomeActivity() {
		// This screen is finished after HomeActivity starts, so it does not remain on the back
		// stack.
		startActivity(new Intent(SafeWrappingActivity.this, HomeActivity.class));
		finish();
		overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
	}
}
