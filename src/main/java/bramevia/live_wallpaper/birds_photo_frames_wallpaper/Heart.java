package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;

/**
 * Hearts rise from below. Size 0 draws the bitmap as it is; each step up draws it half as large
 * again.
 */
class Heart extends Sprite {

	Heart(Bitmap bitmap, int canvasHeight, int canvasWidth, int size) {
		super(scaled(bitmap, size), canvasHeight, canvasWidth, -3);
	}

	private static Bitmap scaled(Bitmap bitmap, int size) {
		if (size == 0) {
			return bitmap;
		}
		float scale = 1 + size / 2.f;
		return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), true);
	}
}
