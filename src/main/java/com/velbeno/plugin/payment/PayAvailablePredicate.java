/*
 * Decides whether the key fetch in PayCredentialManager may retry after a failure: only while the
 * device reports a network connection, and whatever the error is.
 */
package com.velbeno.plugin.payment;

import appenv.AppEnv;

import io.reactivex.functions.Predicate;

import utils.DeviceUtils;

public final class PayAvailablePredicate implements Predicate<Throwable> {

  public static final PayAvailablePredicate INSTANCE = new PayAvailablePredicate();

  @Override
  public final boolean test(Throwable e) {
    return DeviceUtils.isNetworkConnected(AppEnv.get().getContext());
  }
}
