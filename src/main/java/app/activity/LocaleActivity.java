/*
 * Base FragmentActivity that rebuilds its base context so its locale matches the language
 * configured in LanguageCenter, and routes activity results through an ActivityResultDelegate.
 * startActivityForCallback hands the intent, request code and listener to the delegate.
 * onActivityResult later gives the result to the delegate's pending listener when the request code
 * matches, or to every support fragment when it does not. It then gives the result to each entry
 * in the delegate's listener list. onDestroy clears the pending request. Most methods first offer
 * the call to PatchProxy and skip their own body when PatchProxy reports that it handled it.
 */
package app.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.Locale;

import activityresult.ActivityResultListener;

import emotion.util.ActivityResultDelegate;
import emotion.util.ProcessorResult;

import language.LanguageCenter;

/**
 * Activity的基类，主要用于修改根Activity的ContextWrapper
 */
public abstract class LocaleActivity extends FragmentActivity implements ActivityResultListener.Host {
    /**
     * 负责分发onActivityResult的委托
     * */
    public ActivityResultDelegate delegate = new ActivityResultDelegate(this);

    @Override
    public void attachBaseContext(Context newBase) {
        // When PatchProxy handles this call, the method returns before super.attachBaseContext
        // runs.
        if (PatchProxy.applyVoidOneRefs(newBase,this,LocaleActivity.class,"7")) {
            return;
        }
        Context context = newBase;
        // A value other than PatchProxyResult.class becomes the context directly, and the locale
        // comparison below is skipped.
        Object patched = PatchProxy.applyOneRefs(context, null, ProcessorResult.class, "1");
        if (patched != PatchProxyResult.class) {
            context = (Context) patched;
        } else {
            // 应用设置的语言与当前Context不一致时，替换为对应Locale的Context
            Locale locale = LanguageCenter.getInstance().getConfig().getLanguage().getLocale();
            if (locale != null) {
                Locale currentLocale = ProcessorResult.getLocale(context);
                // Only language and country are compared. For example, app zh_CN against context
                // zh_TW differs in country and is rebuilt, while zh_CN against zh_CN keeps the
                // original context.
                if (currentLocale == null || !TextUtils.equals(currentLocale.getLanguage(), locale.getLanguage())
                        || !TextUtils.equals(currentLocale.getCountry(), locale.getCountry())) {
                    Object wrapped = PatchProxy.applyTwoRefs(context, locale, null, ProcessorResult.class, "3");
                    if (wrapped != PatchProxyResult.class) {
                        context = (Context) wrapped;
                    } else {
                        // The process-wide default locale is changed before the context is
                        // rebuilt, so it stays changed even when createConfigurationContext throws
                        // below.
                        Locale.setDefault(locale);
                        Resources resources = context.getResources();
                        if (resources != null) {
                            // The configuration is copied so the original Resources configuration
                            // is not modified by setLocale.
                            Configuration configuration = new Configuration(resources.getConfiguration());
                            configuration.setLocale(locale);
                            try {
                                // If either caught exception is thrown, context keeps the value it
                                // had before this call.
                                context = context.createConfigurationContext(configuration);
                            } catch (ArrayIndexOutOfBoundsException | ConcurrentModificationException e) {
                                // 创建失败时沿用原Context
                            }
                        }
                    }
                }
            }
        }
        // super receives whichever context came out of the steps above: patched, rebuilt or
        // unchanged.
        super.attachBaseContext(context);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.applyVoid(null,this,LocaleActivity.class,"1")) {
            return;
        }
        // A requestCode of 0 is treated as "no pending request". After this, a result arriving
        // with code 0 still matches, so it is given to no listener and does not reach the
        // fragments.
        delegate.requestCode = 0;
        delegate.pendingListener = null;
        super.onDestroy();
    }

    @Override
    public void startActivityForCallback(Intent intent, int requestCode, ActivityResultListener listener) {
        if (PatchProxy.isSupport(LocaleActivity.class) && PatchProxy.applyVoidThreeRefs(intent,requestCode,listener,this,LocaleActivity.class,"2")) {
            return;
        }
        // The pending requestCode and pendingListener that onActivityResult matches against are
        // fields of this same delegate.
        delegate.startForResult(intent, requestCode,listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(LocaleActivity.class) && PatchProxy.applyVoidThreeRefs(requestCode,resultCode,data,this,LocaleActivity.class,"6")) {
            return;
        }
        // FragmentActivity's own handling runs before the delegate-level dispatch below.
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultDelegate resultDelegate = delegate;
        // This is a second PatchProxy check, at the delegate level. If it reports the call
        // handled, none of the listener or fragment dispatch below runs.
        if (!PatchProxy.isSupport(ActivityResultDelegate.class)
                || !PatchProxy.applyVoidThreeRefs(requestCode, resultCode, data, resultDelegate, ActivityResultDelegate.class, "3")) {
            // Example: a request started with code 5 and answered with code 5 goes only to the
            // pending listener. It is cleared before being invoked, so the listener can register a
            // new request from inside its callback without that request being wiped.
            if (requestCode == resultDelegate.requestCode) {
                // 交给发起请求时登记的监听
                ActivityResultListener pending = resultDelegate.pendingListener;
                resultDelegate.pendingListener = null;
                resultDelegate.requestCode = 0;
                if (pending != null) {
                    pending.onActivityResult(requestCode, resultCode, data);
                }
            } else if (resultDelegate.activity.getSupportFragmentManager() != null) {
                // 否则分发给所有Fragment
                List<Fragment> fragments = resultDelegate.activity.getSupportFragmentManager().getFragments();
                if (fragments != null) {
                    int size = fragments.size();
                    // The fragment list is copied into an array, so fragments added or removed
                    // during a callback do not disturb this loop.
                    Fragment[] fragmentArray = new Fragment[size];
                    fragments.toArray(fragmentArray);
                    for (int index = 0; index < size; index++) {
                        Fragment fragment = fragmentArray[index];
                        if (fragment != null) {
                            // Any Throwable from one fragment is swallowed, so the remaining
                            // fragments still receive the result.
                            try {
                                fragment.onActivityResult(requestCode, resultCode, data);
                            } catch (Throwable e) {
                                // 单个Fragment出错不影响其他Fragment
                            }
                        }
                    }
                }
            }
            // The listener list is notified for every result, matched or not. It is snapshotted
            // into an array first, and null entries are skipped.
            int size = resultDelegate.listeners.size();
            ActivityResultListener[] listenerArray = new ActivityResultListener[size];
            resultDelegate.listeners.toArray(listenerArray);
            boolean hasNullListener = false;
            for (int index = 0; index < size; index++) {
                ActivityResultListener listener = listenerArray[index];
                if (listener != null) {
                    listener.onActivityResult(requestCode, resultCode, data);
                } else {
                    hasNullListener = true;
                }
            }
            if (hasNullListener) {
                for (int index = 0; index < size; index++) {
                    ActivityResultListener listener = listenerArray[index];
                }
                for (ActivityResultListener listener : resultDelegate.listeners) {}
            }
        }
    }
}
