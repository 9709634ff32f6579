package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the wallpaper with Robolectric as its host: binds the service, gives the engine a surface,
 * runs frames and writes what the wallpaper shows to target/wallpaper.png. The tests start it the
 * same way. Run: mvn test -Dtest=WallpaperHost
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {

	/** What the engine draws on, the display's size: the surface's canvas is backed by it. */
	static Bitmap screen;

	/** The host's part: binds the service, attaches and creates its engine, and starts the frame loop. */
	static FrameEngine start() {
		Birds_Photo_Frames_Service service = Robolectric.setupService(Birds_Photo_Frames_Service.class);
		FrameEngine engine = (FrameEngine) service.onCreateEngine();
		// Set by the host when it attaches the engine; lockCanvas returns null until then.
		ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
		engine.onCreate(engine.getSurfaceHolder());
		// The surface hands out one canvas: back it with the screen bitmap.
		DisplayMetrics display = service.getResources().getDisplayMetrics();
		screen = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888);
		Canvas canvas = engine.getSurfaceHolder().lockCanvas();
		canvas.setBitmap(screen);
		engine.getSurfaceHolder().unlockCanvasAndPost(canvas);
		engine.onSurfaceCreated(engine.getSurfaceHolder());
		return engine;
	}

	/** Runs n frames of the 1 ms loop. */
	static void runFrames(int n) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(n));
	}

	@Test
	public void showWallpaper() throws Exception {
		start();
		runFrames(300);
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/wallpaper.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
