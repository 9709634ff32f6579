/*
 * Drives a real ColorPicker in a shown dialog by sending ACTION_DOWN events to its hue bar, square
 * and alpha slider, then reads the preview's ColorDrawable colour and the value the listener
 * stored in picked. JUnit makes a new instance for each test, so picked starts null in each one.
 */
package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 6: a colour picked by touch reaches the listener on OK. */
@RunWith(RobolectricTestRunner.class)
public class ColorPickerTest {

	private Integer picked;

	/**
	 * Idling the main looper after show lets the dialog lay out, so the measured sizes that the
	 * touch handlers scale by are set before any touch.
	 */
	private ColorPicker open(boolean alphaSupported) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ColorPicker picker = new ColorPicker(activity, Color.RED, alphaSupported, (p, color) -> picked = color);
		picker.show();
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	/**
	 * Only ACTION_DOWN is sent; the hue bar's listener accepts it along with MOVE and UP.
	 */
	private static void touch(View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private static int preview(ColorPicker picker) {
		return ((ColorDrawable) picker.colorPreview.getBackground()).getColor();
	}

	/**
	 * Idles afterwards so that anything the dialog posts to the main looper runs before the
	 * assertions.
	 */
	private void click(int button) {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void pickedColourReachesTheListenerOnOk() {
		ColorPicker picker = open(true);
		View hueBar = picker.contentView.findViewById(R.id.hue_bar);
		// Half way down the bar is hue 180, cyan; the top right of the square is full saturation and value.
		touch(hueBar, 5, hueBar.getMeasuredHeight() / 2.f);
		touch(picker.colorSquare, picker.colorSquare.getMeasuredWidth(), 0);
		// Hue 180 with saturation and value 1 gives 0x00FFFF, and the alpha 0xFF kept from the
		// opaque red start fills the top byte.
		assertEquals(0xFF00FFFF, preview(picker));
		touch(picker.alphaSlider, 5, picker.alphaSlider.getMeasuredHeight() / 2.f);
		// Half way down the slider the test expects alpha 0x80 over the unchanged cyan.
		assertEquals(0x8000FFFF, preview(picker));

		click(DialogInterface.BUTTON_POSITIVE);
		// The OK listener receives getColor, so the alpha from the slider arrives in the top byte.
		assertEquals(0x8000FFFF, (int) picked);
	}

	@Test
	public void touchesOutsideAreClampedToTheEdge() {
		ColorPicker picker = open(true);
		// Left of and below the square: saturation 0 and value 0, black.
		touch(picker.colorSquare, -50, 5000);
		assertEquals(0xFF000000, preview(picker));
		// Below the slider: fully transparent.
		touch(picker.alphaSlider, 5, 5000);
		// Alpha 0 over black leaves every byte zero.
		assertEquals(0x00000000, preview(picker));
	}

	@Test
	public void withoutAlphaTheSliderIsHiddenAndCancelHandsNothingOn() {
		ColorPicker picker = open(false);
		assertEquals(View.GONE, picker.alphaSlider.getVisibility());
		touch(picker.colorSquare, 0, 0);
		// Top left is saturation 0 and value 1, which is white, and without alpha support alpha
		// stays 0xFF from the constructor.
		assertEquals(Color.WHITE, preview(picker));

		click(DialogInterface.BUTTON_NEGATIVE);
		// The negative button has a null listener, so picked is never set.
		assertNull(picked);
	}
}
