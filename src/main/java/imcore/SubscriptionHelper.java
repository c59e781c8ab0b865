/*
 * Keeps a set of channel ids per sub-business and re-sends all of them to the server in one
 * Channel.Subscribe command. Helpers are made through the BizDispatcher factory, keyed by
 * sub-business name. sync is lazy: nothing is sent until its Observable is subscribed, and each
 * subscription sends again.
 */
package imcore;

import com.google.gson.Gson;
import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.chat.sdk.signal.KwaiSignalClient;
import com.kwai.imsdk.callback.KwaiIMException;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.message.GroupResponse;
import response.EmptyResult;

/**
 * The channels a business has subscribed to; after login they are sent to the server again
 * (command Channel.Subscribe, json list of channel ids), since the server forgets them with the
 * session.
 */
public class SubscriptionHelper {
    public static final String CMD_SUBSCRIBE = "Channel.Subscribe";

    /**
     * create builds a helper for the given sub-business; getInstance asks this dispatcher for one.
     */
    public static final BizDispatcher<SubscriptionHelper> FACTORY = new BizDispatcher<SubscriptionHelper>() {
        @Override
        public SubscriptionHelper create(String subBiz) {
            return new SubscriptionHelper(subBiz);
        }
    };

    public final String subBiz;
    /**
     * The set collapses duplicate ids and keeps insertion order, and it can be changed while sync
     * copies it.
     */
    public final Set<String> channelIds = new CopyOnWriteArraySet<>();

    public SubscriptionHelper(String subBiz) {
        this.subBiz = subBiz;
    }

    public static SubscriptionHelper getInstance(String subBiz) {
        return FACTORY.get(subBiz);
    }

    public Observable<EmptyResult> sync() {
        return Observable.fromCallable(() -> {
            // With no channels, nothing is sent and an EmptyResult is emitted straight away.
            if (!channelIds.isEmpty()) {
                // The ids are copied into a list so Gson writes a JSON array; ids a and b become
                // ["a","b"] in UTF-8.
                byte[] body = new Gson().toJson(new ArrayList<>(channelIds)).getBytes(StandardCharsets.UTF_8);
                GroupResponse response = KwaiSignalClient.getInstance(subBiz).sendSync(CMD_SUBSCRIBE, body);
                // Any non-zero result code ends the stream with a KwaiIMException that carries the
                // server's code and message.
                if (response.getResultCode() != 0) {
                    throw new KwaiIMException(response.getResultCode(), response.getErrorMessage());
                }
            }
            return new EmptyResult();
        });
    }
}
