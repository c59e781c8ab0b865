package com.zalnedex.core.event.guesture;

import com.zalnedex.core.event.base.TKBaseEvent;

/**
 * A long press on a script view.
 */
public class TKLongPressEvent extends TKBaseEvent {
}
