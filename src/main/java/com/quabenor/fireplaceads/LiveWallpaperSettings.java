/*
 * A preference screen whose inflated entries are stored in the wallpaper's named preferences file.
 */
package com.quabenor.fireplaceads;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings screen, opened from the wallpaper picker. It writes into the
 * preferences that LiveWallpaperTemplate reads and listens to.
 */
public class LiveWallpaperSettings extends PreferenceActivity {
	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		// This must come before addPreferencesFromResource, so the inflated entries read and write
		// that file and not the activity's default preferences.
		getPreferenceManager().setSharedPreferencesName(LiveWallpaperTemplate.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.wallpaper_settings);
	}
}
