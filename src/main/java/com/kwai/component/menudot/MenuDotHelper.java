/*
 * Reads and reports menu red-dot state through the MenuDotManager it gets from ServiceLocator. A
 * report looks up the dot info for a type and acts only when the dot is above level 1, really
 * shown, and has items past its waterline. In that case it builds a callable with that count, runs
 * it on the io scheduler, delivers the result on main and ignores errors. reportAndResetDot then
 * clears the dot record unless its first patch hook handled the call, while reportMenuDotScrolled
 * leaves the record alone.
 */
package com.kwai.component.menudot;

import io.reactivex.Single;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.internal.functions.Functions;

import dotmodel.DotInfo;
import dotsupport.DownloadDispatcher2;
import dotsupport.EndCallback;
import dotsupport.ErrorEventData;
import dotsupport.EventData;
import dotsupport.PluginLoaderContext;

import threads.Schedulers;
import service.ServiceLocator;
import logging.LogParams;

public final class MenuDotHelper {
    public static boolean hasMenuDot(int type) {
        if (PatchProxy.isSupport(MenuDotHelper.class)) {
            Object ret = PatchProxy.applyOneRefs(type, null, MenuDotHelper.class, "1");
            if (ret != PatchProxyResult.class) {
                return ((Boolean) ret).booleanValue();
            }
        }
        return ((MenuDotManager) ServiceLocator.get(885526196)).isDotShown(type);
    }

    public static void reportAndResetDot(int type, LogParams params) {
        if (PatchProxy.isSupport(MenuDotHelper.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(type), null, null, MenuDotHelper.class, "2")) {
            return;
        }
        // This second hook belongs to DownloadDispatcher2's patch entry; when it reports the call
        // handled, only the report is skipped and the record reset below still runs.
        if (!PatchProxy.isSupport(DownloadDispatcher2.class) || !PatchProxy.applyVoidFourRefs(Integer.valueOf(type), Boolean.TRUE, null, null, null, DownloadDispatcher2.class, "2")) {
            DotInfo dotInfo = ((MenuDotManager) ServiceLocator.get(885526196)).getDotInfo(type);
            if (dotInfo != null && dotInfo.mLevel > 1 && dotInfo.mRealShow) {
                // Counts the items newer than the waterline, e.g. a total of 12 and a waterline of
                // 9 give 3; zero or a negative result means there is nothing new to report.
                int newShownCount = (int) (dotInfo.mTotal - dotInfo.mWaterline);
                if (newShownCount > 0) {
                    Single.fromCallable(new PluginLoaderContext(dotInfo, newShownCount, true)).subscribeOn(Schedulers.io).observeOn(Schedulers.main).subscribe(new EventData(null, null), Functions.emptyConsumer());
                }
            }
        }
        ((MenuDotManager) ServiceLocator.get(885526196)).resetDotRecord(type);
    }

    public static void reportMenuDotScrolled(int type, LogParams params) {
        if (PatchProxy.isSupport(MenuDotHelper.class) && PatchProxy.applyVoidTwoRefs(Integer.valueOf(type), null, null, MenuDotHelper.class, "4")) {
            return;
        }
        // Uses the same gate and count as reportAndResetDot, but with a different callable and
        // subscriber, and nothing resets the record afterwards.
        if (!PatchProxy.isSupport(DownloadDispatcher2.class) || !PatchProxy.applyVoidFourRefs(Integer.valueOf(type), Boolean.TRUE, null, null, null, DownloadDispatcher2.class, "1")) {
            DotInfo dotInfo = ((MenuDotManager) ServiceLocator.get(885526196)).getDotInfo(type);
            if (dotInfo != null && dotInfo.mLevel > 1 && dotInfo.mRealShow) {
                int newShownCount = (int) (dotInfo.mTotal - dotInfo.mWaterline);
                if (newShownCount > 0) {
                    Single.fromCallable(new EndCallback(dotInfo, newShownCount, true)).subscribeOn(Schedulers.io).observeOn(Schedulers.main).subscribe(new ErrorEventData(null, null), Functions.emptyConsumer());
                }
            }
        }
    }
}
