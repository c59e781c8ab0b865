/*
 * Defines the contract for a page container run by a V8 script runtime: lifecycle calls (pause,
 * resume, stop, destroy, refresh), bundle and module loading, calls into script functions right
 * away, asynchronously or after a delay, conversion of JSON and Java objects into V8 proxies, and
 * listener, loading and display settings. DorlaTecBuilder.build returns a PluginLoaderContext as
 * this type.
 */
package app.dorlatec;

import com.tkruntime.v8.V8JsonProxyObject;
import com.tkruntime.v8.V8ObjectProxy;

import java.io.Serializable;
import java.util.Map;

import tkapi.ElveLiaApi;

import tkapi.CommentTextPresenter;
import tkapi.ContainerEventListener;
import tkapi.ContentViewProvider;
import tkapi.ErrorLogger;
import tkapi.ListProvider;
import tkapi.LoadListener;
import tkapi.PageContext;
import tkapi.TitleViewInflater;

import com.google.gson.JsonObject;

public interface DorlaTec2 {
    /**
     * ContainerHolder is one such CommentTextPresenter; it forwards the init-complete callback to
     * a PluginLoaderContext.
     */
    void addInitListener(CommentTextPresenter initListener);

    void emitEvent(String eventName, Map<String, String> data);

    V8JsonProxyObject convertJson(JsonObject jsonObject);

    PageContext getPageContext();

    /**
     * invokeAsync, invokeScript and scheduleInvoke all take the same mode, target, function name
     * and varargs parameters; only invokeScript returns an ElveLiaApi result, and scheduleInvoke
     * adds a delay.
     */
    void invokeAsync(ElveLiaApi.NativeInvoker mode, TitleViewInflater target, String funcName, Object... params);

    ElveLiaApi invokeScript(ElveLiaApi.NativeInvoker mode, TitleViewInflater target, String funcName, Object... params);

    boolean isDestroyed();

    boolean isReady();

    void loadBundle(String name);

    void loadModule(PageContext pageCtx, boolean refreshContent, ListProvider jsCallback, String apiPath);

    void onDestroy();

    void onPause();

    void onResume();

    void onStop();

    void refresh();

    void removeInitListener(CommentTextPresenter initListener);

    void runDelayed(long delay, ErrorLogger task);

    void runWithResult(boolean refreshContent, ListProvider jsCallback);

    void scheduleInvoke(long delay, ElveLiaApi.NativeInvoker mode, TitleViewInflater target, String funcName, Object... params);

    void scheduleTask(long delay, ListProvider callback);

    void setBackgroundColor(int color);

    void setCallback(ContentViewProvider pageCallback);

    void setErrorHandler(ListProvider jsErrorHandler);

    void setEventListener(ContainerEventListener listener);

    void setLoadListener(LoadListener loadListener);

    void setRetainCache(boolean retainCache);

    void setShowLoading(boolean showLoading);

    void setTransparent(boolean transparent);

    void setVisible(boolean visible);

    V8ObjectProxy wrapAsProxy(Object obj);

    V8JsonProxyObject wrapJavaObject(Serializable obj);
}
