/*
 * Holds an enable flag, an integer mode and a URI string. toString renders these as a small JSON
 * object. equals and hashCode use all three fields, and the companion object holds no state.
 */
package app.probe;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class ControlSwitch implements Serializable {
    public static final long serialVersionUID = 0L;
    public static final ControlSwitchDefaults Companion = new ControlSwitchDefaults((DefaultConstructorMarker) null);
    public boolean enable;
    public int mode;
    /**
     * Starts as an empty string but is a public field, so it can be set to null. toString and
     * hashCode check for that.
     */
    public String uri = "";

    public ControlSwitch() {
    }

    public final boolean getEnable() {
        return this.enable;
    }

    public final int getMode() {
        return this.mode;
    }

    public final String getUri() {
        return this.uri;
    }

    public int hashCode() {
        int i = 0;
        // For mode 2 with enable true this is (62 + 1) * 31 = 1953, and the uri hash (0 when null)
        // is then added.
        int hashCode2 = ((this.mode * 31) + (this.enable ? 1 : 0)) * 31;
        if (uri != null) {
            i = uri.hashCode();
        }
        return hashCode2 + i;
    }

    public String toString() {
        try {
            JSONObject jsonObject = new JSONObject();
            // The flag is written as 1 or 0 rather than as a JSON boolean, and uri is left out
            // entirely when null.
            jsonObject.put("enable", this.enable ? 1 : 0);
            jsonObject.put("mode", this.mode);
            if (this.uri != null) {
                jsonObject.put("uri", (Object) this.uri);
            }
            String json = jsonObject.toString();
            Intrinsics.checkNotNullExpressionValue(json, "json.toString()");
            return json;
        } catch (Throwable throwable) {
            // Any failure from building the JSON, including the checked JSONException, leaves this
            // method unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    public /* synthetic */ ControlSwitch(DefaultConstructorMarker $constructor_marker) {
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ControlSwitch) {
                ControlSwitch controlSwitch = (ControlSwitch) other;
                // StringsKt.equals treats two null URIs as equal and compares case-sensitively.
                if (this.enable == controlSwitch.enable && this.mode == controlSwitch.mode && StringsKt.equals(this.uri, controlSwitch.uri, false)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    // 不声明受检异常地重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ControlSwitchDefaults {
        public ControlSwitchDefaults() {
        }

        public /* synthetic */ ControlSwitchDefaults(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
