/*
 * Turns a link Uri into an Intent that opens it, preferring this app's own activities. buildIntent
 * rewrites the link through UrlReplacer, maps the ksthanos, kwai and ksminiapp schemes and settles
 * on a CacheConfig. An allowed nativeUrl is tried first; otherwise the link is parsed as an intent
 * URI, stripped of any explicit target and URI grants, and matched against exported activities.
 * Unresolved network links go to the config's policy or the fallback handler, and a set
 * interceptor gets the last word through onIntentCreated.
 */
package app.deeplink;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import android.webkit.URLUtil;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.gifshow.webview.WebViewInterceptor;
import com.velbeno.utility.Log;

import app.misc2.CacheConfig;

import service.ServiceLocator;

import urlcheck.PromoteTagValidator;
import urlcheck.UrlWhitelist;

import prefs.EditorUtils;

import intercept.FallbackHandler;
import intercept.Interceptor;

import textutil.StringUtils2;
import textutil.TabViewProvider;

import toast.impl.SelectObservableProvider;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Deprecated
public class UriIntentFactory {
    /**
     * Activity class names of this app that the same-package match skips even when they resolve;
     * the list is static, so every instance shares it.
     */
    public static final ArrayList<String> excludedActivities = new ArrayList<>();
    /**
     * Flipped to true under the class lock before the interceptor setup runs, so that setup is
     * attempted at most once per process.
     */
    public static volatile boolean initialized = false;
    /**
     * Filled in by the first-use setup on the ServiceLocator instance; while it is null,
     * unresolved network links get no fallback intent.
     */
    public FallbackHandler fallbackHandler;
    /**
     * While non-null, it rewrites each own-app match through interceptIntent and receives the
     * final buildIntent result through onIntentCreated.
     */
    public Interceptor interceptor;

    /**
     * Enables network fallbacks but turns preload off, so a link matched only by other apps, and
     * left without a fallback, yields null.
     */
    public Intent createIntent(Context context, Uri uri) {
        Object result = PatchProxy.applyTwoRefs(context, uri, this, UriIntentFactory.class, "4");
        if (result != PatchProxyResult.class) {
            return ((Intent) result);
        }
        return createIntentWithOptions(context, uri, true, false);
    }

