/*
 * Builds parts of a web view user agent string by appending space-led key/value tokens to a
 * caller's StringBuilder. appendUserAgent adds a fixed Yoda version token. appendDebugInfo adds
 * the network type, three common-parameter flags, the locale, optional session address and web
 * view id tokens, and device performance tokens. Both methods append in place and return the same
 * builder, so their calls can be chained.
 */
package yoda.bridge;

import android.content.Context;

import app.AppContext;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.yoda.Yoda;
import com.kwai.yoda.YodaInitConfig;

import common.CommonParams;

import eva.EvaManager;
import eva.EvaSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import model.DevicePerformance;

import network.NetworkUtils;

import webview.WebViewContext;

public class YodaUserAgent {
    public static final UserAgentCompanion COMPANION = new UserAgentCompanion(null);
    public boolean initialized;

    public static final class UserAgentCompanion {
        public UserAgentCompanion() {
        }

        public UserAgentCompanion(DefaultConstructorMarker marker) {
        }
    }

    public StringBuilder appendDebugInfo(Context context, WebViewContext webViewContext, StringBuilder builder, String webUrl) {
        Object applyFourRefs = PatchProxy.applyFourRefs(context, webViewContext, builder, webUrl, this, YodaUserAgent.class, "2");
        if (applyFourRefs != PatchProxyResult.class) {
            return (StringBuilder) applyFourRefs;
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        Intrinsics.checkParameterIsNotNull(webUrl, "webUrl");
        CommonParams commonParams = AppContext.INSTANCE.getCommonParams();
        // Each flag becomes 1 or 0. With lp and lb true and dm false, the builder gains " ISLP/1
        // ISDM/0 ISLB/1".
        int lp = commonParams.isLp() ? 1 : 0;
        int dm = commonParams.isDm() ? 1 : 0;
        int lb = commonParams.isLb() ? 1 : 0;
        Yoda yoda = Yoda.get();
        Intrinsics.checkExpressionValueIsNotNull(yoda, "Yoda.get()");
        YodaInitConfig config = yoda.getConfig();
        // A null Yoda config leaves devicePerformance null, which skips both device tokens at the
        // end.
        DevicePerformance devicePerformance = config != null ? config.getDevicePerformance() : null;
        builder.append(" NetType/" + NetworkUtils.getNetType(context));
        builder.append(" ISLP/" + lp);
        builder.append(" ISDM/" + dm);
        builder.append(" ISLB/" + lb);
        builder.append(" locale/" + commonParams.getLanguage());
        Intrinsics.checkExpressionValueIsNotNull(builder, "builder.append(\" ${Const\u2026monParam.getLanguage()}\")");
        // The eva tokens appear only when there is a web view context and EvaManager is enabled.
        // The web view id is appended last, after the ip and the port.
        if (webViewContext != null) {
            EvaManager evaManager = EvaManager.INSTANCE;
            if (evaManager.isEnabled()) {
                StringBuilder ipBuilder = new StringBuilder().append(" evaIp/");
                // Ip lookup, patchable through EvaManager entry "2"
                Object ipResult = PatchProxy.apply(null, evaManager, EvaManager.class, "2");
                String ip;
                if (ipResult != PatchProxyResult.class) {
                    ip = (String) ipResult;
                } else {
                    EvaSession session = EvaManager.session;
                    // With no session the ip is null, and appending a null String writes the text
                    // null, giving " evaIp/null". The port below behaves the same way.
                    ip = session != null ? session.getIp() : null;
                }
                builder.append(ipBuilder.append(ip).toString());
                StringBuilder portBuilder = new StringBuilder().append(" evaPort/");
                // Port lookup, patchable through EvaManager entry "3"
                Object portResult = PatchProxy.apply(null, evaManager, EvaManager.class, "3");
                String port;
                if (portResult != PatchProxyResult.class) {
                    port = (String) portResult;
                } else {
                    EvaSession session = EvaManager.session;
                    port = session != null ? session.getPort() : null;
                }
                builder.append(portBuilder.append(port).toString());
                builder.append(" evaWebviewId/" + webViewContext.getWebViewId());
            }
        }
        if (devicePerformance != null) {
            Number score = devicePerformance.getScore();
            if (score != null) {
                // The score is rendered as a float, so a score of 7 appears as " DPS/7.0".
                builder.append(" DPS/" + score.floatValue());
            }
        }
        if (devicePerformance != null) {
            Number percent = devicePerformance.percent;
            if (percent != null) {
                // intValue truncates, so a percent of 85.6 appears as " DPP/85".
                builder.append(" DPP/" + percent.intValue());
            }
        }
        return builder;
    }

    public StringBuilder appendUserAgent(Context context, StringBuilder builder) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(context, builder, this, YodaUserAgent.class, "1");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (StringBuilder) applyTwoRefs;
        }
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // The version token is a fixed literal; the context is checked but not otherwise used.
        builder.append(" Yoda/3.1.7-alpha8");
        return builder;
    }
}
