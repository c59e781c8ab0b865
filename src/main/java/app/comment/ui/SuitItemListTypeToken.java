/*
 * Gson TypeToken for List<SuitItem>, carrying a helper reference. Subclassing preserves the
 * element type for Gson at runtime.
 */
package app.comment.ui;

import java.util.List;

import com.google.gson.reflect.TypeToken;
import suit.SuitItem;

public class SuitItemListTypeToken extends TypeToken<List<SuitItem>> {
    public final PopupLinkHelper helper;

    public SuitItemListTypeToken(PopupLinkHelper helper) {
        this.helper = helper;
    }
}
