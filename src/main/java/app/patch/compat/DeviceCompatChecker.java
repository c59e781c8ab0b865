/*
 * Decides whether the current device matches a profile that subclasses define. Each non-null list
 * among build ids, SDK versions and models counts as one criterion, and the device matches only
 * when every such criterion has at least one hit. Build ids and models match when the device value
 * contains a non-empty key; SDK versions must be equal. A success is kept in matchCount and
 * matchedKeys so later calls return true at once. Each method first lets PatchProxy supply a
 * replacement result.
 */
package app.patch.compat;

import android.os.Build;
import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;

import appenv.AppEnv;

public abstract class DeviceCompatChecker {
    public abstract String getCacheKey();

    public abstract String[] getBuildIds();

    public abstract int[] getSdkVersions();

    public abstract String[] getModels();

    /**
     * Holds the criterion indexes that got a hit: 0 for build id, 1 for SDK and 2 for model.
     * Because it is a set, several hits on one criterion count once.
     */
    public final Set<Integer> matchedKeys = new HashSet<>();
    public int matchCount = 0;

    /**
     * Synchronized because it resets and refills the shared fields. For example, a device with the
     * right build id but the wrong SDK gets matchCount 3 and only 1 or 2 hits, so it returns
     * false. A checker whose three lists are all null gets matchCount 0, which is also false.
     */
    public synchronized boolean checkCompatible() {
        Object result = PatchProxy.apply(null, this, DeviceCompatChecker.class, "1");
        // Any value other than the PatchProxyResult class sentinel is taken as the answer.
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        if (!TextUtils.isEmpty("") && AppEnv.cacheKey.equals("")) {
            return true;
        }
        //为了提高效率，如果上次检测结果是成功的，则直接返回成功
        if (matchCount > 0 && matchedKeys != null && matchCount == matchedKeys.size()) {
            return true;
        }

        String[] buildIds = getBuildIds();
        int[] sdkIds = getSdkVersions();
        String[] models = getModels();

        // Both are reset so hits from an earlier run cannot count toward this one.
        matchCount = 0;
        matchedKeys.clear();
        if (buildIds != null) {
            matchCount++;
            matchStrings(buildIds, AppEnv.buildId, 0);
        }
        if (sdkIds != null) {
            matchCount++;
            matchIntArray(sdkIds, Build.VERSION.SDK_INT, 1);
        }
        if (models != null) {
            matchCount++;
            matchStrings(models, AppEnv.model, 2);
        }
        return matchedKeys != null && matchCount != 0 && matchCount == matchedKeys.size();
    }

    /**
     * gson is the device's value. Empty keys are skipped, and the loop stops at the first key the
     * value contains.
     */
    public final void matchStrings(String[] keys, String gson, int index) {
        if (PatchProxy.isSupport(DeviceCompatChecker.class)
                && PatchProxy.applyVoidThreeRefs(keys, gson, index, this, DeviceCompatChecker.class, "2")) {
            return;
        }
        for (String key : keys) {
            if (!TextUtils.isEmpty(key) && gson.contains(key)) {
                matchedKeys.add(index);
                break;
            }
        }
    }

    /**
     * Marks index as hit when any key equals gson exactly.
     */
    public final void matchIntArray(int[] keys, int gson, int index) {
        if (PatchProxy.isSupport(DeviceCompatChecker.class)
                && PatchProxy.applyVoidThreeRefs(keys, gson, index, this, DeviceCompatChecker.class, "3")) {
            return;
        }
        for (int key : keys) {
            if (gson == key) {
                matchedKeys.add(index);
                break;
            }
        }
    }

}
