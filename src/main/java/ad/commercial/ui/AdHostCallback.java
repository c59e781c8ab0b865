/*
 * Merges the Plugin and HostCallbacks contracts into one type without adding members.
 */
package ad.commercial.ui;

import host.HostCallbacks;
import plugin.Plugin;

public interface AdHostCallback extends Plugin, HostCallbacks {
}
