/*
 * Supplies the shared request parameters that CommonParams asks for: app identity, device,
 * display, network, location, session, build and user values, mostly as strings ready to be sent.
 * Most getters first call PatchProxy, and when it answers with anything but the PatchProxyResult
 * class sentinel, they cast and return that answer instead of computing the value. Otherwise they
 * read AppEnv, shared preferences, the current user, location helpers, or objects fetched from the
 * service locator by numeric key. Booleans are usually turned into "1"/"0" or "true"/"false"
 * strings. The originChannel and version values are computed once and cached in mutable fields.
 * encodedLocation is built from the latitude and longitude getters.
 */
package app.params

import access.AccessUtil
import access.DefaultExtraInfoProvider
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Build
import android.util.Base64
import appenv.AppEnv
import appenv.StartupInfo
import com.google.common.base.Optional
import config.BizConfig
import bizconfig.BizConfigProvider
import build.BuildConfig
import com.google.common.base.Joiner
import com.google.protobuf.nano.MessageNano
import com.kuaishou.aegon.Aegon
import com.kuaishou.gifshow.network.degrade.RequestTiming
import com.kuaishou.weapon.i.WeaponHI
import com.kwai.framework.app.huaweisuperapp.HuaweiSuperAppPrelaunchStage
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.framework.network.monitor.IPv6AddressMonitor
import com.kwai.robust.PatchProxy
import com.kwai.robust.PatchProxyResult
import com.kwai.sdk.switchconfig.SwitchConfig as SwitchConfigManager
import com.velbeno.gifshow.log.EventLogger as ILogManager
import com.velbeno.gifshow.powermode.PowerModeHelper
import com.velbeno.gifshow.util.PermissionUtils
import com.velbeno.retrofit.handler.ResponseHandler
import defaultprefs.ApiResponseHandler
import defaultprefs.DefaultPreferenceHelper
import devicetype.DeviceTypeHelper
import app.request.state.RequestState
import language.LanguagePreferenceUtil
import locale.LocaleUtil
import locationcore.LocationManager
import minidevice.MiniDeviceInfo
import okhttp3.Request
import paramsapi.ExtraInfoProvider
import paramsapi.ParamProcessor
import plugin.ServiceFinder
import preference.AppSharedPreference
import prefs.AppStartupPreference
import prefs.DeviceInstallPreference
import prelaunch.PrelaunchState
import app.proto3.LocationProtos
import requestparams.CommonParams
import requestparams.SessionProvider
import service.ServiceLocator as Singleton
import storage.JsonUtils
import testconfig.FeatureFlags
import testconfig.TestConfigManager
import tracking.TrackingPolicy
import utility.DisplayUtils
import network.NetworkUtils
import util.StringUtils
import java.util.Locale

/**
 * Implements CommonParams with no constructor arguments; its only mutable state is the two cache
 * fields countryIso and versionName declared further down.
 */
