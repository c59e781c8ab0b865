package pluginsupport;

import android.content.Context;

import com.kwai.plugin.dva.util.CpuAbiUtils;

/** Names of plugin splits. */
public final class EndCallback {

    private EndCallback() {
    }

    /** The name of the plugin's split built for this APK's ABI, e.g. "ksp2p_arm64". */
    public static String getSplitName(Context context, String pluginName) {
        return pluginName + '_' + CpuAbiUtils.getApkAbi(context);
    }
}
