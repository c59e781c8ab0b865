/*
 * Gson fills mDeviceIds from the JSON key "trustDeviceIds"; if the key is missing the field stays
 * null.
 */
package com.velbeno.login.http.response;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/** The devices the account trusts. */
public class TrustDevicesResponse implements Serializable {
    @SerializedName("trustDeviceIds")
    public java.util.List<String> mDeviceIds;
}
