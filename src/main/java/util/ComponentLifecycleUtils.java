package util;

import app.loadmore.provider.LoadMoreBindings;

/**
 * Lifecycle events of component cards.
 */
public final class ComponentLifecycleUtils {
    public static final String EVENT_PARSE = "kscc.event.item.arch.vertical_item.parse";

    private ComponentLifecycleUtils() {
    }

    /** Tells the card's components, through its bus, that the bound item was parsed. */
    public static void dispatchParseEvents(LoadMoreBindings.ComponentHolder context) {
        if (context != null && context.bus != null) {
            context.bus.dispatch(EVENT_PARSE, context.currentModuleContext, false);
        }
    }
}
