package bl

import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import app.eve.convert.PageEventCache
import appenv.AppEnv
import com.kwai.framework.model.user.QCurrentUser
import com.kwai.sdk.eve.internal.featurecenter.AppFeatureProvider
import com.kwai.sdk.eve.internal.featurecenter.FeaturesProvider
import com.kwai.sdk.switchconfig.SwitchConfig
import com.google.gson.reflect.TypeToken
import ja0.ChildLockUtils
import pd0.FeatureValue

/** The feature center's settings pushed through switches: the event names it stores per event kind. */
object FeatureCenterConfigs {
    private val eventNamesType = object : TypeToken<Map<String, List<String>>>() {}.type

    @JvmStatic
    fun eventNames(): Map<String, List<String>> =
        SwitchConfig.getInstance().getValue("eveFeatureCenterEventNames", eventNamesType, emptyMap<String, List<String>>())

    /** The stored event names as a feature, read when asked. */
    @JvmStatic
    fun featureProvider(): AppFeatureProvider =
        AppFeatureProvider("feature_center_events") { FeatureValue(eventNames()) }
}

/** Adds the app's own extra features: app version and system version. */
open class FeatureRegistrar {
    open fun registerProviders(provider: FeaturesProvider) {
        provider.addFeatureProvider(AppFeatureProvider("app_version") { FeatureValue(AppEnv.appVersion) })
        provider.addFeatureProvider(AppFeatureProvider("os_version") { FeatureValue(Build.VERSION.SDK_INT) })
    }
}

private fun downstreamKbps(): Int {
    val manager = AppEnv.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val network = manager?.activeNetwork ?: return 0
    return manager.getNetworkCapabilities(network)?.linkDownstreamBandwidthKbps ?: 0
}

/** Downstream bandwidth of the active network in kbps, 0 when offline. */
object NetspeedFeature : () -> FeatureValue {
    override fun invoke() = FeatureValue(downstreamKbps())
}

/** Network speed level: 0 offline, 1 below 1 Mbps, 2 below 10 Mbps, 3 faster. */
object NetSpeedFeature : () -> FeatureValue {
    override fun invoke(): FeatureValue {
        val kbps = downstreamKbps()
        return FeatureValue(if (kbps <= 0) 0 else if (kbps < 1000) 1 else if (kbps < 10000) 2 else 3)
    }
}

/** 1 in landscape, else 0. */
object LandscapeFeature : () -> FeatureValue {
    override fun invoke() = FeatureValue(
        if (AppEnv.getAppContext().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 1 else 0
    )
}

/** The page the user is on, as the page events last set it. */
object CurrentPageFeature : () -> FeatureValue {
    override fun invoke() = FeatureValue(PageEventCache.currentPage)
}

/** 1 when a user is signed in, else 0. */
object LoginStateFeature : () -> FeatureValue {
    override fun invoke() = FeatureValue(if (QCurrentUser.ME.isLogined()) 1 else 0)
}

/** 1 when the child lock is on, else 0. */
object ChildlockStateFeature : () -> FeatureValue {
    override fun invoke() = FeatureValue(if (ChildLockUtils.isEnabled()) 1 else 0)
}

/** The SIM's carrier code, which decides the free-data card that may apply; empty without a SIM. */
object CalvelioStateFeature : () -> FeatureValue {
    override fun invoke(): FeatureValue {
        val telephony = AppEnv.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return FeatureValue(telephony?.simOperator ?: "")
    }
}
