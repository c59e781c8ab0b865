/*
 * Runnable that clears EmojiTextUtils.emojiNames and refills that same list object with the
 * bundled order read by loadOrderFromAssets.
 */
package app.config6;

import java.util.List;

public final class ReplaceEmojiOrder implements Runnable {
    
    @Override
    public final void run() {
        List order = this.order;
        List emojiNames = EmojiTextUtils.emojiNames;
        emojiNames.clear();
        emojiNames.addAll(order);
    }
    
    public ReplaceEmojiOrder(List order) {
        this.order = order;
    }
    
    public final List order;
    
}
