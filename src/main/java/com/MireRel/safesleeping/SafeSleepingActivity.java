/*
 * Shows six tappable rows for the safe-sleeping topic and passes the chosen row's number to
 * DetailPageActivity. Views are looked up and styled once in onCreate, and each onResume replays
 * the slide_up entrance on all six rows. A row tap stores its number in btnPosition and slides
 * every row sideways. Only the tapped row's animation gets this activity as its listener, so
 * onAnimationEnd fires once and reads btnPosition to build the intent. Back, Home and the system
 * back key all return to HomeActivity and finish this screen.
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

/**
 * Serves as its own click and animation listener; btnPosition is the only state carried from
 * onClick to onAnimationEnd.
 */
public class SafeSleepingActivity extends Activity implements View.OnClickListener,
		Animation.AnimationListener, KeyInterface {

	private Button mBtnOne = null;
	private Button mBtnTwo = null;
	private Button mBtnThree = null;
	private Button mBtnFour = null;
	private Button mBtnFive = null;
	private Button mBtnSix = null;
	private Button mBtnBack = null;
	private Button mBtnHome = null;

	private PlatformBoldTextView mTxtHeader = null;
	private PlatformBoldTextView mTxtFirstQues = null;
	private PlatformBoldTextView mTxtSecondQues = null;
	private PlatformBoldTextView mTxtThirdQues = null;
	private PlatformBoldTextView mTxtFourthQues = null;
	private PlatformBoldTextView mTxtFiveQues = null;
	private PlatformBoldTextView mTxtsixthQues = null;
	private PlatformBoldTextView txtWrapQuotes = null;

	private RelativeLayout mLayoutOne = null;
	private RelativeLayout mLayoutTwo = null;
	private RelativeLayout mLayoutThree = null;
	private RelativeLayout mLayoutFour = null;
	private RelativeLayout mLayoutFive = null;
	private RelativeLayout mLayoutSix = null;
	/**
	 * Number of the tapped row, 1 to 6. It stays 0 until a row is tapped and is read only in
	 * onAnimationEnd.
	 */
	private int btnPosition = 0;

	/**
	 * Durations in milliseconds. FAST_TIME is the longer one, 800 against 500, so the tapped row
	 * finishes last and its end callback comes after the other rows have stopped.
	 */
	public static final long NORMAL_TIME = 500;
	public static final long FAST_TIME = 800;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_safesleeping);

		initControls();
	}

	private void initControls() {

		mTxtHeader = (PlatformBoldTextView) findViewById(R.id.txtHeader);
		mTxtHeader.setText(getString(R.string.safe_sleeping));

		// The application object supplies the shared typefaces. The cast throws ClassCastException
		// if the application class is of another type.
		AppliationRedNose applicationRedNose = (AppliationRedNose) getApplicationContext();

		// Button typeface
		Typeface mTf = applicationRedNose.getMeganHand();
		// These buttons only get the hand-written typeface; no click listener is set on them here,
		// and taps are handled by the row layouts.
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

		mBtnSix = (Button) findViewById(R.id.btnSix);
		mBtnSix.setTypeface(mTf);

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
		mLayoutSix = (RelativeLayout) findViewById(R.id.layoutSix);
		mLayoutSix.setOnClickListener(this);

		mBtnBack = (Button) findViewById(R.id.btnBack);
		mBtnBack.setOnClickListener(this);
		mBtnHome = (Button) findViewById(R.id.btnHome);
		mBtnHome.setOnClickListener(this);

		// For Vietnamese the header, the quote text and the six question texts switch to Roboto
		// bold. These text views are looked up only in this branch, so their fields stay null for
		// other languages.
		if (PreferenceData.getLanguage(SafeSleepingActivity.this)
				.equalsIgnoreCase("vi")) {

			Typeface boldTf = applicationRedNose.getRobotoBold();

			mTxtHeader.setTypeface(boldTf);

			txtWrapQuotes = (PlatformBoldTextView) findViewById(R.id.txtWrapQuotes);
			txtWrapQuotes.setTypeface(boldTf);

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

			mTxtsixthQues = (PlatformBoldTextView) findViewById(R.id.txtSixthQues);
			mTxtsixthQues.setTypeface(boldTf);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first, so the rows slide up each time the screen
		// returns to the front.
		initializeAnimation(R.anim.slide_up);
	}

	/**
	 * One Animation instance is shared by all six rows, so they start and move together.
	 */
	private void initializeAnimation(int anim) {
		Animation animSlideUp = AnimationUtils.loadAnimation(
				getApplicationContext(), anim);
		mLayoutOne.startAnimation(animSlideUp);
		mLayoutTwo.startAnimation(animSlideUp);
		mLayoutThree.startAnimation(animSlideUp);
		mLayoutFour.startAnimation(animSlideUp);
		mLayoutFive.startAnimation(animSlideUp);
		mLayoutSix.startAnimation(animSlideUp);
	}

	@Override
	public void onClick(View v) {
		// The row cases differ only in their number and in which row gets FAST_TIME. For example,
		// a tap on layoutThree sets btnPosition to 3 and gives row three 800 ms, while the other
		// five rows get 500 ms.
		switch (v.getId()) {
		case R.id.layoutOne:
			btnPosition = 1;
			slideToRight(mLayoutOne, FAST_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			slideToRight(mLayoutSix, NORMAL_TIME, v);
			break;

		case R.id.layoutTwo:
			btnPosition = 2;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, FAST_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			slideToRight(mLayoutSix, NORMAL_TIME, v);
			break;

		case R.id.layoutThree:
			btnPosition = 3;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, FAST_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			slideToRight(mLayoutSix, NORMAL_TIME, v);
			break;

		case R.id.layoutFour:
			btnPosition = 4;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, FAST_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			slideToRight(mLayoutSix, NORMAL_TIME, v);
			break;

		case R.id.layoutFive:
			btnPosition = 5;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, FAST_TIME, v);
			slideToRight(mLayoutSix, NORMAL_TIME, v);
			break;

		case R.id.layoutSix:
			btnPosition = 6;
			slideToRight(mLayoutOne, NORMAL_TIME, v);
			slideToRight(mLayoutTwo, NORMAL_TIME, v);
			slideToRight(mLayoutThree, NORMAL_TIME, v);
			slideToRight(mLayoutFour, NORMAL_TIME, v);
			slideToRight(mLayoutFive, NORMAL_TIME, v);
			slideToRight(mLayoutSix, FAST_TIME, v);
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
	 * Moves the row along the x axis by one full width, read at tap time once the row has been
	 * laid out. With a width of 1080 px it goes from 0 to 1080, or from 0 to -1080 for Arabic.
	 */
	private void slideToRight(RelativeLayout mLayout, long duration, View view) {
		TranslateAnimation animate = null;
		if (PreferenceData.getLanguage(SafeSleepingActivity.this)
				.equalsIgnoreCase("ar")) {

			// For Arabic the row moves left by its own width.
			animate = new TranslateAnimation(0, -mLayout.getWidth(), 0, 0);
		} else {

			animate = new TranslateAnimation(0, mLayout.getWidth(), 0, 0);

		}
		animate.setDuration(duration);
		// Keeps the row at its end offset after the animation, so the rows stay shifted until
		// toLeft resets them.
		animate.setFillAfter(true);
		mLayout.startAnimation(animate);
		// view is the clicked row, so only that row's animation gets the listener. The other five
		// end without a callback, which means the detail screen is opened once.
		if (mLayout.getId() == view.getId()) {
			animate.setAnimationListener(this);
		}

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Intent intent = new Intent(SafeSleepingActivity.this,
				DetailPageActivity.class);
		// Sends the row number under the key from the btnposition string resource, plus ClassName
		// set to SafeSleeping to mark which list it came from.
		intent.putExtra(getString(R.string.btnposition), btnPosition);
		intent.putExtra("ClassName", "SafeSleeping");
		startActivity(intent);
		SafeSleepingActivity.this.finish();
		// Called right after startActivity and finish, which is when the platform applies a custom
		// transition in place of the default one.
		SafeSleepingActivity.this.overridePendingTransition(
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
		// toLeft first snaps each row back from its held offset to its place, then slide_up
		// replays the entrance.
		toLeft();
		initializeAnimation(R.anim.slide_up);
	}

	private void toLeft() {

		slideToLeft(mLayoutOne);
		slideToLeft(mLayoutTwo);
		slideToLeft(mLayoutThree);
		slideToLeft(mLayoutFour);
		slideToLeft(mLayoutFive);
		slideToLeft(mLayoutSix);

	}

	private void slideToLeft(RelativeLayout mLayout) {
		// Goes from the row's width to 0 in 0 ms, replacing the held slide-out animation so the
		// row sits at its laid-out place. It always starts from the positive width, even for
		// Arabic.
		TranslateAnimation animate = new TranslateAnimation(mLayout.getWidth(),
				0, 0, 0);
		animate.setDuration(0);
		mLayout.startAnimation(animate);
	}

	@Override
	public void onBackPressed() {
		// The system back key goes to HomeActivity like the on-screen buttons, rather than only
		// closing this screen.
		callHomeActivity();
	}

	/**
	 * Starts HomeActivity and finishes this one, so this screen is not left on the back stack.
	 */
	private void callHomeActivity() {
		startActivity(new Intent(SafeSleepingActivity.this, HomeActivity.class));
		finish();
		overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
	}
}
