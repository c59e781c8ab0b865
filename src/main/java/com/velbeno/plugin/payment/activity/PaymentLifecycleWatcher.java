package com.velbeno.plugin.payment.activity;

/** Watches the app's lifecycle for the payment plugin; indexed as an EventBus subscriber. */
public class PaymentLifecycleWatcher {
}
