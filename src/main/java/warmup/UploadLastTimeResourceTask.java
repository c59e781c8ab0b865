/*
 * Runnable that reports a list of warmup resources as a SUCCESS event for
 * UPLOAD_LASTTIME_RESOURCE, with the whole list serialized by Gson into the warmupResources
 * property.
 */
package warmup;

import com.google.gson.Gson;

import java.util.List;

import com.google.gson.JsonObject;

public final class UploadLastTimeResourceTask implements Runnable {
    public final List resources;

    public UploadLastTimeResourceTask(List list) {
        this.resources = list;
    }

    @Override
    public final void run() {
        List list = this.resources;
        // A null or empty list sends nothing. No switch is checked here, and the JSON goes in the
        // extra argument while params stays empty.
        if (list != null && list.size() != 0) {
            final JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("warmupResources", new Gson().toJson(list));
            WarmupLogger.reportWarmupEvent("SUCCESS", "UPLOAD_LASTTIME_RESOURCE", "", jsonObject.toString());
        }
    }
}
