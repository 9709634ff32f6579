/*
 * Tests whole frames on the screen bitmap and single Sprite motions on their own. Helpers look for
 * an exact pixel colour and read the engine's private item lists by field name. Tests that go
 * through WallpaperHost.start share its static screen, so each of them starts the host first.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Jobs 1 and 2: the wallpaper draws the chosen kind and scatters it on touch; the motion they rest on. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	/**
	 * shows compares pixels for exact equality, so each of these must match a drawn pixel of that
	 * kind's bitmap, alpha included.
	 */
	static final int SNOWFLAKE = 0xFF81D4FA;
	static final int FLOWER = 0xFFFFD600;
	static final int ROSE = 0xFFD81B60;

	/**
	 * Scans row by row and returns at the first match; on a miss it reads every pixel of the
	 * screen.
	 */
	static boolean shows(int color) {
		Bitmap screen = WallpaperHost.screen;
		for (int y = 0; y < screen.getHeight(); y++) {
			for (int x = 0; x < screen.getWidth(); x++) {
				if (screen.getPixel(x, y) == color) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The cast to List<T> is unchecked, so a wrong T fails only where an element is used, with a
	 * ClassCastException.
	 */
	static <T> List<T> items(FrameEngine engine, String kind) {
		return ReflectionHelpers.getField(engine, kind);
	}

	@Test
	public void drawsAndMovesTheChosenKind() {
		// Committed before start, so the engine has this direction from its first frame.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putString("Heart_direction", "4").commit();
		FrameEngine engine = WallpaperHost.start();
		WallpaperHost.runFrames(100);
		assertTrue(shows(FLOWER));
		assertFalse(shows(SNOWFLAKE));
		Flower flower = (Flower) items(engine, "flowers").get(0);
		float y = flower.getY();
		WallpaperHost.runFrames(5);
		assertTrue(flower.getY() > y);
	}

	@Test
	public void touchScattersAnItemUntilItIsClear() {
		FrameEngine engine = WallpaperHost.start();
		WallpaperHost.runFrames(200);
		Snowflake snowflake = null;
		for (Snowflake candidate : WallpaperTest.<Snowflake>items(engine, "snowflakes")) {
			// Keeps the last snowflake found with its top edge between 100 and 300.
			if (candidate.getY() > 100 && candidate.getY() < 300) {
				snowflake = candidate;
			}
		}
		float centreX = snowflake.getX() + snowflake.getBitmap().getWidth() / 2.f;
		float centreY = snowflake.getY() + snowflake.getBitmap().getHeight() / 2.f;
		// Beside it, on the side away from the nearer edge, so it is pushed across the canvas.
		float touchX = centreX + (centreX > WallpaperHost.screen.getWidth() / 2 ? 10 : -10);
		// The touch is 10 pixels from the centre, well inside CLEAR_DISTANCE of 150, so the
		// snowflake is flagged.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, touchX, centreY, 0));
		assertTrue(snowflake.isTouched());

		WallpaperHost.runFrames(3);
		float pushedX = snowflake.getX() + snowflake.getBitmap().getWidth() / 2.f;
		// dy starts at 0, so each frame pushes it PUSH_STEP, 8 pixels straight sideways: 24 in
		// three frames, over the 10 required.
		assertTrue(Math.abs(pushedX - touchX) > Math.abs(centreX - touchX) + 10);

		// Going from 10 to 150 pixels at 8 per frame takes about 18 frames, so 40 leave a margin
		// before the flag must be clear.
		WallpaperHost.runFrames(40);
		assertFalse(snowflake.isTouched());
		float y = snowflake.getY();
		WallpaperHost.runFrames(3);
		// Unflagged, it is back to normal motion and falls again.
		assertTrue(snowflake.getY() > y);
	}

	@Test
	public void itemsComeBackInAtTheirStartEdge() {
		Bitmap bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		// With canvas height 200 and width 100, the snowflake starts at minus the bitmap height,
		// -10, and the rising bubble starts at 200.
		assertComesBack(new Snowflake(bitmap, 200, 100), -10);
		assertComesBack(new WaterBubble(bitmap, 200, 100), 200);
	}

	/**
	 * Moves the item until its y comes back exactly to startY, which happens when it leaves the
	 * canvas and restarts. Until then y must stay within -10 to 200, and the loop may take at most
	 * 999 steps.
	 */
	private static void assertComesBack(Sprite item, float startY) {
		assertEquals(startY, item.getY(), 0);
		item.move(true);
		int steps = 0;
		while (item.getY() != startY) {
			assertTrue(item.getY() >= -10 && item.getY() <= 200 && ++steps < 1000);
			item.move(true);
		}
		// restart picks x from 0 up to max(100 - 10, 1) = 90.
		assertTrue(item.getX() >= 0 && item.getX() <= 90);
	}

	@Test
	public void heartSizeZeroIsTheBitmapsOwnAndEachStepIsLarger() {
		// scaled multiplies by 1 + size / 2: 1.5 at size 1 gives 60, and 2 at size 2 gives 80.
		Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		assertEquals(40, new Heart(bitmap, 200, 100, 0).getBitmap().getWidth());
		assertEquals(60, new Heart(bitmap, 200, 100, 1).getBitmap().getHeight());
		assertEquals(80, new Heart(bitmap, 200, 100, 2).getBitmap().getWidth());
	}
}
