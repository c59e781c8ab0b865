/*
 * Runnable that starts the subscription sync for a bizType, ignores the emitted items and logs any
 * throwable through Logger2.
 */
package app.message.client;

import imcore.SubscriptionHelper;

import logging.Logger2;

public final class SubscribeTask implements Runnable {
    public final String bizType;

    @Override
    public final void run() {
        SubscriptionHelper.getInstance(this.bizType).sync().subscribe(SyncNoopConsumer.INSTANCE, Logger2::logThrowable);
    }

    public SubscribeTask(String bizType) {
        this.bizType = bizType;
    }
}
