/*
 * Carries one request's network outcome and timings, with -1 and empty strings as the values for
 * anything not yet reported. ParseStringToHodorImageResponseInfo fills the fields from a JSON
 * object holding four nested sections, base, response, socket and timing, and returns 0 on success
 * or -1 on a JSON error. HodorImageResponseInfoToJsonString writes the same sections under the
 * same keys, so its output parses back into the same values.
 */
package com.kwai.video.hodor;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseNetworkInfo {
    /**
     * These defaults remain whenever a parse fails before reaching the matching key.
     */
    public int error_code = -1;
    public String error_msg = "";
    public String url = "";
    public int response_code = -1;
    public String protocol = "";
    public boolean via_proxy = false;
    public long receive_bytes = -1;
    public String content_type = "";
    public String status = "";
    public String remote_addr = "";
    public long total_cost = -1;
    public long dns_cost = -1;
    public long connect_cost = -1;
    public long waiting_cost = -1;
    public long response_cost = -1;
    public long start_time = -1;
    public long end_time = -1;

    /**
     * getJSONObject, getInt, getString, getLong and getBoolean throw JSONException when a key is
     * missing or has the wrong type, so an absent section ends the parse with -1; fields assigned
     * before that point keep their new values. Example: JSON lacking "socket" sets the base and
     * response fields, leaves remote_addr and all timings unchanged, and returns -1.
     */
    public int ParseStringToHodorImageResponseInfo(String resultJsonStr) {
        Object apply = PatchProxy.applyOneRefs(resultJsonStr, this, ResponseNetworkInfo.class, "1");
        if (apply != PatchProxyResult.class) {
            return  ((Number) apply).intValue();
        }
        try {
            JSONObject resultJson = new JSONObject(resultJsonStr);
            JSONObject base = resultJson.getJSONObject("base");

            if (base != null) {
                error_code = base.getInt("error_code");
                error_msg = base.getString("error_msg");
                url = base.getString("url");
            }

            JSONObject response = resultJson.getJSONObject("response");
            if (response != null) {
                response_code = response.getInt("code");
                protocol = response.getString("protocol");
                via_proxy = response.getBoolean("via_proxy");
                content_type = response.getString("content_type");
                status = response.getString("status");
                receive_bytes = response.getLong("receive_bytes");
            }

            JSONObject socket = resultJson.getJSONObject("socket");
            if (socket!= null) {
                remote_addr = socket.getString("remote_addr");
            }

            JSONObject timing = resultJson.getJSONObject("timing");
            if (timing!= null) {
                total_cost = timing.getLong("total_cost");
                // The JSON key is "dns" while the field is dns_cost; the writer below uses the
                // same key.
                dns_cost = timing.getLong("dns");
                connect_cost = timing.getLong("connect_cost");
                waiting_cost = timing.getLong("waiting_cost");
                response_cost = timing.getLong("response_cost");
                start_time = timing.getLong("start_time");
                end_time = timing.getLong("end_time");
            }

        } catch (JSONException e) {
            e.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Keys mirror the parser, e.g. dns_cost is written under "dns" and response_code under "code",
     * so a round trip keeps every field.
     */
    public String HodorImageResponseInfoToJsonString() {
        Object apply = PatchProxy.apply(null, this, ResponseNetworkInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        JSONObject info = new JSONObject();
        JSONObject base = new JSONObject();
        JSONObject response = new JSONObject();
        JSONObject socket = new JSONObject();
        JSONObject timing = new JSONObject();

        try {
            base.put("error_code", error_code);
            base.put("error_msg", error_msg);
            base.put("url", url);

            info.put("base", base);

            response.put("code", response_code);
            response.put("protocol", protocol);
            response.put("via_proxy", via_proxy);
            response.put("content_type", content_type);
            response.put("status", status);
            response.put("receive_bytes", receive_bytes);

            info.put("response", response);

            socket.put("remote_addr", remote_addr);

            info.put("socket", socket);

            timing.put("total_cost", total_cost);
            timing.put("dns", dns_cost);
            timing.put("connect_cost", connect_cost);
            timing.put("waiting_cost", waiting_cost);
            timing.put("response_cost", response_cost);
            timing.put("start_time", start_time);
            timing.put("end_time", end_time);

            info.put("timing", timing);

        } catch (JSONException e) {
            // On an exception the method still returns whatever sections were added before it.
            e.printStackTrace();
        }

        return info.toString();
    }
}
