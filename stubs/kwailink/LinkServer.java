package kwailink;

import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import message.EndCallback;
import proto.TagSyncProto;

/**
 * Stand-in for the long-connection (KwaiLink) server, answered in process: it keeps each user's
 * synced tags and answers the commands the app sends. No network is involved.
 */
public class LinkServer {
    public static final int ERR_NOT_CONNECTED = 1001;
    public static final int ERR_UNKNOWN_COMMAND = 1002;
    public static final int ERR_BAD_DATA = 1003;

    /** Tags a user has synced, by uid and request tag. */
    public final Map<String, Set<String>> syncedTags = new ConcurrentHashMap<>();
    public volatile boolean connected = true;
    /** The master session server the link is attached to. */
    public volatile String masterSessionServerAddress = "127.0.0.1:443";

    private static final LinkServer INSTANCE = new LinkServer();

    public static LinkServer getInstance() {
        return INSTANCE;
    }

    /** Answers a call into the link service; unknown methods give null, as does a link that is down. */
    public Object callRemote(String method, Object argument) {
        if (!connected) {
            return null;
        }
        if ("getMasterSessionServerAddress".equals(method)) {
            return masterSessionServerAddress;
        }
        return null;
    }

    public EndCallback handle(EndCallback packet) throws LinkException {
        if (!connected) {
            throw new LinkException(ERR_NOT_CONNECTED, "link not connected");
        }
        if (!"Global.Klink.TagSync".equals(packet.getCommand())) {
            throw new LinkException(ERR_UNKNOWN_COMMAND, "unknown command " + packet.getCommand());
        }
        TagSyncProto.TagSyncRequest request;
        try {
            request = TagSyncProto.TagSyncRequest.parseFrom(packet.getData());
        } catch (IOException e) {
            throw new LinkException(ERR_BAD_DATA, e.getMessage());
        }
        syncedTags.put(packet.getUid() + "/" + request.tag, new LinkedHashSet<>(Arrays.asList(request.tags)));
        EndCallback reply = new EndCallback();
        reply.setCommand(packet.getCommand());
        reply.setUid(packet.getUid());
        return reply;
    }

    public static class LinkException extends Exception {
        public final int code;

        public LinkException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
