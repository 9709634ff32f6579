/*
 * The value lives in a field and in the preferences: onSetInitialValue loads it,
 * onCreateDialogView shows it on a new seek bar, and OK passes the bar's progress to setValue.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

/**
 * A number from 0 to android:max, picked on a seek bar and stored as an int, since the engine reads
 * it with getInt.
 */
public class SeekBarPreference extends DialogPreference {

	private final int max;
	private int value;
	private SeekBar seekBar;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Reads android:max straight from the XML attributes, with 10 when the attribute is
		// absent.
		max = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "max", 10);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, 0);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		value = restorePersistedValue ? getPersistedInt(value) : (Integer) defaultValue;
	}

	@Override
	protected View onCreateDialogView() {
		seekBar = new SeekBar(getContext());
		seekBar.setMax(max);
		seekBar.setProgress(value);
		return seekBar;
	}

	@Override
	protected void onDialogClosed(boolean positiveResult) {
		if (positiveResult) {
			setValue(seekBar.getProgress());
		}
	}

	void setValue(int newValue) {
		// A false answer from the change listener leaves both the field and the stored int
		// unchanged.
		if (callChangeListener(newValue)) {
			value = newValue;
			persistInt(newValue);
		}
	}
}
