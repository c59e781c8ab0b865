/*
 * Decides, for one bundle on one platform, whether an update check can be answered from the local
 * API response cache or must go to the update service. apply builds a BundleRequest from the
 * installed bundles matching the bundle id, then requires an unexpired cache save time and a
 * cached version newer than the local one. When both hold, it emits an ApiPassport around a
 * locally built response; otherwise it hands the same request to
 * DefaultBundleUpdater.requestUpdate. Each stage first lets a PatchProxy hook supply its result.
 */
package kxb.apicache;

import app.bundle.BundleEntity;
import app.config8.BundleLogger;
import app.config8.CleanPolicy;
import app.config.ExpireIntervalTypeToken;
import app.config8.KxbLog;
import app.bundle3.BundleCallback;
import app.bundle5.BundleInfo;
import app.bundle5.BundleItem;
import app.bundle5.BundleRequest;
import app.bundle5.BundleResponse;
import app.bundle5.BundleUpdate;
import app.bundle5.BundleConfig;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Used as an RxJava Function from the installed bundle list to the Single carrying the update
 * result; the three fields are fixed at construction and read on every apply.
 */
public final class ApiResponseCacheFunction<T, R> implements Function<List<BundleEntity>, SingleSource<ApiPassport>> {
  public final PlatformType platformType;
  public final String bundleId;
  public final BundleCallback updateListener;

  public ApiResponseCacheFunction(PlatformType platformType, String bundleId, BundleCallback updateListener) {
    this.platformType = platformType;
    this.bundleId = bundleId;
    this.updateListener = updateListener;
  }

