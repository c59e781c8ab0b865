/*
 * Sync state for one tag: the last tag set sent, the link client and provider, and the counters
 * TagSyncTask uses to choose between retry, periodic check and removal. sendTagSync encodes the
 * tag and tags into a TagSyncRequest and sends it asynchronously. The reply callback then updates
 * requestFailed and failCount.
 */
package app.tagsync;

import com.google.protobuf.nano.MessageNano;
import com.kwai.chat.kwailink.client.KwaiLinkClient;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashSet;
import java.util.Set;

import account.LinkAccount;
import callback.PacketCallback;
import message.EndCallback;
import proto.TagSyncProto;

/**
 * 标签同步请求
 */
public class TagRequest {

    /**
     * Shared empty set returned by collectTags when the provider gives null or no tags.
     */
    public static final Set<String> EMPTY_TAGS = new HashSet<>();

    public String tag;
    public Set<String> tags;

    public KwaiLinkClient client;
    public TagProvider tagProvider;

    /**
     * elapsedRealtime of the last send or check; TagSyncTask re-checks once 30 seconds have passed
     * since then.
     */
    public long lastCheckTime;
    public int stableCount;
    public int failCount;
    public boolean requestFailed;

    public final Set<String> collectTags() {
        Object result = PatchProxy.apply(null, this, TagRequest.class, "3");
        if (result != PatchProxyResult.class) {
            return (Set<String>) result;
        }
        Set<String> tags = tagProvider.getTags();
        return tags != null && !tags.isEmpty() ? tags : EMPTY_TAGS;
    }

    public void sendTagSync(long currentTime) {
        if (PatchProxy.isSupport(TagRequest.class)
                && PatchProxy.applyVoidOneRefs(currentTime, this, TagRequest.class, "1")) {
            return;
        }
        // Set before sending, so a send counts as a check even if it later fails.
        lastCheckTime = currentTime;

        TagSyncProto.TagSyncRequest request = new TagSyncProto.TagSyncRequest();
        request.tag = tag;
        request.tags = tags.toArray(new String[0]);

        EndCallback endCallback = new EndCallback();
        endCallback.setCommand("Global.Klink.TagSync");
        endCallback.setUid(LinkAccount.getUid());
        endCallback.setData(MessageNano.toByteArray(request));

        PacketCallback listener = new PacketCallback() {
            @Override
            public void onResponse(EndCallback reply) {
                // Success clears the failure state, so TagSyncTask goes back to periodic checks.
                requestFailed = false;
                failCount = 0;
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                requestFailed = true;
                // Each failure adds one; TagSyncTask retries immediately only while failCount is 3
                // or less.
                failCount += 1;
            }
        };

        client.sendAsync(endCallback, 0, 0, listener, false);
    }

}
