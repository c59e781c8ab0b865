package com.kwai.imsdk.internal.util;

import app.im.model.MultiFormatNotice;
import session.Session;

import java.util.ArrayList;
import java.util.List;

/** Reads a notice (a text with highlighted ranges) into the model the UI shows. */
public final class NoticeUtils {
    private NoticeUtils() {
    }

    /** The notice's text and its ranges; a missing notice gives an empty text with no ranges. */
    public static MultiFormatNotice parse(Session.Credentials notice) {
        if (notice == null) {
            return new MultiFormatNotice("", new ArrayList<>());
        }
        List<MultiFormatNotice.Segment> segments = new ArrayList<>();
        if (notice.entries != null) {
            for (Session.Entry entry : notice.entries) {
                if (entry != null) {
                    segments.add(new MultiFormatNotice.Segment(entry.start, entry.end, entry.text));
                }
            }
        }
        return new MultiFormatNotice(notice.text == null ? "" : notice.text, segments);
    }
}
