package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;

/**
 * Rain falls from above, fastest of all. Unlike the other items, it takes the width before the
 * height.
 */
class RainDrop extends Sprite {

	RainDrop(Bitmap bitmap, int canvasWidth, int canvasHeight) {
		super(bitmap, canvasHeight, canvasWidth, 12);
	}
}
