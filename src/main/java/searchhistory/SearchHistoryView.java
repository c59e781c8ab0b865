/*
 * View contract for the history list: replacing or clearing its items, and reacting when an item
 * is selected or removed.
 */
package searchhistory;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import java.util.List;

public interface SearchHistoryView {
	void setItems(List<SearchHistoryItem> items);

	void clear();

	void onItemSelected(SearchHistoryItem item);

	void onItemRemoved(SearchHistoryItem item);
}
