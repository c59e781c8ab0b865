/*
 * Rx consumer that ignores the emitted value and refreshes the presenter's page list each time one
 * arrives.
 */
package app.emotion.gifsearch;

import com.kwai.emotion.adapter.match.search.GifSearchPresenter;

public final class SearchResultConsumer implements io.reactivex.functions.Consumer {
  public final GifSearchPresenter owner;

  public SearchResultConsumer(GifSearchPresenter owner) {
    this.owner = owner;
  }

  @Override
  public final void accept(Object obj) {
    this.owner.pageList.refresh();
  }
}
