/*
 * Supplies the top and host activities and the bridge session context.
 */
package app.share9;

import android.app.Activity;

import bridge.context.BridgeContext;

public interface ActivityProvider {

    Activity getTopActivity();

    Activity getHostActivity();

    BridgeContext getSessionInfo();
}
