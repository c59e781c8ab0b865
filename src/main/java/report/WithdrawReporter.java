package report;

import com.kuaishou.client.log.content.packages.nano.ClientContent;
import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.component.payment.response.PaymentConfigResponse;

import app.metrics2.EventReporter;
import paylog.PanelHolderProvider;
import tasklog.TaskEvent;

/** Logs withdraw account bind outcomes as task events. */
public final class WithdrawReporter {
    /** Task status of a failed task. */
    public static final int STATUS_FAIL = 8;

    private WithdrawReporter() {
    }

    /** A failed bind through provider, logged as the task named action. */
    public static void reportBindFail(PaymentConfigResponse.PayProvider provider, String action) {
        ClientContent.PaymentPackage payment = new ClientContent.PaymentPackage();
        payment.provider = PanelHolderProvider.getProviderType(provider);
        ClientContent.ContentPackage content = new ClientContent.ContentPackage();
        content.paymentPackage = payment;
        ClientEvent.ResultPackage result = new ClientEvent.ResultPackage();
        result.message = "bind failed";
        EventReporter.logTaskEvent(TaskEvent.ofName(STATUS_FAIL, action).setContentPackage(content).setResultPackage(result));
    }
}
