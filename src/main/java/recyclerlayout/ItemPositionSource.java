/*
 * Reports the first and last item positions, the total item count and the span count of a list
 * layout.
 */
package recyclerlayout;

public interface ItemPositionSource {

    int getFirstPosition();

    int getLastPosition();

    int getItemCount();

    int getSpanCount();
}
