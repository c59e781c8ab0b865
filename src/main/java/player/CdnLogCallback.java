/*
 * Base class for CDN statistics callbacks from the video player library. creatCdnStatEvent wraps a
 * TimingRecord in a CdnStatEvent; the record's StatPackage holds a new, empty
 * CdnResourceLoadStatEvent. It also registers a listener that passes each report, with its record
 * and cache callback info, to the subclass's onCdnStat. Subclasses implement only onCdnStat, and
 * isUnifyCdnLog always returns false.
 */
package player;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.hodor.logEvent.CdnStatEvent;
import com.kwai.video.player.CdnEventLogCallback;

import stat.TimingRecord;

public abstract class CdnLogCallback extends CdnEventLogCallback {

    @Override
    public CdnStatEvent creatCdnStatEvent() {
        // A patched implementation may return the whole event; otherwise a new one is built on
        // every call.
        Object proxy = PatchProxy.apply(null, this, CdnLogCallback.class, "1");
        if (proxy != PatchProxyResult.class) {
            return (CdnStatEvent) proxy;
        }
        ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
        statPackage.cdnResourceLoadStatEvent = new ClientStat.CdnResourceLoadStatEvent();
        TimingRecord timingRecord = new TimingRecord();
        timingRecord.setStatPackage(statPackage);
        return new CdnStatEvent<>(timingRecord, new CdnStatEvent.OnCdnStatEventListener<TimingRecord>() {
            @Override
            public void onCdnStatEvent(TimingRecord timingRecord, AcCallBackInfo acCallBackInfo) {
                // getClass() is this anonymous listener class, which the patch lookup is keyed on.
                if (PatchProxy.applyVoidTwoRefs(timingRecord, acCallBackInfo, this, getClass(), "1")) {
                    return;
                }
                CdnLogCallback.this.onCdnStat(timingRecord, acCallBackInfo);
            }
        });
    }

    @Override
    public boolean isUnifyCdnLog() {
        return false;
    }

    public abstract void onCdnStat(TimingRecord timingRecord, AcCallBackInfo acCallBackInfo);
}
