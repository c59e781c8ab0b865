/*
 * Holds a user's session, location, device and network context as public fields, and toString
 * prints every field on one line.
 */
package com.kwai.video.netdetection.evefeature;

import androidx.annotation.Keep;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

@Keep
public class UserContextInfo {
    public int session_id;     // 整个视频session的ID
    public int rt_stat_cpu;
    public String city_name;
    public String country_name;
    public String county_name;
    public String enter_play_type;
    public int battery_level;
    public int p_hour;
    public double devicegeneralscore;
    /**
     * network_type is an int here, whereas AwesomeDownloadInfo stores it as a String.
     */
    public int network_type;
    public int signalstrength;
    public int netscore;
    public int seek_at_start;

    @Override
    public String toString() {
        Object result = PatchProxy.apply(this, UserContextInfo.class, "1");
        if (result != PatchProxyResult.class) {
            return (String) result;
        }
        // The four location and entry-type strings are printed inside single quotes and all
        // numbers bare, so a null string shows as 'null'.
        return "UserContextInfo{" +
                "session_id=" + session_id +
                ", rt_stat_cpu=" + rt_stat_cpu +
                ", city_name='" + city_name + '\'' +
                ", country_name='" + country_name + '\'' +
                ", county_name='" + county_name + '\'' +
                ", enter_play_type='" + enter_play_type + '\'' +
                ", battery_level=" + battery_level +
                ", p_hour=" + p_hour +
                ", devicegeneralscore=" + devicegeneralscore +
                ", network_type=" + network_type +
                ", signalstrength=" + signalstrength +
                ", netscore=" + netscore +
                ", seek_at_start=" + seek_at_start +
                '}';
    }
}
