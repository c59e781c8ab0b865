package util;

import component.ItemModel;

/**
 * Links a list item with the presenter showing it and the listener bound with it.
 */
public final class ListenerHelper {
    private ListenerHelper() {
    }

    public static void attach(Object presenter, ItemModel item, Object listener) {
        if (item == null) {
            return;
        }
        item.presenter = presenter;
        item.listener = listener;
    }
}
