// Stand-in for the material components' interface of drawables that take a shape model.
package n4;

public interface m {
    void setShapeAppearanceModel(i_2 model);
}
