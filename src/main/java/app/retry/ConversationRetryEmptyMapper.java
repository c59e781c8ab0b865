/*
 * Turns the list of per-record results from the conversation read retry pass into one empty
 * presenter, so the pass emits a single item whether it processed many records or none.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.List;

import presenter.CommentTextPresenter;

public final class ConversationRetryEmptyMapper implements Function<List<CommentTextPresenter>, Observable<CommentTextPresenter>> {

  public static final ConversationRetryEmptyMapper INSTANCE = new ConversationRetryEmptyMapper();

  @Override
  public final Observable<CommentTextPresenter> apply(List<CommentTextPresenter> ignored) {
    return Observable.just(new CommentTextPresenter());
  }
}
