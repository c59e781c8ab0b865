/*
 * Hands a page's bundle info to a BundleManager for installing. It installs up to two bundle
 * infos: the one held by the page's bundle reference, and one built from the page's media info
 * when that exists. Both go to the manager that BundleInfoRepository returns for the bundle
 * reference's name. KrnExceptionHandler runs it on the io scheduler after a "SyntaxError:"
 * exception.
 */
package app.krn.exception;

import com.kwai.kxb.BundleSource;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.preload.BundleManager;

import hp.BundleInfoConverter;
import hp.BundleInfoRepository;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import media.MediaInfo;

import bundleinfo.BundleInfo;

import app.context.KrnContext;

public final class BundleInfoTask implements Runnable {
    public final KrnContext page;

    public BundleInfoTask(KrnContext page) {
        this.page = page;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (PatchProxy.applyVoid(null, this, BundleInfoTask.class, "1")) {
            return;
        }
        BundleInfo bundleInfo = this.page.getBundleRef().getBundleInfo();
        // The manager is looked up once, by the bundle reference's name, before either install, so
        // both bundle infos go to the same manager.
        BundleManager bundleManager = BundleInfoRepository.INSTANCE.managerFor(this.page.getBundleRef().getName());
        if (bundleInfo != null) {
            bundleManager.installBundle(bundleInfo);
        }
        MediaInfo mediaInfo = this.page.getMediaInfo();
        if (mediaInfo != null) {
            // A result other than PatchProxyResult.class stands in for the conversion below; that
            // class object is the value meaning no replacement was supplied.
            Object patchResult = PatchProxy.applyOneRefs(mediaInfo, null, BundleInfoConverter.class, "4");
            BundleInfo bundleInfo2;
            if (patchResult != PatchProxyResult.class) {
                bundleInfo2 = (BundleInfo) patchResult;
            } else {
                Intrinsics.checkNotNullParameter(mediaInfo, "$this$toKxbBundleInfo");
                // A null bundle id or version becomes an empty string, so the BundleInfo
                // constructor never receives null for them.
                String str = mediaInfo.bundleId;
                if (str == null) {
                    str = "";
                }
                int versionCode = mediaInfo.versionCode;
                String str2 = mediaInfo.version;
                if (str2 == null) {
                    str2 = "";
                }
                File file = mediaInfo.bundleFile;
                // bundleFile must be set: a null file, or one with no parent, fails here with an
                // exception. The install path is the file's parent directory, e.g. a file
                // /x/b/index.js gives /x/b.
                Intrinsics.checkNotNull(file);
                String parent = file.getParent();
                Intrinsics.checkNotNullExpressionValue(parent, "this.bundleFile!!.parent");
                bundleInfo2 = new BundleInfo(str, versionCode, str2, parent);
                // Bundles built from media info are marked REMOTE and carry the media info's task
                // id.
                bundleInfo2.setSource(BundleSource.REMOTE);
                bundleInfo2.setTaskId(mediaInfo.taskId);
            }
            bundleManager.installBundle(bundleInfo2);
        }
    }
}
