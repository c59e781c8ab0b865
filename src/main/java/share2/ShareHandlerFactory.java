/*
 * Creates a ShareHandler for a business type, returning null for a null or empty bizType, so
 * callers must check the result; SingletonHolder keeps one shared factory in a static field.
 */
package share2;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import sharing.ShareLauncher;
import sharing.ShareLauncherFactory;

public class ShareHandlerFactory implements ShareLauncherFactory {

    public ShareHandlerFactory() {}

    @Override
    public ShareLauncher createHandler(String bizType) {
        Object result = PatchProxy.applyOneRefs(bizType, this, ShareHandlerFactory.class, "1");
        if (result != PatchProxyResult.class) {
            return (ShareLauncher) result;
        }

        if (TextUtils.isEmpty(bizType)) {
            return null;
        }

        return new ShareHandler(bizType);
    }

    public static class SingletonHolder {

        public static ShareHandlerFactory instance = new ShareHandlerFactory();
    }
}
