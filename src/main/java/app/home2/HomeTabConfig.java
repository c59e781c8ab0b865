/*
 * Serializable home tab settings that Gson fills from the homeTabStruct and bottomNavMode JSON
 * keys.
 */
package app.home2;

import hometab.HomeTabStruct;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HomeTabConfig implements Serializable {
    @SerializedName("homeTabStruct")
    public HomeTabStruct mHomeTabStruct;

    @SerializedName("bottomNavMode")
    public int mBottomNavMode;
}
