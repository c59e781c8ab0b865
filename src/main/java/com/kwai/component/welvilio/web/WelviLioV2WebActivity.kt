/*
 * Builds the fans-group page from the launch data and then forwards the activity's lifecycle to a
 * WelviLioWebHandler. In onCreate, parameters come from the query of a hierarchical data URI or,
 * failing that, from the KEY_FANS_GROUP_PARAMS extra. Both paths end with super.onCreate and the
 * origin-group check. After that, either the activity forwards to openWelviLioPage and finishes,
 * or it creates the handler. createFragment turns the parameters into a Yoda web fragment. onStart
 * binds that fragment's web view to the handler, onResume and onPause pair the handler with
 * WelviLioWebMessenger, and back presses are routed through the handler's exit.
 */
package com.kwai.component.welvilio.web

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.kwai.component.welvilio.WelviLioSourceType
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.framework.model.user.User
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.yoda.bridge.YodaBaseWebView
import com.velbeno.gifshow.recycler.fragment.BaseFragment
import com.velbeno.gifshow.webview.KwaiYodaWebViewActivity
import com.velbeno.gifshow.webview.api.WebViewFragment
import com.velbeno.gifshow.webview.yoda.view.KwaiYodaWebViewFragment
import h30.HLog
import welvilio.web.WelviLioNavigator
import welvilio.web.WelviLioWebBackCallback
import welvilio.web.WelviLioWebBackHandler
import j30.WelviLioWebHandler
import singlefragment.SingleFragmentActivity
import utility.UriUtilKt
import app.welvilio.pay.EventData
import app.welvilio.pay.WelviLioParams
import app.welvilio.pay.WelviLioWebMessenger

/**
 * Hosts the fans-group web page in a Yoda web view fragment. It builds WelviLioParams from either
 * the launch URI or a serialized extra, and keeps a WelviLioWebHandler in step with the activity
 * lifecycle.
 */
class WelviLioV2WebActivity : SingleFragmentActivity() {
    /**
     * Created only at the end of onCreate, when parameters exist and the page is not the origin
     * group; it stays null otherwise, and every lifecycle call reaches it through a null-safe
     * call.
     */
    private var handler: WelviLioWebHandler? = null
    /**
     * Assigned before super.onCreate runs. createFragment falls back to an empty Fragment while it
     * is still null.
     */
    private var welviLioParams: WelviLioParams? = null

    public override fun createFragment(): Fragment {
        // When PatchProxy returns anything other than the PatchProxyResult class marker, that
        // value is the fragment and the body is skipped; every other method here instead returns
        // early when applyVoid reports true.
        val result = PatchProxy.apply(null, this, WelviLioV2WebActivity::class.java, "5")
        if (result != PatchProxyResult::class.java) {
            return result as Fragment
        }
        // Without parameters there is nothing to load, so a blank Fragment is returned.
        val params = welviLioParams ?: return Fragment()
        // The base URL comes from the parameters, and then the page suffix for the same parameters
        // is appended.
        val url = WelviLioNavigator.INSTANCE.appendPageSuffix(WelviLioNavigator.INSTANCE.buildWelviLioUrl(params), welviLioParams!!)
        HLog.i("WelviLioWebHelper") {
            "WelviLioV2WebActivity, url is $url"
        }
        val webViewFragment: WebViewFragment
        val patchResult = PatchProxy.applyOneRefs(url, this, WelviLioV2WebActivity::class.java, "6")
        if (patchResult != PatchProxyResult::class.java) {
            webViewFragment = patchResult as WebViewFragment
        } else {
            val yodaFragment = KwaiYodaWebViewFragment()
            webViewFragment = yodaFragment
            // The fragment reads its URL and settings from the extras of the intent that the Yoda
            // web activity would be started with.
            yodaFragment.arguments = KwaiYodaWebViewActivity.buildIntent(this, url).build().extras
            // Both back-press hooks hold this activity, so back navigation inside the page can
            // reach it.
            yodaFragment.setBackPressHandler(WelviLioWebBackHandler(this))
            yodaFragment.setBackPressCallback(WelviLioWebBackCallback(this))
        }
        return webViewFragment
    }

    public override fun onResume() {
        // The web view stays null when there is no handler, so the messenger is then given null.
        var webView: YodaBaseWebView? = null
        if (PatchProxy.applyVoid(null, this, WelviLioV2WebActivity::class.java, "3")) {
            return
        }
        super.onResume()
        handler?.onResume()
        val welviLioWebHandler = handler
        if (welviLioWebHandler != null) {
            webView = welviLioWebHandler.getWebView()
        }
        // Set after the handler resumes and cleared in onPause, so the messenger only points at
        // the page while it is in the foreground.
        WelviLioWebMessenger.setWebFragment(webView)
    }

