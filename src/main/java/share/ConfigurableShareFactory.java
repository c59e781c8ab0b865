package share;

import sharemodel.ShareInfo;

/**
 * A channel's share factory: createShare makes the channel's operation; createOperation asks it
 * only when the channel is available and the server gave share data.
 */
public interface ConfigurableShareFactory<T extends ShareConfiguration> extends RawShareServiceFactory<T> {

    ShareOperationBase createShare(ShareInfo.ShareData shareData, T configuration, String shareMethod, String shareMode, ShareUrlManager urlManager);

    @Override
    default ShareOperationBase createOperation(ShareInfo.ShareData shareData, T configuration, String shareMethod, String shareMode, ShareUrlManager urlManager) {
        return DefaultImpls.createOperation(this, shareData, configuration, shareMethod, shareMode, urlManager);
    }

    final class DefaultImpls {
        public static <T extends ShareConfiguration> ShareOperationBase createOperation(ConfigurableShareFactory<T> factory, ShareInfo.ShareData shareData, T configuration, String shareMethod, String shareMode, ShareUrlManager urlManager) {
            if (shareData == null || !factory.isAvailable()) {
                return null;
            }
            return factory.createShare(shareData, configuration, shareMethod, shareMode, urlManager);
        }
    }
}
