package com.zalnedex.core.event.guesture;

import com.zalnedex.core.event.base.TKBaseEvent;

import java.util.HashMap;

/**
 * A touch-down on a script view, with where it happened.
 */
public class TKDownEvent extends TKBaseEvent {
    public HashMap mPosition;

    public void setPosition(HashMap position) {
        this.mPosition = position;
    }
}
