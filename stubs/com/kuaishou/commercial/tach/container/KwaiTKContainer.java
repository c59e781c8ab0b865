package com.kuaishou.commercial.tach.container;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.kuaishou.tachikoma.api.container.TKContainer;
import com.tkruntime.v8.V8JsonProxyObject;
import com.tkruntime.v8.V8ObjectProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tkapi.CommentTextPresenter;
import tkapi.ContainerEventListener;
import tkapi.ContentViewProvider;
import tkapi.ElveLiaApi;
import tkapi.ErrorLogger;
import tkapi.ListProvider;
import tkapi.LoadListener;
import tkapi.PageContext;
import tkapi.TitleViewInflater;
import tkcontext.TKContext;

/**
 * Stand-in for the app's script page container of the Tachikoma engine (the V8 engine is not in this build): it
 * keeps its settings, listeners and lifecycle state; with no engine it never becomes ready, loads no bundle and
 * scripts answer nothing.
 */
public class KwaiTKContainer extends TKContainer {
    public final Activity activity;
    public final ViewGroup parent;
    public final String containerName;
    public final String reactName;
    public boolean visible = true;
    public boolean retainCache;
    public boolean transparent;
    public boolean showLoading;
    public int backgroundColor;
    public boolean destroyed;
    public boolean resumed;
    public String bundleId;
    public ContainerEventListener eventListener;
    public ContentViewProvider callback;
    public LoadListener loadListener;
    public ListProvider errorHandler;
    public final List<CommentTextPresenter> initListeners = new ArrayList<>();

    KwaiTKContainer(Activity activity, ViewGroup parent, String containerName, String reactName) {
        this.activity = activity;
        this.parent = parent;
        this.containerName = containerName;
        this.reactName = reactName;
        this.context = new TKContext(activity);
    }

    public static class Builder {
        public final KwaiTKContainer container;

        public Builder(Activity activity, ViewGroup parent, String containerName, String reactName) {
            container = new KwaiTKContainer(activity, parent, containerName, reactName);
        }
    }

    public boolean isReady() {
        return false;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRetainCache(boolean retainCache) {
        this.retainCache = retainCache;
    }

    public void runDelayed(long delay, ErrorLogger task) {
    }

    public void loadBundle(String bundleId) {
        this.bundleId = bundleId;
    }

    public void setEventListener(ContainerEventListener listener) {
        this.eventListener = listener;
    }

    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setCallback(ContentViewProvider callback) {
        this.callback = callback;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    public Object invokeScript(ElveLiaApi.NativeInvoker invoker, TitleViewInflater vm, String script, Object... params) {
        return null;
    }

    public void scheduleInvoke(long delay, ElveLiaApi.NativeInvoker invoker, TitleViewInflater vm, String script, Object... params) {
    }

    public void invokeAsync(ElveLiaApi.NativeInvoker invoker, TitleViewInflater vm, String script, Object... params) {
    }

    public PageContext getPageContext() {
        return context.page;
    }

    public void setErrorHandler(ListProvider handler) {
        this.errorHandler = handler;
    }

    public void scheduleTask(long delay, ListProvider callable) {
    }

    public void runWithResult(boolean checkDestroyed, ListProvider callable) {
    }

    public void loadModule(PageContext page, boolean prefetch, ListProvider callback, String script) {
        context.attachPage(page, script);
    }

    public void addInitListener(CommentTextPresenter listener) {
        initListeners.add(listener);
    }

    public void removeInitListener(CommentTextPresenter listener) {
        initListeners.remove(listener);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void refresh() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
        resumed = false;
    }

    public void onDestroy() {
        destroyed = true;
        context.destroy();
    }

    public V8JsonProxyObject convertJson(JsonObject json) {
        return null;
    }

    public V8JsonProxyObject wrapJavaObject(Serializable obj) {
        return null;
    }

    public V8ObjectProxy wrapAsProxy(Object obj) {
        return null;
    }
}
