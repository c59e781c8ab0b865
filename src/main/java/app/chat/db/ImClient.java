/*
 * Identifies an IM client by key and routes lookup through a static BizDispatcher. get and
 * getDefault forward to it, with getDefault passing the null key, and the dispatcher's create
 * override builds a new ImClient for the requested key. Each client carries a mutable state code
 * and a volatile version counter.
 */
package app.chat.db;

import android.content.Context;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.ConversationSortDistinctTransformer;
import com.kwai.imsdk.msg.ChatMessage;

/**
 * IM client; one instance per key, created through {@link #dispatcher}.
 */
public class ImClient {

    public static Context appContext;
    public static String currentUser;

    public final String key;
    public int state = 0;
    /**
     * The volatile modifier makes writes to version visible across threads; state and setState
     * have no such guarantee.
     */
    public volatile int version = 0;

    public ImClient(String key) {
        this.key = key;
    }

    public static ImClient getDefault() {
        return get(null);
    }

    public static ImClient get(String key) {
        return dispatcher.get(key);
    }

    /**
     * Static initialisation finishes before any outside call to get, so dispatcher is non-null
     * there.
     */
    public static final BizDispatcher<ImClient> dispatcher = new BizDispatcher<ImClient>() {
        @Override
        public ImClient create(String key) {
            return new ImClient(key);
        }
    };

    public static final io.reactivex.ObservableTransformer<com.kwai.imsdk.KwaiConversation, com.kwai.imsdk.KwaiConversation> messageFilter =
            ConversationSortDistinctTransformer.INSTANCE;

    public void setState(int s){state=s;}
}
