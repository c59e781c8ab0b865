/*
 * Event type with no fields of its own, so only its class distinguishes it.
 */
package app.cookie;

import event.BaseEvent;

public final class CookieClearEvent extends BaseEvent {
}
