/*
 * Holds a sub-business name, a target string and an integer target type, and converts them to and
 * from a JSON object under the keys subBiz, target and targetType. An instance is built either
 * from the three values directly or from a JSON string, which parseJSONString unpacks into the
 * fields. JSON errors are logged through Logger2 and are never rethrown to the caller.
 */
package app.im.model;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

/**
 * @ClassName: BizTarget
 * @Description: 业务target
 */
public class BizTarget implements Serializable, JsonSerializable {
    public String subBiz;
    public String target;
    public int targetType;

    public String getSubBiz() {
        return subBiz;
    }

    public String getTarget() {
        return target;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setSubBiz(String subBiz) {
        this.subBiz = subBiz;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public BizTarget(String subBiz, String target, int targetType) {
        this.subBiz = subBiz;
        this.target = target;
        this.targetType = targetType;
    }

    /**
     * If the string is empty or cannot be parsed, the fields keep their Java defaults (null, null
     * and 0), not the JSON fallbacks "" and -1.
     */
    public BizTarget(String jsonStr) {
        this.parseJSONString(jsonStr);
    }

    public JSONObject toJSONObject() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("subBiz", subBiz);
            obj.put("target", target);
            obj.put("targetType", targetType);

        } catch (JSONException e) {
            // A failed put is only logged, and whatever keys were already added are still
            // returned.
            Logger2.error(e);
        }
        return obj;
    }

    /**
     * Null or empty input returns false and leaves the fields unchanged, and so does malformed
     * JSON. Missing keys still count as success: the strings become "" and targetType becomes -1.
     */
    public boolean parseJSONString(String jsonStr) {
        if (TextUtils.isEmpty(jsonStr)) {
            return false;
        }
        try {
            JSONObject obj = new JSONObject(jsonStr);
            this.subBiz = obj.optString("subBiz", "");
            this.target = obj.optString("target", "");
            this.targetType = obj.optInt("targetType", -1);
            return true;
        } catch (JSONException e) {
            Logger2.error(e);
        }
        return false;
    }

    public String toJSONString() {
        return this.toJSONObject().toString();
    }
}
