/*
 * Callback for a single non-null ChatMessage that may throw any Throwable.
 */
package im.seqfetch;

import androidx.annotation.NonNull;
import com.kwai.imsdk.msg.ChatMessage;

public interface MessageConsumer {

    void onMessage(@NonNull ChatMessage message) throws Throwable;
}
