package app.badcase.report;

import hf3.d_2;

import java.io.Serializable;
import java.util.List;

import jf3.w_2;

import xe.c_2;

/**
 * Configuration for bad-case reporting, read from the switch config by BadCaseReporter. It is
 * Serializable, so keep serialVersionUID unchanged or stored copies stop deserializing.
 */
public final class BadCaseReportConfig implements Serializable {
    public static final Companion Companion = new Companion((w_2) null);
    public static final long serialVersionUID = -7504534027L;
    /**
     * Mapped from the JSON key "sceneConfigs". A null list is possible when the key is missing.
     */
    @c_2("sceneConfigs")
    public List<SceneSampleRule> mErrorCaseReportSampleRuleList;

    public final List<SceneSampleRule> getMErrorCaseReportSampleRuleList() {
        return this.mErrorCaseReportSampleRuleList;
    }

    public final void setMErrorCaseReportSampleRuleList(List<SceneSampleRule> list) {
        this.mErrorCaseReportSampleRuleList = list;
    }

    /**
     * One scene and its sampling rate. A null rate makes the reporter fall back to 0.01.
     */
    public static final class SceneSampleRule implements Serializable {
        @c_2("samplingRate")
        @d_2
        public Float mSampleRule;
        @c_2("scene")
        @d_2
        public String mScene;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(w_2 marker) {
            this();
        }
    }
}
