/*
 * Consumes the EveManager emitted to PlayCountCache's subscription. It reads the user-profile
 * feature for the 30-day average play count and saves it under the same preference key
 * PlayCountCache loads from. It then reports the startup value and the fresh one as an
 * AVG_VV_COUNT event.
 */
package app.callelor;

import android.content.SharedPreferences;

import com.kwai.robust.PatchProxy;
import com.kwai.sdk.eve.EveManager;
import com.velbeno.utility.Log;

import io.reactivex.functions.Consumer;

import dl.EveManagerWrapper;

import app.metrics2.EventReporter;

import prefs.EditorUtils;

import app.misc2.MetricsBuilder;

import prefs.DefaultPrefs;

import utils.JsonUtils;

public final class VvCountReporter<T> implements Consumer {
    public static final VvCountReporter INSTANCE = new VvCountReporter<>();

    @Override
    public void accept(Object o) {
        if (!PatchProxy.applyVoidOneRefs((EveManager) o, this, VvCountReporter.class, "1")) {
            // Reads through the wrapper singleton; the emitted object is used only for the patch
            // hook check.
            Object avgPlayCnt30D = EveManagerWrapper.INSTANCE.getFeatureValue("USER_PROFILE", "u_ks__avg_play_cnt_30d");
            if (avgPlayCnt30D != null) {
                // Assumes the feature value is a Long.
                long longValue = (Long) avgPlayCnt30D;
                SharedPreferences.Editor edit = DefaultPrefs.prefs.edit();
                edit.putLong(JsonUtils.keyPrefix("user") + "avgPlayCnt30d", longValue);
                EditorUtils.apply(edit);
            }
            MetricsBuilder builder = MetricsBuilder.create();
            // Still the value loaded at class init, because saving the preference above does not
            // update PlayCountCache's field.
            builder.putNumber("currentVVCnt", PlayCountCache.getAvgPlayCount30d(PlayCountCache.INSTANCE));
            // -999 marks a missing profile value
            builder.putNumber("updateVVCnt", avgPlayCnt30D != null ? ((Long) avgPlayCnt30D).longValue() : -999L);
            EventReporter.report("AVG_VV_COUNT", builder.toJsonString(), 14);
            Log.info("CalleLor", "vv count = " + avgPlayCnt30D + ", realCount = " + PlayCountCache.getAvgPlayCount30d(PlayCountCache.INSTANCE));
        }
    }
}
