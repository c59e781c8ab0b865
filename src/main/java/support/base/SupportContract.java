/*
 * Marker interface that adds no members to Enabled.
 */
package support.base;

import app.misc2.Enabled;

public interface SupportContract extends Enabled {
}
