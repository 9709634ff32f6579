package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.view.ViewTreeObserver;

/**
 * Places the cursors once, after the first layout, when measured sizes are known.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final ColorPicker picker;

	LayoutListener(ColorPicker picker) {
		this.picker = picker;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onGlobalLayout() {
		picker.moveHueCursor();
		if (picker.alphaSupported)
			picker.moveAlphaCursor();
		picker.moveTargetCursor();
		if (picker.alphaSupported)
			picker.updateAlphaView();
		
		// Removed after the first run, so later layouts do not move the cursors back.
		picker.contentView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	}
}
