/*
 * Loads cached bundle entities for each platform type, sorts them into kept and discarded sets,
 * and deletes leftover files on disk. Reads from the storage cache turn any error into an empty
 * list. filterValidBundles fills three collections that the caller owns: latestValidBundles holds
 * the highest version per bundleId and can carry across calls, validBundles holds the kept
 * entities, and invalidBundles holds those to discard. cleanUnboundFiles takes a kept list and
 * removes each second-level entry under the platform directory whose package-stripped path matches
 * no kept install directory.
 */
package app.bundle

import app.config8.CleanPolicy
import app.config8.KxbLog
import app.preload.KxbManager
import com.kwai.kxb.PlatformType
import files.FileUtils
import io.reactivex.Single
import paths.FileLocator
import misc.RxUtils
import java.io.File

/**
 * 加载指定 PlatformType 下的所有 BundleEntity
 */
fun loadBundles(platformType: PlatformType): Single<List<BundleEntity>> {
    // A failed read yields an empty list instead of an error, so one broken platform cannot fail
    // the zip below.
    return RxUtils.subscribeOnIo(
        Single.fromCallable { BundleStorage.getCacheFor(platformType).allBundles().values.toList() }
    ).onErrorReturnItem(emptyList())
}

/**
 * 加载指定 PlatformTypes 下的所有 BundleEntity
 */
fun loadBundlesByPlatform(platformTypes: List<PlatformType>): Single<Map<PlatformType, List<BundleEntity>>> {
    val singles = platformTypes.map { platformType ->
        loadBundles(platformType).flatMap { Single.just(platformType to it) }
    }
    return Single.zip(singles) { result ->
        result.associate {
            // zip hands results over as an untyped array, so each element is cast back to the pair
            // built above; a repeated platform type keeps its last list.
            val pair = it as Pair<PlatformType, List<BundleEntity>>
            pair.first to pair.second
        }
    }
}

/**
 * 清理合法的 bundles
 */
fun filterValidBundles(
    platformType: PlatformType,
    bundles: List<BundleEntity>,
    latestValidBundles: MutableMap<String, BundleEntity>,
    validBundles: MutableList<BundleEntity>,
    invalidBundles: MutableList<BundleEntity>,
) {
    // Keyed by entity id, so a repeated id keeps its last entity at its first-insertion position;
    // stale superseded entities are removed below.
    val validBundleEntities = linkedMapOf<String, BundleEntity>()
    bundles.forEach {
        if (it.isValid(platformType)) {
            validBundleEntities[it.id] = it
            var validBundle = latestValidBundles[it.bundleId]
            if (validBundle == null) {
                // 添加到默认的 map中
                latestValidBundles[it.bundleId] = it
            } else {
                // On a tie or a higher version the current entity becomes the latest, and
                // validBundle still points at the older one; otherwise the current entity is the
                // older one. Either way validBundle ends as the superseded entity: versions 3 then
                // 5 keep 5 and check 3.
                if (it.compareByVersionCode(validBundle) >= 0) {
                    // 更新已有的bundleID
                    latestValidBundles[it.bundleId] = it
                } else {
                    validBundle = it
                }
                // 检查缓存时长
                if (isBundleStale(validBundle)) {
                    KxbLog.logger().d("bundle entity is stale => $validBundle")
                    invalidBundles.add(validBundle)
                    // 移除无效的bundle信息
                    validBundleEntities.remove(validBundle.id)
                }
            }

            // 删除zip缓存
            val zipFilePath = it.zipFilePath
            // Runs for every valid entity, whether or not it is the latest.
            if (!zipFilePath.isNullOrEmpty()) {
                FileUtils.delete(File(zipFilePath))
            }
        } else {
            KxbLog.logger().d("bundle entity is invalid => $it")
            invalidBundles.add(it)
        }
    }
    // 添加所有去掉无号 bundle后的剩余bundle信息
    validBundles.addAll(validBundleEntities.values)
}

/** 未配置保留时长，或安装目录修改时间已超过保留时长时，视为过期 */
private fun isBundleStale(bundle: BundleEntity): Boolean {
    val duration = CleanPolicy.getDuration(bundle.bundleId)
    // A zero duration marks the bundle stale without reading the disk.
    if (duration == 0L) {
        return true
    }
    // A null install path throws inside runCatching and falls back to 0, and a missing directory
    // also reports 0, so both count as stale.
    val lastModified = runCatching { File(bundle.installDirPath!!).lastModified() }
        .onFailure { KxbLog.logger().w("get file last modify time failed", it) }
        .getOrDefault(0L)
    // Times are in milliseconds: with a duration of 3600000, a directory modified 3600001 ms ago
    // is stale.
    return lastModified == 0L || System.currentTimeMillis() - lastModified >= duration
}

/**  移除路径中的包名前缀 */
private fun String.stripPackagePrefix(): String {
    val packageName = KxbManager.INSTANCE.application.packageName
    // Cuts through the first occurrence of the package name, so /data/user/0/a.b/bundles/x with
    // package a.b becomes /bundles/x; paths without it come back whole.
    val index = this.indexOf(packageName)
    if (index != -1) {
        return this.substring(index + packageName.length)
    }
    return this
}

/**
 * 删除不在 validBundle 里的 bundle 文件
 */
private fun deleteUnboundFiles(
    platformType: PlatformType,
    validBundle: Set<String>,
) {
    val platformDir = FileLocator.getPlatformDir(platformType)
    if (!platformDir.exists()) {
        return
    }
    // Walks exactly two levels: only entries inside each child of the platform directory are
    // candidates, and the children themselves are never deleted; plain-file children list as null
    // and are skipped.
    platformDir.listFiles()
        ?.flatMap { it?.listFiles()?.toList() ?: emptyList() }
        ?.forEach {
            // The set must hold paths stripped the same way, or every entry is deleted.
            if (!validBundle.contains(it.absolutePath.stripPackagePrefix())) {
                KxbLog.logger().d("clean unbind file => ${it.absolutePath}")
                FileUtils.delete(it)
            }
        }
}

/**
 * 删除无用的 bundle 文件
 * 除合法bundle外所有 bundle相关文件均删除
 */
fun cleanUnboundFiles(
    platformType: PlatformType,
    bundles: List<BundleEntity>,
) {
    try {
        // A null install directory throws here, and the catch then skips the whole cleanup for
        // this call.
        val validateFiles = bundles.map { it.installDirPath!!.stripPackagePrefix() }
        deleteUnboundFiles(platformType, validateFiles.toSet())
    } catch (e: Exception) {
        KxbLog.logger().e("cleanUnbindFile : error:$e")
    }
}
