package emotionsearch;

import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** The sheet's search button: handled by the sheet's cancel handling. */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchEmotionGifFragment fragment;

    public SearchClickListener(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick(v);
    }
}
