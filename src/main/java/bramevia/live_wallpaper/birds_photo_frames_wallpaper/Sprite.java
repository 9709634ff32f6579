package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * Motion shared by the items: each enters by one edge at a random x, moves across the canvas with a
 * sideways sway, and comes back in at that edge once it leaves. A touch flags it and pushes it away.
 */
class Sprite {

	/** How far from the touch point a flagged item must get before it goes back to its normal motion. */
	static final float CLEAR_DISTANCE = 150;
	/** Pixels a flagged item moves away from the touch point each frame. */
	static final float PUSH_STEP = 8;

	static final Random random = new Random();

	private final Bitmap bitmap;
	private final int canvasHeight;
	private final int canvasWidth;
	/** Pixels per frame: positive falls from above, negative rises from below. */
	private final float speed;
	private final float swayPhase = random.nextFloat() * 6.28f;
	private float x;
	private float y;
	private boolean touched;

	Sprite(Bitmap bitmap, int canvasHeight, int canvasWidth, float speed) {
		this.bitmap = bitmap;
		this.canvasHeight = canvasHeight;
		this.canvasWidth = canvasWidth;
		// Some spread, so items of one kind do not move in step.
		this.speed = speed * (0.75f + random.nextFloat() / 2);
		restart();
	}

	float getX() {
		return x;
	}

	float getY() {
		return y;
	}

	Bitmap getBitmap() {
		return bitmap;
	}

	boolean isTouched() {
		return touched;
	}

	void setTouched(boolean touched) {
		this.touched = touched;
	}

	/** One step of normal motion; sway moves it from side to side as it goes. */
	void move(boolean sway) {
		y += speed;
		if (sway) {
			x += (float) Math.sin(swayPhase + y / 40);
		}
		restartWhenOut();
	}

	/** One step away from the touch point, until the item is clear of it. */
	void moveAwayFrom(float touchX, float touchY) {
		float dx = x + bitmap.getWidth() / 2.f - touchX;
		float dy = y + bitmap.getHeight() / 2.f - touchY;
		float distance = Math.max((float) Math.hypot(dx, dy), 1);
		if (distance >= CLEAR_DISTANCE) {
			touched = false;
			return;
		}
		x += dx / distance * PUSH_STEP;
		y += dy / distance * PUSH_STEP;
		restartWhenOut();
	}

	void draw(Canvas canvas, Paint paint) {
		canvas.drawBitmap(bitmap, x, y, paint);
	}

	/** Starts again just outside the edge it enters by, at a random x. */
	void restart() {
		x = random.nextFloat() * Math.max(canvasWidth - bitmap.getWidth(), 1);
		y = speed > 0 ? -bitmap.getHeight() : canvasHeight;
	}

	private void restartWhenOut() {
		if (x < -bitmap.getWidth() || x > canvasWidth || y < -bitmap.getHeight() || y > canvasHeight) {
			touched = false;
			restart();
		}
	}
}
