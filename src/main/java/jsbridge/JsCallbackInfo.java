/*
 * Serializable record of a JS callback whose three fields map to the JSON keys callback, handler
 * and type. Two instances are equal when their type and handler match, whatever their callback. A
 * PatchProxy result other than the PatchProxyResult class marker overrides that comparison.
 */
package jsbridge;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import util.StringUtils;

public class JsCallbackInfo implements Serializable {
    public static final long serialVersionUID = -7837410384734465429L;

    @SerializedName("callback")
    public String mCallback;

    @SerializedName("handler")
    public String mHandler;

    @SerializedName("type")
    public String mType;

    @Override
    public boolean equals(Object other) {
        Object proxyResult = PatchProxy.applyOneRefs(other, this, JsCallbackInfo.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Boolean) proxyResult;
        } else if (other instanceof JsCallbackInfo) {
            JsCallbackInfo otherCallbackInfo = (JsCallbackInfo) other;
            return StringUtils.isEqual(mType, otherCallbackInfo.mType)
                    && StringUtils.isEqual(mHandler, otherCallbackInfo.mHandler);
        }
        // Reached for null or any argument that is not a JsCallbackInfo, where Object's identity
        // check gives false.
        return super.equals(other);
    }
}
