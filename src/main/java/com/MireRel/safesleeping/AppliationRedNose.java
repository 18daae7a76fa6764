/*
 * Application subclass that loads six font files from the APK assets once, at process start, and
 * hands them out through getters, so every screen reuses the same Typeface objects instead of
 * building its own.
 */
package com.MireRel.safesleeping;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

public class AppliationRedNose extends Application {
	
	/**
	 * Each field stays null until initTypeFace runs, and the getters return the fields exactly as
	 * they are.
	 */
	Typeface meganHand=null;
	Typeface robotoBold =null;
	Typeface platformBoldTypeface =null;
	Typeface platformRegularTypeface =null;
	Typeface robotoLight =null;
	Typeface ostrichBlack =null;

	public Context mContext = null;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// mContext has to be set before initTypeFace, because every asset lookup goes through it;
		// onCreate runs before any activity is created.
		mContext = getApplicationContext();
		initTypeFace();
		
	}

	public void initTypeFace(){
		platformBoldTypeface = Typeface.createFromAsset(mContext.getAssets(), "platform_bold_app.ttf");
		platformRegularTypeface = Typeface.createFromAsset(mContext.getAssets(), "platform_regular_app.ttf");
		meganHand =  Typeface.createFromAsset(mContext.getAssets(),"megan_hand.ttf");
		robotoBold =  Typeface.createFromAsset(mContext.getAssets(),"roboto_bold.ttf");
		robotoLight =  Typeface.createFromAsset(mContext.getAssets(),"roboto_light.ttf");
		ostrichBlack = Typeface.createFromAsset(mContext.getAssets(), "ostrich_black.ttf");
	}
	
	// Getters for fonts
	
	public Typeface getMeganHand(){
		return  meganHand;
	}
	
	public Typeface getRobotoBold(){
		return robotoBold;
	}
	
	public Typeface getPlatformBoldTypeface(){
		return platformBoldTypeface;
	}
	
	public Typeface getPlatformRegularTypeface(){
		return platformRegularTypeface;
	}
	
	public Typeface getRobotoLightTypeface(){
		return robotoLight;
	}
	
	public Typeface getOstrichBlack(){
		return ostrichBlack;
	}
}
