/*
 * Holds a message text and a list of segments, each marking a character range of that text. The
 * constructor replaces a null list with an empty one and a null text with an empty string, logging
 * the text case. As a result, neither field is null right after construction.
 */
package app.im.model;

import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import logging.Logger2;

/**
 * @ClassName: MultiFormatNotice
 */
public class MultiFormatNotice {
    /**
     * 消息的文字
     */
    public String text;
    /**
     * 片段的属性集合
     */
    public List<Segment> notices;

    /**
     * 描述属性的片段
     */
    public static class Segment {
        // 起始字符
        public final int start;
        // 终止字符
        public final int end;
        // 此片段的文本内容
        public final String text;

        /**
         * start and end are stored as given; nothing checks that they fall inside the message text
         * or that start comes before end.
         */
        public Segment(int start, int end, String text) {
            this.text = text;
            this.start = start;
            this.end = end;
        }
    }

    public MultiFormatNotice(@NonNull String text, List<Segment> notices) {
        this.notices = notices;
        this.text = text;
        if (notices == null) {
            this.notices = Collections.emptyList();
        }
        if (text == null) {
            this.text = "";
            Logger2.d("MessageUtils", "multiformatNotice text=null");
        }
    }
}
