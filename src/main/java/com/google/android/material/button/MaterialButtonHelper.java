/*
 * Builds and keeps the layered background of a MaterialButton. g() makes a fill and a stroke
 * drawable from the shape model b, wraps them in an inset and a ripple with mask m_2, and installs
 * the result through setInternalBackground. The outermost drawable stays in r, and the lookups
 * a(), b(), c() and d() unwrap it again so that e(), f() and h() can change the live layers. g()
 * reads the public style fields only when it runs, so they must be set first; h() reapplies only
 * the stroke values. Before g() has run, r is null, every lookup returns null and the update
 * methods change nothing.
 */
package com.google.android.material.button;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import com.simago.lucky_lotto.R;

import h2.m;

import l0.y;

import l4.b_2;

import n4.f_2;
import n4.i_2;

public class MaterialButtonHelper {

    /**
     * t is always true, so r is always the RippleDrawable built in g(). u holds on API 22 and
     * below.
     */
    public static final boolean t;
    public static final boolean u;
    static {
        u = Build.VERSION.SDK_INT <= 22;
        t = true;
    }

    public final MaterialButton a;

    /**
     * Shape model given to every drawable that g() creates; e() replaces it.
     */
    public i_2 b;
    /**
     * Tint mode for the fill; when null, the fill keeps its default mode.
     */
    public PorterDuff.Mode i;
    /**
     * Tint list for the fill.
     */
    public ColorStateList j;
    public ColorStateList k;
    /**
     * Colour source for the ripple, passed through b_2.b before use.
     */
    public ColorStateList l;
    /**
     * Mask drawable made by each g() call, the second layer of the ripple.
     */
    public Drawable m_2;
    public LayerDrawable r;
    /**
     * Passed to p() on the fill after every rebuild.
     */
    public int s;
    public int g;
    /**
     * Width passed with k to the fill and with the surface colour or 0 to the stroke layer.
     */
    public int h;
    /**
     * Insets in InsetDrawable order: c left, e top, d right, f bottom.
     */
    public int c;
    public int d;
    public int e;
    public int f;
    /**
     * When set, the stroke layer takes the theme's colorSurface instead of 0.
     */
    public boolean n = false;
    /**
     * When set, e() and f() keep the current drawables instead of calling g().
     */
    public boolean o = false;
    public boolean q;
    public boolean p = false;

    /**
     * Only stores the button and model; nothing is drawn until g() runs.
     */
    public MaterialButtonHelper(final MaterialButton button, final i_2 shapeModel) {
        this.a = button;
        this.b = shapeModel;
    }

    public n4.m a() {
        // With the ripple from g(), r holds the inset content at index 0 and the mask m_2 at index
        // 1.
        if (r == null || r.getNumberOfLayers() <= 1) {
            return null;
        }
        // The mask is the last layer: third with stroke and background, otherwise second.
        return (r.getNumberOfLayers() > 2
                ? (n4.m) r.getDrawable(2)
                : (n4.m) r.getDrawable(1));
    }

    /**
     * On API 22 and below, unless o is set, the new model is applied by rebuilding the drawables.
     * Otherwise the existing layers take it and are invalidated.
     */
    public void e(final i_2 shapeModel) {
        this.b = shapeModel;
        if (u && !o) {
            // Restore the padding after rebuilding the background.
            final int startPadding = y.e_2.f(a);
            final int topPadding = a.getPaddingTop();
            final int endPadding = y.e_2.e(a);
            final int bottomPadding = a.getPaddingBottom();
            g();
            y.e_2.k(
                    a, startPadding, topPadding, endPadding, bottomPadding);
        } else {
            // Each lookup returns null before g() has built r, so nothing changes then.
            if (b() != null) {
                f_2 background = b();
                // Writing into h.a swaps the model inside the existing layer, and invalidateSelf
                // makes it redraw with the new shape.
                background.h.a = shapeModel;
                background.invalidateSelf();
            }
            if (d() != null) {
                f_2 stroke = d();
                stroke.h.a = shapeModel;
                stroke.invalidateSelf();
            }
            if (a() != null) {
                a().setShapeAppearanceModel(shapeModel);
            }
        }
    }

    /**
     * The fill layer, or null before g() has run.
     */
    public f_2 b() {
        return c(/* stroked */ false);
    }

    /**
     * The stroke layer, or null before g() has run.
     */
    public final f_2 d() {
        return c(/* stroked */ true);
    }

