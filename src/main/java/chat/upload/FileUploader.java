/*
 * Uploads a local file through UploadRequestFactory and reports the outcome to an Rx emitter
 * through UploadResultCallback. A path that is not a local URI is not uploaded; it is emitted
 * straight back as the result. For a local file, subscribe builds a request and a client, signals
 * onStart, and enqueues the call, so the result arrives later through UploadCallback rather than
 * inside subscribe. Request-building failures are logged and turned into callback errors, which
 * UploadResultCallback forwards as onError.
 */
package chat.upload;

import android.os.SystemClock;
import android.text.TextUtils;

import app.chat.db.ImConfig;
import logging.Logger2;
import app.net.RequestHelper;
import upload.FilePathUtils;

import com.kwai.chat.sdk.signal.KwaiSignalClient;
import com.kwai.component.welvilio.chat.WelviLioAvatarLoader;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.imsdk.internal.KwaiIMManagerInternal;
import com.kwai.imsdk.internal.util.FileRequestBody;
import com.kwai.imsdk.internal.util.UploadCallback;
import com.kwai.imsdk.internal.util.UploadRequestFactory;
import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Request;

public final class FileUploader implements ObservableOnSubscribe {
    public final String filePath;

    public FileUploader(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        String path = this.filePath;
        File file = null;
        if (PatchProxy.applyVoidTwoRefs(path, emitter, null, WelviLioAvatarLoader.class, "4")) {
            return;
        }
        String id = QCurrentUser.me().getId();
        UploadResultCallback callback = new UploadResultCallback(emitter);
        String bizId = UploadRequestFactory.BIZ_ID;
        String tag = RequestHelper.createTag("0");
        // requireNonNull makes a missing default manager fail here with NullPointerException
        // before any upload work starts.
        Objects.requireNonNull(KwaiIMManagerInternal.getDefaultInstance());
        String appId = KwaiSignalClient.getInstance().getConfig().getAppId();
        if (TextUtils.isEmpty(path)) {
            callback.onError(-100, "file is null");
        } else {
            // A remote path skips the upload: onSuccess emits the path itself, and file stays
            // null, so nothing is enqueued.
            if (!FilePathUtils.isLocalUri(path)) {
                callback.onSuccess(path);
            } else if (path == null) {
                callback.onError(-100, "file is null");
            } else {
                String absolutePath = new File(path).getAbsolutePath();
                file = new File(absolutePath);
            }
            if (file != null) {
                FileRequestBody requestBody = new FileRequestBody(UploadRequestFactory.MEDIA_TYPE, file, callback);
                String accountId = KwaiIMManagerInternal.getDefaultInstance().getAccountId();
                try {
                    Request request = UploadRequestFactory.buildRequest("0", requestBody, file.getAbsolutePath(), id, RequestHelper.createOptions(4, true), tag, false);
                    Objects.requireNonNull(KwaiIMManagerInternal.getDefaultInstance());
                    Call call = UploadRequestFactory.buildClient(appId, accountId, ImConfig.getDeviceId2()).newCall(request);
                    // The start time is taken just before enqueueing and is handed to
                    // UploadCallback along with the account id and the original path.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    callback.onStart();
                    Logger2.debug("FileResourceHelper", "enqueue");
                    call.enqueue(new UploadCallback(callback, accountId, path, elapsedRealtime));
                } catch (FileNotFoundException e) {
                    Logger2.error(e);
                    callback.onError(-114, e.getMessage());
                } catch (IOException e) {
                    Logger2.error(e);
                    callback.onError(-106, e.getMessage());
                } catch (NoSuchAlgorithmException e) {
                    Logger2.error(e);
                    callback.onError(-106, e.getMessage());
                }
            }
        }
    }
}
