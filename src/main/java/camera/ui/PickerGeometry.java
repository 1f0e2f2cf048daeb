/*
 * Plain holder of three floats with no behavior; callers set and read them directly.
 */
package camera.ui;

public final class PickerGeometry {
    public float offset;
    public float radius;
    public float scale;
}
