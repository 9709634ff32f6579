package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;

/**
 * Water bubbles rise from below; the engine keeps them from swaying.
 */
class WaterBubble extends Sprite {

	WaterBubble(Bitmap bitmap, int canvasHeight, int canvasWidth) {
		super(bitmap, canvasHeight, canvasWidth, -2);
	}
}
