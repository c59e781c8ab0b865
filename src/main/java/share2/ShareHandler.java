/*
 * Opens a share panel for one business type. startShare builds a DorlaTec2 session from a
 * DorlaTecBuilder set up with bizType, the bundle id and a ShareCallbackAdapter, then schedules it
 * with a TitleViewInflater. On success the panel and bundle info are wrapped in a ShareItem and
 * passed to the SharePanelListener; on failure only the error code is passed on. The handler holds
 * at most one session, which a later startShare or destroy releases. Most methods first offer the
 * call to PatchProxy and skip their own body when it handles it.
 */
package share2;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.dorlatec.DorlaTec2;
import app.dorlatec.DorlaTecBuilder;

import sharing.ShareBridge;
import sharing.ShareLauncher;
import sharing.SharePanelView;

import shareevent.SharePanelListener;

import tkruntime.RuntimeConfig;

import tkbridge.BundleInfo;
import tkbridge.CommentTextPresenter;
import tkbridge.DownloadDispatcher2;
import tkapi.TitleViewInflater;

import textutil.StringUtils2;

public class ShareHandler implements ShareLauncher {

    public final String bizType;
    public DorlaTec2 session;

    public ShareHandler(String bizType) {
        this.bizType = bizType;
    }

    @Override
    public void startShare(Activity activity, String bundleId, ShareBridge shareCallback,
            String pageKey, SharePanelListener shareListener) {
        if (PatchProxy.isSupport(ShareHandler.class)
                && PatchProxy.applyVoid(new Object[]{activity, bundleId,
                        shareCallback, pageKey, shareListener}, this, ShareHandler.class, "2")) {
            return;
        }

        // Without a bizType or an activity nothing is built, and any earlier session stays alive.
        if (StringUtils2.isEmpty(bizType) || activity == null) {
            return;
        }
        // The adapter forwards fetchCallback requests to shareCallback.
        DorlaTecBuilder builder = new DorlaTecBuilder(activity, null,
                bizType, "social_share").addListener(new ShareCallbackAdapter(shareCallback));
        builder.setCacheable(true);
        builder.setBundleName(bundleId);
        // The built container is kept so destroy can release it; a second startShare destroys the
        // previous one before replacing it.
        if (session != null) {
            session.onDestroy();
        }
        session = builder.build();
        // The start time is taken before scheduleInvoke, so the cost measured in onSuccess covers
        // the whole wait for the panel.
        long startTime = SystemClock.uptimeMillis();
        session.scheduleInvoke(15000L, null, new TitleViewInflater() {
            @Override
            public void onSuccess(RuntimeConfig panel, BundleInfo info) {
                if (PatchProxy.applyVoidTwoRefs(panel, info, this, getClass(), "1")) {
                    return;
                }

                long endTime = SystemClock.uptimeMillis();
                long costTime = endTime - startTime;
                // The elapsed time is only handed to a PatchProxy hook; nothing else here reads
                // it.
                if (PatchProxy.isSupport(ShareHandler.class)) {
                    PatchProxy.applyVoidTwoRefs(costTime, info, null, ShareHandler.class, "1");
                }
                // With a null listener the loaded panel is simply discarded here.
                if (shareListener != null) {
                    ShareItem item = new ShareItem(panel, info);
                    shareListener.onPanelReady(item);
                }
            }

            @Override
            public void onFailure(int i, Throwable throwable, BundleInfo info) {
                if (PatchProxy.isSupport(getClass())
                        && PatchProxy.applyVoidThreeRefs(i, throwable, info, this, getClass(), "2")) {
                    return;
                }

                // Only the code i reaches the listener; throwable and info are not passed on.
                if (shareListener != null) {
                    shareListener.onPanelFailed(i);
                }
            }
        }, pageKey);
    }

    @Override
    public void destroy() {
        if (PatchProxy.applyVoid(null, this, ShareHandler.class, "3")) {
            return;
        }

        // Setting session to null makes a repeated destroy, or a destroy before any startShare, do
        // nothing.
        if (session != null) {
            session.onDestroy();
            session = null;
        }
    }

    /**
     * Adapts a ShareBridge to the CommentTextPresenter the builder accepts, forwarding method and
     * islandName to the bridge's call and returning its result, or null when no bridge was given.
     */
    public static class ShareCallbackAdapter implements CommentTextPresenter {

        public final ShareBridge callback;

        public ShareCallbackAdapter(ShareBridge callback) {
            this.callback = callback;
        }

        @Override
        public Object fetchCallback(String method, String islandName, DownloadDispatcher2 helper) {
            Object result = PatchProxy.applyThreeRefs(
                    method,
                    islandName,
                    helper,
                    this,
                    ShareCallbackAdapter.class, "1");
            if (result != PatchProxyResult.class) {
                return result;
            }

            if (callback != null) {
                return callback.call(method, islandName);
            }
            return null;
        }
    }

    /**
     * Exposes a loaded panel through SharePanelView; setData forwards the data to the panel and
     * does nothing when panel is null.
     */
    public static class ShareItem implements SharePanelView {

        public final RuntimeConfig panel;
        public final BundleInfo info;

        public ShareItem(RuntimeConfig panel, BundleInfo info) {
            this.panel = panel;
            this.info = info;
        }

        @Override
        public void setData(Object... data) {
            if (PatchProxy.applyVoidOneRefs(data, this, ShareItem.class, "1")) {
                return;
            }

            if (panel != null) {
                SystemClock.uptimeMillis();
                panel.setData(data);
                SystemClock.uptimeMillis();
            }
        }

        @Override
        public View getView() {
            Object result = PatchProxy.apply(null, this, ShareItem.class, "2");
            if (result != PatchProxyResult.class) {
                return (View) result;
            }

            return panel.getView();
        }
    }
}
