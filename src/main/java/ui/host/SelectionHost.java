/*
 * Contract for a host that tracks selected integer ids for the business id from getBizId.
 */
package ui.host;

import java.util.ArrayList;
import java.util.List;

public interface SelectionHost {
	void setSelectedIds(ArrayList<Integer> selectedIds);
	void addSelectedIds(List<Integer> selectedIds);
	void removeSelectedId(int id);
	boolean hasSelection();
	void clearSelection();
	List<Integer> getSelectedIds();
	int getBizId();
}
