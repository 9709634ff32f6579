package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

/**
 * Specifies listener for value changes in the colour picker
 *
 */
public interface ValueListener {
	/**
	 * Triggers when color value is changed.
	 */
	void onValueChanged(ColorPicker picker, int color);
}
