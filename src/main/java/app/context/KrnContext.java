/*
 * Holds the state of one KRN page as it loads. Bundle id, component name and launch options are
 * fixed when it is built; the React instance, media info, host and download listener are set later
 * through setters. Version data comes from the media info, so it stays unknown until setMediaInfo
 * is called. The two load flags are volatile so that progress written on one thread is seen by
 * readers on others.
 */
package app.context;

import android.os.Bundle;

import app.download.listener2.DownloadListener;
import app.host.KrnContextHolder;

import bundleinfo.BundleInfo;

import com.facebook.react.ReactInstanceManager;

import hp.BundleInfoRepository;

import media.MediaInfo;

/**
 * One KRN page: the bundle and component it runs, the React instance it runs on, its host, and how
 * far it has loaded (bundle loaded, content shown).
 */
public class KrnContext {
    private final String bundleId;
    private final String componentName;
    private final Bundle launchOptions;
    private ReactInstanceManager reactInstanceManager;
    private MediaInfo mediaInfo;
    private KrnContextHolder host;
    private DownloadListener downloadListener;
    /**
     * Both flags start false and change only through their setters; volatile makes a write visible
     * to reads on other threads.
     */
    private volatile boolean bundleLoaded;
    private volatile boolean loadCompleted;

    public KrnContext(String bundleId, String componentName, Bundle launchOptions) {
        this.bundleId = bundleId;
        this.componentName = componentName;
        this.launchOptions = launchOptions;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getComponentName() {
        return componentName;
    }

    public Bundle getLaunchOptions() {
        return launchOptions;
    }

    /** The running bundle's version code, -1 before a bundle is known. */
    public int getVersionCode() {
        return mediaInfo != null ? mediaInfo.versionCode : -1;
    }

    public String getBundleVersion() {
        // Null while mediaInfo is unset, just as getVersionCode gives -1.
        return mediaInfo != null ? mediaInfo.version : null;
    }

    public ReactInstanceManager getReactInstanceManager() {
        return reactInstanceManager;
    }

    public void setReactInstanceManager(ReactInstanceManager reactInstanceManager) {
        this.reactInstanceManager = reactInstanceManager;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    /** The host of the page, which holds its delegate. */
    public KrnContextHolder getProcessorResult() {
        // Returns the object given to setHost, or null before that call.
        return host;
    }

    public void setHost(KrnContextHolder host) {
        this.host = host;
    }

    public DownloadListener getDownloadListener() {
        return downloadListener;
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public boolean isBundleLoaded() {
        return bundleLoaded;
    }

    public void setBundleLoaded(boolean bundleLoaded) {
        this.bundleLoaded = bundleLoaded;
    }

    public boolean isLoadCompleted() {
        return loadCompleted;
    }

    public void setLoadCompleted(boolean loadCompleted) {
        this.loadCompleted = loadCompleted;
    }

    public BundleRef getBundleRef() {
        // Builds a new reference on each call with a null group name, so getBundleInfo looks this
        // page's id up in the repository when it is called, not when the reference is made.
        return new BundleRef(null, bundleId);
    }

    @Override
    public String toString() {
        // Reads the version through getVersionCode, so a page without media info prints -1.
        return "KrnContext{bundleId=" + bundleId + ", componentName=" + componentName + ", versionCode=" + getVersionCode()
                + ", bundleLoaded=" + bundleLoaded + ", loadCompleted=" + loadCompleted + '}';
    }

    /** The installed bundle of a page, in its bundle group (React when unnamed). */
    public static final class BundleRef {
        private final String name;
        private final String bundleId;

        public BundleRef(String name, String bundleId) {
            this.name = name;
            this.bundleId = bundleId;
        }

        public String getName() {
            return name;
        }

        public BundleInfo getBundleInfo() {
            // Looked up again on each call, so the result follows whatever the repository holds at
            // that moment.
            return BundleInfoRepository.INSTANCE.getBundleGroup(name).getBundleInfo(bundleId);
        }
    }
}
