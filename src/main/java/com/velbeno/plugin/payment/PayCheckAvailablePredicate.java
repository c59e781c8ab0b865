/*
 * Decides whether the device-info fetch in PayCredentialManager may retry: only while the network
 * is connected, and the thrown error is never inspected.
 */
package com.velbeno.plugin.payment;

import appenv.AppEnv;

import io.reactivex.functions.Predicate;

import utils.DeviceUtils;

public final class PayCheckAvailablePredicate implements Predicate<Throwable> {

  public static final PayCheckAvailablePredicate INSTANCE = new PayCheckAvailablePredicate();

  @Override
  public final boolean test(Throwable e) {
    return DeviceUtils.isNetworkConnected(AppEnv.get().getContext());
  }
}
