/*
 * Contract for getting a plugin's patch and reporting patch results. fetchPatch and requestPatch
 * take the same arguments and end with a Continuation, so they are suspending calls that can
 * return a suspension marker instead of finishing at once. The defaults helper fills in the
 * optional priority and download-first arguments.
 */
package app.plugin.download;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import report.PatchReport;

public interface PluginPatchRepository {
    Object fetchPatch(String pluginName, String appVersion, int versionCode, String abi, String md5, String url, IncrementDownloadListener downloadCallback, String key, int downloadPriority, boolean downloadFirst, Continuation<? super Unit> continuation);

    Object requestPatch(String pluginName, String appVersion, int versionCode, String abi, String md5, String url, IncrementDownloadListener downloadCallback, String key, int downloadPriority, boolean downloadFirst, Continuation<? super Unit> continuation);

    void reportResults(List<PatchReport> patchResults);

    public static final class PluginPatchRepositoryDefaults {
        // Applies Kotlin default arguments selected by the bits of mask
        public static Object fetchPatch(PluginPatchRepository pluginPatchRepository, String pluginName, String appVersion, int versionCode, String abi, String md5, String url, IncrementDownloadListener downloadCallback, String key, int downloadPriority, boolean downloadFirst, Continuation continuation, int mask, Object marker) {
            // Bit 256 covers the ninth argument, downloadPriority, and bit 512 the tenth,
            // downloadFirst; a mask of 768 gives 0 and false, and a mask of 0 keeps both values
            // passed in.
            if ((mask & 256) != 0) {
                downloadPriority = 0;
            }
            if ((mask & 512) != 0) {
                downloadFirst = false;
            }
            return pluginPatchRepository.fetchPatch(pluginName, appVersion, versionCode, abi, md5, url, downloadCallback, key, downloadPriority, downloadFirst, continuation);
        }
    }
}
