/*
 * Keeps per-plugin download settings, a requester tag and a numeric priority, and applies them to
 * download tasks started through the download manager. A static table seeds the settings.
 * performDownload starts a task and records its id under the plugin name, and later priority or
 * requester changes find tasks in that record by name suffix or by a feature-style name. Outside
 * the main process, a priority change becomes a broadcast to a receiver. In the main process it is
 * written into the table and pushed to tasks, and priorities and requesters both spread to every
 * dependency named in the plugin install manager's configs. Usage reporting walks the same
 * dependency lists and logs each plugin at most once per process.
 */
package plugin.download;

import android.content.Context;
import android.content.Intent;

import com.kwai.framework.plugin.downloader.PluginDownloadPriorityReceiver;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.download.DownloadManager;
import com.velbeno.download.DownloadTask;
import com.velbeno.utility.Log;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pluginsupport.EndCallback;
import pluginsupport.Logger2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.TuplesKt;

import appenv.AppEnv;

import plugin.install.PluginEventTracker;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import com.kwai.plugin.dva.Dva.PluginInstallManager;
import pluginmanager.TimingRecord;

import threads.ThreadPools;

/**
 * Used through the INSTANCE singleton. All state is held in static fields. The two synchronized
 * methods lock on the instance, while pluginAndTaskId is guarded by locking on the map itself.
 */
public final class PluginDownloadExtension {
    public static final PluginDownloadExtension INSTANCE = new PluginDownloadExtension();
    /**
     * Log tag passed to the download utility's Log calls in this class; Logger2 calls carry no
     * tag.
     */
    public static final String TAG = "c";

