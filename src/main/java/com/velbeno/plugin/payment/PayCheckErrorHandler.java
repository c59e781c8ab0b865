/*
 * Runs on every failure of the device-info fetch, before its retry check. It moves the RetryConfig
 * index stored under the "pay_check" key to the value getNextIndex returns for that key.
 */
package com.velbeno.plugin.payment;

import io.reactivex.functions.Consumer;

import retry.RetryConfig;

public final class PayCheckErrorHandler implements Consumer<Throwable> {

  public static final PayCheckErrorHandler INSTANCE = new PayCheckErrorHandler();

  @Override
  public final void accept(Throwable e) {
    RetryConfig config = RetryConfig.getInstance();
    int nextIndex = config.getNextIndex("pay_check");
    config.setIndex("pay_check", nextIndex);
  }
}
