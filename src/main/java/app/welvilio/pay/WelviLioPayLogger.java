package app.welvilio.pay;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import app.metrics2.EventReporter;

/** Log events of the fans-group light badge payment. */
public final class WelviLioPayLogger {
    /** Show type of an element the user sees without acting on it. */
    public static final int SHOW_TYPE_AUTO = 1;

    private WelviLioPayLogger() {
    }

    /** The "light the badge again" confirm popup was shown. */
    public static void logRelightenPopupShow() {
        ClientEvent.ElementPackage element = new ClientEvent.ElementPackage();
        element.action2 = "FANS_GROUP_RELIGHTEN_POPUP";
        EventReporter.reportShow(SHOW_TYPE_AUTO, element, null);
    }
}
