package com.kwai.component.homepage_interface.homeitemfragment.presenter;

import java.util.HashSet;
import java.util.Set;

/** The data positions of a list whose real show has been reported since the last reset. */
public final class RealShowTracker {
    private final Set<Integer> shown = new HashSet<>();

    /** Records the position; false when it was already recorded. */
    public synchronized boolean markShown(int position) {
        return shown.add(position);
    }

    public synchronized void reset() {
        shown.clear();
    }
}
