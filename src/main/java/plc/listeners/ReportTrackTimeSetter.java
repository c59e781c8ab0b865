/*
 * Consumer that copies the ad report-track time from a captured style info onto the received
 * LogParams.
 */
package plc.listeners;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;

import io.reactivex.functions.Consumer;

import logging.LogParams;

public final class ReportTrackTimeSetter implements Consumer {
    public final PlcEntryStyleInfo styleInfo;

    public ReportTrackTimeSetter(PlcEntryStyleInfo styleInfo) {
        this.styleInfo = styleInfo;
    }

    @Override
    public final void accept(Object params) {
        PlcEntryStyleInfo styleInfo = this.styleInfo;
        LogParams playParams = (LogParams) params;
        // If styleInfo, mEventTrackData or mAdEventTrackData is null, the params are left
        // untouched. playParams.adInfo itself is written without a check, so it must be non-null
        // here.
        if (styleInfo != null) {
            PlcEntryStyleInfo.EventTrackData mEventTrackData = styleInfo.mEventTrackData;
            if (mEventTrackData != null) {
                PlcEntryStyleInfo.AdEventTrackData mAdEventTrackData = mEventTrackData.mAdEventTrackData;
                if (mAdEventTrackData != null) {
                    playParams.adInfo.reportTrackInfoTime = mAdEventTrackData.mReportTrackInfoTime;
                }
            }
        }
    }
}
