/*
 * A concrete ByteTransform step that holds its mode and, in the second constructor, the link run
 * before it.
 */
package app.search;

public final class EncodingStep extends ByteTransform {
    public final int mode;

    public EncodingStep(int mode) {
        this.mode = mode;
    }

    public EncodingStep(EncodingStep encodingStep, int mode) {
        this.mode = mode;
        this.next = encodingStep;
    }
}
