package com.velbeno.gifshow.util.cdnresource;

import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.resource2.FileMoveFunction;
import app.resource2.LikeResourceSuccessConsumer;
import app.resource2.LikeRetryErrorConsumer;
import app.resource2.ResourceDecodeByUniqIdFunction;
import app.resource2.ResourceMapType;
import app.resource2.TimeWindowUtil;
import appenv.AppEnv;
import io.reactivex.schedulers.Schedulers;
import likemodel.LikeResourceConfig;
import likemodel.LikeResourceInfo;

/**
 * Like-animation resources: for each campaign of the config running now, downloads its resources
 * one after another into the cache and keeps them in memory by uniq id.
 */
public final class LikeResourceManager {
    public static final Map<String, CdnResource> resourceMap = new ConcurrentHashMap<>();
    private static final Map<String, Object> loadingIds = new ConcurrentHashMap<>();

    private LikeResourceManager() {
    }

    public static File cacheDir() {
        return new File(AppEnv.getContext().getCacheDir(), "like_resource");
    }

    /** Takes the like resource config (campaign name to its info) and loads what runs now. */
    public static void updateConfig(String json) {
        Map<String, LikeResourceInfo> config = new Gson().fromJson(json, new ResourceMapType().getType());
        if (config == null) {
            return;
        }
        for (LikeResourceInfo info : config.values()) {
            if (info != null && TimeWindowUtil.isWithinTimeRange(info.mStartTime, info.mEndTime)) {
                loadResource(info.mResources, 0);
            }
        }
    }

    /** Loads list's resources from index on, one at a time; loaded ones are skipped. */
    public static void loadResource(List<LikeResourceConfig.Resource> list, int index) {
        if (list == null || index >= list.size()) {
            return;
        }
        LikeResourceConfig.Resource resource = list.get(index);
        final Object token = new Object();
        if (resource == null || resource.mUniqId == null || resource.mUrl == null
                || resourceMap.containsKey(resource.mUniqId)
                || loadingIds.putIfAbsent(resource.mUniqId, token) != null) {
            loadResource(list, index + 1);
            return;
        }
        File dir = new File(cacheDir(), resource.mUniqId);
        new CdnResourceDownloader().download(resource.mUrl, new File(cacheDir(), resource.mUniqId + ".zip"))
                .subscribeOn(Schedulers.io())
                .map(new FileMoveFunction(dir))
                .map(new ResourceDecodeByUniqIdFunction(resource))
                .doOnError(e -> loadingIds.remove(resource.mUniqId, token))
                .doFinally(() -> loadingIds.remove(resource.mUniqId, token))
                .subscribe(new LikeResourceSuccessConsumer(list, index), new LikeRetryErrorConsumer(list, index));
    }
}
