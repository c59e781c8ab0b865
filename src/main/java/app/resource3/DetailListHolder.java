/*
 * Serializable holder that exposes a list of detail items.
 */
package app.resource3;

import java.io.Serializable;
import java.util.List;

public interface DetailListHolder<T> extends Serializable {

    List<T> getDetailList();
}
