/*
 * Reads a cached ReferConfig and builds a refer string from a caller prefix plus the current page
 * name taken from EventReporter. buildReferInfo checks isEnabled, chooses the page name with
 * fallbacks, then joins and trims the result to at most 100 characters. Each method first asks
 * PatchProxy for a result. Any value other than the PatchProxyResult.class sentinel is returned in
 * place of the method's own logic.
 */
package app.refer;

import android.text.TextUtils;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kwai.components.social.util.network.NetworkConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import app.metrics2.EventReporter;
import androidx.annotation.NonNull;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public class ReferHelper {

    /**
     * Guava memoize calls NetworkConfig.instance once on the first get and returns that cached
     * value afterwards; every reader still checks it for null.
     */
    public static Supplier<ReferConfig> config = Suppliers.memoize(NetworkConfig.instance);

    public static boolean isEnabled() {
        Object apply = PatchProxy.apply(null, null, ReferHelper.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        return config.get() != null && config.get().mEnable;
    }

    public static List<String> getBlackList() {
        Object apply = PatchProxy.apply(null, null, ReferHelper.class, "2");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        if (config.get() == null) {
            return null;
        }
        return config.get().sBlackList;
    }

    public static ReferInfo buildReferInfo(@NonNull String str) {
        String str2;
        Object applyOneRefs = PatchProxy.applyOneRefs(str, null, ReferHelper.class, "3");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ReferInfo) applyOneRefs;
        } else if (isEnabled()) {
            ClientEvent.UrlPackage urlPackage = EventReporter.getCurrentUrlPackage();
            if (urlPackage == null) {
                str2 = "";
            } else {
                // Prefers page2; when it is null or empty, the page field converted with
                // String.valueOf is used instead.
                String str3 = urlPackage.page2;
                if (TextUtils.isEmpty(str3)) {
                    str2 = String.valueOf(urlPackage.page);
                } else {
                    str2 = str3;
                }
            }
            // The previous page's page2 replaces the name only when the name is exactly UNKNOWN2
            // and refer is not disabled; a null config counts as not disabled.
            if ((config.get() == null || !config.get().mDisableRefer) && str2 != null && str2.equals("UNKNOWN2")) {
                ClientEvent.UrlPackage urlPackage2 = EventReporter.getPreviousUrlPackage();
                if (urlPackage2 != null) {
                    str2 = urlPackage2.page2;
                }
            }
            // A name left null or empty after the fallbacks becomes UnKnown.
            String str4 = TextUtils.isEmpty(str2) ? "UnKnown" : str2;
            // A second PatchProxy hook, given both the prefix and the resolved page name, can
            // supply the whole ReferInfo.
            Object applyTwoRefs = PatchProxy.applyTwoRefs(str, str4, null, ReferHelper.class, "4");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (ReferInfo) applyTwoRefs;
            }
            ReferInfo referInfo = new ReferInfo();
            StringBuilder sb = new StringBuilder(str);
            sb.append("&");
            sb.append(str4);
            String sb2 = sb.toString();
            // Beyond 100 characters, only the last 99 are kept behind a star. For example, a
            // 130-character string keeps substring(31), 99 characters, giving exactly 100.
            if (sb2.length() > 100) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append("*");
                sb3.append(sb2.substring((sb2.length() - 100) + 1));
                referInfo.referInfo = sb3.toString();
            } else {
                referInfo.referInfo = sb2;
            }
            return referInfo;
        } else {
            // A disabled or null config yields no ReferInfo at all.
            return null;
        }
    }

}
