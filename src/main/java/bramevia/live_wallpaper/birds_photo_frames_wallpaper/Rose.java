/*
 * Base speed 3, which Sprite spreads to between 2.25 and just under 3.75 pixels per frame.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;

/**
 * Roses fall from above.
 */
class Rose extends Sprite {

	Rose(Bitmap bitmap, int canvasHeight, int canvasWidth) {
		super(bitmap, canvasHeight, canvasWidth, 3);
	}
}