  @Override
  public SingleSource<ApiPassport> apply(List<BundleEntity> installedBundles) {
    // Any value other than the PatchProxyResult.class sentinel replaces the method's result; the
    // same check guards each later stage.
    Object proxy = PatchProxy.applyOneRefs(installedBundles, this, ApiResponseCacheFunction.class, "1");
    if (proxy != PatchProxyResult.class) {
      return (SingleSource<ApiPassport>) proxy;
    }
    Intrinsics.checkNotNullParameter(installedBundles, "installedBundles");

    DefaultBundleUpdater updater = DefaultBundleUpdater.INSTANCE;
    PlatformType platform = platformType;
    String targetBundleId = bundleId;

    // builds the update request for the target bundle
    Object requestProxy = PatchProxy.applyThreeRefs(platform, targetBundleId, installedBundles, updater, DefaultBundleUpdater.class, "3");
    BundleRequest request;
    if (requestProxy != PatchProxyResult.class) {
      request = (BundleRequest) requestProxy;
    } else {
      // Only entities whose id equals the target are kept, so the request never lists other
      // installed bundles.
      List<BundleEntity> matchedBundles = new ArrayList<>();
      for (BundleEntity entity : installedBundles) {
        if (Intrinsics.areEqual(entity.getBundleId(), targetBundleId)) {
          matchedBundles.add(entity);
        }
      }
      // With no installed copy, the request holds one item built from the id alone; its version is
      // null, which the comparison below reads as 0.
      List<BundleItem> infos = matchedBundles.isEmpty()
        ? CollectionsKt.listOf(new BundleItem(targetBundleId, null, null, 6, null))
        : updater.toBundleInfos(matchedBundles);
      Map data = MapsKt.mapOf(TuplesKt.to(platform, new BundleUpdate(false, infos)));
      // toFlagValue(false) yields 1, so the request carries flag 1 and a single entry for this
      // platform.
      int flag = updater.toFlagValue(false);
      request = new BundleRequest(data, flag, 0);
    }

    // looks up a cached update response that is still valid
    Object responseProxy = PatchProxy.applyThreeRefs(platform, targetBundleId, request, updater, DefaultBundleUpdater.class, "2");
    BundleResponse cachedResponse;
    if (responseProxy != PatchProxyResult.class) {
      cachedResponse = (BundleResponse) responseProxy;
    } else {
      ApiResponseCache cache = ApiResponseCache.INSTANCE;
      Object expiredProxy = PatchProxy.applyTwoRefs(platform, targetBundleId, cache, ApiResponseCache.class, "9");
      boolean expired;
      if (expiredProxy != PatchProxyResult.class) {
        expired = (Boolean) expiredProxy;
      } else {
        Intrinsics.checkNotNullParameter(platform, "platformType");
        Intrinsics.checkNotNullParameter(targetBundleId, "bundleId");
        // A save time of 0 means nothing has been stored, so the cache counts as expired without
        // reading the config.
        if (ApiResponseCache.saveTime != 0L) {
          CleanPolicy.Companion policy = CleanPolicy.Companion;
          Object intervalsProxy = PatchProxy.apply(null, policy, CleanPolicy.class, "11");
          Map intervals;
          if (intervalsProxy != PatchProxyResult.class) {
            intervals = (Map) intervalsProxy;
          } else {
            Type type = new ExpireIntervalTypeToken().getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<Map<P\u2026String, Long>>>() {}.type");
            // If the config is absent, the empty default map makes every lookup below miss and so
            // expire.
            intervals = policy.getJsonConfig("kxb_response_cache_expire_interval_json", type, MapsKt.emptyMap());
          }
          // A missing platform or bundle entry also counts as expired, so only bundles listed in
          // the config can use the cache.
          Map platformIntervals = (Map) intervals.get(platform);
          if (platformIntervals != null) {
            Long interval = (Long) platformIntervals.get(targetBundleId);
            if (interval != null) {
              long intervalMillis = interval;
              // Fresh only while strictly before saveTime + interval: with saveTime 1,000,000 and
              // interval 60,000, now 1,059,999 is fresh and 1,060,000 expired. saveTime is one
              // static value, not kept per bundle.
              if (System.currentTimeMillis() < ApiResponseCache.saveTime + intervalMillis) {
                expired = false;
              } else {
                expired = true;
              }
            } else {
              expired = true;
            }
          } else {
            expired = true;
          }
        } else {
          expired = true;
        }
      }
      if (expired) {
        KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(), "api response cache is expired", null, 2, null);
        cachedResponse = null;
      } else {
        BundleInfo cachedBundle = cache.getCachedBundle(platform, targetBundleId);
        if (cachedBundle == null) {
          KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(), targetBundleId + " is not in api response cache", null, 2, null);
          cachedResponse = null;
        } else {
          // The local version is read back from the request just built; a missing item or null
          // version gives 0.
          BundleUpdate update = request.getData().get(platform);
          Iterable<BundleItem> items;
          BundleItem localItem;
          if (update != null && (items = update.getBundles()) != null) {
            Iterator<BundleItem> iterator = items.iterator();
            BundleItem item;
            do {
              if (!iterator.hasNext()) {
                item = null;
                break;
              }
              item = iterator.next();
            } while (!Intrinsics.areEqual(item.getBundleId(), targetBundleId));
            localItem = item;
          } else {
            localItem = null;
          }
          Integer localVersionValue;
          int localVersion;
          if (localItem != null && (localVersionValue = localItem.getVersionCode()) != null) {
            localVersion = localVersionValue;
          } else {
            localVersion = 0;
          }
          int cachedVersion = 0;
          Integer cachedVersionValue = cachedBundle.getVersionCode();
          // A null cached version counts as 0, so it can never beat a local bundle.
          if (cachedVersionValue != null) {
            cachedVersion = cachedVersionValue;
          }
          // the cache is only used when it holds a newer version than the local bundle
          if (localVersion < cachedVersion) {
            KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(), "use cached update response", null, 2, null);
            cachedResponse = new BundleResponse(1,
              new BundleConfig(MapsKt.mapOf(TuplesKt.to(platform, CollectionsKt.listOf(cachedBundle))), false, null, 6, null));
          } else {
            KxbLog.DefaultImpls.debug$default(BundleLogger.getLogger(),
              targetBundleId + ", local bundle is " + localVersion + ", cache bundle is " + cachedVersion, null, 2, null);
            cachedResponse = null;
          }
        }
      }
    }

    SingleSource<ApiPassport> result;
    if (cachedResponse != null) {
      // This path emits at once and skips the service call and the callbacks requestUpdate
      // attaches; ProcessorResult receives this function instead.
      result = Single.just(new ApiPassport(request, cachedResponse))
        .doOnSuccess(new ProcessorResult(this));
      Intrinsics.checkNotNullExpressionValue(result, "Single.just(ApiPassport(\u2026leId, null)\n            }");
    } else {
      // Reached on expiry, a cache miss or a cached version that is not newer, always with the
      // same request the cache check used.
      result = DefaultBundleUpdater.INSTANCE.requestUpdate(bundleId, request, updateListener);
    }

    return result;
  }
}
