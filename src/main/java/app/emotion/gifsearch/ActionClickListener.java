/*
 * Click handler whose clicks reload the search results by refreshing the presenter's page list;
 * the clicked view is not used.
 */
package app.emotion.gifsearch;

import android.view.View;

import com.kwai.emotion.adapter.match.search.GifSearchStatePresenter;

public final class ActionClickListener implements View.OnClickListener {
  public final GifSearchStatePresenter owner;

  public ActionClickListener(GifSearchStatePresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    this.owner.pageList.refresh();
  }
}
