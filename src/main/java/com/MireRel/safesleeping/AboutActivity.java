/*
 * Shows the about screen: a header, a body and four buttons. The body is either a bundled Arabic
 * HTML page in a WebView or an HTML string resource in a text view, picked by the language stored
 * in PreferenceData, which also picks the typefaces taken from the application object. The back
 * button, the home button and the system back key all start HomeActivity and finish this screen.
 * The Facebook and donate buttons open external links through ACTION_VIEW intents.
 * removeUnderlines swaps the link spans in the body text for a non-underlined span type.
 */
package com.MireRel.safesleeping;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import com.MireRel.safesleeping.customView.PlatformBoldTextView;
import com.MireRel.safesleeping.customView.PlatformRegularTextView;
import com.MireRel.safesleeping.utility.KeyInterface;
import com.MireRel.safesleeping.utility.PreferenceData;
import com.MireRel.safesleeping.utility.URLSpanNoUnderline;

/**
 * Activity to display Information about App.
 *
 */
public class AboutActivity extends Activity implements View.OnClickListener,
        KeyInterface {

    private PlatformBoldTextView mTxtHeader = null;
    private PlatformRegularTextView mTxtContent = null;
    private Button mBtnBack = null;
    private Button mBtnHome = null;
    private Button mBtnFacebook = null;
    private Button mBtnDonate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_about);
        initControls();

    }

    private void initControls() {
        // The cast works only when AppliationRedNose is the application class of the process; it
        // supplies the shared typefaces used further down.
        AppliationRedNose applicationRedNose = (AppliationRedNose) getApplicationContext();
        mTxtHeader = (PlatformBoldTextView) findViewById(R.id.txtHeader);

        if (PreferenceData.getLanguage(AboutActivity.this).equalsIgnoreCase("hi") || PreferenceData.getLanguage(AboutActivity.this).equalsIgnoreCase("vi")) {
            mTxtHeader.setText(R.string.donate);
        } else {
            mTxtHeader.setText(R.string.donate);
        }

        // For "ar" the body comes from a local HTML asset, declared UTF-8 so the Arabic text
        // decodes; mTxtContent is never looked up on this path.
        if(PreferenceData.getLanguage(AboutActivity.this).equalsIgnoreCase("ar")){
            WebView webView = (WebView)findViewById(R.id.webView);
            webView.getSettings().setDefaultTextEncodingName("UTF-8");
            webView.loadUrl("file:///android_asset/about_ar.html");
        }else{
            mTxtContent = (PlatformRegularTextView) findViewById(R.id.txtContent);
            // Html.fromHtml turns the markup in the resource into styled text, and link tags
            // become URLSpans for removeUnderlines to replace.
            mTxtContent.setText(Html.fromHtml(getString(R.string.about_content_data)));
            if(mTxtContent != null){
                // The text is cast to Spannable so that removeUnderlines can change its spans in
                // place on the text that is shown.
                removeUnderlines((Spannable)mTxtContent.getText());
            }
        }

        mBtnBack = (Button) findViewById(R.id.btnBack);
        mBtnBack.setOnClickListener(this);
        mBtnHome = (Button) findViewById(R.id.btnHome);
        mBtnHome.setOnClickListener(this);
        mBtnFacebook =(Button)findViewById(R.id.btnFacebook);
        mBtnFacebook.setOnClickListener(this);
        mBtnDonate = (Button) findViewById(R.id.btnDonate);
        mBtnDonate.setOnClickListener(this);

        // Vietnamese gets the Roboto faces on the header, the donate button and the body; every
        // other language only gives the donate button the Platform bold face.
        if (PreferenceData.getLanguage(AboutActivity.this).equalsIgnoreCase("vi")) {
            Typeface boldTf = applicationRedNose.getRobotoBold();
            mBtnDonate.setTypeface(boldTf);
            mTxtHeader.setTypeface(boldTf);
            Typeface regularTf = applicationRedNose.getRobotoLightTypeface();
            mTxtContent.setTypeface(regularTf);
        } else {
            Typeface mTf = applicationRedNose.getPlatformBoldTypeface();
            mBtnDonate.setTypeface(mTf);
        }

    }

    @Override
    public void onClick(View v) {
        // Back and home both go to callHomeActivity, and ids that match no case are ignored.
        switch (v.getId()) {
            case R.id.btnFacebook :
                        openFacebook();
                        break;
            case R.id.btnDonate :
                        openDonateLink();
                        break;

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

    /**
     * The donation URL comes from a string resource and opens in whatever app handles ACTION_VIEW
     * for it.
     */
    private void openDonateLink() {
        Intent browserIntent ;
        browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.sidsandkidsshop_donation_url)));
        startActivity(browserIntent);
    }


    /**
     * If the package named by facebook_package_name is installed, the URI in fb_profile_id is used
     * so that app can open it; otherwise the public web URL opens instead.
     */
    private void openFacebook() {
        Intent browserIntent ;
        if(isPackageInstalled(getString(R.string.facebook_package_name))){
             browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.fb_profile_id)));
        }else{
             browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_sidsandkids_url)));
        }

        startActivity(browserIntent);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception maps to false; no other failure is caught here.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The system back key does not pop the back stack here; it starts HomeActivity the same way
     * the on-screen buttons do.
     */
    @Override
    public void onBackPressed() {
        callHomeActivity();
    }

    /**
     * finish keeps this screen off the back stack, and overridePendingTransition is called after
     * startActivity and finish so the left-to-right slide applies to this switch.
     */
    private void callHomeActivity() {
        startActivity(new Intent(AboutActivity.this, HomeActivity.class));
        AboutActivity.this.finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    /**
     * Each URLSpan is removed and replaced by a URLSpanNoUnderline with the same URL over the same
     * range, with no flags; for example, a link over characters 10 to 24 keeps that range. The
     * spans are collected into an array first, so the spans added inside the loop are not visited
     * again.
     */
    public static void removeUnderlines(Spannable p_Text) {
        URLSpan[] spans = p_Text.getSpans(0, p_Text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = p_Text.getSpanStart(span);
            int end = p_Text.getSpanEnd(span);
            p_Text.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            p_Text.setSpan(span, start, end, 0);
        }
    }
}
