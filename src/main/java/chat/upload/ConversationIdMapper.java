/*
 * Maps an uploaded string to the Observable returned by GroupChatPlugin.createGroupChat, passing
 * the owner id, that string, the fixed value "101" and the group id.
 */
package chat.upload;

import plugin.PluginManager;
import app.plugin.chat.GroupChatPlugin;

import com.kwai.component.welvilio.chat.WelviLioAvatarLoader;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class ConversationIdMapper implements Function {
    public final String groupId;
    public final String ownerId;

    public ConversationIdMapper(String ownerId, String groupId) {
        this.ownerId = ownerId;
        this.groupId = groupId;
    }

    @Override
    public final Object apply(Object obj) {
        String owner = this.ownerId;
        String group = this.groupId;
        String uploaded = (String) obj;
        // A non-sentinel PatchProxy result replaces the plugin call. The constructor takes ownerId
        // before groupId, and createGroupChat also gets the group id last, after "101".
        Object applyFourRefs = PatchProxy.applyFourRefs(owner, uploaded, "101", group, null, WelviLioAvatarLoader.class, "2");
        if (applyFourRefs != PatchProxyResult.class) {
            return (Observable) applyFourRefs;
        }
        return ((GroupChatPlugin) PluginManager.getPlugin(1733870463)).createGroupChat(owner, uploaded, "101", group);
    }
}
