package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher's entry, and what a double tap on the wallpaper opens: sets the wallpaper or opens
 * its settings.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.set_wallpaper).setOnClickListener(v -> {
			Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(this, Birds_Photo_Frames_Service.class));
			startActivity(intent);
		});
		findViewById(R.id.settings).setOnClickListener(
				v -> startActivity(new Intent(this, Birds_Photo_Frames_Settings_Activity.class)));
	}
}
