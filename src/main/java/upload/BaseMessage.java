package upload;

import android.text.TextUtils;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import im.message.MessageInfo;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** A message with several attachments (e.g. an image and its original), each uploaded by key. */
public abstract class BaseMessage extends UploadableMessage {

    /** The local files to upload, by the key each upload result comes back with. */
    public final Map<String, File> mFiles = new ConcurrentHashMap<>();

    public BaseMessage(MessageInfo info) {
        super(info);
    }

    public BaseMessage(int targetType, String target, String localPath, byte[] extra) {
        super(targetType, target, localPath, extra);
    }

    public abstract Map<String, File> getUploadFiles();

    /** One upload of the message finished: the file under key now has the resource uri. */
    public abstract void uploadFinished(String key, String uploadUri, long uploadSize);

    /** The download urls of the uploaded attachment. */
    public List<String> getOriginUrl() {
        String uploadUri = getUploadUri();
        if (TextUtils.isEmpty(uploadUri) || !UploadUri.isValid(uploadUri)) {
            return Collections.emptyList();
        }
        return KwaiIMManagerInternal.getInstance(getSubBiz()).queryIds(new UploadUri(uploadUri));
    }
}
