/*
 * Exposes the current LiveAudienceEndReason through a single getter.
 */
package app.live.stop;

import com.kwai.feature.api.live.base.service.livestop.LiveAudienceEndReason;

public interface EndReasonProvider {
    LiveAudienceEndReason getEndReason();
}
