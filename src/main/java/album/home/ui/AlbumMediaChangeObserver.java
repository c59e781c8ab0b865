/*
 * Watches the media store's external images and video tables and records that album content
 * changed. startObserve and stopObserve use the observing flag so that each registers or
 * unregisters at most once per state change. onChange sets pendingChange and forwards the event to
 * the callback, and consumeChange reads that flag, clearing it when it is set. On custom ROMs and
 * on Android Q or later, consumeChange reports a change even when none was recorded.
 */
package album.home.ui;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import com.velbeno.utility.RomUtils;

import common.CommonUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlbumMediaChangeObserver extends ContentObserver {
    public static final Companion Companion = new Companion(null);
    public static String TAG = "AlbumMediaChangeObserver";
    public final DialogInstaller callback;
    public boolean observing;
    public boolean pendingChange;

    public AlbumMediaChangeObserver(DialogInstaller dialogInstaller, Handler handler, int flags, DefaultConstructorMarker marker) {
        // When bit 2 of flags is set, for example flags 2 or 3, the passed handler is ignored and
        // onChange is delivered on the main looper. With flags 0 the given handler is used as
        // passed.
        super((flags & 2) != 0 ? new Handler(Looper.getMainLooper()) : handler);
        this.callback = dialogInstaller;
    }

    public final boolean consumeChange() {
        Object apply = PatchProxy.apply(null, this, AlbumMediaChangeObserver.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        } else if (pendingChange) {
            pendingChange = false;
            return true;
        } else {
            // On matching ROMs and on Android Q and later a change is always reported
            Companion companion = Companion;
            Object romApply = PatchProxy.apply(null, companion, Companion.class, "1");
            boolean otherRom = romApply != PatchProxyResult.class ? !((Boolean) romApply).booleanValue() : !RomUtils.isCustomRom();
            // On a stock ROM below Q this returns pendingChange, which is already false at this
            // point.
            return (otherRom && !companion.isAndroidQOrLater()) ? pendingChange : true;
        }
    }

    public final void startObserve() {
        if (PatchProxy.applyVoid(null, this, AlbumMediaChangeObserver.class, "3")) {
            return;
        }
        // Repeated starts return here, so the observer is not registered twice on the same tables.
        if (observing) {
            return;
        }
        Log.info(TAG, "startObserve: album sync");
        observing = true;
        Context imagesContext = CommonUtil.context();
        // On Android Q and later notifyForDescendants is true, so changes to individual item URIs
        // under each table also reach onChange.
        imagesContext.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Companion.isAndroidQOrLater(), this);
        Context videoContext = CommonUtil.context();
        videoContext.getContentResolver().registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Companion.isAndroidQOrLater(), this);
    }

    public final void stopObserve() {
        if (PatchProxy.applyVoid(null, this, AlbumMediaChangeObserver.class, "4")) {
            return;
        }
        if (!observing) {
            return;
        }
        Log.info(TAG, "stopObserve: album sync");
        observing = false;
        // A change seen before stopping is dropped. After a restart, consumeChange reflects only
        // new events or the ROM and version rule.
        pendingChange = false;
        Context context = CommonUtil.context();
        // One unregister call removes both registrations because they share this observer.
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        if (PatchProxy.isSupport(AlbumMediaChangeObserver.class) && PatchProxy.applyVoidOneRefs(selfChange, this, AlbumMediaChangeObserver.class, "2")) {
            return;
        }
        super.onChange(selfChange);
        Log.info(TAG, "onChange: ");
        // The flag is set before the callback runs, so a callback that calls consumeChange sees
        // this change.
        pendingChange = true;
        DialogInstaller dialogInstaller = callback;
        if (dialogInstaller != null) {
            dialogInstaller.onMediaChanged(selfChange);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final boolean isAndroidQOrLater() {
            return Build.VERSION.SDK_INT >= 29;
        }
    }
}
