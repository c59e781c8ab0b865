package com.kwai.library.groot.framework.viewitem.constant;

/** How the slide pager went to another page: pulled by the user or switched automatically. */
public enum GrootViewItemSwitchType {
    PULL("manual"),
    AUTO("auto");

    /** Element name of the slide event logged for this switch. */
    public final String mElementName;

    GrootViewItemSwitchType(String elementName) {
        this.mElementName = elementName;
    }
}
