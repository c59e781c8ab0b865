package webdialog;

import android.os.SystemClock;

import app.welvilio.pay.WelviLioParams;
import fansgrouplog.WelviLioLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when the fans-group web dialog shows: logs how long opening took since the params started
 * recording (startRecordTime) and records when it was shown.
 */
public final class ShowAction implements Function0<Unit> {
    public final WelviLioParams params;
    public long shownAt;

    public ShowAction(WelviLioParams params) {
        this.params = params;
    }

    @Override
    public Unit invoke() {
        shownAt = SystemClock.elapsedRealtime();
        long start = params.getRecordStartTime();
        long cost = start > 0 ? shownAt - start : -1;
        WelviLioLogger.log(FansGroupWebDialogEntrance.TAG, () -> "dialog shown, source: " + params.getSource() + ", open cost ms: " + cost);
        return Unit.INSTANCE;
    }
}
