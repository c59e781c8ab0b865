package webdialog;

import app.welvilio.pay.WelviLioParams;
import fansgrouplog.WelviLioLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the fans-group web dialog goes away: logs it and clears the params' open record, so a
 * later open is timed afresh.
 */
public final class DismissAction implements Function0<Unit> {
    public final WelviLioParams params;

    public DismissAction(WelviLioParams params) {
        this.params = params;
    }

    @Override
    public Unit invoke() {
        WelviLioLogger.log(FansGroupWebDialogEntrance.TAG, () -> "dialog dismissed, source: " + params.getSource());
        params.clearRecordTime();
        return Unit.INSTANCE;
    }
}