    public static final Map<String, Integer> pluginFlags = MapsKt.mapOf(TuplesKt.to("arya_so", 6));
    /**
     * Plugin name to requester and priority. setPluginPriority may later add ABI-suffixed names as
     * aliases that share the base name's object, and it adds unknown names with FT_Platform.
     */
    public static final ConcurrentHashMap<String, PluginDownloadInfo> pluginDownloadInfoMap = new ConcurrentHashMap();
    /**
     * Requester overrides written by updateTaskBizFt; getDownloadBizFt consults them before the
     * table.
     */
    public static final ConcurrentHashMap<String, DownloadTask.DownloadBizExtra.DownloadUpBizFt> pluginBizFtMap = new ConcurrentHashMap();
    /**
     * Lets the body of init run only once per process, whichever thread calls first.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final Lazy apkAbi$delegate = LazyKt.lazy(ApkAbiSupplier.INSTANCE);

    /**
     * Latest download task id per plugin name, as given to performDownload. This is a plain
     * HashMap, so every shown read and write locks on the map.
     */
    public static final HashMap<String, Integer> pluginAndTaskId = new HashMap();
    /**
     * Like apkAbi, these lazies run their supplier on first access and then return the cached
     * value for the rest of the process.
     */
    public static final Lazy mainProcess$delegate = LazyKt.lazy(IsMainProcessSupplier.INSTANCE);
    public static final Lazy primaryPlugins$delegate = LazyKt.lazy(PrimaryPluginNames.INSTANCE);
    /**
     * Names whose usage reportUsage has already logged in this process; the only value ever stored
     * is TRUE.
     */
    public static final ConcurrentHashMap<String, Boolean> reportedUsage = new ConcurrentHashMap();
    static {
        // The four-argument constructor with mask 2 stores priority 0, so every entry written as
        // (ft, 0, 2, null) starts at 0. Two-argument entries keep the priority given: here 0, 20,
        // 30 or 40.
        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Platform;

        pluginDownloadInfoMap.put("demo", new PluginDownloadInfo(downloadUpBizFt, 0, 2, null));
        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt2 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Live;

        pluginDownloadInfoMap.put("live_audience_plugin", new PluginDownloadInfo(downloadUpBizFt2, 30));
        pluginDownloadInfoMap.put("live_anchor_plugin", new PluginDownloadInfo(downloadUpBizFt2, 30));

        pluginDownloadInfoMap.put("klp_so", new PluginDownloadInfo(downloadUpBizFt2, 20));

        pluginDownloadInfoMap.put("mmusound_lib", new PluginDownloadInfo(downloadUpBizFt2, 0, 2, null));
        pluginDownloadInfoMap.put("raven", new PluginDownloadInfo(downloadUpBizFt2, 20));
        pluginDownloadInfoMap.put("arya_so", new PluginDownloadInfo(downloadUpBizFt2, 30));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt3 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Video;
        pluginDownloadInfoMap.put("ksp2p", new PluginDownloadInfo(downloadUpBizFt3, 40));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt4 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Post;
        pluginDownloadInfoMap.put("tmf_ffmpeg_full", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("post", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("video", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("ykit", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("stannis", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("ykit_module", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("spark_converter", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("voice_detect", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("publishkit", new PluginDownloadInfo(downloadUpBizFt4, 0, 2, null));

        pluginDownloadInfoMap.put("map_sdk_plugin",new PluginDownloadInfo(downloadUpBizFt, 0, 2, null));

        pluginDownloadInfoMap.put("evbevio",new PluginDownloadInfo(downloadUpBizFt, 0, 2, null));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt5 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Game;
        pluginDownloadInfoMap.put("gamecenter",new PluginDownloadInfo(downloadUpBizFt5, 0, 2, null));
        pluginDownloadInfoMap.put("cloudgame",new PluginDownloadInfo(downloadUpBizFt5, 0, 2, null));
        pluginDownloadInfoMap.put("gamezone",new PluginDownloadInfo(downloadUpBizFt5, 0, 2, null));
        pluginDownloadInfoMap.put("minigame",new PluginDownloadInfo(downloadUpBizFt5, 0, 2, null));
        pluginDownloadInfoMap.put("kgengine_frog",new PluginDownloadInfo(downloadUpBizFt5, 0, 2, null));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt6 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Search;
        pluginDownloadInfoMap.put("search_feature",new PluginDownloadInfo(downloadUpBizFt6, 0, 2, null));
        pluginDownloadInfoMap.put("searchvoice",new PluginDownloadInfo(downloadUpBizFt6, 0, 2, null));

        pluginDownloadInfoMap.put("qrcode_feature",new PluginDownloadInfo(downloadUpBizFt6, 0, 2, null));
        pluginDownloadInfoMap.put("qrcode",new PluginDownloadInfo(downloadUpBizFt6, 0, 2, null));
        pluginDownloadInfoMap.put("qrcode_iconv",new PluginDownloadInfo(downloadUpBizFt6, 0, 2, null));
        pluginDownloadInfoMap.put("qrcode_product_objdetect",new PluginDownloadInfo(downloadUpBizFt6, 0, 2, null));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt7 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Commercial;
        pluginDownloadInfoMap.put("commercial_tvc",new PluginDownloadInfo(downloadUpBizFt7, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_mma",new PluginDownloadInfo(downloadUpBizFt7, 0, 2, null));
        pluginDownloadInfoMap.put("neo_video",new PluginDownloadInfo(downloadUpBizFt7, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_popar",new PluginDownloadInfo(downloadUpBizFt7, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_download_center",new PluginDownloadInfo(downloadUpBizFt7, 0, 2, null));
        pluginDownloadInfoMap.put("neo_live",new PluginDownloadInfo(downloadUpBizFt7, 0, 2, null));
        pluginDownloadInfoMap.put("commercial_night_watch",new PluginDownloadInfo(downloadUpBizFt7, 0, 2, null));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt8 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Feed;
        pluginDownloadInfoMap.put("corona_core_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));
        pluginDownloadInfoMap.put("corona_base_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));
        pluginDownloadInfoMap.put("landscape",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));
        pluginDownloadInfoMap.put("tube_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));
        pluginDownloadInfoMap.put("novel_home_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));
        pluginDownloadInfoMap.put("novel_core_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt9 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Tuna;
        pluginDownloadInfoMap.put("tuna_profile",new PluginDownloadInfo(downloadUpBizFt9, 0, 2, null));
        pluginDownloadInfoMap.put("tuna_plc_post",new PluginDownloadInfo(downloadUpBizFt9, 0, 2, null));
        pluginDownloadInfoMap.put("tuna_plc",new PluginDownloadInfo(downloadUpBizFt9, 0, 2, null));
        pluginDownloadInfoMap.put("aemon_player",new PluginDownloadInfo(downloadUpBizFt3, 0, 2, null));

        pluginDownloadInfoMap.put("kwai_player",new PluginDownloadInfo(downloadUpBizFt3, 0, 2, null));
        pluginDownloadInfoMap.put("kpwebrtc",new PluginDownloadInfo(downloadUpBizFt3, 0, 2, null));
        pluginDownloadInfoMap.put("hp_plugin",new PluginDownloadInfo(downloadUpBizFt3, 0, 2, null));
        pluginDownloadInfoMap.put("tag_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));

        pluginDownloadInfoMap.put("danmaku_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));
        pluginDownloadInfoMap.put("setting_plugin",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));
        pluginDownloadInfoMap.put("eve_kit",new PluginDownloadInfo(downloadUpBizFt8, 20));

        pluginDownloadInfoMap.put("afk_detect",new PluginDownloadInfo(downloadUpBizFt8, 0, 2, null));

        pluginDownloadInfoMap.put("tk",new PluginDownloadInfo(downloadUpBizFt, 20));

        pluginDownloadInfoMap.put("mini_j2v8_group",new PluginDownloadInfo(downloadUpBizFt, 20));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt10 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Local;
        pluginDownloadInfoMap.put("roamcity",new PluginDownloadInfo(downloadUpBizFt10, 0, 2, null));
        pluginDownloadInfoMap.put("map_sdk_plugin",new PluginDownloadInfo(downloadUpBizFt10, 0, 2, null));

        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt11 = DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Double;
        pluginDownloadInfoMap.put("atlas_search_related_photo_plugin",new PluginDownloadInfo(downloadUpBizFt11, 0));
        pluginDownloadInfoMap.put("life_plugin",new PluginDownloadInfo(downloadUpBizFt11, 0));
        // Each of these four names gets its own PluginDownloadInfo, so raising one's priority
        // later leaves the others unchanged.
        for (String pluginName : CollectionsKt.listOf(new String[]{"social_arch_silence_components", "news", "relation_follow_friend", "moment"})) {
            pluginDownloadInfoMap.put(pluginName, new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Social, 0, 2, null));
        }
        pluginDownloadInfoMap.put("im_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Social, 30));
        pluginDownloadInfoMap.put("message_camera_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Social, 0, 2, null));
        pluginDownloadInfoMap.put("follow_stagger_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Social, 30));

        pluginDownloadInfoMap.put("miniapp",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Mini, 20));
        pluginDownloadInfoMap.put("shareOpenSDK",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Mini, 0, 2, null));
        pluginDownloadInfoMap.put("krn",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Platform, 20));
        pluginDownloadInfoMap.put("kds_v8_js_executor",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Platform, 20));
        pluginDownloadInfoMap.put("kds_bsdiff",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Platform, 20));

        pluginDownloadInfoMap.put("camerabox",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Merchant, 0, 2, null));
        pluginDownloadInfoMap.put("merchanttransaction",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Merchant, 0, 2, null));
        pluginDownloadInfoMap.put("merchanthome",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Merchant, 0, 2, null));
        pluginDownloadInfoMap.put("merchant_seller",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Merchant, 0, 2, null));

        pluginDownloadInfoMap.put("push_lib_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 30));
        pluginDownloadInfoMap.put("push_lib_honor_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 30));
        pluginDownloadInfoMap.put("kgi_engine",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 20));
        pluginDownloadInfoMap.put("login_gateway_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 20));
        pluginDownloadInfoMap.put("login_wechat_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 20));
        pluginDownloadInfoMap.put("login_qrcode_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 20));
        pluginDownloadInfoMap.put("screencast_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 20));
        pluginDownloadInfoMap.put("ulk_sim_plugin",new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Growth, 30));

    }

    private static final FeatureDetails.Holder FEATURE_DETAILS = new FeatureDetails.Holder();

    /** The feature splits installed with the app. */
    public static FeatureDetails.Holder holder() {
        return FEATURE_DETAILS;
    }

    /** Starts the install of each primary plugin that is a feature split still to be fetched. */
    public static void tryFeaturePluginPrepareDownloadIfNeeded() {
        // Does nothing until the holder has feature details.
        FeatureDetails details = FEATURE_DETAILS.getFeatureDetails();
        if (details == null) {
            return;
        }
        // Read through the lazy list, so the names are built only once.
        List<String> primary = INSTANCE.getPrimaryPlugins();
        for (FeatureDetails.SplitDetails split : details.splits) {
            // A split is sent to install only when it is a primary plugin and the dispatcher says
            // a fetch is still required; other splits are left alone.
            if (primary.contains(split.name) && k11.DownloadDispatcher2.isFetchRequired(split.name)) {
                Dva.instance().getPluginInstallManager().install(split.name);
            }
        }
    }

    public final void init() {
        // As in the other patched methods here, a true result from PatchProxy means the call was
        // handled there, and the body is skipped.
        if (PatchProxy.applyVoid(null, this, PluginDownloadExtension.class, "6")) {
            return;
        }
        // compareAndSet lets only the first caller through, even when calls race; later calls log
        // a warning and return.
        if (!initialized.compareAndSet(false, true)) {
            Logger2.warn("PluginDownloadExtension already initialized.");
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (isMainProcess()) {
            // Re-applies each entry's own priority. setPluginPriority accepts an equal value, so
            // every entry reaches setDownloadPriority and its dependencies. ksp2p is seeded at 40,
            // so it is the only seeded entry that leads to task promotion and a UI-priority mark.
            // The ConcurrentHashMap iterator tolerates aliases added during the loop.
            Iterator iterator = ((AbstractMap) pluginDownloadInfoMap).keySet().iterator();
            while (iterator.hasNext()) {
                String pluginName = (String) iterator.next();
                PluginDownloadInfo pluginDownloadInfo = pluginDownloadInfoMap.get(pluginName);
                if (pluginDownloadInfo != null) {
                    PluginDownloadExtension pluginDownloadExtension = INSTANCE;
                    Intrinsics.checkNotNullExpressionValue(pluginName, "pluginName");
                    int downloadPriority = pluginDownloadInfo.getDownloadPriority();
                    pluginDownloadExtension.setPluginPriority(pluginName, downloadPriority);
                }
            }
        } else {
            // Other processes ask the main process to apply all priorities.
            PluginDownloadPriorityReceiver.Companion companion = PluginDownloadPriorityReceiver.Companion;
            Context context = AppEnv.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context, "AppEnv.getAppContext()");
            Objects.requireNonNull(companion);
            if (!PatchProxy.applyVoidOneRefs(context, companion, PluginDownloadPriorityReceiver.Companion.class, "2")) {
                Intrinsics.checkNotNullParameter(context, "context");
                // The Intent is addressed explicitly to PluginDownloadPriorityReceiver and carries
                // only the update_all_plugins flag, unlike sendPriorityBroadcast, which sends a
                // name and a priority.
                Intent intent = new Intent(context, PluginDownloadPriorityReceiver.class);
                intent.putExtra("update_all_plugins", true);
                context.sendBroadcast(intent);
            }
        }
        // The time covers the loop or the broadcast; a repeated call returns before reaching this
        // line.
        Logger2.info("init spent " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
    }

    public final void reportUsageAsync(String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginDownloadExtension.class, "17")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // The dependency walk and logging in reportUsage run on a pool thread instead of the
        // caller's.
        ThreadPools.execute(new ReportPluginUsageTask(pluginName));
    }

    public final void reportUsageListAsync(List<String> pluginList) {
        if (PatchProxy.applyVoidOneRefs(pluginList, this, PluginDownloadExtension.class, "16")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginList, "pluginList");
        // One task reports the whole list in order on a single pool thread, rather than one task
        // per name.
        ThreadPools.execute(new ReportPluginUsageListTask(pluginList));
    }

    /**
     * Starts the plugin's package download at the plugin's priority, tagged with its requester; the
     * task id is kept under the plugin's name.
     */
    public final void performDownload(PluginConfig plugin, DownloadTask.DownloadRequest request, com.velbeno.download.DownloadListener listener) {
        // The priority is set on the request before start, so the task begins with it; names
        // missing from the table, even after ABI stripping, start at 0.
        request.setPriority(getPriority(plugin.name));
        int taskId = DownloadManager.getInstance().start(request, listener);
        // The requester tag is attached after start: an override first, then the table, else
        // FT_Unknown. If the manager returns no task for the id, the tag is skipped but the id is
        // still recorded.
        DownloadTask task = DownloadManager.getInstance().getTask(taskId);
        if (task != null) {
            task.getBizExtra().setPluginLaunchBizFt(getDownloadBizFt(plugin.name));
        }
        // A second download under the same name replaces the earlier id, so later priority and
        // requester updates reach only the newest task.
        synchronized (pluginAndTaskId) {
            pluginAndTaskId.put(plugin.name, taskId);
        }
    }

    public final void removeDownloadTask(String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginDownloadExtension.class, "13")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // Only the name-to-id link is removed; nothing here stops the task, but updateTaskPriority
        // and updateTaskBizFt can no longer find it.
        HashMap<String, Integer> hashMap = pluginAndTaskId;
        synchronized (hashMap) {
            hashMap.remove(pluginName);
        }
    }

    public final PluginDownloadInfo getPluginInfo(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "26");
        if (applyOneRefs != PatchProxyResult.class) {
            return (PluginDownloadInfo) applyOneRefs;
        }
        ConcurrentHashMap<String, PluginDownloadInfo> concurrentHashMap = pluginDownloadInfoMap;
        // Tries the exact name first, then the name with its underscore-plus-ABI suffix removed.
        // With ABI abi, klp_so_abi finds the klp_so entry. A null name makes ConcurrentHashMap.get
        // throw.
        return concurrentHashMap.get(pluginName) == null ? concurrentHashMap.get(stripAbiSuffix(pluginName)) : concurrentHashMap.get(pluginName);
    }

    public final int getPriority(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "24");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Number) applyOneRefs).intValue();
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        PluginDownloadInfo pluginInfo = getPluginInfo(pluginName);
        // Falls back to 0 when neither the name nor its ABI-stripped form is in the table.
        if (pluginInfo != null) {
            return pluginInfo.getDownloadPriority();
        }
        return 0;
    }

    public final DownloadTask.DownloadBizExtra.DownloadUpBizFt getPluginBizFt(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "19");
        if (applyOneRefs != PatchProxyResult.class) {
            return (DownloadTask.DownloadBizExtra.DownloadUpBizFt) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // Ignores overrides in pluginBizFtMap and defaults to FT_Platform, unlike
        // getDownloadBizFt, which checks overrides and defaults to FT_Unknown.
        PluginDownloadInfo pluginInfo = getPluginInfo(pluginName);
        DownloadTask.DownloadBizExtra.DownloadUpBizFt pluginFT = pluginInfo != null ? pluginInfo.getPluginFT() : null;
        return pluginFT == null ? DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Platform : pluginFT;
    }

    /**
     * Turns "a_b" into "feature.b.a"; any other name is returned as is.
     */
    public final String toFeatureName(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "14");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        // Split with limit 0 keeps every piece. ykit_module becomes feature.module.ykit, while
        // live_audience_plugin (three pieces) and demo (one piece) come back unchanged.
        List parts = StringsKt.split(pluginName, new char[]{'_'}, false, 0);
        if (parts.size() != 2) {
            return pluginName;
        }
        return "feature." + ((String) parts.get(1)) + '.' + ((String) parts.get(0));
    }

    public final String stripAbiSuffix(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "11");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        String apkAbi = getApkAbi();
        Intrinsics.checkNotNullExpressionValue(apkAbi, "apkAbi");
        // A name without the ABI string returns unchanged.
        if (!StringsKt.contains(pluginName, apkAbi, false)) {
            return pluginName;
        }
        StringBuilder sb = new StringBuilder();
        sb.append('_');
        sb.append(getApkAbi());
        // Removes every occurrence of underscore plus ABI. A name that contains the ABI without a
        // leading underscore passes the check above but still comes back unchanged, since nothing
        // matches here.
        return StringsKt.replace(pluginName, sb.toString(), "", false);
    }

    public final DownloadTask.DownloadBizExtra.DownloadUpBizFt getDownloadBizFt(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "20");
        if (applyOneRefs != PatchProxyResult.class) {
            return (DownloadTask.DownloadBizExtra.DownloadUpBizFt) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        // An override stored by updateTaskBizFt wins over the table entry, including its
        // ABI-stripped fallback.
        DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt = pluginBizFtMap.get(pluginName);
        if (downloadUpBizFt == null) {
            PluginDownloadInfo pluginInfo = getPluginInfo(pluginName);
            downloadUpBizFt = pluginInfo != null ? pluginInfo.getPluginFT() : null;
        }
        return downloadUpBizFt == null ? DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Unknown : downloadUpBizFt;
    }

    public final Set<String> getDependencies(String pluginName) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginName, this, PluginDownloadExtension.class, "27");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Set) applyOneRefs;
        }
        PluginInstallManager pluginInstallManager = Dva.instance().getPluginInstallManager();
        Intrinsics.checkNotNullExpressionValue(pluginInstallManager, "Dva.instance().pluginInstallManager");
        // Takes the first config whose name equals this one exactly.
        Iterator<?> iterator = pluginInstallManager.getPluginConfigs().iterator();
        PluginConfig pluginConfig = null;
        while (iterator.hasNext()) {
            PluginConfig config = (PluginConfig) iterator.next();
            if (Intrinsics.areEqual(config.name, pluginName)) {
                pluginConfig = config;
                break;
            }
        }
        // No config, or a null or empty depends list, yields an empty immutable set.
        if (pluginConfig == null) {
            return SetsKt.emptySet();
        }
        List<String> list = pluginConfig.depends;
        if (list == null || list.isEmpty()) {
            return SetsKt.emptySet();
        }
        // Direct dependencies come first, then each one's transitive dependencies in list order,
        // and the set drops repeats. If A depends on B and C, and B depends on D and C, the result
        // is B, C, D.
        Set<String> dependencies = new LinkedHashSet<>();
        dependencies.addAll(list);
        for (String dependency : list) {
            PluginDownloadExtension pluginDownloadExtension = INSTANCE;
            Intrinsics.checkNotNullExpressionValue(dependency, "it");
            dependencies.addAll(pluginDownloadExtension.getDependencies(dependency));
        }
        return dependencies;
    }

    public final void reportUsage(String pluginName) {
        if (PatchProxy.applyVoidOneRefs(pluginName, this, PluginDownloadExtension.class, "18")) {
            return;
        }
        ConcurrentHashMap<String, Boolean> concurrentHashMap = reportedUsage;
        // The flag limits the log line to once per name per process, but the dependency walk below
        // runs on every call.
        if (!Intrinsics.areEqual(concurrentHashMap.get(pluginName), Boolean.TRUE)) {
            String url = TimingRecord.Companion.getUrl(pluginName);
            String tag = TAG;
            Log.info(tag, "report usage, name: " + pluginName + ", bizType: plugin, url: " + url);
            if ((url.length() > 0) && StringsKt.startsWith(url, "http", false)) {
                // Only reads the download manager's URL set; the value is not used.
                Set<String> urlSet = DownloadManager.urlSet;
            }
            // Set after logging, so this name is not logged again in this process.
            concurrentHashMap.put(pluginName, Boolean.TRUE);
        }
        // Dependencies of the first config with this name are reported recursively, so reporting a
        // plugin also reports everything it depends on.
        PluginInstallManager pluginInstallManager = Dva.instance().getPluginInstallManager();
        Intrinsics.checkNotNullExpressionValue(pluginInstallManager, "Dva.instance().pluginInstallManager");
        Iterator<?> iterator = pluginInstallManager.getPluginConfigs().iterator();
        PluginConfig pluginConfig = null;
        while (iterator.hasNext()) {
            PluginConfig config = (PluginConfig) iterator.next();
            if (Intrinsics.areEqual(config.name, pluginName)) {
                pluginConfig = config;
                break;
            }
        }
        if (pluginConfig == null) {
            return;
        }
        List<String> list = pluginConfig.depends;
        if (list != null) {
            for (String dependency : list) {
                PluginDownloadExtension pluginDownloadExtension = INSTANCE;
                Intrinsics.checkNotNullExpressionValue(dependency, "deps");
                pluginDownloadExtension.reportUsage(dependency);
            }
        }
    }

    public final void updatePluginBizFt(String pluginName, DownloadTask.DownloadBizExtra.DownloadUpBizFt ft2) {
        if (PatchProxy.applyVoidTwoRefs(pluginName, ft2, this, PluginDownloadExtension.class, "22")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        Intrinsics.checkNotNullParameter(ft2, "ft");
        // The plugin and all its transitive dependencies get the same requester. mutableSetOf
        // builds a LinkedHashSet, so the plugin itself is handled first and repeats collapse.
        Set<String> pluginNames = SetsKt.mutableSetOf(pluginName);
        pluginNames.addAll(getDependencies(pluginName));
        updateTaskBizFt(pluginNames, ft2);
    }

    public final void updateTaskPriority(String pluginName, final int priority) {
        // Any priority other than 40 returns at once, so this method only ever promotes tasks, and
        // only for 40.
        if ((PatchProxy.isSupport(PluginDownloadExtension.class) && PatchProxy.applyVoidTwoRefs(pluginName, Integer.valueOf(priority), this, PluginDownloadExtension.class, "15")) || priority != 40) {
            return;
        }
        synchronized (pluginAndTaskId) {
            // The whole scan holds the pluginAndTaskId lock, so performDownload and
            // removeDownloadTask wait until it ends.
            for (Map.Entry<String, Integer> entry : pluginAndTaskId.entrySet()) {
                String key = entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                // A key matches when it ends with the name (so xykit matches ykit) or equals the
                // feature-style name. Unlike updateTaskBizFt, every matching task is promoted, not
                // just the first.
                if (StringsKt.endsWith(key, pluginName, false) || Intrinsics.areEqual(entry.getKey(), INSTANCE.toFeatureName(pluginName))) {
                    String tag = TAG;
                    Log.info(tag, pluginName + " update download pirority(" + priority + ')');
                    DownloadManager manager = DownloadManager.getInstance();
                    Integer value = entry.getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "entry.value");
                    manager.promoteTask(value.intValue());
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    /**
     * Applies one priority to each listed name in order. It and setPluginPriority share the
     * instance lock, which setPluginPriority re-enters for each name and dependency.
     */
    public final synchronized void setPriorities(List<String> pluginList, int priority) {
        if (PatchProxy.isSupport(PluginDownloadExtension.class) && PatchProxy.applyVoidTwoRefs(pluginList, Integer.valueOf(priority), this, PluginDownloadExtension.class, "7")) {
            return;
        }
        Intrinsics.checkNotNullParameter(pluginList, "pluginList");
        for (String pluginName : pluginList) {
            INSTANCE.setPluginPriority(pluginName, priority);
        }
    }

    public final void setDownloadPriority(String pluginName, int priority) {
        // The body runs unless PatchProxy is active and handles the call.
        if (!PatchProxy.isSupport(PluginDownloadExtension.class) || !PatchProxy.applyVoidTwoRefs(pluginName, Integer.valueOf(priority), this, PluginDownloadExtension.class, "10")) {
            // The UI-priority mark is made before any promotion, and whether or not a task is
            // found.
            if (priority == 40) {
                PluginEventTracker.INSTANCE.markSwitchToUiPriority(pluginName);
            }
            String tag = TAG;
            Log.info(tag, pluginName + " set download pirority, priority=" + priority);
            // Tasks are looked up both by the plugin name and by the split name EndCallback
            // derives from it, so a download recorded under either form is promoted.
            updateTaskPriority(pluginName, priority);
            String splitName = EndCallback.getSplitName(AppEnv.getAppContext(), pluginName);
            Intrinsics.checkNotNullExpressionValue(splitName, "splitName");
            updateTaskPriority(splitName, priority);
        }
    }

    public final void sendPriorityBroadcast(String pluginName, int priority) {
        if (PatchProxy.isSupport(PluginDownloadExtension.class) && PatchProxy.applyVoidTwoRefs(pluginName, Integer.valueOf(priority), this, PluginDownloadExtension.class, "9")) {
            return;
        }
        // In the main process this does nothing, not even the UI-priority mark; there
        // setDownloadPriority makes that mark instead.
        if (isMainProcess()) {
            return;
        }
        PluginDownloadPriorityReceiver.Companion companion = PluginDownloadPriorityReceiver.Companion;
        Context context = AppEnv.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "AppEnv.getAppContext()");
        Objects.requireNonNull(companion);
        if (!PatchProxy.isSupport(PluginDownloadPriorityReceiver.Companion.class) || !PatchProxy.applyVoidThreeRefs(context, pluginName, Integer.valueOf(priority), companion, PluginDownloadPriorityReceiver.Companion.class, "1")) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(pluginName, "pluginName");
            // The receiver gets the plugin name and priority as the extras plugin_name and
            // priority.
            Intent intent = new Intent(context, PluginDownloadPriorityReceiver.class);
            intent.putExtra("plugin_name", pluginName);
            intent.putExtra("priority", priority);
            context.sendBroadcast(intent);
        }
        // The mark is made even when PatchProxy handled the send itself.
        if (priority == 40) {
            PluginEventTracker.INSTANCE.markSwitchToUiPriority(pluginName);
        }
    }

    public final void updateTaskBizFt(Collection<String> collection, final DownloadTask.DownloadBizExtra.DownloadUpBizFt ft2) {
        if (PatchProxy.applyVoidTwoRefs(collection, ft2, this, PluginDownloadExtension.class, "23")) {
            return;
        }
        // The whole loop holds the pluginAndTaskId lock, so no id is recorded or removed midway.
        synchronized (pluginAndTaskId) {
            for (String pluginName : collection) {
                DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadBizFt = INSTANCE.getDownloadBizFt(pluginName);
                // Compared against the effective requester from getDownloadBizFt, so an unchanged
                // value only logs.
                if (downloadBizFt == ft2) {
                    String tag = TAG;
                    Log.info(tag, pluginName + " downloadRequester(" + ft2 + ") are consistent");
                } else {
                    String tag = TAG;
                    Log.info(tag, pluginName + " will update downloadRequester(" + downloadBizFt + ") to " + ft2);
                    // The override is stored before any task is looked up, so a download started
                    // later under this name also takes the new requester in performDownload.
                    pluginBizFtMap.put(pluginName, ft2);
                    Map.Entry<String, Integer> foundEntry = null;
                    for (Map.Entry<String, Integer> entry : pluginAndTaskId.entrySet()) {
                        String key = entry.getKey();
                        Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                        // Uses the same key match as updateTaskPriority: ends with the name, or
                        // equals the feature-style name.
                        if (StringsKt.endsWith(key, pluginName, false) || Intrinsics.areEqual(entry.getKey(), INSTANCE.toFeatureName(pluginName))) {
                            foundEntry = entry;
                            // Stops at the first matching record; other matching keys keep their
                            // old requester.
                            break;
                        }
                    }
                    if (foundEntry != null) {
                        Integer taskId = foundEntry.getValue();
                        if (taskId != null) {
                            int intValue = taskId.intValue();
                            Log.info(TAG, pluginName + " download task found (" + intValue + "), will update downloadRequester to " + ft2);
                            // A recorded id whose task the manager no longer returns is passed
                            // over quietly.
                            DownloadTask task = DownloadManager.getInstance().getTask(intValue);
                            if (task != null) {
                                DownloadTask.DownloadBizExtra bizExtra = task.getBizExtra();
                                Intrinsics.checkNotNullExpressionValue(bizExtra, "task.bizExtra");
                                bizExtra.setPluginLaunchBizFt(ft2);
                            }
                        }
                    }
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final synchronized void setPluginPriority(String plugin, int priority) {
        if (PatchProxy.isSupport(PluginDownloadExtension.class) && PatchProxy.applyVoidTwoRefs(plugin, Integer.valueOf(priority), this, PluginDownloadExtension.class, "8")) {
            return;
        }
        Intrinsics.checkNotNullParameter(plugin, "plugin");
        // Raising post or video to 40 first raises tmf_ffmpeg_full to 40 through this same method,
        // which also means a broadcast for it outside the main process.
        if (Intrinsics.areEqual(plugin, "post") || Intrinsics.areEqual(plugin, "video")) {
            if (priority == 40) {
                setPluginPriority("tmf_ffmpeg_full", priority);
            }
        }
        // Outside the main process nothing is stored locally: the priority goes to the main
        // process by broadcast, and dependencies are not walked here.
        if (!isMainProcess()) {
            sendPriorityBroadcast(plugin, priority);
            return;
        }
        String stripAbiSuffix = stripAbiSuffix(plugin);
        ConcurrentHashMap<String, PluginDownloadInfo> concurrentHashMap = pluginDownloadInfoMap;
        PluginDownloadInfo pluginDownloadInfo = concurrentHashMap.get(stripAbiSuffix);
        // An ABI-suffixed name with no entry of its own is aliased to the base name's object, so
        // both names then share one priority. If klp_so holds 20 and klp_so_abi is set to 40, both
        // read 40 afterwards.
        if (!Intrinsics.areEqual(stripAbiSuffix, plugin) && pluginDownloadInfo != null && concurrentHashMap.get(plugin) == null) {
            concurrentHashMap.put(plugin, pluginDownloadInfo);
        }
        if (concurrentHashMap.containsKey(plugin)) {
            PluginDownloadInfo pluginDownloadInfo2 = concurrentHashMap.get(plugin);
            // A priority is only ever raised, never lowered.
            if ((pluginDownloadInfo2 != null ? pluginDownloadInfo2.getDownloadPriority() : 0) <= priority) {
                PluginDownloadInfo pluginDownloadInfo3 = concurrentHashMap.get(plugin);
                if (pluginDownloadInfo3 != null) {
                    pluginDownloadInfo3.downloadPriority = priority;
                }
                // An equal priority also passes, so re-applying the current value still reaches
                // tasks. A lower one skips both the write and setDownloadPriority, but the
                // dependencies below are still visited.
                setDownloadPriority(plugin, priority);
            }
        } else {
            // Unknown names are added with FT_Platform and the given priority, then pushed to any
            // recorded task.
            concurrentHashMap.put(plugin, new PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt.FT_Platform, priority));
            setDownloadPriority(plugin, priority);
        }
        PluginInstallManager pluginInstallManager = Dva.instance().getPluginInstallManager();
        Intrinsics.checkNotNullExpressionValue(pluginInstallManager, "Dva.instance().pluginInstallManager");
        // Finds the first install-manager config with this exact name; names without a config stop
        // here.
        Iterator<?> iterator = pluginInstallManager.getPluginConfigs().iterator();
        PluginConfig pluginConfig = null;
        while (iterator.hasNext()) {
            PluginConfig config = (PluginConfig) iterator.next();
            if (Intrinsics.areEqual(config.name, plugin)) {
                pluginConfig = config;
                break;
            }
        }
        if (pluginConfig == null) {
            return;
        }
        List<String> list = pluginConfig.depends;
        if (list != null) {
            // Each dependency gets the same priority recursively and goes through the raise-only
            // check on its own.
            for (String dependency : list) {
                PluginDownloadExtension pluginDownloadExtension = INSTANCE;
                Intrinsics.checkNotNullExpressionValue(dependency, "dep");
                pluginDownloadExtension.setPluginPriority(dependency, priority);
            }
        }
    }

    public final String getApkAbi() {
        Object apply = PatchProxy.apply(null, this, PluginDownloadExtension.class, "1");
        // Read through the lazy supplier, so CpuAbiUtils is asked only once; stripAbiSuffix calls
        // this on every lookup miss.
        return apply != PatchProxyResult.class ? (String) apply : (String) apkAbi$delegate.getValue();
    }

    public final List<String> getPrimaryPlugins() {
        Object apply = PatchProxy.apply(null, this, PluginDownloadExtension.class, "3");
        // Returns the cached list itself, so a caller that changes it changes what every later
        // call sees.
        return apply != PatchProxyResult.class ? (List) apply : (List) primaryPlugins$delegate.getValue();
    }

    public final boolean isMainProcess() {
        Object apply = PatchProxy.apply(null, this, PluginDownloadExtension.class, "2");
        // Cached after the first call, so the answer stays fixed for the life of the process.
        return apply != PatchProxyResult.class ? ((Boolean) apply).booleanValue() : ((Boolean) mainProcess$delegate.getValue()).booleanValue();
    }
    /**
     * A requester tag plus a mutable priority. The table holds these objects directly, so a write
     * to downloadPriority is seen by every name aliased to the same object.
     */
    public static final class PluginDownloadInfo {
        public final DownloadTask.DownloadBizExtra.DownloadUpBizFt pluginFT;
        public int downloadPriority;

        public final int getDownloadPriority() {
            return this.downloadPriority;
        }

        public final DownloadTask.DownloadBizExtra.DownloadUpBizFt getPluginFT() {
            return this.pluginFT;
        }

        public PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt, int downloadPriority) {
            Intrinsics.checkNotNullParameter(downloadUpBizFt, "pluginFT");
            this.pluginFT = downloadUpBizFt;
            this.downloadPriority = downloadPriority;
        }

        // Bit 2 of the mask means the priority falls back to 0.
        public PluginDownloadInfo(DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt, int downloadPriority, int defaultsMask, DefaultConstructorMarker marker) {
            // The marker argument is not read. A mask with the value-2 bit set gives priority 0
            // whatever priority is passed; any other mask keeps the given priority.
            this(downloadUpBizFt, (defaultsMask & 2) != 0 ? 0 : downloadPriority);
        }

        @Override
        public boolean equals(Object obj) {
            Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, PluginDownloadInfo.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return ((Boolean) applyOneRefs).booleanValue();
            }
            if (this != obj) {
                if (!(obj instanceof PluginDownloadInfo)) {
                    return false;
                }
                PluginDownloadInfo pluginDownloadInfo = (PluginDownloadInfo) obj;
                // Two objects are equal only when both the requester and the current priority
                // match. Since the priority can be raised, two infos that were equal may later
                // differ.
                if (!Intrinsics.areEqual(this.pluginFT, pluginDownloadInfo.pluginFT) || this.downloadPriority != pluginDownloadInfo.downloadPriority) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            Object apply = PatchProxy.apply(null, this, PluginDownloadInfo.class, "3");
            if (apply != PatchProxyResult.class) {
                return ((Number) apply).intValue();
            }
            DownloadTask.DownloadBizExtra.DownloadUpBizFt downloadUpBizFt = this.pluginFT;
            // Combines the same two fields equals compares: 31 times the requester's hash, plus
            // the priority.
            return ((downloadUpBizFt != null ? downloadUpBizFt.hashCode() : 0) * 31) + this.downloadPriority;
        }

        @Override
        public String toString() {
            Object apply = PatchProxy.apply(null, this, PluginDownloadInfo.class, "2");
            if (apply != PatchProxyResult.class) {
                return (String) apply;
            }
            return "PluginDownloadInfo(pluginFT=" + this.pluginFT + ", downloadPriority=" + this.downloadPriority + ")";
        }
    }
}
