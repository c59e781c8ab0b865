/*
 * Stat filler that copies the provider's page enter and leave times, plus the leave and enter
 * actions, onto a video stat event. It reads the provider at fill time.
 */
package stat.detail;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.component.photo.detail.core.log.PhotoDetailLoggerFieldProvider;
import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;
import statlog.StatFiller;

public final class PhotoDetailStatFiller implements StatFiller {
    public final PhotoDetailLoggerFieldProvider provider;

    public PhotoDetailStatFiller(PhotoDetailLoggerFieldProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        this.provider = provider;
    }

    @Override
    public void fill(ClientStat.VideoStatEvent videoStatEvent) {
        // If the hot patch handles the call, the event is left as it was.
        if (PatchProxy.applyVoidOneRefs(videoStatEvent, this, PhotoDetailStatFiller.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(videoStatEvent, "videoStatEvent");
        videoStatEvent.enterTime = this.provider.getEnterTime();
        videoStatEvent.leaveTime = this.provider.getLeaveTime();
        videoStatEvent.leaveAction = this.provider.getLeaveAction();
        videoStatEvent.enterPlayerAction = this.provider.getEnterAction();
    }
}
