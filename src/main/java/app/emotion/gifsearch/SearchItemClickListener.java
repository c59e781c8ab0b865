/*
 * Forwards a click on a result item to the item presenter's callback with the current keyword, the
 * emotion, its position and the clicked view.
 */
package app.emotion.gifsearch;

import android.view.View;

import com.kwai.emotion.adapter.match.search.SearchGifItemPresenter;

public final class SearchItemClickListener implements View.OnClickListener {
  public final SearchGifItemPresenter owner;

  public SearchItemClickListener(SearchGifItemPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    SearchGifItemPresenter owner = this.owner;
    SearchEmotionListener listener;
    // With no callback set, the click is dropped.
    if ((listener = owner.callback) != null) {
      listener.onEmotionClick(owner.keyword.get(),
              owner.emotionInfo, owner.position, view);
    }
  }
}
