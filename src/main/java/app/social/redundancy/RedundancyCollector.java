/*
 * Consumer run on each item of a social response stream that finds JSON keys the parsed model
 * never consumed, and reports them once per request path. It needs an ApiResponse with both raw
 * JSON and a parsed body. It records the encoded path in the shared collectedPaths set so later
 * responses for that path are skipped, then asks RedundantFieldScanner.collectFields for the
 * unused keys. When their count exceeds the configured threshold, it publishes
 * "collect_social_redundancy_field" with the path, the field list, the count and a rate.
 */
package app.social.redundancy;

import androidx.collection.ArraySet;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashSet;

import kotlin.Pair;
import kotlin.TuplesKt;

import okhttp3.HttpUrl;
import okhttp3.Request;

import kotlin.collections.MapsKt;

import response.ApiResponse;

import retrofit2.Call;

import app.event.bus.EventTracer;

import com.google.gson.JsonObject;

public final class RedundancyCollector implements io.reactivex.functions.Consumer<Object> {
    /**
     * Call whose request URL supplies the encoded path used both for deduplication and in the
     * event.
     */
    public final Call<Object> call;

    public RedundancyCollector(Call<Object> call) {
        this.call = call;
    }

    @Override
    public void accept(Object obj) throws IllegalAccessException {
        if (PatchProxy.applyVoidOneRefs(obj, this, RedundancyCollector.class, "1")) {
            return;
        }
        // Items that are not ApiResponse have no raw JSON to compare, so they are ignored.
        if (!(obj instanceof ApiResponse)) {
            return;
        }
        ApiResponse apiResponse = (ApiResponse) obj;
        // Both the raw JSON and the parsed body are required, since the scan compares the keys in
        // one against the fields filled in the other.
        com.google.gson.JsonElement json = apiResponse.getRawJson();
        if (json != null) {
            Object businessObj = apiResponse.body();
            if (businessObj != null) {
                Call<Object> call = this.call;
                if (call != null) {
                    Request request = call.request();
                    if (request != null) {
                        HttpUrl url = request.url();
                        if (url != null) {
                            String encodedPath = url.encodedPath();
                            if (encodedPath != null) {
                                RedundantFieldScanner redundantFieldScanner = RedundantFieldScanner.INSTANCE;
                                if (!PatchProxy.applyVoidThreeRefs(encodedPath, json, businessObj, redundantFieldScanner,
                                        RedundantFieldScanner.class, "3")) {
                                    // String and Void bodies have no model fields to compare, so
                                    // they return before the path is marked as collected.
                                    if (!(businessObj instanceof String) && !(businessObj instanceof Void)) {
                                        HashSet<String> collectedPaths = RedundantFieldScanner.collectedPaths;
                                        // The path is added before scanning, so each path is
                                        // scanned at most once, even when the scan reports nothing
                                        // or throws.
                                        if (!collectedPaths.contains(encodedPath)) {
                                            collectedPaths.add(encodedPath);
                                            // Only a JSON object at the root is scanned; an array
                                            // or primitive root marks the path but reports
                                            // nothing.
                                            if (json.isJsonObject()) {
                                                // Starts at zero and counts every JSON key matched
                                                // to a model field across all nesting levels of the
                                                // scan.
                                                ScanCounter scanCounter = new ScanCounter(0);
                                                JsonObject jsonObject = json.getAsJsonObject();
                                                ArraySet<String> collectFields = redundantFieldScanner.collectFields(null,
                                                        businessObj, jsonObject, scanCounter);
                                                int size = collectFields.size();
                                                RedundancyConfig redundancyConfig = RedundantFieldScanner.config;
                                                // A missing config gives threshold 0, so one unused
                                                // key is enough; with threshold 2, three unused keys
                                                // are needed.
                                                if (size > (redundancyConfig != null ? redundancyConfig.threshold : 0)) {
                                                    Pair[] pairs = new Pair[4];
                                                    pairs[0] = TuplesKt.to("path", encodedPath);
                                                    Object patched = PatchProxy.applyOneRefs(collectFields,
                                                            redundantFieldScanner, RedundantFieldScanner.class, "7");
                                                    String fields;
                                                    if (patched != PatchProxyResult.class) {
                                                        fields = (String) patched;
                                                    } else {
                                                        // Capacity assumes about 14 characters per field;
                                                        // the output is comma-joined in set order, e.g.
                                                        // "a,b.c".
                                                        StringBuilder sb = new StringBuilder(collectFields.size() * 14);
                                                        int fieldCount = collectFields.size();
                                                        for (int index = 0; index < fieldCount; index++) {
                                                            if (index > 0) {
                                                                sb.append(",");
                                                            }
                                                            sb.append(collectFields.valueAt(index));
                                                        }
                                                        fields = sb.toString();
                                                    }
                                                    pairs[1] = TuplesKt.to("fields", fields);
                                                    pairs[2] = TuplesKt.to("num", collectFields.size());
                                                    // Rate is unused / (matched + unused); e.g. 3 unused
                                                    // and 9 matched keys give 3 / 12 = 0.25.
                                                    pairs[3] = TuplesKt.to("rate", collectFields.size() * 1.0F
                                                            / (scanCounter.count + collectFields.size()));
                                                    EventTracer.publishEvent$default("collect_social_redundancy_field",
                                                            MapsKt.hashMapOf(pairs), null, null, 12, null);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
