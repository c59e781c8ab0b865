/*
 * Implements the album's error-reporting hooks. Each method first offers the call to PatchProxy
 * and returns at once if it is handled there; otherwise the arguments are checked and a null one
 * throws. Only the tag-and-message variant passes the error on, to util.ExceptionLogger; the other
 * two methods stop after the checks.
 */
package app.albumpreview;

import android.content.Context;

import com.kwai.robust.PatchProxy;

import kotlin.jvm.internal.Intrinsics;

import app.album.config.AlbumErrorReporter;

public final class AlbumCrashHandler implements AlbumErrorReporter {
    @Override
    public void reportError(Throwable throwable) {
        if (PatchProxy.applyVoidOneRefs(throwable, this, AlbumCrashHandler.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(throwable, "throwable");
    }

    @Override
    public void reportErrorWithContext(Throwable throwable, Context context) {
        if (PatchProxy.applyVoidTwoRefs(throwable, context, this, AlbumCrashHandler.class, "3")) {
            return;
        }
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void reportErrorWithMessage(String tag, String msg, Throwable throwable) {
        if (PatchProxy.applyVoidThreeRefs(tag, msg, throwable, this, AlbumCrashHandler.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        util.ExceptionLogger.logException(tag, msg, throwable);
    }
}
