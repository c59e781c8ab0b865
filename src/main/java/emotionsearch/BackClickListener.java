package emotionsearch;

import android.view.View;

import com.velbeno.plugin.emotion.searchgif.SearchEmotionGifFragment;

/** The sheet's back button: handled by the sheet's cancel handling. */
public final class BackClickListener implements View.OnClickListener {
    public final SearchEmotionGifFragment fragment;

    public BackClickListener(SearchEmotionGifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.onCancelClick(v);
    }
}
