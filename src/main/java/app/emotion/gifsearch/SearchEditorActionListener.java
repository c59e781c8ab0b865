/*
 * Editor listener that starts a search on the presenter when the keyboard's search action fires.
 */
package app.emotion.gifsearch;

import android.view.KeyEvent;
import android.widget.TextView;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final GifSearchPresenter owner;

  public SearchEditorActionListener(GifSearchPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    GifSearchPresenter owner = this.owner;
    // 3 is the IME search action
    if (actionId == 3) {
      owner.performSearch();
    }
    // Returning true only for that action consumes it; other actions return false so the TextView
    // keeps its default handling.
    return actionId == 3;
  }
}
