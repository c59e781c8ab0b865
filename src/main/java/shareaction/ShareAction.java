package shareaction;

import sharecontent.ShareContent;
import sharing.ShareExtras;

/** One share to perform: its content and the extras of the configuration it came from. */
public class ShareAction {
    public final ShareContent content;
    public final ShareExtras extras;

    public ShareAction(ShareContent content, ShareExtras extras) {
        this.content = content;
        this.extras = extras;
    }
}
