package wechatapi;

import app.wxshare.WxShareManager;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import share.EnvironmentConfig;

/** What the installed WeChat can take. */
public final class ShareFeatures {
    public static final Companion Companion = new Companion();

    /** The first WeChat API level that reads shared files through a content URI. */
    public static final int FILE_PROVIDER_SUPPORT_API = 0x27000D00;

    private ShareFeatures() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** Whether the installed WeChat reads shared files through a content URI. */
        public boolean getSupportShareFile() {
            return WXAPIFactory.createWXAPI(EnvironmentConfig.INSTANCE.getContext(), WxShareManager.appId, false)
                    .getWXAppSupportAPI() >= FILE_PROVIDER_SUPPORT_API;
        }
    }
}
