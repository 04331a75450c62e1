/*
 * Builds a helper on a new button and checks three things: the drawable tree from g() against the
 * lookups, the padding shift from f(), and that e() puts a new model into all three layers.
 */
package com.google.android.material.button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import n4.f_2;
import n4.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MaterialButtonHelperTest {
    @Test
    public void backgroundIsARippleOverStrokeAndFillThatTakeInsetsAndANewShape() {
        MaterialButton button = new MaterialButton(RuntimeEnvironment.getApplication());
        MaterialButtonHelper helper = new MaterialButtonHelper(button, new i_2());
        // Nothing is drawn before this call; all the lookups below depend on it.
        helper.g();

        RippleDrawable ripple = (RippleDrawable) button.getBackground();
        LayerDrawable layers = (LayerDrawable) ((InsetDrawable) ripple.getDrawable(0)).getDrawable();
        assertSame(helper.d(), layers.getDrawable(0));
        assertSame(helper.b(), layers.getDrawable(1));
        assertSame(helper.a(), ripple.getDrawable(1));

        // Only the change in the top inset counts: going from 4 to 6 must add 2 to the padding,
        // whatever it was before.
        helper.f(4, 0);
        int top = button.getPaddingTop();
        helper.f(6, 0);
        assertEquals(top + 2, button.getPaddingTop());

        i_2 newModel = new i_2();
        helper.e(newModel);
        // Each layer keeps its model in h.a, so all three must now hold newModel.
        assertSame(newModel, helper.b().h.a);
        assertSame(newModel, helper.d().h.a);
        assertSame(newModel, ((f_2) helper.a()).h.a);
    }
}
