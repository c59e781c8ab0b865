package im.seqfetch;

import com.kwai.imsdk.msg.ChatMessage;
import io.reactivex.functions.Function;
import com.kwai.imsdk.internal.util.MessageConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts every message through MessageConverter into a new list. The input list is left as it is.
 */
public final class ToMessageDtoFunction implements Function<List<ChatMessage>, List<ChatMessage>> {

    public static final ToMessageDtoFunction instance = new ToMessageDtoFunction();

    @Override
    public final List<ChatMessage> apply(List<ChatMessage> messages) {
        List<ChatMessage> messageDtos = new ArrayList<>();
        for (ChatMessage chatMessage : messages) {
            messageDtos.add(MessageConverter.getInstance().convert(chatMessage));
        }
        return messageDtos;
    }
}
