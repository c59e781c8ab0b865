/*
 * Sends a verified token to the backend through ReportSender, with a ShowAnyCallback that carries
 * the reply back to this emitter. When mReportKT is version 1 and the token's length is within
 * range, the token may first be transformed by statsReporter.resolveSessionValue and sent with its
 * version and key index. Every other case sends the raw token with those two fields empty. This
 * class emits nothing itself.
 */
package app.clipboard;

import io.reactivex.ObservableEmitter;
import android.util.Pair;
import api.ReportSender;
import io.reactivex.ObservableOnSubscribe;
import bridgedata.ExtraInfo;
import sharedialog.ShowDialogInfo;
import util.StringUtils;

/**
 * 上报token给后台匹配
 */

public final class TokenReporter implements ObservableOnSubscribe<Pair<ClipboardTokenManager.TokenException, ShowDialogInfo.ShowDialogModel>> {
    public final ClipboardTokenManager owner;
    public final ClipboardTokenManager.TokenException tokenInfo;

    public TokenReporter(ClipboardTokenManager owner, ClipboardTokenManager.TokenException tokenInfo) {
        this.owner = owner;
        this.tokenInfo = tokenInfo;
    }

    @Override
    public void subscribe(ObservableEmitter<Pair<ClipboardTokenManager.TokenException, ShowDialogInfo.ShowDialogModel>> emitter) {
        ClipboardTokenManager.TokenException tokenInfo = this.tokenInfo;
        ClipboardTokenManager owner = this.owner;
        ShowAnyCallback showAnyCallback = new ShowAnyCallback(owner, tokenInfo, emitter);
        // mConfig is dereferenced without a null check, so tokens reaching this point need a
        // config, which TokenRegexVerifier requires for success.
        ExtraInfo ktInfo = tokenInfo.mConfig.mReportKT;
        if (ktInfo != null && ktInfo.mVersion == 1) {
            // The length is counted with whitespace removed. For example, with a minimum of 8, "ab
            // cd" counts as 4 and falls outside the range, so the raw token is sent.
            int tokenLength = tokenInfo.tokenText.replaceAll("\\s", "").length();
            if (tokenLength < ktInfo.mMin || tokenLength > ktInfo.mMax) {
                ReportSender.report(showAnyCallback, owner.config.getAppId(),
                        owner.config.getAppVersion(), tokenInfo.tokenText, tokenInfo.clipboardTs, "",
                        owner.config.getChannel(), owner.statsReporter.getSessionId(), "", "",
                        owner.getLaunchType(), owner.statsReporter.getUserId(), owner.buildExtParams(tokenInfo.tokenSource));
                return;
            }
            String ktToken = owner.statsReporter.resolveSessionValue(ktInfo, tokenInfo.tokenText);
            // If resolveSessionValue returns an empty value, the code falls back to the raw token
            // with empty version and key index, the same as the out-of-range case.
            if (!StringUtils.isEmpty(ktToken)) {
                ReportSender.report(showAnyCallback, owner.config.getAppId(),
                        owner.config.getAppVersion(), ktToken, tokenInfo.clipboardTs, "",
                        owner.config.getChannel(), owner.statsReporter.getSessionId(), Integer.toString(tokenInfo.mConfig.mReportKT.mVersion), Integer.toString(tokenInfo.mConfig.mReportKT.mKeyIndex),
                        owner.getLaunchType(), owner.statsReporter.getUserId(), owner.buildExtParams(tokenInfo.tokenSource));
            } else {
                ReportSender.report(showAnyCallback, owner.config.getAppId(),
                        owner.config.getAppVersion(), tokenInfo.tokenText, tokenInfo.clipboardTs, "",
                        owner.config.getChannel(), owner.statsReporter.getSessionId(), "", "",
                        owner.getLaunchType(), owner.statsReporter.getUserId(), owner.buildExtParams(tokenInfo.tokenSource));
            }
        } else {
            ReportSender.report(showAnyCallback, owner.config.getAppId(),
                    owner.config.getAppVersion(), tokenInfo.tokenText, tokenInfo.clipboardTs, "",
                    owner.config.getChannel(), owner.statsReporter.getSessionId(), "", "",
                    owner.getLaunchType(), owner.statsReporter.getUserId(), owner.buildExtParams(tokenInfo.tokenSource));
        }
    }
}
