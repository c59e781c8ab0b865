package app.base;

import app.bundle.BundleEntity;
import app.bundle.BundleStorage;
import app.bundle3.BundleCallback;
import app.config8.KxbLog;
import app.model.UpdateResult;
import bundleinfo.BundleInfo;
import com.kwai.kxb.PlatformType;
import com.kwai.kxb.update.log.KxbException;
import com.kwai.kxb.update.log.KxbExceptionCode;
import com.kwai.kxb.update.model.DownloadPriority;
import config.Logs;
import files.FileUtils;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import paths.FileLocator;
import response.BundleListResult;
import versionrecord.PresetVersionRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * One source of bundle updates for a platform: it asks for the offered bundles (fetchUpdateInfo), picks the ones to
 * take (filterBundles), downloads each (startUpdate), and here unpacks and stores them (update).
 */
public abstract class BaseUpdater {
    public final PlatformType platformType;

    public BaseUpdater(PlatformType platformType) {
        this.platformType = platformType;
    }

    public final PlatformType getPlatformType() {
        return platformType;
    }

    public abstract String getType();

    public abstract List filterBundles(List list, String bundleId, boolean immediately);

    /** Downloads the offered bundle; the Single gives its zip file. */
    public abstract Single startUpdate(DownloadPriority downloadPriority, boolean isPreloadMode, PresetVersionRecord bundleConfig,
            BundleCallback updateListener);

    /** Asks for the offers of the bundle ("" for all bundles of the platform); the Single gives an UpdateResult. */
    public abstract Single fetchUpdateInfo(String curBundleId, boolean use3in1Query, boolean postBundleInfo, int bundleVersionCode,
            BundleCallback updateListener);

    public abstract BundleEntity createBundleConfig(PresetVersionRecord bundleConfig, File installDir);

    public final void logInfo(String message, Throwable throwable) {
        KxbLog.DefaultImpls.info$default(Logs.getLogger(), "[" + platformType.name() + "][" + getType() + "] " + message, throwable, 0, null);
    }

    /** Defaults bridge of logInfo: bit 2 of mask leaves the throwable out. */
    public static void logInfo$default(BaseUpdater updater, String message, Throwable throwable, int mask, Object marker) {
        updater.logInfo(message, (mask & 2) != 0 ? null : throwable);
    }

    public final void logError(String message, Throwable throwable) {
        KxbLog.DefaultImpls.warn$default(Logs.getLogger(), "[" + platformType.name() + "][" + getType() + "] " + message, throwable, 0, null);
    }

    /**
     * One update pass: the offers taken for the bundle are downloaded one after another, unpacked into their install
     * directories and stored as installed; the result lists the installed bundles with the server answer.
     */
    public final Single<BundleListResult> update(String bundleId, DownloadPriority downloadPriority, boolean isPreloadMode,
            boolean use3in1Query, int bundleVersionCode, BundleCallback listener) {
        Single<UpdateResult> query = fetchUpdateInfo(bundleId, use3in1Query, true, bundleVersionCode, listener);
        return query.flatMap(result -> {
            List<PresetVersionRecord> offers = filterBundles(result.getBundles(), bundleId, false);
            return Observable.fromIterable(offers)
                    .concatMapDelayError(offer -> ((Single<File>) startUpdate(downloadPriority, isPreloadMode, offer, listener))
                            .map(zip -> install(offer, zip, listener)).toObservable())
                    .toList()
                    .map(entities -> new BundleListResult(entities, result.getResponse()));
        });
    }

    /** Unpacks the downloaded zip into the bundle's install directory and stores the bundle as installed. */
    public final BundleEntity install(PresetVersionRecord offer, File zip, BundleCallback listener) {
        listener.onInstallStart(offer);
        File installDir = FileLocator.INSTANCE.getInstallDir(platformType.name(), offer.getBundleId(), offer.getVersionCode());
        try {
            FileUtils.delete(installDir);
            unzip(zip, installDir);
            FileUtils.delete(zip);
            BundleEntity entity = createBundleConfig(offer, installDir);
            BundleStorage.getCacheFor(platformType).save(CollectionsKt.listOf(BundleInfo.Companion.from(entity, "NETWORK")));
            listener.onInstallResult(offer, null);
            return entity;
        } catch (Throwable e) {
            FileUtils.delete(installDir);
            listener.onInstallResult(offer, e);
            throw e instanceof KxbException ? (KxbException) e
                    : new KxbException(KxbExceptionCode.UNKNOWN, "fail to install " + offer.getBundleId(), e);
        }
    }

    private static void unzip(File zip, File targetDir) throws IOException {
        String root = targetDir.getCanonicalPath() + File.separator;
        try (ZipFile zipFile = new ZipFile(zip)) {
            java.util.Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(targetDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    throw new IOException("zip entry outside the install directory: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zipFile.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        }
    }
}
