/*
 * Shows an FAQ page in a WebView with JavaScript enabled, loading the URL from a string resource
 * only when a connected network is found at creation. With no network the WebView stays empty. The
 * back button, the home button and the system back key all start HomeActivity, finish this screen
 * and play a slide transition.
 */
package com.MireRel.safesleeping;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.MireRel.safesleeping.customView.PlatformBoldTextView;
import com.MireRel.safesleeping.utility.KeyInterface;

/**
 * Activity to display the FAQ page.
 *
 */
public class FAQActivity extends Activity implements View.OnClickListener,KeyInterface{

	private PlatformBoldTextView mTxtHeader =null;
	private Button mBtnBack =null;
	private Button mBtnHome =null;
	WebView webViewfaq = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_faq);
		initControls();

	}

	private void initControls() {
		mTxtHeader = (PlatformBoldTextView)findViewById(R.id.txtHeader);
		mTxtHeader.setText(getString(R.string.FAQ_header));
		mBtnBack = (Button)findViewById(R.id.btnBack);
		mBtnBack.setOnClickListener(this);
		mBtnHome = (Button)findViewById(R.id.btnHome);
		mBtnHome.setOnClickListener(this);
		webViewfaq = (WebView)findViewById(R.id.webViewfaq);
		webViewfaq.getSettings().setJavaScriptEnabled(true);
		// The load is tried only once, in initControls; if a network appears later, the page stays
		// blank until the activity is created again.
		if (isNetworkAvailable())
			webViewfaq.loadUrl(getString(R.string.FAQ_Url));
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnBack:
				callHomeActivity();

			break;
		case R.id.btnHome:
				callHomeActivity();
			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		callHomeActivity();
	}

	/**
	 * Finishing after startActivity keeps FAQ off the back stack, so a later back press from home
	 * does not return here.
	 */
	private void callHomeActivity() {
		startActivity(new Intent(FAQActivity.this,HomeActivity.class));
		FAQActivity.this.finish();
		overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);
	}
	
	/**
	 * getActiveNetworkInfo returns null when there is no default network; a null result and a
	 * network that is not connected both give false.
	 */
	public boolean isNetworkAvailable() {
	    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	    // if no network is available networkInfo will be null, otherwise check if we are connected
	    if (networkInfo != null && networkInfo.isConnected()) {
	        return true;
	    } 
	    return false;
	} 

}
