/*
 * Base speed 1.5 is the lowest of the falling items; Sprite spreads it to 1.125 up to under 1.875.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;

/**
 * Sparkles fall slowly from above.
 */
class Sparkle extends Sprite {

	Sparkle(Bitmap bitmap, int canvasHeight, int canvasWidth) {
		super(bitmap, canvasHeight, canvasWidth, 1.5f);
	}
}
