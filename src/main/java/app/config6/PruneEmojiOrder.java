/*
 * Runnable that clears EmojiTextUtils.emojiNames and refills that same list with the merged order
 * built by pruneOrderFromDisk.
 */
package app.config6;

import java.util.List;

public final class PruneEmojiOrder implements Runnable {
    @Override
    public final void run() {
        List order = this.order;
        List emojiNames = EmojiTextUtils.emojiNames;
        emojiNames.clear();
        emojiNames.addAll(order);
    }

    public PruneEmojiOrder(List order) {
        this.order = order;
    }

    public final List order;

}
