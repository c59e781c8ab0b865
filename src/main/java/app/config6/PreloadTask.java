/*
 * Converts each known hex code back to text and runs it through replaceWithDrawables, discarding
 * the result, then logs how many were handled. It iterates a copy of emojiNames, so later changes
 * to that list do not affect the loop.
 */
package app.config6;

import android.text.SpannableString;

import com.velbeno.utility.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;

public final class PreloadTask implements Callable {

    public static final PreloadTask INSTANCE = new PreloadTask();

    @Override
    public final Object call() {
        ArrayList tempList = new ArrayList(EmojiTextUtils.emojiNames);
        Iterator it = tempList.iterator();
        while (it.hasNext()) {
            String emojiHex = (String) it.next();
            String emojiStr = EmojiTextUtils.hexToString(emojiHex);
            SpannableString spannable = new SpannableString(emojiStr);
            EmojiTextUtils.replaceWithDrawables(spannable);
        }
        Log.info("EmojiCompat", "preHandleSomeEmojisEnd  count " + tempList.size());
        return true;
    }

}
