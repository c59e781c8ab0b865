/*
 * Serializable holder that exposes a list of group items.
 */
package app.resource3;

import java.io.Serializable;
import java.util.List;

public interface GroupListHolder<T> extends Serializable {
    List<T> getGroupList();
}
