/*
 * Checks the two ways into the app's screens: taps sent to a running engine, and clicks on
 * MainActivity's buttons. Both read the intents that were started from Robolectric's shadow of the
 * service or activity.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3 and 5: a double tap on the wallpaper opens the main screen, whose buttons start what they name. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Two down-up pairs 150 ms apart, all at (100, 100). The times are offsets from start, so the
	 * taps of a later call fall after those of an earlier one. The result is the next started
	 * activity, or null if none started.
	 */
	private static Intent doubleTap(FrameEngine engine, long start) {
		int[][] taps = { { 0, MotionEvent.ACTION_DOWN }, { 50, MotionEvent.ACTION_UP },
				{ 150, MotionEvent.ACTION_DOWN }, { 200, MotionEvent.ACTION_UP } };
		for (int[] tap : taps) {
			engine.onTouchEvent(MotionEvent.obtain(start, start + tap[0], tap[1], 100, 100, 0));
		}
		return shadowOf(engine.service).getNextStartedActivity();
	}

	@Test
	public void doubleTapOpensTheAppWhileOn() {
		FrameEngine engine = WallpaperHost.start();
		assertEquals(MainActivity.class.getName(), doubleTap(engine, 0).getComponent().getClassName());

		// commit writes before it returns, and the test expects the very next double tap to start
		// nothing.
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
				.putBoolean("double_tap", false).commit();
		assertNull(doubleTap(engine, 1000));
	}

	@Test
	public void buttonsSetTheWallpaperAndOpenSettings() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.set_wallpaper).performClick();
		// getNextStartedActivity removes the intent it returns, so the later call at the settings
		// click sees only that click's intent.
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
		// ComponentName equality compares package and class name, so this pins the extra to the
		// service class.
		assertEquals(new ComponentName(main, Birds_Photo_Frames_Service.class),
				chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

		main.findViewById(R.id.settings).performClick();
		assertEquals(Birds_Photo_Frames_Settings_Activity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