    /**
     * Layer 0 is the stroke and layer 1 the fill, matching the array order in g().
     */
    public final f_2 c(boolean stroked) {
        if (r == null || r.getNumberOfLayers() <= 0) {
            // The MaterialButton does not yet have an internal background
            return null;
        }
        // With a ripple, the layers are contained inside an inset drawable
        final LayerDrawable layerDrawable =
                t
                        ? ((LayerDrawable) ((InsetDrawable) r.getDrawable(0)).getDrawable())
                        : r;
        // Example: stroked true gives layer 0, the transparent stroke drawable; false gives layer
        // 1, the tinted fill.
        return (f_2) layerDrawable.getDrawable(stroked ? 0 : 1);
    }

    /**
     * Stores the new top and bottom insets (e, f) and shifts the padding by the change, so the
     * content stays in place. Example: top padding 10 with the inset going from 4 to 6 becomes 12.
     */
    public final void f(final int top, final int bottom) {
        final int startPadding = y.e_2.f(a);
        final int topPadding = a.getPaddingTop();
        final int endPadding = y.e_2.e(a);
        final int bottomPadding = a.getPaddingBottom();

        // The old insets are read before the fields change, so the padding can be shifted by the
        // difference.
        final int oldInsetTop = this.e;
        final int oldInsetBottom = this.f;
        this.f = bottom;
        this.e = top;
        // While o is set the background is not rebuilt; only the padding is adjusted.
        if (!o) {
            g();
        }

        y.e_2.k(
                a,
                startPadding,
                (topPadding + top - oldInsetTop),
                endPadding,
                (bottomPadding + bottom - oldInsetBottom));
    }

    /**
     * Builds the fill (tint j, mode i, stroke h in k) over a stroke layer. Both are wrapped in an
     * inset of c, e, d, f (left, top, right, bottom) and set as the button background.
     */
    public final void g() {
        final MaterialButton button = a;
        // Each call makes new drawables; those from an earlier call are dropped with the old
        // background.
        final f_2 materialShapeDrawable = new f_2(b);
        materialShapeDrawable.o(a.getContext());
        d0.a_2.b_2.h(materialShapeDrawable, j);
        final PorterDuff.Mode tintMode = i;
        if (tintMode != null) {
            d0.a_2.b_2.i(materialShapeDrawable, tintMode);
        }
        materialShapeDrawable.t(h, k);

        final f_2 strokeDrawable = new f_2(b);
        // A tint of 0 is fully transparent.
        strokeDrawable.setTint(0);
        // The stroke layer uses the same width h as the fill, with colorSurface from the button's
        // theme when n is set.
        strokeDrawable.s(h, n ? m.b(a, R.attr.colorSurface) : 0);
        final Drawable buttonDrawable;
        if (t) {
            // The mask is tinted -1, which is opaque white (0xFFFFFFFF).
            d0.a_2.b_2.g(this.m_2 = new f_2(b), -1);
            final ColorStateList rippleColor = b_2.b(l);
            final LayerDrawable layerDrawable =
                    new LayerDrawable(new Drawable[] {strokeDrawable, materialShapeDrawable});
            final InsetDrawable insetDrawable = new InsetDrawable(layerDrawable, c, e, d, f);
            final RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, insetDrawable, m_2);
            buttonDrawable = rippleDrawable;
            // r keeps the ripple, which a() and c() unwrap.
            r = rippleDrawable;
        } else {
            d0.a_2.b_2.h(this.m_2 = new l4.a_2(b), b_2.b(l));
            final LayerDrawable layerDrawable = r =
                    new LayerDrawable(
                            new Drawable[] {strokeDrawable, materialShapeDrawable, m_2});
            buttonDrawable = new InsetDrawable(layerDrawable, c, e, d, f);
        }
        button.setInternalBackground(buttonDrawable);
        // This must come after r is assigned, because b() reads the layers from r.
        f_2 wrappedDrawable = b();
        if (wrappedDrawable != null) {
            // Only the fill receives s, and only once it is part of the installed background.
            wrappedDrawable.p(s);
        }
    }

    /**
     * Reapplies stroke width and colours to the existing layers without rebuilding. The stroke is
     * only touched when the fill exists, and nothing happens before g() has run.
     */
    public final void h() {
        f_2 buttonBackground = b();
        f_2 strokeBackground = d();
        if (buttonBackground != null) {
            buttonBackground.t(h, k);
            if (strokeBackground != null) {
                // Same colour choice as in g(), so a later g() call and h() agree.
                strokeBackground.s(h, n ? m.b(a, R.attr.colorSurface) : 0);
            }
        }
    }
}
