package com.MireRel.safesleeping.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the language chosen on the picker in SharedPreferences, so every screen reads the same
 * code and the choice lasts across restarts.
 */
public class PreferenceData {

	private static final String PREFERENCES_NAME = "safesleeping_preferences";
	private static final String KEY_LANGUAGE = "language";

	/**
	 * Callers compare the result with equalsIgnoreCase, so it is never null: "en" until a
	 * language has been chosen.
	 */
	public static String getLanguage(Context context) {
		return getPreferences(context).getString(KEY_LANGUAGE, "en");
	}

	public static void setLanguage(Context context, String language) {
		getPreferences(context).edit().putString(KEY_LANGUAGE, language).apply();
	}

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}
}
