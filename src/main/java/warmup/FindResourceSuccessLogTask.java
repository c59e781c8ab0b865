/*
 * Runnable that, when the warmupCheckerLogEnabled switch is on, reports a successful resource
 * lookup through WarmupLogger as a SUCCESS event for FIND_WARMUP_RESOURCE. The payload has the
 * same shape as the failure task's, but without in_warmup_list or fail_cause, and find_resource is
 * set to success.
 */
package warmup;

import com.kwai.sdk.switchconfig.SwitchConfig;

import java.io.File;

import com.google.gson.JsonObject;
import util.StringUtils;

public final class FindResourceSuccessLogTask implements Runnable {
    public final boolean checkComplete;
    public final File resourceFile;
    public final String subFileName;
    public final String url;

    public FindResourceSuccessLogTask(String resourceUrl, String subFile, boolean complete, File file) {
        this.url = resourceUrl;
        this.subFileName = subFile;
        this.checkComplete = complete;
        this.resourceFile = file;
    }

    @Override
    public final void run() {
        String resourceUrl = this.url;
        String subFile = this.subFileName;
        boolean complete = this.checkComplete;
        File file = this.resourceFile;
        if (SwitchConfig.getInstance().getBoolean("warmupCheckerLogEnabled", false)) {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("url", resourceUrl);
            // A null or empty sub-file name leaves the sub_file_name key out rather than writing
            // an empty value.
            if (!StringUtils.isEmpty(subFile)) {
                jsonObject.addProperty("sub_file_name", subFile);
            }
            jsonObject.addProperty("check_complete", complete);
            jsonObject.addProperty("resource_path", file.getPath());
            jsonObject.addProperty("find_resource", "success");
            WarmupLogger.reportWarmupEvent("SUCCESS", "FIND_WARMUP_RESOURCE", jsonObject.toString(), "");
        }
    }
}
