/*
 * Watches the search box text: after each edit it shows the sheet's clear button while text
 * remains, and asks the GIF controller's search presenter to search again.
 */
package emotionsearch;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/**
 * Searches again as the keyword is typed; the clear button shows only while there is text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchEmotionGifFragment fragment;

    public SearchTextWatcher(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so an empty box leaves no space for the clear button.
        fragment.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        // The controller or its presenter may be null, and then the edit only updates the button.
        if (fragment.gifController != null && fragment.gifController.searchPresenter != null) {
            fragment.gifController.searchPresenter.performSearch();
        }
    }
}
