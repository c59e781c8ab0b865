/*
 * Records, for the whole process, the step numbers passed to sLog in call order and logs each one.
 * Both methods lock the class, so an add and a snapshot never interleave.
 */
package com.kuaishou.android.security.base.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Records the numbered steps the security SDK passes, in order. */
public final class KSecurityTrack {
    private static final List<Integer> STEPS = new ArrayList<>();

    private KSecurityTrack() {
    }

    public static synchronized void sLog(int step) {
        STEPS.add(step);
        Log.d("KSecurityTrack", "step " + step);
    }

    public static synchronized List<Integer> steps() {
        // Returns a copy, so callers cannot change the record and steps added later do not appear
        // in it.
        return new ArrayList<>(STEPS);
    }
}
