package imnet;

import com.google.gson.Gson;
import com.kwai.chat.sdk.signal.KwaiSignalClient;
import com.kwai.imsdk.callback.KwaiIMException;

import io.reactivex.Observable;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.message.GroupResponse;

/**
 * The conversation-folder requests of one business, sent as signal commands; request and answer
 * bodies are json.
 */
public class FolderClient {
    public static final String CMD_SYNC = "ConversationFolder.Sync";
    private static final Gson GSON = new Gson();

    public final String subBiz;

    public FolderClient(String subBiz) {
        this.subBiz = subBiz;
    }

    /** Fetches the folder changes after the offset; a server error ends the stream with it. */
    public Observable<FolderSyncResult> fetch(long offset) {
        return Observable.fromCallable(() -> {
            byte[] body = GSON.toJson(Collections.singletonMap("offset", offset)).getBytes(StandardCharsets.UTF_8);
            GroupResponse response = KwaiSignalClient.getInstance(subBiz).sendSync(CMD_SYNC, body);
            if (response.getResultCode() != 0) {
                throw new KwaiIMException(response.getResultCode(), response.getErrorMessage());
            }
            byte[] data = response.getData();
            FolderSyncResult result = data == null ? null
                    : GSON.fromJson(new String(data, StandardCharsets.UTF_8), FolderSyncResult.class);
            return result == null ? new FolderSyncResult() : result;
        });
    }
}
