package emotionsearch;

import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** The sheet's placeholder button: handled by the sheet's cancel handling. */
public final class PlaceholderClickListener implements View.OnClickListener {
    public final SearchEmotionGifFragment fragment;

    public PlaceholderClickListener(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick(v);
    }
}
