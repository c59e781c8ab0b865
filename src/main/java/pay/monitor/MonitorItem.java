/*
 * Holds one payment outcome for SingleMonitor: the result code, order number, error text and the
 * provider, channel type and payment method that make up its grouping key. The creation time and a
 * display name for the code are filled in by the constructor.
 */
package pay.monitor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import paylog.PayStatusFormatter;

public class MonitorItem {
    public int code;
    public String outOrderNo;
    public String errorMsg;
    public String provider;
    public String channelType;
    public String paymentMethod;
    public String cashierType;
    /**
     * Set from the wall clock at construction; SingleMonitor compares it with the current time to
     * expire old items.
     */
    public long timestamp;
    public String resultName;

    public MonitorItem(int code, String orderNo, String errorMsg, String provider, String channelType, String paymentMethod, String cashierType) {
        this.code = code;
        this.outOrderNo = orderNo;
        this.errorMsg = errorMsg;
        this.provider = provider;
        this.channelType = channelType;
        this.paymentMethod = paymentMethod;
        this.cashierType = cashierType;
        this.timestamp = System.currentTimeMillis();
        // Resolved once here, so toString and the log lines show the text for the code as it was
        // at creation.
        this.resultName = PayStatusFormatter.statusText(code);
    }

    @Override
    public String toString() {
        Object proxyResult = PatchProxy.apply(null, this, MonitorItem.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (String) proxyResult;
        }
        return "MonitorItem{code=" + this.code + ", timestamp=" + this.timestamp + ", resultName='" + this.resultName + "', outOrderNo='" + this.outOrderNo + "', errorMsg='" + this.errorMsg + "', provider='" + this.provider + "', paymentMethod='" + this.paymentMethod + "', channelType='" + this.channelType + "', cashierType='" + this.cashierType + "'}";
    }
}
