package share;

import sharemodel.ShareInfo;

/** Makes the share operation of one channel for the server's share data, or null when it cannot. */
public interface RawShareServiceFactory<T extends ShareConfiguration> {

    boolean isAvailable();

    ShareOperationBase createOperation(ShareInfo.ShareData shareData, T configuration, String shareMethod, String shareMode, ShareUrlManager urlManager);
}
