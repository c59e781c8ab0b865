/*
 * Supplies list exposure helpers: how many RecyclerView children count as visible, a coarse device
 * tier, and a shared per-key record of exposed items. Exposures are kept in feedIdsByKey as JSON
 * strings holding controller and feedId, so recordExposure and removeExposure must build identical
 * strings for a removal to match. Both mutators are synchronized on the class, and every method
 * first lets PatchProxy return an override.
 */
package app.exposure;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.listcomponent.layoutmanager.VirtualLayoutManager;

import app.misc2.MetricsBuilder;

import utility.CollectionUtils;
import app.utils.DeviceUtils;
import util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ExposureTracker {

    /**
     * Maps a feed view key to its recorded JSON entries; the map is concurrent, but its lists are
     * plain ArrayLists that this class mutates only under the class lock.
     */
    public static final Map<String, List<String>> feedIdsByKey = new ConcurrentHashMap<>();

    /**
     * Uses the VirtualLayoutManager's visible position range when that manager is installed,
     * otherwise the attached child count.
     */
    public static int getVisibleCount(@NonNull RecyclerView recyclerView) {
        Object result = PatchProxy.applyOneRefs(recyclerView, null, ExposureTracker.class, "7");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof VirtualLayoutManager) {
            VirtualLayoutManager virtualLayoutManager = (VirtualLayoutManager) layoutManager;
            int lastFullVisiblePosition = virtualLayoutManager.getLastVisiblePosition();
            int childCount = recyclerView.getChildCount();
            // Inclusive span, e.g. first 2 and last 7 give 6.
            int count = lastFullVisiblePosition - virtualLayoutManager.getFirstVisiblePosition() + 1;
            // 边界场景处理
            if (count < 4 || count >= childCount) {
                // Reached when the span is under 4 or at least childCount; e.g. span 3 with 10
                // children returns 10 here, while span 6 with 10 children returns 6 below.
                return childCount;
            }
            return count;
        }
        return recyclerView.getChildCount();
    }

    /**
     * Returns 1 for high-end, 2 for mid-range, otherwise 3; the high-end check wins if both report
     * true.
     */
    public static int getDeviceLevel(Context context) {
        Object result = PatchProxy.applyOneRefs(context, null, ExposureTracker.class, "1");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }
        if (DeviceUtils.isHighEndDevice(context)) {
            return 1;
        }
        if (DeviceUtils.isMidRangeDevice(context)) {
            return 2;
        }
        return 3;
    }

    /**
     * 记录该 key 下已曝光的 controller 与 feedId.
     */
    public synchronized static void recordExposure(String feedViewKey, String pageController, String feedId) {
        // A true result means the patched version handled the call.
        if (PatchProxy.applyVoidThreeRefs(feedViewKey, pageController, feedId, null, ExposureTracker.class, "2")) {
            return;
        }
        // Empty keys are ignored, so nothing is stored under them.
        if (StringUtils.isEmpty(feedViewKey)) {
            return;
        }
        List<String> feedIds = feedIdsByKey.get(feedViewKey);
        // A missing or empty list is replaced by a new one, which the put below stores.
        if (CollectionUtils.isEmpty(feedIds)) {
            feedIds = new ArrayList<>();
        }
        MetricsBuilder metricsBuilder = MetricsBuilder.create();
        metricsBuilder.putString("controller", pageController);
        metricsBuilder.putString("feedId", feedId);
        // Repeating the same exposure adds a duplicate entry.
        feedIds.add(metricsBuilder.toJsonString());
        feedIdsByKey.put(feedViewKey, feedIds);
    }

    /**
     * 移除该 key 下已曝光的 controller 与 feedId.
     */
    public synchronized static void removeExposure(String feedViewKey, String pageController, String feedId) {
        if (PatchProxy.applyVoidThreeRefs(feedViewKey, pageController, feedId, null, ExposureTracker.class, "3")) {
            return;
        }
        if (StringUtils.isEmpty(feedViewKey)) {
            return;
        }
        // Removal matches by string equality, so it relies on MetricsBuilder producing the same
        // JSON as recordExposure for the same controller and feedId.
        List<String> feedIds = feedIdsByKey.get(feedViewKey);
        if (CollectionUtils.isEmpty(feedIds)) {
            feedIds = new ArrayList<>();
        }
        MetricsBuilder metricsBuilder = MetricsBuilder.create();
        metricsBuilder.putString("controller", pageController);
        metricsBuilder.putString("feedId", feedId);
        // ArrayList.remove drops only the first equal entry.
        feedIds.remove(metricsBuilder.toJsonString());
        // When no list existed, this stores an empty list under the key.
        feedIdsByKey.put(feedViewKey, feedIds);
    }
}
