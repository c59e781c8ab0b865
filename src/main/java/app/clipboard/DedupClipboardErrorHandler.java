/*
 * Handles a failed clipboard token check for ClipboardTokenManager: logs it, reacts by error code,
 * then reports status, failure and cost time. Token errors carry their own code and message; any
 * other throwable is reported as code 10001 with its message. Where the manager's lastSource
 * equals the MD5 of the failed clipboard text, it is reset to empty.
 */
package app.clipboard;

import android.widget.Toast;
import io.reactivex.functions.Consumer;
import app.share5.Md5Util;
import app.share5.ShareSdkLogger;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 剪切板执行失败回调
 */
public final class DedupClipboardErrorHandler implements Consumer<Throwable> {
    public final AtomicReference clipboardRef;
    public final ClipboardTokenManager owner;

    public DedupClipboardErrorHandler(ClipboardTokenManager owner, AtomicReference clipboardRef) {
        this.owner = owner;
        this.clipboardRef = clipboardRef;
    }

    @Override
    public void accept(Throwable error) {
        ClipboardTokenManager owner = this.owner;
        if (error instanceof ClipboardTokenManager.TokenException) {
            final String currentMd5 = Md5Util.md5Hex((String) this.clipboardRef.get());
            ClipboardTokenManager.TokenException tokenInfo = (ClipboardTokenManager.TokenException) error;
            // 打印错误信息
            ShareSdkLogger.logError("ShareSDK_ZZ", tokenInfo.errorCode + " msg is " + tokenInfo.errorMsg, error);
            // Codes 512, 513, 360004, 360013, 360022 and 360028 skip extra handling but still
            // notify and report; 360023 shows a toast first.
            switch (tokenInfo.errorCode) {
                case 512:
                case 513:
                case 360004:
                case 360013:
                case 360022:
                case 360028:
                    break;
                case 360023:
                    Toast.makeText(owner.context, 2131774415, Toast.LENGTH_SHORT).show();
                    break;
                case 360025:
                    // 上报失败信息
                    owner.reportTokenFailure((String) this.clipboardRef.get(), 1, "autoDetectPasteboard");
                    // 360025 returns before notifyStatus, reportTokenStatus and reportCostTime, so
                    // its only report is the token failure.
                    return;
                default:
                    // 失败时清空记录的剪切板md5
                    if (tokenInfo.errorCode != 10023 && currentMd5.equals(owner.lastSource)) {
                        owner.lastSource = "";
                        ShareSdkLogger.logInfo( " clean mClipboardMd5 when error");
                    }
                    break;
            }
            owner.clipboardHost.notifyStatus(1, tokenInfo.errorCode, tokenInfo.errorMsg);
            // 上报失败原因
            owner.reportTokenStatus(1, (String) this.clipboardRef.get(), "FAIL", tokenInfo.errorCode, tokenInfo.errorMsg);
        } else {
            final String currentMd5 = Md5Util.md5Hex((String) this.clipboardRef.get());
            if (currentMd5.equals(owner.lastSource)) {
                owner.lastSource = "";
                ShareSdkLogger.logInfo(" clean mClipboardMd5 when error not callback result");
            }
            owner.clipboardHost.notifyStatus(1, 10001, error.getMessage());
            owner.reportTokenStatus(1, (String) this.clipboardRef.get(), "FAIL", 10001, error.getMessage());
        }
        // Reached on every path except 360025; cost time is reported with no extra data.
        owner.reportCostTime(1, null);
    }
}
