/*
 * Runs on every failure of the key fetch, before its retry check. It moves the RetryConfig index
 * stored under the "pay" key to the value getNextIndex returns.
 */
package com.velbeno.plugin.payment;

import io.reactivex.functions.Consumer;

import retry.RetryConfig;

public final class PayErrorHandler implements Consumer<Throwable> {

  public static final PayErrorHandler INSTANCE = new PayErrorHandler();

  @Override
  public final void accept(Throwable e) {
    RetryConfig config = RetryConfig.getInstance();
    int nextIndex = config.getNextIndex("pay");
    config.setIndex("pay", nextIndex);
  }
}
