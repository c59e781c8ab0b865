/*
 * Holds one asset's integrated score from the gallery analysis and writes it out as a one-key JSON
 * object.
 */
package com.kwai.kve;

import org.json.JSONException;
import org.json.JSONStringer;

public class ThumbnailAnalyzeResult {

    public float mScore;

    public float getScore() {
        return mScore;
    }

    public ThumbnailAnalyzeResult(float score) {
        mScore = score;
    }

    /**
     * 将结果写成 JSON 对象 {"score": ...}
     *
     * @param stringer JSONStringer，为 null 时新建一个
     * @return 写入了结果的 JSONStringer
     */
    public JSONStringer toJson(JSONStringer stringer) throws JSONException {
        if (stringer == null) {
            stringer = new JSONStringer();
        }
        // Appends one object to the given stringer, so a caller can write several results inside
        // an array it has opened; a score of 0.5 writes {"score":0.5}.
        stringer.object()
                // 评分
                .key("score").value(mScore)
                .endObject();
        return stringer;
    }
}
