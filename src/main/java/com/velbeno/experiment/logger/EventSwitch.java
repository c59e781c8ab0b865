package com.velbeno.experiment.logger;

/** Tells whether experiment log reporting is on. */
public interface EventSwitch {
    boolean isEnabled();
}