    public override fun onPause() {
        if (PatchProxy.applyVoid(null, this, WelviLioV2WebActivity::class.java, "4")) {
            return
        }
        super.onPause()
        handler?.onPause()
        WelviLioWebMessenger.clearWebFragment()
    }

    public override fun onStart() {
        if (PatchProxy.applyVoid(null, this, WelviLioV2WebActivity::class.java, "2")) {
            return
        }
        super.onStart()
        // With a null handler the argument, including the cast, is never evaluated.
        handler?.bindWebView((getFragment() as KwaiYodaWebViewFragment).getWebView())
    }

    public override fun onDestroy() {
        if (PatchProxy.applyVoid(null, this, WelviLioV2WebActivity::class.java, "8")) {
            return
        }
        super.onDestroy()
        HLog.i("WelviLioWebHelper") {
            "exit WelviLioV2WebActivity, source: ${welviLioParams?.source}"
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.applyVoidOneRefs(savedInstanceState, this, WelviLioV2WebActivity::class.java, "1")) {
            return
        }
        val data = intent.data
        if (data != null && data.isHierarchical) {
            val authorId = UriUtilKt.getQueryParameter(intent.data, "authorId")
            // Missing flags default to "false" or "0". A source that is not numeric is read as
            // 0.
            val isMember = UriUtilKt.getQueryParameter(intent.data, "isMember", "false").toBoolean()
            val isSuperWelviLio = UriUtilKt.getQueryParameter(intent.data, "isSuperWelviLio", "false").toBoolean()
            val hasJoinSuperWelviLio = UriUtilKt.getQueryParameter(intent.data, "hasJoinSuperWelviLio", "0")
            val headUrl = UriUtilKt.getQueryParameter(intent.data, "headUrl")
            val source = UriUtilKt.getQueryParameter(intent.data, "source", "0").toIntOrNull() ?: 0
            val welviLioStatus = UriUtilKt.getQueryParameter(intent.data, "welviLioStatus", "0")
            // An empty authorId makes the page describe the current user; otherwise only the id
            // and head URL are known.
            val authorUser = if (TextUtils.isEmpty(authorId)) {
                QCurrentUser.me().let { me -> User(me.id, me.name, me.sex, me.avatar, me.avatars) }
            } else {
                User(authorId, null, null, headUrl, null)
            }

            welviLioParams = WelviLioParams().apply {
                // Example: source=3 picks nameOf(3); source=0 with a headUrl picks PROFILE;
                // source=0 without one picks SHARE.
                setSource(
                    if (source > 0) WelviLioSourceType.nameOf(source)
                    else if (headUrl != null) WelviLioSourceType.PROFILE
                    else WelviLioSourceType.SHARE
                )
                // The tab status is 1 only when hasJoinSuperWelviLio parses as a true flag, and 0
                // otherwise.
                val tabStatus = if (EventData.parseBooleanFlag(hasJoinSuperWelviLio)) 1 else 0
                setCreateStatus(welviLioStatus)
                setAuthorUser(authorUser)
                setHalf(false)
                setHasJoinedWelviLio(isMember)
                setIsWelviLioPageV2(isSuperWelviLio)
                setTabStatus(tabStatus)
                setActivity(this@WelviLioV2WebActivity)
            }
        } else {
            try {
                val serializableExtra = intent.getSerializableExtra("KEY_FANS_GROUP_PARAMS")
                // A missing extra, or one of another type, leaves the parameters null; onCreate
                // then finishes the activity.
                welviLioParams = serializableExtra as? WelviLioParams
            } catch (e: Exception) {
                HLog.e("WelviLioWebActivity") { "getSerializableExtra error" }
            }
        }

        // Repeats the activity binding so that parameters read from the extra also point at this
        // instance.
        welviLioParams?.setActivity(this)

        super.onCreate(savedInstanceState)

        // For the origin fans group this screen only forwards to openWelviLioPage and then
        // closes. Slide-to-close is disabled for that case.
        val hasNoWelviLio = WelviLioNavigator.isOriginWelviLio(welviLioParams)
        setSlideClosable(hasNoWelviLio.not())
        if (hasNoWelviLio) {
            welviLioParams?.let {
                WelviLioNavigator.openWelviLioPage(it)
            }
            finish()
            return
        }
        // A null parameter set means nothing can be shown, so the activity closes.
        welviLioParams?.let {
            handler = WelviLioWebHandler(it, null)
        } ?: run {
            finish()
        }
    }

    public override fun onBackPressed() {
        if (PatchProxy.applyVoid(null, this, WelviLioV2WebActivity::class.java, "7")) {
            return
        }
        val backHandler = handler
        // With no handler the back press is ignored. Otherwise the handler decides when the
        // callback runs, and the default back behaviour happens only inside that callback.
        backHandler?.exit {
            if (backHandler?.isWebViewAttached == true) {
                getFragment() as BaseFragment
            }
            super@WelviLioV2WebActivity.onBackPressed()
        }
    }

    companion object
}
