package com.kwai.plugin.dva.install.remote;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import ipc.InstallService;
import logging.Logger2;
import plugin.install.impl.PendingRequestFlusher;
import plugin.install.impl.RemoteInstallRequest;
import plugin.install.impl.RemotePreDownloadRequest;
import plugin.install.impl.RemoteRemoveRequest;
import request.InstallRequest;
import request.PreDownloadRequest;
import request.RemoveRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The caller's side of the plugin install process: it sends install, pre-download and remove requests to the
 * install service, binding it first and keeping the requests until it is connected; each request runs as a
 * message of its handler.
 */
public class RemoteContractor {
    public final Context context;
    public final Handler handler;
    /** The connected install service; null while unbound or after its binder died. */
    public InstallService service;
    public final List<InstallRequest> pendingRequests = new ArrayList<>();
    private IBinder binder;
    private boolean binding;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder connected) {
            synchronized (RemoteContractor.this) {
                binding = false;
                binder = connected;
                service = PluginInstallRemoteService.asInterface(connected);
                Logger2.debug("RemoteContractor service connected");
            }
            handler.post(new PendingRequestFlusher(RemoteContractor.this));
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            synchronized (RemoteContractor.this) {
                binding = false;
                binder = null;
                service = null;
                Logger2.debug("RemoteContractor service disconnected");
            }
        }
    };

    public RemoteContractor(Context context) {
        this(context, new Handler(Looper.getMainLooper()));
    }

    public RemoteContractor(Context context, Handler handler) {
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    public void request(InstallRequest request) {
        handler.post(new RemoteInstallRequest(this, request));
    }

    public void preDownload(PreDownloadRequest request) {
        handler.post(new RemotePreDownloadRequest(this, request));
    }

    public void remove(RemoveRequest request) {
        handler.post(new RemoteRemoveRequest(this, request));
    }

    /** Drops the service when its binder has died, so the next request binds again. */
    public synchronized void checkState() {
        if (binder != null && !binder.isBinderAlive()) {
            Logger2.debug("RemoteContractor service binder died");
            binder = null;
            service = null;
        }
    }

    public synchronized void bindService() {
        if (binding) {
            return;
        }
        binding = context.bindService(new Intent(context, PluginInstallRemoteService.class), connection, Context.BIND_AUTO_CREATE);
        if (!binding) {
            Logger2.error("RemoteContractor", "bind install service failed");
        }
    }

    /** A call to the service failed: the service is dropped and bound again with the next request. */
    public synchronized void handleRemoteException(RemoteException e) {
        Logger2.error("RemoteContractor remote call failed", e);
        if (binder != null) {
            context.unbindService(connection);
        }
        binder = null;
        service = null;
    }
}
