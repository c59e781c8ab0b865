/*
 * Holds per-scene sampling settings that Gson fills from JSON, where "sceneConfigs" is a list of
 * objects pairing a "scene" name with a "samplingRate". BadCaseReporter loads it through
 * SwitchConfig and scans the list to find a scene's rate.
 */
package app.badcase.report;

import kotlin.jvm.JvmField;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

public final class BadCaseReportConfig implements Serializable {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final long serialVersionUID = -7504534027L;
    @SerializedName("sceneConfigs")
    public List<SceneSampleRule> mErrorCaseReportSampleRuleList;

    public final List<SceneSampleRule> getMErrorCaseReportSampleRuleList() {
        return this.mErrorCaseReportSampleRuleList;
    }

    public final void setMErrorCaseReportSampleRuleList(List<SceneSampleRule> list) {
        this.mErrorCaseReportSampleRuleList = list;
    }

    /**
     * One entry of the list; either field stays null when its key is absent from the JSON, and a
     * matching entry with a null rate makes the reporter use its default rate.
     */
    public static final class SceneSampleRule implements Serializable {
        @SerializedName("samplingRate")
        @JvmField
        public Float mSampleRule;
        @SerializedName("scene")
        @JvmField
        public String mScene;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
