/*
 * Reduces the per-conversation results of the resend retry pass to a single empty presenter, so
 * one item is emitted however many conversations were queried.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.util.List;

import presenter.CommentTextPresenter;

public final class ResendRetryEmptyMapper implements Function<List<CommentTextPresenter>, Observable<CommentTextPresenter>> {

  public static final ResendRetryEmptyMapper INSTANCE = new ResendRetryEmptyMapper();

  @Override
  public final Observable<CommentTextPresenter> apply(List<CommentTextPresenter> ignored) {
    return Observable.just(new CommentTextPresenter());
  }
}
