/*
 * Supplies a layout's four edge offsets, top, bottom, left and right, as ints.
 */
package recyclerlayout;

public interface LayoutMetrics {

    int getTopOffset();

    int getBottomOffset();

    int getLeftOffset();

    int getRightOffset();
}
