package paylog;

import com.kwai.component.payment.response.PaymentConfigResponse;

/** The pay provider as the client log's payment package counts it: 1 Alipay, 2 WeChat, 0 unknown. */
public final class PanelHolderProvider {
    public static final int UNKNOWN = 0;
    public static final int ALIPAY = 1;
    public static final int WECHAT = 2;

    private PanelHolderProvider() {
    }

    public static int getProviderType(PaymentConfigResponse.PayProvider provider) {
        if (provider == null) {
            return UNKNOWN;
        }
        switch (provider) {
            case ALIPAY:
                return ALIPAY;
            case WECHAT:
                return WECHAT;
            default:
                return UNKNOWN;
        }
    }
}
