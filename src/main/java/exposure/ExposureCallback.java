package exposure;

import java.util.List;

/**
 * Decides which list items count as exposed and receives them in batches.
 */
public interface ExposureCallback<T> {
    boolean shouldExpose(T item);

    void onExpose(List<T> items);
}
