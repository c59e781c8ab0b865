/*
 * Singleton TabConfig of the message tab: its tag and route, a bundled drawable icon, and its
 * title.
 */
package tabmodel;

/**
 * The message tab.
 */
public final class MessageTab extends TabConfig {
    public static final MessageTab INSTANCE = new MessageTab();

    private MessageTab() {
        super(TabConstants.MESSAGE_TAG, TabConstants.MESSAGE_URL, drawableUri(com.kuaishou.llcrm.R.drawable.ll_tab_message), "消息");
    }
}
