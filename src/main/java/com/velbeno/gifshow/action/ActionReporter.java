/*
 * Builds one JSON object for an action on a feed item and sends its text to EventReporter under
 * the "real_action" event. The fixed fields come first, then the fields of a ReportParams builder
 * are merged in.
 */
package com.velbeno.gifshow.action;

import com.kuaishou.android.model.mix.CommonMeta;
import com.kwai.framework.model.feed.BaseFeed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

import app.metrics2.EventReporter;
import reportparams.ReportParams;

/** Reports real actions on feed items (1: the item was really shown) for the recommendation logs. */
public final class ActionReporter {

    private ActionReporter() {
    }

    public static void report(String pageId, int actionType, BaseFeed feed, String referPageId, ReportParams.Builder params) {
        JSONObject action = new JSONObject();
        try {
            // With a null feed, or a feed that has no CommonMeta, meta is null. Putting a null
            // value removes the key, so feed_id and exp_tag are then left out.
            CommonMeta meta = feed == null ? null : feed.getModel(CommonMeta.class);
            action.put("page_id", pageId);
            action.put("refer_page_id", referPageId);
            action.put("action_type", actionType);
            action.put("feed_id", meta == null ? null : meta.mId);
            action.put("exp_tag", meta == null ? null : meta.mServerExpTag);
            // These are merged after the fixed keys, so a param with the same name as one of them
            // replaces it; a null params builder throws NullPointerException here.
            for (Map.Entry<String, Object> param : params.build().params.entrySet()) {
                action.put(param.getKey(), param.getValue());
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        EventReporter.report("real_action", action.toString());
    }
}
