/*
 * Mutable holder for four edge coordinates plus a spacing value, all ints.
 */
package app.share;

public final class ImageBounds {
    public int bottom;
    public int left;
    public int right;
    public int spacing;
    public int top;
}
