package share;

import sharemodel.ShareInfo;

/** Creates a channel's share service for the server's share data. */
public final class ShareServiceFactories {
    private ShareServiceFactories() {
    }

    /** The share service the factory makes for the data's method and mode; null without data or service. */
    public static ShareOperationBase create(RawShareServiceFactory<ShareConfiguration> factory,
            ShareInfo.ShareAnyData anyData, ShareConfiguration configuration, ShareUrlManager urlManager) {
        if (anyData == null) {
            return null;
        }
        return factory.createOperation(anyData.mShareObject, configuration, anyData.mShareMethod, anyData.mShareMode, urlManager);
    }
}
