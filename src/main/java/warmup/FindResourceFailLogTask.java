/*
 * Runnable that, when the warmupCheckerLogEnabled switch is on, builds a JSON description of a
 * failed resource lookup and reports it through WarmupLogger as a FAIL event for
 * FIND_WARMUP_RESOURCE. All inputs are captured in the constructor and read only in run, so the
 * task can be queued on a thread pool, as WarmupLogger.postFindResourceFailed does.
 */
package warmup;

import com.kwai.sdk.switchconfig.SwitchConfig;

import java.io.File;

import app.warmup.cache.WarmupHelper;
import com.google.gson.JsonObject;
import util.StringUtils;

public final class FindResourceFailLogTask implements Runnable {
    public final boolean checkComplete;
    public final String failCause;
    public final File resourceFile;
    public final String subFileName;
    public final String url;

    public FindResourceFailLogTask(String resourceUrl, String subFile, boolean complete, File file, String cause) {
        this.url = resourceUrl;
        this.subFileName = subFile;
        this.checkComplete = complete;
        this.resourceFile = file;
        this.failCause = cause;
    }

    @Override
    public final void run() {
        String resourceUrl = this.url;
        String subFile = this.subFileName;
        boolean complete = this.checkComplete;
        File file = this.resourceFile;
        String cause = this.failCause;
        if (SwitchConfig.getInstance().getBoolean("warmupCheckerLogEnabled", false)) {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("url", resourceUrl);
            // sub_file_name is left out entirely when StringUtils.isEmpty reports the name empty,
            // instead of being written as an empty value.
            if (!StringUtils.isEmpty(subFile)) {
                jsonObject.addProperty("sub_file_name", subFile);
            }
            jsonObject.addProperty("check_complete", complete);
            // in_warmup_list is true only when WarmupHelper returns non-null info for this url;
            // the info itself is not logged.
            Object warmupResourceInfoWithUrl = WarmupHelper.getWarmupResourceInfoWithUrl(resourceUrl);
            boolean inWarmupList = false;
            if (warmupResourceInfoWithUrl != null) {
                inWarmupList = true;
            }
            jsonObject.addProperty("in_warmup_list", inWarmupList);
            // file.getPath() needs a non-null file, which matches the @NonNull on
            // postFindResourceFailed.
            jsonObject.addProperty("resource_path", file.getPath());
            jsonObject.addProperty("fail_cause", cause);
            jsonObject.addProperty("find_resource", "fail");
            WarmupLogger.reportWarmupEvent("FAIL", "FIND_WARMUP_RESOURCE", jsonObject.toString(), "");
        }
    }
}
