/*
 * Binds callers to the main-process processor: each bind request gets a new
 * MainProcessProcessorImpl as the service's binder.
 */
package com.kwai.android.register.processor.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.kwai.android.register.processor.impl.MainProcessProcessorImpl;

public final class MainProcessorService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new MainProcessProcessorImpl();
    }
}
