package com.kwai.player;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Kwai player's subtitle track (player SDK not here): its language and timed cues. */
public class KwaiSubtitle {
    public String language;
    public String url;
    public final List<Cue> cues = new ArrayList<>();

    /** One line of subtitle text shown from startMs to endMs. */
    public static class Cue {
        public long startMs;
        public long endMs;
        public String text;

        public Cue(long startMs, long endMs, String text) {
            this.startMs = startMs;
            this.endMs = endMs;
            this.text = text;
        }
    }
}
