/*
 * A handler that runs a request through execute with a ServiceManager, or serves a handle call
 * given a LiveJsEnv, a LiveJsResultHandler and a LiveJsCallback, and can be destroyed. The nested
 * LiveJsCallback gives it a platform, an access policy, permission and handling checks, listener
 * registration, visibility control and close and completion notices.
 */
package live.jsbridge;

import androidx.fragment.app.Fragment;

import app.live.service.ServiceManager;

import io.reactivex.disposables.Disposable;

public interface LiveJsHandler {

    public interface LiveJsCallback {

        void addListener(Disposable disposable);

        boolean canHandle(Fragment fragment, String id);

        @kotlin.jvm.JvmDefault
        boolean checkPermission(Fragment fragment, String permission);

        LiveJsAccessPolicy getAccessPolicy();

        LiveJsPlatform getPlatform();

        void onClose();

        void onCompleted();

        @kotlin.jvm.JvmDefault
        void setVisible(boolean visible);
    }

    void destroy();

    void execute(LiveJsRequestInfo request, ServiceManager callback);

    void handle(LiveJsEnv env, LiveJsResultHandler resultHandler, LiveJsCallback callback);

    Class<? extends Object> getHandlerClass();
}
