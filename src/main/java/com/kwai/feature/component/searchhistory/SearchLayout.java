/*
 * A search box built entirely in code as a vertical stack: a bar holding the edit text and a
 * cancel button, then a history panel, a suggestion panel and a result area. All three panels
 * start hidden. search trims the text, saves the word on a background pool under mHistoryKey,
 * hides the history, clears focus, shows the result area and reports the word. The show/hide
 * methods only flip visibility, so which panel appears next depends on the listeners that call
 * them.
 */
package com.kwai.feature.component.searchhistory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import searchbox.SearchListener;
import searchhistory.SaveSearchWordTask;
import searchhistory.SearchEditorActionListener;
import searchhistory.SearchFocusChangeListener;
import searchhistory.SearchHistoryHideClickListener;
import searchhistory.SearchHistoryShowClickListener;
import searchhistory.SearchHistoryStore;
import searchhistory.SearchTipsClickListener;
import searchhistory.SearchWordListener;
import service.ServiceLocator;
import threads.ThreadPools;

/**
 * A search box: the edit text with its cancel button, and below it the history panel (with its
 * show/hide toggles and the "search for" tip), the suggestion panel and the result area. A search
 * records its word in the history under mHistoryKey and hands it to the word listener.
 */
public class SearchLayout extends LinearLayout {

    public final EditText mEditText;
    public final View mCancelView;
    public final View mHistoryPanel;
    public final View mHistoryListView;
    public final TextView mShowHistoryView;
    public final TextView mHideHistoryView;
    public final TextView mTipsView;
    public final FrameLayout mSuggestPanel;
    public final FrameLayout mResultView;

    /**
     * Each saved word is stored under this key, "search" unless changed.
     */
    public String mHistoryKey = "search";
    /**
     * Holds the last word searched after trimming, and stays unchanged when a search is skipped
     * for empty text.
     */
    public String mKeyword;
    public boolean mHasFocus;
    public boolean mSearchFromHistory;
    public SearchListener mSearchListener;
    public SearchWordListener mSearchWordListener;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        mEditText = new EditText(context);
        mEditText.setSingleLine();
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        mEditText.setOnFocusChangeListener(new SearchFocusChangeListener(this));
        // A width of 0 with weight 1 makes the edit text take all of the bar's width that the
        // cancel button leaves.
        bar.addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView cancel = new TextView(context);
        cancel.setText(android.R.string.cancel);
        cancel.setVisibility(GONE);
        // Cancel resets the whole box: empty text, no focus, every panel and the result area
        // hidden, and then the button hides itself.
        cancel.setOnClickListener(v -> {
            mEditText.setText("");
            mEditText.clearFocus();
            hideHistoryPanel();
            hideSuggestPanel();
            showResult(false);
            v.setVisibility(GONE);
        });
        mCancelView = cancel;
        bar.addView(cancel);
        addView(bar);

        LinearLayout history = new LinearLayout(context);
        history.setOrientation(VERTICAL);
        mTipsView = new TextView(context);
        mTipsView.setOnClickListener(new SearchTipsClickListener(this));
        history.addView(mTipsView);
        mShowHistoryView = new TextView(context);
        mShowHistoryView.setOnClickListener(new SearchHistoryShowClickListener(this));
        history.addView(mShowHistoryView);
        mHistoryListView = new FrameLayout(context);
        history.addView(mHistoryListView);
        mHideHistoryView = new TextView(context);
        mHideHistoryView.setOnClickListener(new SearchHistoryHideClickListener(this));
        history.addView(mHideHistoryView);
        // Inside the panel the order is tip, show toggle, list, hide toggle, so the folded and
        // unfolded states swap the two toggles around the list.
        history.setVisibility(GONE);
        mHistoryPanel = history;
        addView(history);

        mSuggestPanel = new FrameLayout(context);
        mSuggestPanel.setVisibility(GONE);
        addView(mSuggestPanel);
        mResultView = new FrameLayout(context);
        mResultView.setVisibility(GONE);
        addView(mResultView);
    }

    /** Searches the box's text: saves it to the history in the background and tells the word listener. */
    public void search(boolean fromSuggestion) {
        // Surrounding spaces are dropped, so "  cat  " is searched and saved as "cat", and text of
        // only spaces ends the search here.
        String keyword = mEditText.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        mKeyword = keyword;
        SearchHistoryStore store = ServiceLocator.get(1253927577);
        // The save runs on a pool thread, so the history may not hold the word yet when the
        // listener below is called.
        ThreadPools.execute(new SaveSearchWordTask(store, mHistoryKey, keyword));
        hideHistoryPanel();
        // A search started from a suggestion leaves the suggestion panel as it is.
        if (!fromSuggestion) {
            hideSuggestPanel();
        }
        // Focus is cleared before the result area is shown.
        mEditText.clearFocus();
        showResult(true);
        if (mSearchWordListener != null) {
            mSearchWordListener.onSearchWord(keyword);
        }
    }

    public void showResult(boolean show) {
        mResultView.setVisibility(show ? VISIBLE : GONE);
    }

    public void showHistoryPanel() {
        // The tip shows the box's current text as it stands, without trimming.
        mTipsView.setText(mEditText.getText());
        mHistoryPanel.setVisibility(VISIBLE);
    }

    public void hideHistoryPanel() {
        mHistoryPanel.setVisibility(GONE);
    }

    public void showSuggestPanel() {
        mSuggestPanel.setVisibility(VISIBLE);
    }

    public void hideSuggestPanel() {
        mSuggestPanel.setVisibility(GONE);
    }

    /** Unfolds the history list inside the panel. */
    public void showSearchHistory() {
        mHistoryListView.setVisibility(VISIBLE);
        mShowHistoryView.setVisibility(GONE);
        mHideHistoryView.setVisibility(VISIBLE);
    }

    /** Folds the history list away, leaving its "show" toggle. */
    public void hideSearchHistory() {
        mHistoryListView.setVisibility(GONE);
        mShowHistoryView.setVisibility(VISIBLE);
        mHideHistoryView.setVisibility(GONE);
    }
}
