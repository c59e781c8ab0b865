/*
 * Error fallback that ignores the throwable and yields a fresh, mutable, empty ArrayList, so a
 * failed local query reads as nothing found locally.
 */
package im.seqfetch;

import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class EmptyListOnErrorFunction implements Function<Throwable, List<ChatMessage>> {

    public static final EmptyListOnErrorFunction instance = new EmptyListOnErrorFunction();

    @Override
    public final List<ChatMessage> apply(Throwable throwable) {
        return new ArrayList<>();
    }
}
