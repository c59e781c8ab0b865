/*
 * Field-less event; CookieManager observes this class and reloads cookies each time one arrives.
 */
package app.cookie;

import event.BaseEvent;

public final class CookieUpdateEvent extends BaseEvent {
}
