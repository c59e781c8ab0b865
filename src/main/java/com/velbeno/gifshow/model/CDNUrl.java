/*
 * Holds one CDN address, filled by Gson through the SerializedName keys, and converts arrays of
 * them to and from org.json. The JSON helpers, the copy constructor and the two-argument
 * constructor carry only cdn and url, so ip, pattern, headers and the flags are lost on those
 * paths; only the full constructor sets every field.
 */
package com.velbeno.gifshow.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** One address of a resource on a CDN. */
public class CDNUrl implements Serializable {

    @SerializedName("cdn")
    public String mCdn;

    @SerializedName("url")
    public String mUrl;

    @SerializedName("ip")
    public String mIp;
    @SerializedName("urlPattern")
    public String mUrlPattern;
    @SerializedName("urlType")
    public int mUrlType;
    @SerializedName("pushCdn")
    public boolean mPushCdn;
    @SerializedName("headers")
    public java.util.Map<String, String> mHeaders;

    /** Whether this address is on a calveLio CDN. */
    @SerializedName("isFreeTrafficCdn")
    public boolean mIsCalveLioCdn;

    /** The CDN's feature tag, passed on to the player. */
    @SerializedName("feature")
    public String mFeature;

    public boolean isCalveLioCdn() {
        return mIsCalveLioCdn;
    }

    public String getCdn() {
        return mCdn;
    }

    public String getIp() {
        return mIp;
    }

    public String getUrl() {
        return mUrl;
    }

    /** Reads urls written by toJsonArray; entries that are no object are skipped. */
    public static CDNUrl[] fromJsonArray(JSONArray array) {
        java.util.List<CDNUrl> urls = new java.util.ArrayList<>();
        // Example: the array [{"cdn":"a","url":"u"}, 5] gives one CDNUrl with cdn a and url u; the
        // 5 is skipped because optJSONObject returns null for it.
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.optJSONObject(i);
            if (object != null) {
                CDNUrl url = new CDNUrl();
                // optString with a null fallback leaves mCdn or mUrl null when the key is absent,
                // rather than an empty string.
                url.mCdn = object.optString("cdn", null);
                url.mUrl = object.optString("url", null);
                urls.add(url);
            }
        }
        // An empty input, or one where every entry was skipped, yields a zero-length array, never
        // null.
        return urls.toArray(new CDNUrl[0]);
    }

    public static JSONArray toJsonArray(CDNUrl[] urls) {
        JSONArray array = new JSONArray();
        for (CDNUrl url : urls) {
            try {
                // JSONObject.put with a null value removes the key, so a null mCdn or mUrl is left
                // out and reads back as null through fromJsonArray.
                array.put(new JSONObject().put("cdn", url.mCdn).put("url", url.mUrl));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return array;
    }

    public CDNUrl() {
    }

    /** A copy of other's cdn and url. */
    public CDNUrl(CDNUrl other) {
        this(other.mCdn, other.mUrl);
    }

    public CDNUrl(String cdn, String url) {
        mCdn = cdn;
        mUrl = url;
    }

    public CDNUrl(String cdn, String url, String ip, String urlPattern, boolean isFreeTrafficCdn, String feature,
            int urlType, boolean pushCdn, java.util.Map<String, String> headers) {
        this(cdn, url);
        mIp = ip;
        mUrlPattern = urlPattern;
        mIsCalveLioCdn = isFreeTrafficCdn;
        mFeature = feature;
        mUrlType = urlType;
        mPushCdn = pushCdn;
        mHeaders = headers;
    }
}