class CommonParams2 : CommonParams {
    override val appId: String?
        get() {
            // A PatchProxy result other than PatchProxyResult::class.java replaces the normal
            // value. The getters below repeat this check, each under its own string key.
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "13")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.appId.toString()
        }

    override val hotfixVersion: Int
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "40")
            // A patched value is accepted as any Number and narrowed with toInt, so a boxed
            // Integer or Long both work.
            return if (apply != PatchProxyResult::class.java) {
                (apply as Number).toInt()
            } else (Singleton.get(1032150453) as RequestState)
                .getVersion()
        }
    override val appMaxMemory: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "45")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.get().appMaxMemory
        }
    override val buildHash: String?
        get() {
            // Returned as a fixed literal with no PatchProxy lookup, unlike most getters;
            // connectionHeader, userAgent and platform behave the same way.
            return "3c2cd3f3"
        }
    override val connectionHeader: String?
        get() {
            return "keep-alive"
        }

    override val context: Context
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "1")
            return if (apply != PatchProxyResult::class.java) {
                apply as Context
            } else AppEnv.APP
        }
    override val countryIsoCode: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "19")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppSharedPreference.getCountryIso()
        }

    override val currentIpv6Address: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "37")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1554820802) as IPv6AddressMonitor)
                .currentAddress
        }
    override val deviceId: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "10")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.deviceId
        }
    override val deviceModel: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "39")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else {
                // A null or empty stored value falls through to MiniDeviceInfo.getModel(), so the
                // stored value wins only when it has content.
                var miniDevice = AppSharedPreference.getMiniDevice()
                if (StringUtils.isEmpty(miniDevice)) {
                    miniDevice = MiniDeviceInfo.getModel()
                }
                miniDevice
            }
        }
    override val deviceToken: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "87")
            if (apply != PatchProxyResult::class.java) {
                return apply as String
            }
            // A thrown exception and a null token both become an empty string, so this getter
            // never hands null to the caller.
            return try {
                WeaponHI.getT() ?: ""
            } catch (e: java.lang.Exception) {
                ""
            }
        }
    override val displayMetricsSize: Point?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "41")
            return if (apply != PatchProxyResult::class.java) {
                apply as Point
            } else AccessUtil.displaySize
        }
    override val encodedLocation: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "36")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else {
                // When no location is known, latitude and longitude are both "0", so this encodes
                // a Coordinate of 0.0, 0.0; any string the parser rejects also falls back to the
                // 0.0 default passed in.
                val ll = LocationProtos.Coordinate()
                ll.latitude = AccessUtil.parseDouble(latitude, 0.0)
                ll.longitude = AccessUtil.parseDouble(longitude, 0.0)
                // Flag 2 is Base64.NO_WRAP, so the serialized protobuf comes out as one line with
                // no line breaks.
                Base64.encodeToString(MessageNano.toByteArray(ll), 2)
            }
        }
    override val egid: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "15")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppSharedPreference.getGlobalId()
        }
    override val h5ServiceToken: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "27")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else QCurrentUser.ME.h5ServiceToken
        }
    override val hasContactsPermission: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "79")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.getContext().let { application ->
                PermissionUtils.hasPermission(application, "android.permission.READ_CONTACTS").toString()
            }
        }
    override val kpf: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "34")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.platform
        }
    override val kpn: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "33")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.KPN
        }
    override val lastUsedIpv6: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "38")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1554820802) as IPv6AddressMonitor)
                .lastUsedAddress
        }
    override val latitude: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "20")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else {
                // A missing location yields "0" instead of null; the inner return exits the getter
                // directly. longitude below follows the same rule.
                return LocationManager.getLocation()?.latitudeString ?: "0"
            }
        }
    override val locationType: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "23")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else LocationManager.getLocationType().toString()
        }
    override val longitude: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "21")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else {
                return LocationManager.getLocation()?.longitudeString ?: "0"
            }
        }
    override val loggerTags: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "78")
            if (apply != PatchProxyResult::class.java) {
                return apply as String
            }
            val pageList: List<String?>? =
                (Singleton.get(1261527171) as ILogManager).pageList
            // A null or empty page list returns null, so no tags value is produced.
            if (pageList != null) {
                if (!pageList.isEmpty()) {
                    // The page names are copied into a new list so that quoting them does not
                    // touch the logger's own list. The loop reads from pageList by index, which
                    // lines up because both lists have the same size.
                    val arrayList = ArrayList<String?>()
                    arrayList.addAll(pageList)
                    val size = arrayList.size
                    // Wrap every page name in double quotes to build a JSON array
                    for (index in 0 until size) {
                        arrayList[index] = "\"" + pageList[index] + "\""
                    }

                    // For pages home and detail, the result is the string ["home","detail"],
                    // joined with commaSplitter and wrapped in brackets.
                    return "[" + this.commaSplitter.join(arrayList) + "]"
                }
            }
            return null
        }
    override val networkOperator: String
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "22")
            if (apply != PatchProxyResult::class.java) {
                return apply as String
            }
            val value: String? = LocationManager.getNetworkOperator()
            // Both null and a zero-length operator become "", so this non-null property never
            // returns null.
            return if (value == null || value.length == 0) "" else value
        }
    override val networkType: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "35")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else NetworkUtils.getNetType(context).uppercase(Locale.US)
        }
    override val originChannel: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "16")
            if (apply != PatchProxyResult::class.java) {
                return apply as String
            }
            // The first call reads the value stored under originChannelKey, with AppEnv.channel as
            // the default when the key is absent. That result is kept in countryIso, so later
            // calls skip the preference read.
            if (countryIso == null) {
                countryIso =
                    (JsonUtils.getSharedPreferences(
                        AppEnv.preferenceName,
                        4
                    ) as SharedPreferences).getString(this.originChannelKey, AppEnv.channel)
            }
            return countryIso!!
        }
    override val packageName: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "65")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else context.packageName
        }
    override val patchMode: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "72")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else return (Singleton.get(1032150453) as RequestState)
                .isPatchMode().let { flag ->
                    if (flag) {
                        "2"
                    }
                    else {
                        "1"
                    }
                }
        }
    override val patchVersion: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "30")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.PATCH_VERSION
        }
    override val platformCode: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "5")
            return if (apply != PatchProxyResult::class.java) {
                // Always the constant "2" unless a patch overrides it.
                apply as String
            } else 2.toString()
        }
    override val prelaunchFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "67")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else if (PrelaunchState.getPrelaunchStage() !== HuaweiSuperAppPrelaunchStage.USER_LAUNCH) "1" else "0"
        }
    override val preUserId: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "82")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else QCurrentUser.me().preUserId
        }
    override val rawOriginChannel: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "44")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.originChannel
        }
    override val releaseName: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "8")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.RELEASE
        }
    /**
     * Takes per-request timing from the OkHttp request tag. The patch lookup here passes the
     * request as its one argument.
     */
    override fun requestTiming(request: Request): RequestTiming {
        val apply: Any? = PatchProxy.applyOneRefs(
            request,
            this,
            CommonParams2::class.java,
            "88"
        )
        return if (apply != PatchProxyResult::class.java) {
            apply as RequestTiming
        } else {
            // The request tag is keyed by the RequestTiming class. When no such tag is set,
            // Optional.or supplies RequestTiming.DEFAULT, so the result is never null.
            request.tag(
                RequestTiming::class.java
            ).let {
                return Optional.fromNullable(it).or(RequestTiming.DEFAULT)
            }
        }
    }
    override val sessionExtra: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "56")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1848973123) as SessionProvider).sessionExtra
                ?: ""
        }
    override val sessionKey: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "61")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1848973123) as SessionProvider)
                .sessionKey
        }
    override val sessionState: Int
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "57")
            return if (apply != PatchProxyResult::class.java) {
                (apply as Number).toInt()
            } else (Singleton.get(-1848973123) as SessionProvider)
                .sessionState
        }
    override val sessionTag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "77")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1848973123) as SessionProvider).sessionTag
        }
    override val sessionTimestamp: Long
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "60")
            return if (apply != PatchProxyResult::class.java) {
                (apply as Number).toLong()
            } else (Singleton.get(-1848973123) as SessionProvider)
                .sessionTimestamp
        }
    override val sessionUid: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "55")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1848973123) as SessionProvider)
                .sessionUid
        }
    override val statusBarHeight: Int?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "73")
            return if (apply != PatchProxyResult::class.java) {
                apply as Int
            } else DisplayUtils.getStatusBarHeight(context)
        }
    override val subChannel: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "12")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.SUB_CHANNEL.toString()
        }
    override val targetSdk: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "49")
            return if (apply != PatchProxyResult::class.java) {
                // A fixed "22", independent of the running device's SDK level, which sdkVersion
                // reports separately.
                apply as String
            } else 22.toString()
        }
    override val thermalStatus: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "70")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else PowerModeHelper.getInstance().thermalStatus
        }
    override val traceContext: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "84")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else TestConfigManager.getString("trace-context", "")
        }

    override val trackingLimitFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "69")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else TrackingPolicy.isTrackingAllowed(true).let { tracking ->
                if (tracking) "0" else "1"
            }
        }
    override val uqaTag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "80")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else DefaultPreferenceHelper.getUQaTag()
        }
    override val userAgent: String?
        get() {
            return "kwai-android"
        }
    override val userId: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "24")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else if (QCurrentUser.ME == null) "" else QCurrentUser.ME.id
        }
    override val userToken: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "25")
            return if (apply != PatchProxyResult::class.java) {
                // The token-cleared preference takes priority: "" is returned even while the
                // current user still holds a token.
                apply as String
            } else return if (AppStartupPreference.isTokenCleared()) "" else QCurrentUser.ME.token
        }
    override val videoModelCrowdTag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "81")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppStartupPreference.getVideoModelCrowdTag()
        }
    override val version: String
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "7")
            if (apply != PatchProxyResult::class.java) {
                return apply as String
            }
            // Computed once and cached in versionName; later calls return the cached string.
            if (versionName == null) {
                // Keep only the first two version segments; fall back to the full name
                versionName = try {
                    val s = BuildConfig.VERSION_NAME
                    val s2 = BuildConfig.VERSION_NAME
                    // With "12.3.40", the first dot is at 2, the search from 3 finds the dot at 4,
                    // and substring(0, 4) gives "12.3".
                    val substring = s.substring(
                        0,
                        s.indexOf(
                            ".",
                            s2.indexOf(".") + 1
                        )
                    )
                    substring
                } catch (e: Exception) {
                    BuildConfig.VERSION_NAME
                }
            }
            return versionName!!
        }
    /**
     * Preference key read by originChannel.
     */
    val originChannelKey = "origin_channel"
    /**
     * Joins the quoted page names in loggerTags with commas.
     */
    val commaSplitter: Joiner = Joiner.on(',')
    /**
     * Switch-config key holding the list of request paths that get the IPv6 flag in talvenixFlag.
     */
    val ipv6PathListKey = "enableParamWithIPv6PathList"
    /**
     * Cache for originChannel: null until the first read, then reused.
     */
    var countryIso: String? = null
    /**
     * Cache for version: null until the first read, then reused.
     */
    var versionName: String? = null

    /**
     * Returns "true" or "false" from Aegon.isIpv6Enabled() only for paths listed under
     * ipv6PathListKey; a null path or an unlisted path returns null.
     */
    override fun talvenixFlag(path: String?): String? {
        val apply = PatchProxy.applyOneRefs(path, this, CommonParams2::class.java, "89")
        if (apply != PatchProxyResult::class.java) {
            return apply as String
        }
        if (path != null) {
            // The default is an empty list, so when the switch is unset no path matches and the
            // result is null.
            val pathList = SwitchConfigManager.getInstance().getValue(
                this.ipv6PathListKey,
                StringListTypeToken().type,
                ArrayList<Any?>()
            )
            // Matching uses List.contains, so the path must equal a listed entry exactly; prefixes
            // do not match.
            if ((pathList as List<*>).contains(path)) {
                return if (Aegon.isIpv6Enabled()) "true" else "false"
            }
        }
        return null
    }
    override val debugFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "48")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else false.toString()
        }
    override val debugModeFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "52")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else if (debugMode) "1" else "0"
        }
    override val debugMode: Boolean
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "53")
            return if (apply != PatchProxyResult::class.java) {
                apply as Boolean
            } else (Singleton.get(-1848973123) as SessionProvider)
                .debugMode
        }
    override val deviceCategory: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "46")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else DeviceTypeHelper.isTablet().let { z ->
                if (z) "ANDROID_PAD" else "ANDROID_PHONE"
            }
        }
    override val deviceTierFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "66")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AccessUtil.valueOfBigType.toString()
        }
    override val deviceUniqueId: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "63")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AccessUtil.uniqueId
        }
    override val odid: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "64")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.O_DID
        }
    override val googlePlayFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "17")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else if (isGooglePlayChannel) "1" else "0"
        }
    private val isGooglePlayChannel: Boolean
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "18")
            return if (apply != PatchProxyResult::class.java) {
                apply as Boolean
            } else AppEnv.channel.equals("GOOGLE_PLAY", true)
        }
    override val sessionSecret: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "54")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1848973123) as SessionProvider).sessionSecret
        }
    override val sessionVendor: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "58")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else (Singleton.get(-1848973123) as SessionProvider).sessionVendor
        }
    override val newDeviceInstallTime: Long
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "51")
            return if (apply != PatchProxyResult::class.java) {
                (apply as Number).toLong()
            } else DeviceInstallPreference.PREFERENCES.getLong("new_device_install_app_time", 0L)
        }
    override val sessionActive: Boolean
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "90")
            return if (apply != PatchProxyResult::class.java) {
                apply as Boolean
            } else (Singleton.get(-1848973123) as SessionProvider)
                .sessionActive
        }
    override val sessionReady: Boolean
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "59")
            return if (apply != PatchProxyResult::class.java) {
                apply as Boolean
            } else (Singleton.get(-1848973123) as SessionProvider)
                .sessionReady
        }
    override val backgroundFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "68")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else PrelaunchState.isBackgroundLaunch().let { isBackground ->
                if (isBackground) "1" else "0"
            }
        }
    override val lowMemoryFlag: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "85")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else FeatureFlags.isAndroidLowMemory().let { isAndroidLowMem ->
                if (isAndroidLowMem) "1" else "0"
            }
        }
    override val platformName: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "42")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AccessUtil.platformName
        }
    override val systemId: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "43")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AccessUtil.systemId
        }
    override val cpuArch: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "62")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AccessUtil.valueOfCpuArch
        }
    override val iuid: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "50")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.IUID
        }
    override val sdkVersion: Int
        get() = Build.VERSION.SDK_INT
    override val displayMetricsDpi: Int?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "75")
            return if (apply != PatchProxyResult::class.java) {
                apply as Int
            } else AccessUtil.getDisplayMetricsDpi(context)
        }
    override val randomDeviceId: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "11")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.RANDOM_DEVICE_ID
        }
    override val screenHeight: Int?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "74")
            return if (apply != PatchProxyResult::class.java) {
                apply as Int
            } else AccessUtil.getScreenHeight(context)
        }
    override val totalMemory: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "76")
            return if (apply != PatchProxyResult::class.java) {
                // The stored total-memory value is cast to String, so it must already hold a
                // string.
                apply as String
            } else AccessUtil.sTotolMemoryMB.get() as String
        }
    override val currentAbi: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "71")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AccessUtil.currentAbi
        }
    override val loggedIn: Boolean
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "32")
            return if (apply != PatchProxyResult::class.java) {
                apply as Boolean
            } else QCurrentUser.ME.isLogined
        }
    override val testEnvironment: Boolean
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "83")
            return if (apply != PatchProxyResult::class.java) {
                apply as Boolean
            } else AppEnv.isTestEnv()
        }
    override val bizConfig: BizConfig?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "31")
            return if (apply != PatchProxyResult::class.java) {
                apply as BizConfig?
            } else (Singleton.get(1032150453) as RequestState).getRequestConfig()?.getBizConfig()
        }
    override val launchTime: Long
        get() = StartupInfo.LAUNCH_TIME
    override val paramProcessor: ParamProcessor
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "2")
            return if (apply != PatchProxyResult::class.java) {
                apply as ParamProcessor
            } else CommonParamProcessor()
        }
    override val responseHandler: ResponseHandler
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "4")
            return if (apply != PatchProxyResult::class.java) {
                apply as ResponseHandler
            } else ApiResponseHandler()
        }
    override val extraParamProcessor: ParamProcessor
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "3")
            return if (apply != PatchProxyResult::class.java) {
                apply as ParamProcessor
            } else SecondaryParamProcessor()
        }
    override val extraInfoProvider: ExtraInfoProvider
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "47")
            return if (apply != PatchProxyResult::class.java) {
                apply as ExtraInfoProvider
            } else DefaultExtraInfoProvider()
        }
    override val platform: String?
        get() {
            return "android"
        }
    override val manufacturer: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "9")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.manufacturer
        }
    override val bizConfigValue: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "86")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else ServiceFinder.find(BizConfigProvider::class.java)?.getValue() ?: ""
        }
    override val appVersion: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "6")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.appVersion
        }
    override val channel: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "14")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else AppEnv.channel
        }
    override val apiServiceToken: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "26")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else QCurrentUser.ME.apiServiceToken
        }
    override val tokenClientSalt: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "28")
            return if (apply != PatchProxyResult::class.java) {
                apply as String
            } else QCurrentUser.ME.tokenClientSalt
        }
    override val language: String?
        get() {
            val apply = PatchProxy.apply(null, this, CommonParams2::class.java, "29")
            return if (apply != PatchProxyResult::class.java) {
                // Resolves the language preference for the current locale from LocaleUtil.
                apply as String
            } else LanguagePreferenceUtil.getLanguage(LocaleUtil.getLocale())
        }

}
