package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The engine's frame loop: message 0 draws one frame, and drawFrame sends the next.
 */
class FrameHandler extends Handler {

	private final FrameEngine engine;

	FrameHandler(FrameEngine engine) {
		super(Looper.getMainLooper());
		this.engine = engine;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			engine.drawFrame();
		}
	}
}
