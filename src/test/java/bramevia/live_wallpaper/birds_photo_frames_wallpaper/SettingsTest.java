/*
 * Runs a live engine alongside a real settings activity, changes one preference at a time on the
 * screen, and checks the effect on the engine's lists, on maxItems or on the screen bitmap. Each
 * step relies on the one before it, so the order of the changes matters.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: each change made on the settings screen shows in the running wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	@SuppressWarnings("deprecation")
	@Test
	public void changesOnTheScreenReachTheRunningWallpaper() {
		FrameEngine engine = WallpaperHost.start();
		Birds_Photo_Frames_Settings_Activity settings = Robolectric
				.buildActivity(Birds_Photo_Frames_Settings_Activity.class).setup().get();
		// A hundred frames let the default kind, snowflakes, reach the screen before any setting
		// changes.
		WallpaperHost.runFrames(100);
		assertTrue(WallpaperTest.shows(WallpaperTest.SNOWFLAKE));

		((ListPreference) settings.findPreference("Heart_direction")).setValue("1");
		// Two frames are enough for the screen to show roses and no snowflake pixel at all.
		WallpaperHost.runFrames(2);
		assertTrue(WallpaperTest.shows(WallpaperTest.ROSE));
		assertFalse(WallpaperTest.shows(WallpaperTest.SNOWFLAKE));

		((SeekBarPreference) settings.findPreference("bubblesize")).setValue(2);
		// Right after the size change the hearts list is empty; it is filled again by the
		// following frames.
		assertTrue(WallpaperTest.items(engine, "hearts").isEmpty());
		WallpaperHost.runFrames(2);
		// At size 2, scaled multiplies by 1 + 2/2 = 2, so 80 means the heart bitmap is expected to
		// be 40 pixels wide.
		assertEquals(80, WallpaperTest.<Heart>items(engine, "hearts").get(0).getBitmap().getWidth());

		((SeekBarPreference) settings.findPreference("bubblenumber")).setValue(5);
		// No frames are run first: onPreferenceChange sets maxItems before the value is stored.
		assertEquals(5, Birds_Photo_Frames_Settings_Activity.maxItems);
		// updateSprites sent every snowflake back to the top edge.
		for (Snowflake snowflake : WallpaperTest.<Snowflake>items(engine, "snowflakes")) {
			// A y of minus the bitmap's height is where Sprite.restart puts a falling item.
			assertEquals(-snowflake.getBitmap().getHeight(), snowflake.getY(), 0);
		}

		((CheckBoxPreference) settings.findPreference("symbolheart")).setChecked(false);
		// After ten frames the test expects the rose and snowflake lists empty, hearts still
		// present and no rose pixel on screen.
		WallpaperHost.runFrames(10);
		assertTrue(WallpaperTest.items(engine, "roses").isEmpty());
		assertTrue(WallpaperTest.items(engine, "snowflakes").isEmpty());
		assertFalse(WallpaperTest.items(engine, "hearts").isEmpty());
		assertFalse(WallpaperTest.shows(WallpaperTest.ROSE));
	}
}
