/*
 * Immutable width and height pair; the no-argument constructor gives a size of 1 by 1.
 */
package krn;

public final class KrnSize {
    public final int width;
    public final int height;

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    public KrnSize() {
        this(1, 1);
    }

    public KrnSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
