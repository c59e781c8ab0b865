/*
 * Reporter that tags each report with this content frame as its source and with the frame's
 * current player session UUID.
 */
package player.ui;

import com.kwai.framework.player.ui.impl.PlayerKitContentFrame;

import kotlin.jvm.internal.DefaultConstructorMarker;
import report.ReportObject;
import report.Reporter;

public final class PlayerKitReporter extends Reporter {
    /**
     * Companion has no members; it exists only as a static singleton created through the marker
     * constructor.
     */
    public static final Companion Companion = new Companion(null);
    public final PlayerKitContentFrame frame;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public PlayerKitReporter(PlayerKitContentFrame contentFrame) {
        super();
        frame = contentFrame;
    }

    @Override
    public void fillReport(ReportObject reportObj) {
        reportObj.setSource("PlayerKitContentFrame");
        // The UUID is read when the report is filled, so each report carries the session that is
        // current at that moment.
        reportObj.setSessionUuid(frame.getCurrentPlayerSessionUuid());
    }
}
