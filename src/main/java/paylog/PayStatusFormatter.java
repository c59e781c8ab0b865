/*
 * Formats payment status events as JSON params and sends them through Logger2.logEvent. The three
 * report methods differ only in where provider, payment method and channel type come from: a
 * PaymentInfo, a FrontCashierPayParams, or explicit arguments. All three pass event both as the
 * event name and as the status field. statusText separately maps a numeric result code to a label.
 */
package paylog;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gateway.pay.params.FrontCashierPayParams;
import com.velbeno.gateway.pay.params.PaymentInfo;

import paycore.Logger2;
import com.google.gson.JsonObject;

public class PayStatusFormatter {

    /**
     * Always writes merchant_id, order_id and start_time, the current epoch milliseconds. Each
     * other field is added only when non-empty, so null and "" are both omitted. For example,
     * status "SUCCESS" with every other optional field null gives merchant_id, order_id, status
     * and start_time.
     */
    public static String buildParams(@androidx.annotation.NonNull String merchantId, @androidx.annotation.NonNull String outOrderNo, String status, String cashierScene, String provider, String payMethod, String channelType) {
        Object parse;
        if (PatchProxy.isSupport(PayStatusFormatter.class)) {
            parse = PatchProxy.apply(new Object[]{merchantId, outOrderNo, status, cashierScene, provider, payMethod, channelType}, null, PayStatusFormatter.class, "1");
            if (parse != PatchProxyResult.class) {
                return (String) parse;
            }
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("merchant_id", merchantId);
        jsonObject.addProperty("order_id", outOrderNo);
        if (!TextUtils.isEmpty(status)) {
            jsonObject.addProperty("status", status);
        }
        if (!TextUtils.isEmpty(cashierScene)) {
            jsonObject.addProperty("cashier_type", cashierScene);
        }
        if (!TextUtils.isEmpty(provider)) {
            jsonObject.addProperty("provider", provider);
        }
        if (!TextUtils.isEmpty(payMethod)) {
            jsonObject.addProperty("payment_method", payMethod);
        }
        if (!TextUtils.isEmpty(channelType)) {
            jsonObject.addProperty("channel_type", channelType);
        }
        jsonObject.addProperty("start_time", System.currentTimeMillis());
        parse = jsonObject.toString();

        return (String) parse;

    }

    /**
     * 0 gives UNKNOWN_STATUS, 1 gives SUCCESS, 3 gives CANCEL, and every other value, including 2
     * and negatives, gives FAIL.
     */
    public static String statusText(int status) {
        if (status != 0) {
            if (status != 1) {
                return status != 3 ? "FAIL" : "CANCEL";
            }
            return "SUCCESS";
        }
        return "UNKNOWN_STATUS";
    }

    /**
     * A null paymentInfo still logs, with empty merchant and order ids and no provider, method or
     * channel fields.
     */
    public static void reportPayment(String eventId, PaymentInfo paymentInfo, String event, String cashierType) {
        if (PatchProxy.applyVoidFourRefs(eventId, paymentInfo, event, cashierType, null, PayStatusFormatter.class, "3")) {
            return;
        }
        Logger2.logEvent(eventId, event, buildParams(paymentInfo != null ? paymentInfo.mMerchantId : "", paymentInfo != null ? paymentInfo.mOutOrderNo : "", event, cashierType, paymentInfo != null ? paymentInfo.mProvider : null, paymentInfo != null ? paymentInfo.mPaymentMethod : null, paymentInfo != null ? paymentInfo.mChannelType : null));
    }

    /**
     * The ids come from the arguments. Provider, payment method and channel type come from params
     * only when it is non-null.
     */
    public static void reportCashier(String eventId, String merchantId, String orderId, String event, FrontCashierPayParams params, String cashierType) {
        if (PatchProxy.isSupport(PayStatusFormatter.class)
                && PatchProxy.applyVoid(new Object[]{eventId, merchantId, orderId, event, params, cashierType}, null, PayStatusFormatter.class, "2")) {
            return;
        }
        Logger2.logEvent(eventId, event, buildParams(merchantId, orderId, event, cashierType, params != null ? params.mProvider : null, params != null ? params.mPaymentMethod : null, params != null ? params.mChannelType : null));
    }

    /**
     * Channel type is passed as null, so channel_type is never written.
     */
    public static void reportPaymentMethod(String eventId, String merchantId, String orderId, String provider, String payMethod, String event, String cashierType) {
        Class<PayStatusFormatter> clz = PayStatusFormatter.class;
        if (PatchProxy.isSupport(clz)
                && PatchProxy.applyVoid(new Object[]{eventId, merchantId, orderId, provider, payMethod, event, cashierType}, null, clz, "4")) {
            return;
        }
        Logger2.logEvent(eventId, event, buildParams(merchantId, orderId, event, cashierType, provider, payMethod, null));
    }
}
