package com.kwai.feature.component.searchhistory;

/** One word of the search history: the word, when it was last searched and how often. */
public class SearchHistoryItem {
    public String mSearchWord;
    public long mSearchTime;
    public int mSearchCount;
}
