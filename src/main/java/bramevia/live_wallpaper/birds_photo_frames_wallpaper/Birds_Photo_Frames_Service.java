package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

/**
 * The live wallpaper service that the wallpaper host binds; each engine draws one wallpaper.
 */
public class Birds_Photo_Frames_Service extends WallpaperService {

	/** Shared by the engines; the first engine loads it. */
	static Bitmap backgroundBitmap;

	@Override
	public Engine onCreateEngine() {
		Birds_Photo_Frames_Settings_Activity.maxItems = PreferenceManager.getDefaultSharedPreferences(this)
				.getInt("bubblenumber", Birds_Photo_Frames_Settings_Activity.DEFAULT_ITEMS);
		return new FrameEngine(this);
	}
}
