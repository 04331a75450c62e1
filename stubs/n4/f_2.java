// Stand-in for the material components' shape drawable (the name MaterialButtonHelper uses): fills
// its bounds with its tint and strokes them with its stroke colour. It draws no elevation shadow or
// overlay.
package n4;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class f_2 extends Drawable implements m {
    /** The drawable's state; a is its shape model. */
    public static final class b_2 {
        public i_2 a;

        b_2(final i_2 model) {
            a = model;
        }
    }

    public final b_2 h;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ColorStateList tint;
    private ColorStateList strokeColor;

    public f_2(final i_2 model) {
        h = new b_2(model);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    /** Sets up the elevation overlay: nothing to set up without one. */
    public void o(final Context context) {
    }

    /** Elevation: no shadow is drawn. */
    public void p(final float elevation) {
    }

    public void t(final float width, final ColorStateList color) {
        strokePaint.setStrokeWidth(width);
        strokeColor = color;
        invalidateSelf();
    }

    public void s(final float width, final int color) {
        t(width, ColorStateList.valueOf(color));
    }

    @Override
    public void setShapeAppearanceModel(final i_2 model) {
        h.a = model;
        invalidateSelf();
    }

    @Override
    public void setTintList(final ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    /**
     * The shape model in h.a is never read, so the corners stay square; the library draws the
     * model's outline with its stroke inset by half the width, while here the stroke is centred on
     * the edge of the bounds.
     */
    @Override
    public void draw(final Canvas canvas) {
        if (tint != null) {
            fillPaint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
            canvas.drawRect(getBounds(), fillPaint);
        }
        if (strokeColor != null && strokePaint.getStrokeWidth() > 0) {
            strokePaint.setColor(strokeColor.getColorForState(getState(), strokeColor.getDefaultColor()));
            canvas.drawRect(getBounds(), strokePaint);
        }
    }

    @Override
    public void setAlpha(final int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
