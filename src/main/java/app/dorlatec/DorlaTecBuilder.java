/*
 * Holds page settings for a script page container in public fields and turns them into a
 * PluginLoaderContext through build, which returns it as DorlaTec2. Setters and addListener return
 * this builder so calls can chain.
 */
package app.dorlatec;

import android.app.Activity;
import android.view.ViewGroup;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import tkbridge.CommentTextPresenter;
import tkapi.ContainerEventListener;
import tkapi.ContentViewProvider;
import tkapi.LoadListener;

/**
 * Builder for a DorlaTec2. Fields are public and read directly by PluginLoaderContext.
 */
public class DorlaTecBuilder {
    public boolean cacheable;
    public String pageName;
    public LoadListener loadListener;
    public ViewGroup container = null;
    public String pageKey;
    public String bundleName;
    public ContentViewProvider pageCallback;
    /**
     * Null until the first addListener call creates the list; a listener added twice appears
     * twice.
     */
    public List<CommentTextPresenter> listeners;
    public boolean preloadEnabled;
    public boolean hideLoading;
    /**
     * -1 is the value when no container id has been assigned.
     */
    public int containerId = -1;
    public Activity activity;
    public ContainerEventListener eventListener;

    public DorlaTecBuilder(Activity activity, ViewGroup container, String pageName, String pageKey) {
        this.activity = activity;
        this.container = null;
        this.pageName = pageName;
        this.pageKey = pageKey;
    }

    @Deprecated
    public DorlaTecBuilder addListener(CommentTextPresenter listener) {
        // A patch result other than the PatchProxyResult.class sentinel is returned in place of
        // this builder.
        Object result = PatchProxy.applyOneRefs(listener, this, DorlaTecBuilder.class, "1");
        if (result != PatchProxyResult.class) {
            return (DorlaTecBuilder) result;
        }
        if (this.listeners == null) {
            this.listeners = new ArrayList();
        }
        this.listeners.add(listener);
        return this;
    }

    public DorlaTecBuilder setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public DorlaTecBuilder setBundleName(String name) {
        this.bundleName = name;
        return this;
    }

    /**
     * Unless a patch supplies an object, each call creates a new PluginLoaderContext that reads
     * this builder's fields.
     */
    public DorlaTec2 build() {
        Object result = PatchProxy.apply(null, this, DorlaTecBuilder.class, "2");
        if (result != PatchProxyResult.class) {
            return (DorlaTec2) result;
        }
        return new PluginLoaderContext(this);
    }
}
