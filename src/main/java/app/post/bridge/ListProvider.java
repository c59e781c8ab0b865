/*
 * Applied as the consumer of a magic face repository load. It filters the repository's faces by
 * the requested ids, maps each kept face to an id/name/image map, and answers the callback with
 * the list under "templates" next to result 1.
 */
package app.post.bridge;

import com.velbeno.gifshow.model.MagicEmoji;

import java.util.ArrayList;
import java.util.HashMap;

import app.bridge3.BridgeCallback;
import bridgeapi.TemplateParams;
import io.reactivex.functions.Consumer;
import magic.player.MagicFaceRepository;

/** Answers the templates (magic faces) the page asks for by id, or all of them when it names none. */
class ListProvider<T> implements Consumer<MagicFaceRepository> {
    private final TemplateParams mParams;
    private final BridgeCallback<T> mCallback;

    ListProvider(TemplateParams params, BridgeCallback<T> callback) {
        mParams = params;
        mCallback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(MagicFaceRepository repository) {
        ArrayList<HashMap<String, Object>> templates = new ArrayList<>();
        if (repository.getFaces() != null) {
            for (MagicEmoji.MagicFace face : repository.getFaces()) {
                // A null or empty id list keeps every face; with ids [a, c] and faces a, b, c, two
                // entries are answered.
                if (mParams.mTemplateIds == null || mParams.mTemplateIds.isEmpty()
                        || mParams.mTemplateIds.contains(face.mId)) {
                    HashMap<String, Object> item = new HashMap<>();
                    item.put("id", face.mId);
                    item.put("name", face.mName);
                    item.put("image", face.mImage);
                    templates.add(item);
                }
            }
        }
        // Without a callback the list is built and dropped; a repository with no faces answers an
        // empty list.
        if (mCallback != null) {
            mCallback.onSuccess((T) Results.of("templates", templates));
        }
    }
}
