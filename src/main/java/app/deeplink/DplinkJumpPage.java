/*
 * Metrics listener that reports its page under the name DPLINK_JUMP_PAGE.
 */
package app.deeplink;

import app.metrics2.Listener;

public class DplinkJumpPage extends Listener.Base {

    @Override
    public String getPageName() {
        return "DPLINK_JUMP_PAGE";
    }
}
