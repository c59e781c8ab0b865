/*
 * Factory that turns the URL manager's jump URL into an operation that opens that URL as an
 * Intent. It returns null when there is no jump URL or no installed activity can handle the
 * Intent.
 */
package share;

import android.content.Intent;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;
import sharemodel.ShareInfo;

public final class ShareIntentHandler implements RawShareServiceFactory<ShareConfiguration> {
    @Override
    public boolean isAvailable() {
        // Always reports itself available; whether it can act is decided in createOperation.
        return true;
    }

    @Override
    public ShareOperationBase createOperation(ShareInfo.ShareData shareData, ShareConfiguration shareConfiguration, String str, String str2, ShareUrlManager shareUrlManager) {
        ShareIntentOperation shareIntentOperation;
        if (PatchProxy.isSupport(ShareIntentHandler.class)) {
            // A non-sentinel PatchProxy result replaces the whole method, including the null
            // checks below.
            Object apply = PatchProxy.apply(new Object[]{shareData, shareConfiguration, str, str2, shareUrlManager}, this, ShareIntentHandler.class, "1");
            if (apply != PatchProxyResult.class) {
                return (ShareOperationBase) apply;
            }
        }
        Intrinsics.checkNotNullParameter(shareConfiguration, "conf");
        Intrinsics.checkNotNullParameter(shareUrlManager, "urlMgr");
        String url = shareUrlManager.getJumpUrl();
        // Without a jump URL there is nothing to open, so no operation is produced.
        if (url == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        // Started from the application context, which needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no activity matches; returning null here keeps
        // startActivity from being called with an Intent it cannot resolve, which would throw.
        if (intent.resolveActivity(EnvironmentConfig.INSTANCE.getContext().getPackageManager()) != null) {
            shareIntentOperation = new ShareIntentOperation(shareConfiguration, intent);
        } else {
            shareIntentOperation = null;
        }
        return shareIntentOperation;
    }
}
