/*
 * A falling item: its base speed of 3 is positive, so it starts above the top edge.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;

/**
 * Flowers fall from above.
 */
class Flower extends Sprite {

	Flower(Bitmap bitmap, int canvasHeight, int canvasWidth) {
		super(bitmap, canvasHeight, canvasWidth, 3);
	}
}
