/*
 * Owns the "search_history" preferences file and the rules for the history lists kept in it: a cap
 * on list length for each key and newest-first ordering by search time. SaveSearchWordTask uses
 * both when it loads, trims and saves a list.
 */
package searchhistory;

import com.kwai.feature.component.searchhistory.SearchHistoryItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import appenv.AppEnv;

import java.util.Comparator;

import android.content.SharedPreferences;

public class SearchHistoryStore {
	/**
	 * Opened in private mode (0) when the store is constructed, so AppEnv must already hold a
	 * context.
	 */
	public final SharedPreferences store = AppEnv.get().getContext().getSharedPreferences("search_history", 0);

	public final int getMaxCount(String key) {
		Object proxyResult = PatchProxy.applyOneRefs(key, this, SearchHistoryStore.class, "10");
		if (proxyResult != PatchProxyResult.class) {
			return ((Number) proxyResult).intValue();
		} else {
			int maxCount;
			if ("live_bgm_anchor_music".equals(key)) {
				maxCount = 10;
			} else if ("tube".equals(key)) {
				maxCount = 9;
			} else {
				maxCount = 50;
			}

			return maxCount;
		}
	}

	public static class SearchTimeComparator implements Comparator<SearchHistoryItem> {
		public SearchTimeComparator() {}

		@Override
		public int compare(SearchHistoryItem h0, SearchHistoryItem h1) {
			Object proxyResult = PatchProxy.applyTwoRefs(h0, h1, this, SearchTimeComparator.class, "1");
			int order;
			if (proxyResult != PatchProxyResult.class) {
				order = ((Number) proxyResult).intValue();
			} else {
				// The arguments are swapped to sort in descending order: for times 100 and 200 the
				// result is 1, so the 200 item comes first. Long.compare avoids the overflow that
				// a subtraction cast to int could cause.
				order = Long.compare(h1.mSearchTime, h0.mSearchTime);
			}

			return order;
		}
	}


	public static class WordPair {

		public final String first;
		public final String second;

		public WordPair(String first, String second) {
			this.first = first;
			this.second = second;
		}
	}

	public static class HistoryKey {
		public final String key;

		public HistoryKey(String key) {
			this.key = key;
		}
	}
}
