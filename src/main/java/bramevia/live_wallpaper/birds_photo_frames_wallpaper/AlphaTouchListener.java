package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Drives the alpha slider. Any touch inside the slider sets the alpha level, moves its cursor and
 * refreshes the preview.
 */
class AlphaTouchListener implements View.OnTouchListener {

	final ColorPicker picker;

	AlphaTouchListener(ColorPicker picker) {
		this.picker = picker;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_UP) {

			float y = event.getY();

			y = (y < 0.f) ? 0.f : y;
			// Keeps y just below the slider height so the alpha level never goes under zero.
			y = (y > picker.alphaSlider.getMeasuredHeight()) ? picker.alphaSlider.getMeasuredHeight() - 0.001f : y;
			// Top of the slider is fully opaque, bottom fully transparent
			final int a = Math.round(0xFF - (y * (0xFF / (float) (picker.alphaSlider.getMeasuredHeight()))));
			picker.setAlphaLevel(a);

			picker.moveAlphaCursor();

			// Replaces the top byte of the current colour with the new alpha and keeps its RGB
			// bits.
			int argb = a << 24 | (picker.getColor() & 0x00ffffff);
			picker.colorPreview.setBackgroundColor(argb);
			// Returning true on ACTION_DOWN is what makes the view keep sending MOVE and UP
			// events.
			return true;
		}
		return false;
	}
}
