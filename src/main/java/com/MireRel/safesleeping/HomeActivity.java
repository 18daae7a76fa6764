/*
 * Main menu with five buttons leading to safe sleeping, safe wrapping, tummy time, FAQ and about.
 * Each resume plays a zoom_out animation on all five buttons. Tapping a content button stores a
 * target in currentPosition and plays zoom_out_click, and onAnimationEnd then starts the matching
 * activity and finishes this one. FAQ instead goes through a confirmation dialog. The typefaces
 * come from the application object, with Roboto replacing Platform bold for Vietnamese.
 */
package com.MireRel.safesleeping;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.MireRel.safesleeping.customView.PlatformBoldTextView;
import com.MireRel.safesleeping.utility.KeyInterface;
import com.MireRel.safesleeping.utility.PreferenceData;

public class HomeActivity extends Activity implements View.OnClickListener,
		Animation.AnimationListener, KeyInterface {

	/**
	 * Set in initControls and used again by openFAQBox for the dialog typefaces.
	 */
	AppliationRedNose applicationRedNose;
	
	private Button btnSafeSleeping =null;
	private Button btnFAQ =null;
	private Button btnAbout =null;
	private Button mBtnBack =null;
	private Button mBtnHome = null;
	private Button btnSafeWrapping = null;
	private Button btnTummyTime = null;
	private PlatformBoldTextView mTxtHeader =null;
	
	private Animation animZoomOut =null;
	
	/**
	 * Codes stored in currentPosition; onAnimationEnd switches on them to decide where to go once
	 * the click animation finishes.
	 */
	public final int VAL_SAFE_SLEEPING =1;
	public final int VAL_SAFE_WRAPPING =2;
	public final int VAL_TUMMY_TIME =3;
	public final int VAL_FAQS =4;
	public final int VAL_ABOUT =5;
	
	/**
	 * 0 matches no case, so on a new instance the zoom_out played in onResume ends in the default
	 * branch and does not navigate.
	 */
	int currentPosition =0;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_home);

		initControls();


	}

	private void initControls() {
		applicationRedNose = ((AppliationRedNose) getApplicationContext());
		mTxtHeader = (PlatformBoldTextView)findViewById(R.id.txtHeader);
		mTxtHeader.setText(R.string.home);
		mBtnBack = (Button)findViewById(R.id.btnBack);
		mBtnBack.setOnClickListener(this);
		mBtnHome = (Button)findViewById(R.id.btnHome);
		// The home button is hidden on this screen and gets no click listener.
		mBtnHome.setVisibility(View.INVISIBLE);
		
		Typeface mPlatformBold = applicationRedNose.getPlatformBoldTypeface();
		btnSafeSleeping = (Button)findViewById(R.id.btnSafeSleeping);
		btnSafeSleeping.setTypeface(mPlatformBold);
		btnSafeSleeping.setOnClickListener(this);
		
		btnSafeWrapping = (Button)findViewById(R.id.btnSafeWrapping);
		btnSafeWrapping.setTypeface(mPlatformBold);
		btnSafeWrapping.setOnClickListener(this);
		
		btnTummyTime = (Button)findViewById(R.id.btnTummyTime);
		btnTummyTime.setTypeface(mPlatformBold);
		btnTummyTime.setOnClickListener(this);
		
		btnFAQ = (Button)findViewById(R.id.btnFAQ);
		btnFAQ.setTypeface(mPlatformBold);
		btnFAQ.setOnClickListener(this);

		btnAbout = (Button)findViewById(R.id.btnAbout);
		btnAbout.setTypeface(mPlatformBold);
		btnAbout.setOnClickListener(this);

		btnSafeSleeping.setAllCaps(true);
		btnSafeWrapping.setAllCaps(true);
		btnTummyTime.setAllCaps(true);
		btnFAQ.setAllCaps(true);
		btnAbout.setAllCaps(true);

		// For Vietnamese the Platform bold face set above is replaced on the header and on all
		// five buttons.
		if (PreferenceData.getLanguage(HomeActivity.this).equalsIgnoreCase("vi")) {
			Typeface boldTf = applicationRedNose.getRobotoBold();
			mTxtHeader.setTypeface(boldTf);
			btnSafeSleeping.setTypeface(boldTf);
			btnSafeWrapping.setTypeface(boldTf);
			btnTummyTime.setTypeface(boldTf);
			btnFAQ.setTypeface(boldTf);
			btnAbout.setTypeface(boldTf);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnFAQ:
				openFAQBox();
			break;

		case R.id.btnAbout:
				// Navigation waits for the click animation: the target is stored here and acted on
				// in onAnimationEnd.
				currentPosition =VAL_ABOUT;
				initializeAnimation(R.anim.zoom_out_click);
				startAnimation();
			break;

		case R.id.btnTummyTime:
				currentPosition =VAL_TUMMY_TIME;
				initializeAnimation(R.anim.zoom_out_click);
				startAnimation();
			break;

		case R.id.btnSafeWrapping:
				currentPosition =VAL_SAFE_WRAPPING;
				initializeAnimation(R.anim.zoom_out_click);
				startAnimation();
			break;
			
		case R.id.btnSafeSleeping:
				currentPosition =VAL_SAFE_SLEEPING;
				initializeAnimation(R.anim.zoom_out_click);
				startAnimation();
			break;
			
		case R.id.btnBack:
			// The on-screen back button finishes home without starting anything, which shows
			// whatever activity is below it in the stack.
			callLandingScreen();
			break;
		default:
			break;
		}

	}

	/**
	 * Unlike the other screens, the system back key keeps its default behaviour here.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private void callLandingScreen() {
		HomeActivity.this.finish();
		overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The entrance animation replays every time the screen comes back to the foreground; with
		// currentPosition at 0 it ends without navigating.
		initializeAnimation(R.anim.zoom_out);
		startAnimation();
		
	}
	
	/**
	 * Each call loads a new Animation, registers this activity as its listener and replaces the
	 * previous value of animZoomOut.
	 */
	private void initializeAnimation(int anim) {
		animZoomOut = AnimationUtils.loadAnimation(getApplicationContext(),
				anim);
		animZoomOut.setAnimationListener(this);
	}
	
	/**
	 * All five buttons share one Animation instance, so they play in step and report to the same
	 * listener.
	 */
	private void startAnimation() {
		btnSafeSleeping.startAnimation(animZoomOut);
		btnSafeWrapping.startAnimation(animZoomOut);
		btnTummyTime.startAnimation(animZoomOut);
		btnFAQ.startAnimation(animZoomOut);
		btnAbout.startAnimation(animZoomOut);
	}
	
	@Override
	public void onAnimationStart(Animation animation) {
	}
	
	/**
	 * Each target case starts its activity with a right-to-left slide and finishes home, so only
	 * the newly started screen remains; VAL_FAQS and 0 fall through to default.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
			switch (currentPosition) {
			case VAL_SAFE_SLEEPING:
				startActivity(new Intent(HomeActivity.this,SafeSleepingActivity.class));
				overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);
				HomeActivity.this.finish();
				break;
				
			case VAL_SAFE_WRAPPING:
				startActivity(new Intent(HomeActivity.this,SafeWrappingActivity.class));
				overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);
				HomeActivity.this.finish();
				break;

			case VAL_TUMMY_TIME:
				startActivity(new Intent(HomeActivity.this,TummyTimeActivity.class));
				overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);
				HomeActivity.this.finish();
				break;

			case VAL_ABOUT:
				startActivity(new Intent(HomeActivity.this,AboutActivity.class));
				overridePendingTransition(R.anim.right_slide_in, R.anim.left_slide_out);
				HomeActivity.this.finish();
				break;
			default:
				break;
			}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * The dialog cannot be cancelled, so only its two buttons close it: OK opens FAQActivity and
	 * finishes home, while Cancel only dismisses it and leaves home as it was.
	 */
	private void openFAQBox() {
		final Dialog lDialog = new Dialog(this, R.style.CustomAlertDialog);
		lDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		lDialog.setContentView(R.layout.layout_faq_alert);
		lDialog.setCancelable(false);

		TextView txtTitle = (TextView) lDialog.findViewById(R.id.txtTitle);
		TextView txtMessage = (TextView) lDialog.findViewById(R.id.txtMessage);

		Button btnOk = (Button) lDialog.findViewById(R.id.btnOk);
		Button btnCancel = (Button) lDialog.findViewById(R.id.btnCancel);

		// Both dialog buttons default to Platform bold; for Vietnamese the title, message and both
		// buttons switch to Roboto.
		Typeface boldTf1 = applicationRedNose.getPlatformBoldTypeface();
		btnOk.setTypeface(boldTf1);
		btnCancel.setTypeface(boldTf1);
		
		if (PreferenceData.getLanguage(HomeActivity.this).equalsIgnoreCase("vi")) {
			Typeface lightTf = applicationRedNose.getRobotoLightTypeface();
			Typeface boldTf = applicationRedNose.getRobotoBold();
			txtTitle.setTypeface(boldTf);
			txtMessage.setTypeface(lightTf);
			btnOk.setTypeface(boldTf);
			btnCancel.setTypeface(boldTf);
		}
		
		btnOk.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					startActivity(new Intent(HomeActivity.this, FAQActivity.class));

					overridePendingTransition(R.anim.right_slide_in,R.anim.left_slide_out);
					// The dialog is dismissed before the activity finishes so its window is not
					// left attached to a finished activity.
					lDialog.dismiss();
					HomeActivity.this.finish();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				lDialog.dismiss();
			}
		});

		lDialog.show();
	}
}
