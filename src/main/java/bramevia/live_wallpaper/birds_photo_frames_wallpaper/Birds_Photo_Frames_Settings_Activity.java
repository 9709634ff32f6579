package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

/**
 * The wallpaper's settings. The running engine listens to the same preferences, so each change shows
 * in its next frames.
 */
public class Birds_Photo_Frames_Settings_Activity extends PreferenceActivity
		implements Preference.OnPreferenceChangeListener {

	/** "bubblenumber"'s default, as in res/xml/settings.xml. */
	static final int DEFAULT_ITEMS = 20;

	/** Items of each kind that the engine spawns and draws. */
	static int maxItems = DEFAULT_ITEMS;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
		findPreference("bubblenumber").setOnPreferenceChangeListener(this);
	}

	/** Runs before the new number is stored, so maxItems is set when the engine hears of it. */
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		maxItems = (Integer) newValue;
		return true;
	}
}
