package co.obreto.mmo.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A Drawable that paints one string in white, bold, 50-pixel anti-aliased text, with alpha and
 * colour filter passed on to its Paint.
 */
public class TextDrawable extends Drawable {
	private final String text;
	private final Paint paint;

	public TextDrawable(String text) {
		this.text = text;
		this.paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setTextSize(50f);
		paint.setAntiAlias(true);
		paint.setFakeBoldText(true);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	@Override
	public void draw(Canvas canvas) {
		// With centre alignment, x = 0 centres the text on the canvas's left edge, and y = 19 is
		// the baseline. The drawable's bounds are ignored.
		canvas.drawText(text, 0, 19f, paint);
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		return PixelFormat.TRANSLUCENT;
	}

}
