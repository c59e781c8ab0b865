package app.comment.ui;

import java.util.List;

import reflect.TypeToken2;
import suit.SuitItem;

/**
 * Type token carrying the generic List<SuitItem> type for deserialization; the helper reference is
 * held but unused here.
 */
public class SuitItemListHolder extends TypeToken2<List<SuitItem>> {
    public final PopupLinkHelper helper;

    public SuitItemListHolder(PopupLinkHelper helper) {
        this.helper = helper;
    }
}
