/*
 * A LiveService for the audience multi-chat play view that reports whether multi-chat is on and
 * its video size ratio, can re-run layout, and keeps AdaptListener registrations.
 */
package live.multichat;

import androidx.annotation.NonNull;

import app.live.service.LiveService;

public interface AudienceMultiChatPlayView extends LiveService {
    void addAdaptListener(@NonNull AdaptListener adaptListener);

    float getVideoSizeRatio();

    boolean isMultiChatOn();

    void refreshLayout();

    void removeAdaptListener(@NonNull AdaptListener adaptListener);
}
