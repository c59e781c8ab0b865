/*
 * Static hooks for a history list loading and for an item being added; both bodies are empty.
 */
package searchhistory;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

import java.util.List;

public final class SearchHistoryEvents {

	public static void onItemsLoaded(SearchHistoryView view, List items) {
	}

	public static void onItemAdded(SearchHistoryView view, SearchHistoryItem item) {
	}
}
