package com.velbeno.gifshow.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the mentions that an editor's text holds.
 */
public class TextDisplayHelper {

    public final List<AtEntry> atEntries = new ArrayList<>();

    public List<AtEntry> getAtEntries() {
        return atEntries;
    }

    /** One mention: the user's name, the full text written and the shorter text shown, if any. */
    public static class AtEntry {
        public String name;
        public String fullText;
        public String displayText;

        public AtEntry(String name, String fullText, String displayText) {
            this.name = name;
            this.fullText = fullText;
            this.displayText = displayText;
        }
    }
}
