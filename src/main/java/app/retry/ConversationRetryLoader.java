/*
 * Starts the conversation read retry pass. It loads all stored records of retry type 3, maps each
 * one in turn through ConversationReadRetryMapper, and reduces the results to one empty presenter.
 * The incoming presenter is ignored, so this step can follow any stage that emits one.
 */
package app.retry;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import app.message.biz.RetryBiz;

import logging.LogTrace;

import presenter.CommentTextPresenter;

public final class ConversationRetryLoader implements Function<CommentTextPresenter, Observable<CommentTextPresenter>> {

  public final AccountRetryManager manager;
  public final LogTrace logger;
  public final long startTimeMillis;

  public ConversationRetryLoader(AccountRetryManager manager, LogTrace logger, long startTimeMillis) {
    this.manager = manager;
    this.logger = logger;
    this.startTimeMillis = startTimeMillis;
  }

  @Override
  public final Observable<CommentTextPresenter> apply(CommentTextPresenter ignored) {
    return RetryBiz.getInstance(manager.accountId).getRetryItems(3)
        .flatMap(Observable::fromIterable)
        .map(new ConversationReadRetryMapper(manager, logger, startTimeMillis))
        .toList()
        .flatMapObservable(ConversationRetryEmptyMapper.INSTANCE);
  }
}
