// Stand-in for the material components' shape appearance model (the name MaterialButtonHelper
// uses): the drawables only hand it on, so it holds nothing.
package n4;

public class i_2 {
}
