/*
 * Loads share targets from the conversation store on demand and keeps the latest list per IM user.
 * A share goes out as one plain-text send per target, and the callbacks count down to a single
 * answer. Listeners are grouped by transaction string. answer reads them only when the last target
 * replies, so only listeners registered by then hear the result.
 */
package implugin;

import android.app.Activity;

import com.kwai.feature.api.social.message.imshare.model.ShareIMInfo;
import com.kwai.imsdk.KwaiConversation;
import com.kwai.imsdk.KwaiConversationDao;
import com.kwai.imsdk.msg.ChatMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.chat.db.MessageCallbackAdapter;
import app.db.DatabaseManager;
import app.groupshare.MessagePlugin;
import app.message.biz.KwaiConversationBiz;
import garnevio.GarneVioRequest;
import garnevio.GarneVioTarget;
import io.reactivex.Observable;
import plugin.PluginManager;

/**
 * The IM plugin's share side over the app's messaging plugin (ImMessagePlugin): the share targets are
 * the stored conversations, most recent first; a share sends each target the shared objects (and the
 * comment) as a text, and its transaction's listeners hear once every target answered. A share with
 * no targets would need the plugin's own target picker, which is not in the tree: it fails.
 */
public class ImPluginImpl implements ImPlugin {
    /** The targets last loaded, by the user (key of the IM store) whose conversations they are. */
    private final Map<String, List<GarneVioTarget>> cachedTargets = new ConcurrentHashMap<>();
    /**
     * One listener list per transaction; each list is copy-on-write, so answer can iterate it
     * while other threads register or unregister.
     */
    private final Map<String, List<ImShareListener>> listeners = new ConcurrentHashMap<>();

    @Override
    public Observable<List<GarneVioTarget>> loadShareTargets() {
        return Observable.fromCallable(() -> {
            // The user key is read before the query, so the cache entry is filed under whoever was
            // current when the load began.
            String user = DatabaseManager.getCurrentUserKey();
            List<GarneVioTarget> targets = new ArrayList<>();
            // Conversations come newest-updated first, so targets are in recency order; the id and
            // the name are both the conversation target, since no display name is looked up.
            for (KwaiConversation conversation : KwaiConversationBiz.getInstance(null).getConversationDao().queryBuilder()
                    .orderDesc(KwaiConversationDao.Properties.UpdatedTime).list()) {
                ShareIMInfo info = new ShareIMInfo();
                info.shareToType = conversation.getTargetType();
                GarneVioTarget target = new GarneVioTarget(info);
                target.id = conversation.getTarget();
                target.name = conversation.getTarget();
                targets.add(target);
            }
            // Replaces this user's previous list rather than merging with it.
            cachedTargets.put(user, targets);
            return targets;
        });
    }

    @Override
    public List<GarneVioTarget> loadCachedTargets() {
        List<GarneVioTarget> targets = cachedTargets.get(DatabaseManager.getCurrentUserKey());
        // Returns a copy, so callers can change it without touching the cache; null means no load
        // has finished for this user.
        return targets != null ? new ArrayList<>(targets) : null;
    }

    @Override
    public void registerShareListener(String transaction, ImShareListener listener) {
        // computeIfAbsent makes each transaction's list at most once, even when registrations
        // race; a listener added twice is called twice.
        listeners.computeIfAbsent(transaction, t -> new CopyOnWriteArrayList<>()).add(listener);
    }

    @Override
    public void unregisterShareListener(String transaction, ImShareListener listener) {
        List<ImShareListener> list = listeners.get(transaction);
        if (list != null) {
            // Removes one occurrence; the transaction's list stays in the map even when it is
            // empty.
            list.remove(listener);
        }
    }

    @Override
    public void startShare(Activity activity, GarneVioRequest request) {
        // A request with no targets is answered straight away as failed, before any text is built.
        if (request.targets.isEmpty()) {
            answer(request, false, "no IM target picker here");
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object object : request.shareObjects) {
            // Shared objects are joined by their toString with newlines, and the comment follows
            // on a new line: objects A and B with comment C give A, B, C on three lines.
            text.append(text.length() > 0 ? "\n" : "").append(object);
        }
        if (request.comment != null && !request.comment.isEmpty()) {
            text.append("\n").append(request.comment);
        }
        // Counts the targets still to reply. Every callback, success or error, decrements it, and
        // only the callback that reaches zero answers. So listeners hear once per share if each
        // send reports once, whatever order the replies come in.
        AtomicInteger left = new AtomicInteger(request.targets.size());
        List<String> errors = new CopyOnWriteArrayList<>();
        MessagePlugin messages = PluginManager.get(MessagePlugin.class);
        for (GarneVioTarget target : request.targets) {
            messages.sendPlainText(target.shareIMInfo.shareToType, target.id, text.toString(), new MessageCallbackAdapter() {
                @Override
                public void onAdded(ChatMessage message) {
                    done();
                }

                @Override
                public void onError(ChatMessage message, int code, String msg) {
                    // Each failure is recorded as "id: code msg"; the final error is the list's
                    // toString, such as [u1: 5 timeout].
                    errors.add(target.id + ": " + code + " " + msg);
                    done();
                }

                void done() {
                    if (left.decrementAndGet() == 0) {
                        // success is true only when no target failed; a single failure among many
                        // makes the whole share report failure.
                        answer(request, errors.isEmpty(), errors.isEmpty() ? null : errors.toString());
                    }
                }
            });
        }
    }

    private void answer(GarneVioRequest request, boolean success, String error) {
        // Listeners are looked up at answer time; if none are registered for the transaction, the
        // result goes nowhere.
        List<ImShareListener> list = listeners.get(request.transaction);
        if (list != null) {
            for (ImShareListener listener : list) {
                listener.onShareResult(request, success, error);
            }
        }
    }
}
