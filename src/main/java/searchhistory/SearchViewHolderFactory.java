/*
 * Creates RecyclerView view holders for history entries and binds each holder to a
 * SearchHistoryItem at its list position.
 */
package searchhistory;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;

public interface SearchViewHolderFactory {
	RecyclerView.ViewHolder createViewHolder(ViewGroup container);

	void bindViewHolder(RecyclerView.ViewHolder viewHolder, SearchHistoryItem historyItem, int position);
}
