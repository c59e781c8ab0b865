/*
 * Holds a replaceable list of long ids with size and clear operations.
 */
package app.player;

import java.util.List;

public interface IdListHolder {

    List<Long> getIds();
    void setIds(List<Long> ids);
    int size();
    void clear();
}
