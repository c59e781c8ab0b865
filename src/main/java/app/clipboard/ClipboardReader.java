/*
 * Reads plain-text or HTML text from the system clipboard and keeps the last saved token text for
 * duplicate checks. The constructor fetches the ClipboardManager and hands loading of the saved
 * text to PrefsLoadTask on a pool thread, so lastText stays null until that task runs.
 * readClipboard never returns null: every path that finds no text yields a ClipboardContent with
 * timestamp -1 and empty text.
 */
package app.clipboard;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import model.ClipboardContent;
import util.StringUtils;
import threads.ThreadPools;

import com.kwai.sdk.privacy.interceptors.ClipboardInterceptor;

public class ClipboardReader {
    @NonNull
    public final Context context;
    public ClipboardManager clipboardManager;
    /**
     * Filled from the "catch_text" preference by PrefsLoadTask and null until then.
     */
    public String lastText;
    public SharedPreferences prefs;

    /**
     * Fetches the ClipboardManager again only when the field is null.
     */
    public void initClipboard() {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    public ClipboardReader(@NonNull Context context) {
        this.context = context;
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ThreadPools.execute(new PrefsLoadTask(this));
    }

    /**
     * 判断内容是否与保存的文本相同
     *
     * @param charSequence 粘贴板内容
     * @return 内容是否和上次一样
     */
    public boolean isSameAsLast(CharSequence charSequence) {
        // A null or empty lastText never matches, so until PrefsLoadTask finishes, every text
        // counts as new.
        return !StringUtils.isEmpty(lastText) && lastText.equals(charSequence);
    }

    /**
     * 读取粘贴板内容
     *
     * @param retryIfEmpty 是否重试
     */
    public ClipboardContent readClipboard(boolean retryIfEmpty) {
        ClipboardManager manager = clipboardManager;
        ClipboardContent clipboardContent = null;
        if (manager == null) {
            return new ClipboardContent(-1L, "");
        }
        ClipData primaryClip = ClipboardInterceptor.getPrimaryClip(manager);
        // With retries the call blocks the calling thread: up to 5 extra reads 200 ms apart, about
        // one second in all while the clip stays null.
        if (retryIfEmpty) {
            int retryCount = 0;
            while (primaryClip == null && retryCount < 5) {
                SystemClock.sleep(200L);
                primaryClip = ClipboardInterceptor.getPrimaryClip(clipboardManager);
                retryCount++;
            }
        }
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipDescription description = primaryClip.getDescription();
            if (description != null && description.getMimeTypeCount() > 0) {
                // Only the first MIME type and the first item are examined, so a clip whose first
                // type is, for example, an image yields the empty result.
                if ("text/plain".equals(description.getMimeType(0)) || "text/html".equals(description.getMimeType(0))) {
                    ClipData.Item itemAt = primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        // ClipDescription.getTimestamp exists from API 26 on; older devices get
                        // -1.
                        if (Build.VERSION.SDK_INT >= 26) {
                            clipboardContent = new ClipboardContent(description.getTimestamp(), itemAt.getText().toString());
                        } else {
                            clipboardContent = new ClipboardContent(-1L, itemAt.getText().toString());
                        }
                    }
                }
            }
        }
        return clipboardContent == null ? new ClipboardContent(-1L, "") : clipboardContent;
    }
}
