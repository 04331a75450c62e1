// Stand-in for the material components' ripple drawable for old APIs (the name MaterialButtonHelper
// uses): a shape filled with the ripple colour that it is tinted with.
package l4;

import n4.f_2;
import n4.i_2;

public class a_2 extends f_2 {
    public a_2(final i_2 model) {
        super(model);
    }
}