    /**
     * Returns null for a null uri, a malformed intent string or an unresolved link. config is read
     * whenever the nativeUrl step yields nothing, so it must be non-null then.
     */
    public Intent buildIntent(Context context, Uri uri, CacheConfig config) {
        Uri realUri = uri;
        Object result = PatchProxy.applyThreeRefs(context, uri, config, this, UriIntentFactory.class, "6");
        if (result != PatchProxyResult.class) {
            return ((Intent) result);
        }

        //同步线程锁定
        synchronized (UriIntentFactory.class) {
            // The flag flips before setup runs, so a setup that a PatchProxy hook skips, or that
            // throws midway, is not retried.
            if (!PatchProxy.applyVoid(null, null, UriIntentFactory.class, "3")) {
                if (!initialized) {
                    initialized = true;
                    if (!PatchProxy.applyVoid(null, null, UriIntentFactory.class, "1")
                            && !PatchProxy.applyVoid(null, null, WebViewInterceptor.class, "1")) {
                        // One WebViewInterceptor object serves as both fallbackHandler and
                        // interceptor of the located instance, which need not be this one.
                        final WebViewInterceptor newInterceptor = new WebViewInterceptor();
                        ((UriIntentFactory) ServiceLocator.get(1725753642)).fallbackHandler = newInterceptor;
                        ((UriIntentFactory) ServiceLocator.get(1725753642)).interceptor = newInterceptor;
                    }
                }
            }
        }
        Intent intent = null;

        // A hook-supplied intent skips every step below except onIntentCreated.
        Object patched = PatchProxy.applyThreeRefs(context, uri, config, this, UriIntentFactory.class, "7");
        if (patched != PatchProxyResult.class) {
            intent = ((Intent) patched);
        } else if (uri == null) {
            intent = null;
        } else {

            // A hook result here stands in for the whole UrlReplacer step.
            Object replaced = PatchProxy.applyOneRefs(uri, null, UrlReplacer.class, "1");
            if (replaced != PatchProxyResult.class) {
                realUri = ((Uri) replaced);
            } else {
                String start = uri.toString();
                if (start.startsWith("https")) realUri = UrlReplacer.rewriteUrl(uri, uri);
                else if (start.startsWith("https://")
                        || start.startsWith("kwai://krn")
                        || start.startsWith("kwai://kds/react")
                        || start.startsWith("kwai://kds/vue")) {
                    realUri = UrlReplacer.rewriteUrl(uri, uri);
                } else if (start.startsWith("kwai://yodaweb") || start.startsWith("kwai://webview")) {
                    // Web-container links are rewritten by their url query value when that value
                    // is https. A miss returns the container link itself, and query errors leave
                    // realUri unchanged.
                    try {
                        String url = uri.getQueryParameter("url");
                        if (!StringUtils2.isEmpty(url) && url.startsWith("https")) {
                            realUri = UrlReplacer.rewriteUrl(uri, Uri.parse(url));
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // processDeeplink
            String start = realUri.toString();
            if (start.startsWith("ksthanos://")) {
                start = start.replaceFirst("ksthanos://", "kwai://");
                realUri = Uri.parse(start);
            }
            // isKwai marks links that keep the kwai scheme; only those get FLAG_ACTIVITY_NEW_TASK
            // when the preload branch returns another app's match.
            boolean isKwai = false;
            CacheConfig finalConfig = null;
            if (start.startsWith("kwai://")) {
                if (!NoReplaceChecker.allowsReplace(realUri) || realUri.toString().startsWith("kwai://work")) {
                    CacheConfig.Builder builder = CacheConfig.builder();
                    builder.setEnabled(config.isEnabled());
                    builder.setPreload(true);
                    finalConfig = builder.build();
                    isKwai = true;
                } else {

                    start = start.replaceFirst("kwai://", "llcrm://");
                    realUri = Uri.parse(start);
                    isKwai = false;
                    finalConfig = config;
                }

            } else {
                if (realUri.toString().startsWith("ksminiapp")) {
                    start = start.replaceFirst("ksminiapp", "llcrmminiapp");
                    realUri = Uri.parse(start);
                }
                isKwai = false;
                finalConfig = config;
            }
            String nativeUrl = null;
            // nativeUrl is read only from hierarchical links; an opaque link such as mailto:a@b
            // leaves it null.
            if (realUri.isHierarchical()) nativeUrl = TabViewProvider.getQueryParameter(realUri, "nativeUrl");
            // An http(s) link whose nativeUrl passes the whitelist is first resolved as that
            // native link, with fallbacks and preload off, so that step yields an own-app intent
            // or null.
            if (URLUtil.isNetworkUrl(realUri.toString())
                    && !StringUtils2.isEmpty(nativeUrl)
                    && UrlWhitelist.isAllowed(nativeUrl)) {
                Uri uri2 = TabViewProvider.parseUri(nativeUrl);
                intent = createIntentWithOptions(context, uri2, false, false);
            }
            // nativeUrl 未能生成 Intent 时按原链接解析
            if (intent == null) {
                // fixMode defaults to 3 and is passed only to the two PatchProxy hooks below.
                long fixMode = SwitchConfig.getInstance().getLongValue("fixUriIntentFactory", 3L);
                try {
                    // Accepts intent: and android-app: strings as well as plain links; a plain
                    // link becomes a VIEW intent that carries the link as its data.
                    Intent intentOld = Intent.parseUri(realUri.toString(),
                            Intent.URI_INTENT_SCHEME | Intent.URI_ANDROID_APP_SCHEME);

                    // Without a hook, the action becomes VIEW and any component or selector named
                    // in the string is dropped, so resolution stays implicit.
                    if (!PatchProxy.isSupport(UriIntentFactory.class) || !PatchProxy.applyVoidTwoRefs(intentOld, fixMode, this, UriIntentFactory.class, "9")) {
                        intentOld.setAction(Intent.ACTION_VIEW);
                        intentOld.setComponent(null);
                        intentOld.setSelector(null);
                    }
                    // These are cleared again even after a hook runs, and URI-grant flags taken
                    // from the string are stripped, so the opened activity gets no read or write
                    // grant.
                    intentOld.setComponent(null);
                    intentOld.setSelector(null);
                    intentOld.setFlags(intentOld.getFlags()
                            & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));

                    // Stays null if the query throws; the failure is only logged, and the link
                    // then counts as unresolved.
                    List<ResolveInfo> resolveInfos = null;
                    try {
                        PackageManager pm = context.getPackageManager();
                        resolveInfos = pm.queryIntentActivities(intentOld,
                                PackageManager.MATCH_DEFAULT_ONLY);
                        // Unless a hook handles the list, non-exported matches are removed before
                        // any match is chosen.
                        if (!PatchProxy.isSupport(UriIntentFactory.class) || !PatchProxy.applyVoidTwoRefs(resolveInfos, fixMode, this, UriIntentFactory.class, "10")) {
                            if (resolveInfos != null) {
                                // 过滤掉非exported的Activity
                                Iterator<ResolveInfo> itor = resolveInfos.iterator();
                                while (itor.hasNext()) {
                                    ResolveInfo info = itor.next();
                                    if (!info.activityInfo.exported) {
                                        itor.remove();
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.info("UriIntentFactory", "queryIntentActivities, e:" + e.getMessage());
                    }
                    boolean resolved = false;
                    // The first match from this package that is not listed in excludedActivities
                    // is made explicit; matches from other packages are used only by the preload
                    // branch.
                    if (resolveInfos != null && !resolveInfos.isEmpty()) {
                        // 本 App 优先级最高
                        for (ResolveInfo info : resolveInfos) {
                            if (context.getPackageName().equals(info.activityInfo.packageName)
                                    && !excludedActivities.contains(info.activityInfo.name)) {
                                intentOld.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                                // The interceptor's result becomes the intent even when it is
                                // null, and it still counts as resolved, so no fallback follows.
                                if (this.interceptor != null) {
                                    intentOld = this.interceptor.interceptIntent(context, intentOld);
                                    intent = intentOld;
                                    resolved = true;
                                    break;
                                }
                                intent = intentOld;
                                resolved = true;
                                break;
                            }
                        }
                    }
                    // Only unresolved http(s) links with an enabled config reach the policy or the
                    // fallback handler; if neither exists, resolved stays false.
                    if (!resolved && finalConfig.isEnabled() && URLUtil.isNetworkUrl(realUri.toString())) {
                        if (!PatchProxy.applyVoidOneRefs(realUri, null, NoReplaceChecker.class, "2")) {
                            try {
                                String pmTag = TabViewProvider.getQueryParameter(realUri, "pm_tag");
                                if (!TextUtils.isEmpty(pmTag)) {
                                    if (!PatchProxy.applyVoidOneRefs(pmTag, null, PromoteTagValidator.class, "2")) {
                                        // A pm_tag query value is saved as promote_tag in the
                                        // shared preferences; any error while saving is printed
                                        // and ignored.
                                        SharedPreferences.Editor editor = DefaultPrefsHolder.prefs.edit();
                                        editor.putString("promote_tag", pmTag);
                                        EditorUtils.apply(editor);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The config's policy is tried before fallbackHandler; either result, null
                        // included, counts as resolved.
                        if (finalConfig.getPolicy() != null) {
                            intent = finalConfig.getPolicy().createIntent(context, realUri.toString());
                            resolved = true;
                        } else if (fallbackHandler != null) {
                            intent = fallbackHandler.createFallbackIntent(context, realUri.toString());
                            resolved = true;
                        }
                    }
                    if (!resolved) {
                        // With preload on, the still-implicit intent is returned so the system
                        // chooses among the remaining matches, none of which passed the own-app
                        // check.
                        if (finalConfig.preload && resolveInfos != null && !resolveInfos.isEmpty()) {
                            if (isKwai) {
                                intentOld.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            }
                            intent = intentOld;
                        } else {
                            // tip
                            if (!PatchProxy.applyVoidOneRefs(start, this, UriIntentFactory.class, "8")) {
                                if (start.startsWith("kwai://")) {
                                    if (start.contains("sessionId=40300103")) {
                                        SelectObservableProvider.show("请下载快手APP" + "，" + "快手客服官方账号：40300103");
                                    } else {
                                        SelectObservableProvider.show("请下载快手APP");
                                    }
                                }
                            }
                            intent = null;
                        }
                    }
                } catch (URISyntaxException e) {
                    // A malformed intent string gives null, which still goes to onIntentCreated.
                    intent = null;
                }

            }
        }
        // onIntentCreated receives the original uri, not realUri, and may replace or clear the
        // intent.
        if (this.interceptor != null) {
            intent = interceptor.onIntentCreated(context, uri, intent);
        }
        return intent;
    }

    /**
     * Builds a CacheConfig from the two flags: enable lets unresolved network links reach a policy
     * or fallback, and preload lets another app's match be returned.
     */
    public Intent createIntentWithOptions(Context context, Uri uri, boolean enable, boolean preload) {
        if (PatchProxy.isSupport(UriIntentFactory.class)) {
            Object result = PatchProxy.applyFourRefs(context, uri, enable, preload, this, UriIntentFactory.class, "5");
            if (result != PatchProxyResult.class) {
                return ((Intent) result);
            }
        }
        CacheConfig.Builder builder = CacheConfig.builder();
        builder.setEnabled(enable);
        builder.setPreload(preload);
        return buildIntent(context, uri, builder.build());
    }
}
