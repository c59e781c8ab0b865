/*
 * Gathers, as read-only properties, the values the network layer attaches to requests: app build
 * and channel, device and screen, user and session, network and location, plus assorted flags.
 * Besides plain values, it hands out the processors that do the work: two ParamProcessors, a
 * ResponseHandler and an ExtraInfoProvider. Two functions are computed per call, requestTiming
 * from an OkHttp Request and talvenixFlag from a path.
 */
package requestparams

import android.content.Context
import android.graphics.Point
import config.BizConfig
import com.kuaishou.gifshow.network.degrade.RequestTiming
import com.velbeno.retrofit.handler.ResponseHandler
import okhttp3.Request
import paramsapi.ExtraInfoProvider
import paramsapi.ParamProcessor

/**
 * The common parameters every request of the network layer carries (app, device, user, session, location),
 * and the processors that add them to requests and read the answers.
 */
interface CommonParams {
    /**
     * Most values are nullable. The non-null ones are context, networkOperator, version, the
     * numeric and Boolean values, and the processors, and every implementation must supply these.
     */
    val appId: String?
    val hotfixVersion: Int
    val appMaxMemory: String?
    val buildHash: String?
    val connectionHeader: String?
    val context: Context
    val countryIsoCode: String?
    val currentIpv6Address: String?
    val deviceId: String?
    val deviceModel: String?
    val deviceToken: String?
    val displayMetricsSize: Point?
    val encodedLocation: String?
    val egid: String?
    val h5ServiceToken: String?
    val hasContactsPermission: String?
    val kpf: String?
    val kpn: String?
    val lastUsedIpv6: String?
    val latitude: String?
    val locationType: String?
    val longitude: String?
    val loggerTags: String?
    val networkOperator: String
    val networkType: String?
    val originChannel: String?
    val packageName: String?
    val patchMode: String?
    val patchVersion: String?
    val platformCode: String?
    val prelaunchFlag: String?
    val preUserId: String?
    val rawOriginChannel: String?
    val releaseName: String?
    val sessionExtra: String?
    val sessionKey: String?
    val sessionState: Int
    /**
     * The session values match SessionProvider's members by name and type, so a SessionProvider
     * such as CurrentUserSession can supply them.
     */
    val sessionTag: String?
    val sessionTimestamp: Long
    val sessionUid: String?
    val statusBarHeight: Int?
    val subChannel: String?
    val targetSdk: String?
    val thermalStatus: String?
    val traceContext: String?
    val trackingLimitFlag: String?
    val uqaTag: String?
    val userAgent: String?
    val userId: String?
    val userToken: String?
    val videoModelCrowdTag: String?
    val version: String
    /**
     * debugFlag and debugModeFlag are Strings, kept apart from the Boolean debugMode that
     * SessionProvider also carries.
     */
    val debugFlag: String?
    val debugModeFlag: String?
    val debugMode: Boolean
    val deviceCategory: String?
    val deviceTierFlag: String?
    val deviceUniqueId: String?
    val odid: String?
    val googlePlayFlag: String?
    val sessionSecret: String?
    val sessionVendor: String?
    val newDeviceInstallTime: Long
    /**
     * In CurrentUserSession this is true once a user is signed in, while sessionReady further
     * requires a valid user.
     */
    val sessionActive: Boolean
    val sessionReady: Boolean
    val backgroundFlag: String?
    val lowMemoryFlag: String?
    val platformName: String?
    val systemId: String?
    val cpuArch: String?
    val iuid: String?
    val sdkVersion: Int
    /**
     * Screen values are nullable Ints, so an unknown size stays null rather than 0.
     */
    val displayMetricsDpi: Int?
    val randomDeviceId: String?
    val screenHeight: Int?
    val totalMemory: String?
    val currentAbi: String?
    val loggedIn: Boolean
    val testEnvironment: Boolean
    /**
     * bizConfig is typed BizConfig and may be null. bizConfigValue, further down, is a separate
     * String.
     */
    val bizConfig: BizConfig?
    val launchTime: Long
    /**
     * paramProcessor and extraParamProcessor are two properties of the same type, so an
     * implementation can give different processors for common and extra parameters.
     */
    val paramProcessor: ParamProcessor
    val responseHandler: ResponseHandler
    val extraParamProcessor: ParamProcessor
    val extraInfoProvider: ExtraInfoProvider
    val platform: String?
    val manufacturer: String?
    val bizConfigValue: String?
    val appVersion: String?
    val channel: String?
    val apiServiceToken: String?
    val tokenClientSalt: String?
    val language: String?

    /** The timing a request is sent with: its tag, or the default. */
    fun requestTiming(request: Request): RequestTiming

    /** The IPv6 flag sent for a path, or null when the path does not take it. */
    fun talvenixFlag(path: String?): String?
}
