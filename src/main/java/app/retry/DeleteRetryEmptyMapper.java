/*
 * Reduces the per-conversation results of the message delete retry pass to one empty presenter, so
 * the pass emits a single item whatever the number of conversations.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.List;

import presenter.CommentTextPresenter;

public final class DeleteRetryEmptyMapper implements Function<List<CommentTextPresenter>, Observable<CommentTextPresenter>> {

  public static final DeleteRetryEmptyMapper INSTANCE = new DeleteRetryEmptyMapper();

  @Override
  public final Observable<CommentTextPresenter> apply(List<CommentTextPresenter> ignored) {
    return Observable.just(new CommentTextPresenter());
  }
}
