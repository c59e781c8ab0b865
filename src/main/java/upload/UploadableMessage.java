package upload;

import android.net.Uri;

import com.kwai.imsdk.internal.UploadManager;
import com.kwai.imsdk.msg.ChatMessage;

import im.message.MessageInfo;

import java.io.File;
import java.util.List;

/**
 * A message with one attachment that is uploaded before the message is sent: it keeps the local
 * file until the upload gives it a resource uri.
 */
public abstract class UploadableMessage extends ChatMessage {

    /** The attachment's local path. */
    public String mUploadFileName;

    public UploadableMessage(MessageInfo info) {
        super(info);
    }

    public UploadableMessage(int targetType, String target, String localPath, byte[] extra) {
        super(targetType, target);
        mUploadFileName = FilePathUtils.isFileUri(localPath) ? Uri.parse(localPath).getPath() : localPath;
        if (extra != null) {
            setExtra(extra);
        }
    }

    /** The local attachment as a file uri, or null when there is none or it no longer exists. */
    public String getUploadFile() {
        if (mUploadFileName == null || mUploadFileName.isEmpty()) {
            return null;
        }
        File file = new File(mUploadFileName);
        return file.exists() ? Uri.fromFile(file).toString() : null;
    }

    /** Throws when the file at the path is larger than an upload may be. */
    public void fileCheck(String path) {
        UploadManager.checkFileSize(path == null ? null : new File(path));
    }

    /** Checks the attachment before its upload starts; subclasses fill their content from it. */
    public synchronized void preProcessBeforeUpload() {
        fileCheck(mUploadFileName);
    }

    /** The attachment's uri: its resource uri once uploaded, its local uri before. */
    public abstract String getUploadUri();

    public abstract void setUploadUri(String uri, long fileSize);

    /** The resource uris of all the message's uploads. */
    public abstract List<String> getUploadKsUriList();
}
