/*
 * Base speed 2, the lowest falling speed after sparkles; it starts just above the top edge.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;

/**
 * Snowflakes fall from above.
 */
class Snowflake extends Sprite {

	Snowflake(Bitmap bitmap, int canvasHeight, int canvasWidth) {
		super(bitmap, canvasHeight, canvasWidth, 2);
	}
}
