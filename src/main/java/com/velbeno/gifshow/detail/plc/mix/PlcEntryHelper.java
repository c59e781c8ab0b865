package com.velbeno.gifshow.detail.plc.mix;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;

/** The link-card entry of a photo. */
public class PlcEntryHelper {

    /** What the entry shows: its page type and its media duration (both default to none). */
    public interface EntryInfoProvider {
        PlcEntryStyleInfo.PageType getPageType();

        long getDuration();
    }
}
