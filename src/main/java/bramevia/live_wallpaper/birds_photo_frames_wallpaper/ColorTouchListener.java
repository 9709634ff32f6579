package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.view.MotionEvent;
import android.view.View;

/**
 * Drives the saturation/value square. The touch position inside the square sets both values.
 */
class ColorTouchListener implements View.OnTouchListener {

	final ColorPicker picker;

	ColorTouchListener(ColorPicker picker) {
		this.picker = picker;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN
				|| event.getAction() == MotionEvent.ACTION_UP) {

			float x = event.getX();
			float y = event.getY();

			x = (x < 0.f) ? 0.f : x;
			// Clamps x to 0..width so saturation stays within 0..1.
			x = (x > picker.colorSquare.getMeasuredWidth()) ? picker.colorSquare.getMeasuredWidth() : x;
			y = (y < 0.f) ? 0.f : y;
			y = (y > picker.colorSquare.getMeasuredHeight()) ? picker.colorSquare.getMeasuredHeight() : y;

			picker.setSaturation(x * (1.f / (picker.colorSquare.getMeasuredWidth())));
			// The top edge gives value 1 and the bottom gives 0. Example with a 300 px square: x =
			// 75 gives saturation 0.25.
			picker.setValue(1.f - (y * (1.f / (picker.colorSquare.getMeasuredHeight()))));

			picker.moveTargetCursor();
			picker.colorPreview.setBackgroundColor(picker.getColor());

			// Consuming DOWN keeps the following MOVE and UP events coming to this listener.
			return true;
		}
		return false;
	}
}
