package bramevia.live_wallpaper.birds_photo_frames_wallpaper;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

/**
 * A dialog to pick a colour: hue on the bar, saturation and value on the square and, where
 * supported, alpha on the slider. OK hands the colour to the listener; Cancel hands on nothing.
 */
public class ColorPicker {

	/** The hue bar from top to bottom: hue 0 to 360. */
	private static final int[] HUES = { Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
			Color.MAGENTA, Color.RED };

	final View contentView;
	final View colorSquare;
	final View alphaSlider;
	final View colorPreview;
	final boolean alphaSupported;

	private final View hueBar;
	private final View hueCursor;
	private final View targetCursor;
	private final View alphaCursor;
	private final AlertDialog dialog;
	private final float[] hsv = new float[3];
	private int alpha;

	@SuppressLint("ClickableViewAccessibility")
	public ColorPicker(Context context, int color, boolean alphaSupported, ValueListener listener) {
		this.alphaSupported = alphaSupported;
		Color.colorToHSV(color, hsv);
		alpha = alphaSupported ? Color.alpha(color) : 0xFF;

		contentView = LayoutInflater.from(context).inflate(R.layout.color_picker, null);
		colorSquare = contentView.findViewById(R.id.color_square);
		alphaSlider = contentView.findViewById(R.id.alpha_slider);
		colorPreview = contentView.findViewById(R.id.color_preview);
		hueBar = contentView.findViewById(R.id.hue_bar);
		hueCursor = contentView.findViewById(R.id.hue_cursor);
		targetCursor = contentView.findViewById(R.id.target_cursor);
		alphaCursor = contentView.findViewById(R.id.alpha_cursor);

		hueBar.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, HUES));
		updateSquare();
		colorPreview.setBackgroundColor(getColor());

		hueBar.setOnTouchListener((v, event) -> {
			if (event.getAction() != MotionEvent.ACTION_MOVE && event.getAction() != MotionEvent.ACTION_DOWN
					&& event.getAction() != MotionEvent.ACTION_UP) {
				return false;
			}
			// Just above the bottom edge, so the hue stays below 360.
			float y = Math.min(Math.max(event.getY(), 0.f), hueBar.getMeasuredHeight() - 0.001f);
			hsv[0] = 360.f / hueBar.getMeasuredHeight() * y;
			moveHueCursor();
			updateSquare();
			if (alphaSupported) {
				updateAlphaView();
			}
			colorPreview.setBackgroundColor(getColor());
			return true;
		});
		colorSquare.setOnTouchListener(new ColorTouchListener(this));
		if (alphaSupported) {
			alphaSlider.setOnTouchListener(new AlphaTouchListener(this));
		} else {
			alphaSlider.setVisibility(View.GONE);
			alphaCursor.setVisibility(View.GONE);
		}
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this));

		dialog = new AlertDialog.Builder(context).setView(contentView)
				.setPositiveButton(android.R.string.ok, (d, which) -> listener.onValueChanged(this, getColor()))
				.setNegativeButton(android.R.string.cancel, null).create();
	}

	public void show() {
		dialog.show();
	}

	/** The picked colour, its alpha in the top byte. */
	int getColor() {
		return alpha << 24 | (Color.HSVToColor(hsv) & 0x00ffffff);
	}

	void setAlphaLevel(int alpha) {
		this.alpha = alpha;
	}

	void setSaturation(float saturation) {
		hsv[1] = saturation;
	}

	void setValue(float value) {
		hsv[2] = value;
	}

	void moveHueCursor() {
		hueCursor.setTranslationY(hsv[0] / 360.f * hueBar.getMeasuredHeight() - hueCursor.getMeasuredHeight() / 2.f);
	}

	/** Also refreshes the alpha slider, which shows the colour under this cursor. */
	void moveTargetCursor() {
		targetCursor.setTranslationX(hsv[1] * colorSquare.getMeasuredWidth() - targetCursor.getMeasuredWidth() / 2.f);
		targetCursor.setTranslationY(
				(1.f - hsv[2]) * colorSquare.getMeasuredHeight() - targetCursor.getMeasuredHeight() / 2.f);
		if (alphaSupported) {
			updateAlphaView();
		}
	}

	void moveAlphaCursor() {
		alphaCursor.setTranslationY(
				(0xFF - alpha) / 255.f * alphaSlider.getMeasuredHeight() - alphaCursor.getMeasuredHeight() / 2.f);
	}

	/** The current colour, opaque at the top of the slider and clear at the bottom. */
	void updateAlphaView() {
		int rgb = Color.HSVToColor(hsv);
		alphaSlider.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
				new int[] { rgb | 0xff000000, rgb & 0x00ffffff }));
	}

	/** Saturation grows to the right and value to the top, over the current hue. */
	private void updateSquare() {
		int hue = Color.HSVToColor(new float[] { hsv[0], 1.f, 1.f });
		colorSquare.setBackground(new LayerDrawable(new Drawable[] {
				new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] { Color.WHITE, hue }),
				new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
						new int[] { Color.TRANSPARENT, Color.BLACK }) }));
	}
}
