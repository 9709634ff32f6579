package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Rain falls from above, fastest of all. The engine calls it through other names than the other
 * items, so it keeps a Sprite rather than being one.
 */
class RainDrop {

	private final Sprite drop;

	RainDrop(Bitmap bitmap, int canvasWidth, int canvasHeight) {
		drop = new Sprite(bitmap, canvasHeight, canvasWidth, 12);
	}

	/** Whether a touch flagged it. */
	boolean a() {
		return drop.c();
	}

	/** One step of normal motion. */
	void a(boolean sway) {
		drop.b(sway);
	}

	void a(float touchX, float touchY) {
		drop.a(touchX, touchY);
	}

	void a(Canvas canvas, Paint paint) {
		drop.a(canvas, paint);
	}

	/** Restarts at the top edge. */
	void c() {
		drop.e();
	}
}
