/*
 * Shared update-request logic: toBundleInfos turns stored bundle entities into request items,
 * toFlagValue encodes a boolean as the request flag, and requestUpdate sends a BundleRequest
 * through UpdateApiService. requestUpdate may log the request as JSON, then wires the
 * updateListener to subscription, success and error, and maps each BundleResponse into an
 * ApiPassport that also carries the request. Each method first offers its call to a PatchProxy
 * hook and returns the hook's value when one is supplied.
 */
package kxb.apicache;

import app.api.UpdateApiService;
import app.bundle.BundleEntity;
import app.config8.BundleLogger;
import app.config8.CleanPolicy;
import app.config8.KxbLog;
import app.config8.SettingsHolder;
import app.bundle3.BundleCallback;
import app.bundle5.BundleItem;
import app.bundle5.BundleRequest;

import com.google.gson.Gson;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public class BundleUpdateClient
{

    /**
     * Maps the bundles stored in the database to bundle infos keyed by bundle id.
     *
     * @param bundlesInDb bundles in db
     * @return bundle info list, or null if it is empty
     */
    public final List<BundleItem> toBundleInfos(List<BundleEntity> bundlesInDb)
    {
        Object proxy = PatchProxy.applyOneRefs(bundlesInDb, this, BundleUpdateClient.class, "3");
        if (proxy != PatchProxyResult.class)
        {
            return (List) proxy;
        }
        Intrinsics.checkNotNullParameter(bundlesInDb, "bundlesInDb");

        // Capacity follows the list size with a floor of 16, so small lists still get a 16-slot
        // map.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(bundlesInDb, 10)), 16);
        Map map = new LinkedHashMap<>(capacity);

        for (BundleEntity entity : bundlesInDb)
        {
            Pair pair = TuplesKt.to(entity.getBundleId(), new BundleItem(entity.getBundleId(), Integer.valueOf(entity.getVersionCode()), entity.getZipMd5()));
            // A repeated bundle id keeps its first position but takes the later entity's values:
            // [A v1, B v2, A v3] gives [A v3, B v2].
            map.put(pair.getFirst(), pair.getSecond());
        }
        List bundleInfos = CollectionsKt.toList(MapsKt.toMap(map).values());

        return bundleInfos.isEmpty() ? null : bundleInfos;
    }

    public final int toFlagValue(boolean flag)
    {
        // false maps to 1 and true to 0; ApiResponseCacheFunction passes false.
        return !flag ? 1 : 0;
    }

    public final Single<ApiPassport> requestUpdate(String bundleId, BundleRequest request, BundleCallback updateListener)
    {
        Object proxy = PatchProxy.applyThreeRefs(bundleId, request, updateListener, this, BundleUpdateClient.class, "1");
        if (proxy != PatchProxyResult.class)
        {
            return (Single) proxy;
        }
        // All three arguments must be non-null, or the call throws before anything is logged.
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(updateListener, "updateListener");

        // logs the request when request logging is enabled
        if (!PatchProxy.applyVoidOneRefs(request, this, BundleUpdateClient.class, "2"))
        {
            CleanPolicy.Companion policy = CleanPolicy.Companion;
            Object enabledProxy = PatchProxy.apply(null, policy, CleanPolicy.class, "6");
            // The logging switch comes from a lazy value unless a hook supplies it; logging
            // happens when the Single is built, not when it is subscribed.
            if ((Boolean) (enabledProxy == PatchProxyResult.class ? CleanPolicy.logRequestEnabledLazy.getValue() : enabledProxy))
            {
                KxbLog.DefaultImpls.info$default(BundleLogger.getLogger(), "update request: " + new Gson().toJson(request), null, 2, null);
            }
        }

        // reads the holder's lazy field before the service is resolved
        Lazy sharedLazy = SettingsHolder.updateApiServiceLazy;
        Object serviceProxy = PatchProxy.apply(null, null, SettingsHolder.class, "2");
        // The callbacks sit before map, so listeners see the raw BundleResponse, and a failure in
        // the mapping step arises after doOnError and never reaches onInterfaceResult.
        Single single = (serviceProxy != PatchProxyResult.class
                ? (UpdateApiService) serviceProxy
                : (UpdateApiService) SettingsHolder.updateApiServiceLazy.getValue()).update(request)
            .doOnSubscribe(new SubscribeListener(updateListener, bundleId))
            .doOnSuccess(new UpdateSuccessListener(updateListener, bundleId))
            .doOnError(new UpdateErrorListener(updateListener, bundleId))
            .map(new UpdateResponseMapper(request));
        Intrinsics.checkNotNullExpressionValue(single, "UpdateApiService.update(\u2026port(request, it)\n      }");

        return single;
    }

}
