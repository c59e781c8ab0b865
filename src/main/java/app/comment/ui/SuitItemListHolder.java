/*
 * Gson TypeToken for List<SuitItem>. Subclassing keeps the full generic type readable at runtime,
 * and the subclass also carries a helper reference.
 */
package app.comment.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import suit.SuitItem;

public class SuitItemListHolder extends TypeToken<List<SuitItem>> {
    public final PopupLinkHelper helper;

    public SuitItemListHolder(PopupLinkHelper helper) {
        this.helper = helper;
    }
}
