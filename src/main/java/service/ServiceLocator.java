/*
 * Two maps share the same int keys: IMPLEMENTATIONS is filled once in the static initializer with
 * class names, and INSTANCES is filled lazily by get(int) with the object made for each key. init
 * and getService only call get(int). get(Class) scans instances already made and never creates
 * one. A key therefore costs nothing until first asked for, and from then on every lookup of it
 * returns the same object.
 */
package service;

import com.smile.gifshow.annotation.plugin.Factory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * App-wide singletons looked up by numeric service key (the keys of the IoC table in
 * com.kwai.asuka.ioc.IOCMapperImpl, e.g. -2118755940 for the home activity host). Each key names
 * its implementation class, created once with its no-argument constructor on first lookup (a Factory
 * there gives the instance it creates, such as an API interface); a key with no implementation answers null.
 */
public final class ServiceLocator {

    /**
     * Key to binary class name; written only while the class initializes, and only read
     * afterwards.
     */
    private static final Map<Integer, String> IMPLEMENTATIONS = new ConcurrentHashMap<>();
    /**
     * Key to the object created for it, which is the factory's product when the named class is a
     * Factory. Entries are added under this map's lock and never removed, so a created service is
     * kept for the life of the class.
     */
    private static final Map<Integer, Object> INSTANCES = new ConcurrentHashMap<>();

    static {
        // Each entry only records a name and loads no class, so a misspelt or absent class shows
        // up only on the first lookup of its key, as an IllegalStateException from get. put
        // replaces an earlier value, so a key written twice would keep only the later name.
        IMPLEMENTATIONS.put(1313330233, "app.deeplink.UriRouter");
        IMPLEMENTATIONS.put(991918916, "com.kwai.framework.network.sntp.SntpTimeProvider");
        IMPLEMENTATIONS.put(966572681, "app.notifycount.NotifyCountService");
        IMPLEMENTATIONS.put(1725753642, "app.deeplink.UriIntentFactory");
        IMPLEMENTATIONS.put(-1427269270, "render.RenderStore");
        IMPLEMENTATIONS.put(-1504323719, "memory.MemoryHelper");
        IMPLEMENTATIONS.put(-1343064608, "feature.LaunchFeatureConfig");
        IMPLEMENTATIONS.put(-404437045, "com.kwai.framework.perf.phonelevel.DefaultPhoneLevelService");
        IMPLEMENTATIONS.put(-2118755940, "init.HomeActivityHostImpl");
        IMPLEMENTATIONS.put(1809775199, "init.InitTaskSupplierImpl");
        IMPLEMENTATIONS.put(-1842031987, "app.warmup.WarmupComponentImpl");
        IMPLEMENTATIONS.put(-799467951, "app.popup5.PopupControllerImpl");
        IMPLEMENTATIONS.put(1307429032, "krnwarmup.KrnWarmupServiceImpl");
        IMPLEMENTATIONS.put(1718215006, "app.gamedownload.GameDownloadStore");
        IMPLEMENTATIONS.put(-970427430, "api.ContactsApiFactory");
        IMPLEMENTATIONS.put(453169592, "pk2.ContactSyncManager");
        IMPLEMENTATIONS.put(823272879, "api.KwaiAdServiceFactory");
        IMPLEMENTATIONS.put(53483070, "api.KwaiApiServiceFactory");
        IMPLEMENTATIONS.put(-171002483, "api.KwaiHttpsServiceFactory");
        IMPLEMENTATIONS.put(122496655, "api.PayCourseApiServiceFactory");
        IMPLEMENTATIONS.put(1431607772, "friends.FriendApiFactory");
        IMPLEMENTATIONS.put(-1961311520, "route.RouteRegistry");
        IMPLEMENTATIONS.put(267047953, "app.music2.MusicApiFactory");
        IMPLEMENTATIONS.put(-490289556, "app.oauth.OAuthPluginFactory");
        IMPLEMENTATIONS.put(1406088089, "app.router.ApiServiceFactory");
        IMPLEMENTATIONS.put(1794286572, "app.share4.ShareApiFactory");
        IMPLEMENTATIONS.put(-586496146, "app.tokenapi.TokenServiceFactory");
        IMPLEMENTATIONS.put(-1201286898, "app.renvimex.CalveLioApiFactory");
        IMPLEMENTATIONS.put(880868445, "app.renvimex.CalveLioKcardApiFactory");
        IMPLEMENTATIONS.put(-986354533, "app.config.ContentViewProvider");
        IMPLEMENTATIONS.put(-1872224523, "plugin.cache.PluginCacheManagerImpl");
        IMPLEMENTATIONS.put(-1883158055, "entry.MainPagePlugin");
        IMPLEMENTATIONS.put(-132976742, "config.HeartbeatApiFactory");
        IMPLEMENTATIONS.put(1253927577, "searchhistory.SearchHistoryStore");
        IMPLEMENTATIONS.put(1774085285, "carrier.ActivationCallback");
        IMPLEMENTATIONS.put(-1592356291, "com.velbeno.gifshow.calvelio.CalveLioManager");
        IMPLEMENTATIONS.put(1831489501, "event.bus.EventBusRegistry");
        IMPLEMENTATIONS.put(-238885097, "event.bus.EventBusInstaller");
        IMPLEMENTATIONS.put(-1878684066, "app.relation.alias.RelationAliasManager");
        IMPLEMENTATIONS.put(492487364, "relation.RelationApiServiceFactory");
        IMPLEMENTATIONS.put(618677128, "authapi.AuthorizationApiFactory");
        IMPLEMENTATIONS.put(-312968496, "aliasapi.RelationAliasApiFactory");
        IMPLEMENTATIONS.put(-1302358859, "app.recommend.RecommendUserApiFactory");
        IMPLEMENTATIONS.put(215114460, "live.welvilio.WelviLioApiFactory");
        IMPLEMENTATIONS.put(205700492, "app.signal2.SignalFilter");
        IMPLEMENTATIONS.put(2084823089, "app.signal2.SignalReporter");
        IMPLEMENTATIONS.put(72089767, "com.velbeno.gifshow.util.cdnresource.BifrostResourceManager");
        IMPLEMENTATIONS.put(-1442571954, "app.popup3.RetryManager");
        IMPLEMENTATIONS.put(1512067932, "app.popup3.CurrentAccountProvider");
        IMPLEMENTATIONS.put(1649984675, "fansgrouptoast.WelviLioToastRegistry");
        IMPLEMENTATIONS.put(1284505933, "coin.KsCoinBalanceService");
        IMPLEMENTATIONS.put(-726552878, "live.welvilio.WelviLioPushHelper");
        IMPLEMENTATIONS.put(1559932927, "login.api.UserApiFactory");
        IMPLEMENTATIONS.put(123331342, "login.api.RegisterApiFactory");
        IMPLEMENTATIONS.put(-2098776724, "com.kwai.framework.network.RetrofitInitModule");
        IMPLEMENTATIONS.put(-441451602, "mainmodule.UtilityPluginImpl");
        IMPLEMENTATIONS.put(281357151, "pluginapi.JumpPluginImpl");
        IMPLEMENTATIONS.put(-1987579033, "initsource.DeviceInfoPluginImpl");
        IMPLEMENTATIONS.put(-288137239, "app.bridge3.BridgePluginImpl");
        IMPLEMENTATIONS.put(-1079301847, "app.post.work.PostWorkPluginImpl");
        IMPLEMENTATIONS.put(-1671712621, "modulesource.RewindPluginImpl");
        IMPLEMENTATIONS.put(2106467108, "moduleholder.HostPluginImpl");
        IMPLEMENTATIONS.put(1661716883, "moduleprovider.TaskPluginImpl");
        IMPLEMENTATIONS.put(-840798238, "payapi.PaymentApiServiceFactory");
        IMPLEMENTATIONS.put(1439613878, "device.DeviceInfoServiceFactory");
        IMPLEMENTATIONS.put(-1364813570, "floatmodule.ChannelPluginImpl");
        IMPLEMENTATIONS.put(-1717725018, "panelholder.PanelHolderPluginImpl");
        IMPLEMENTATIONS.put(-634089372, "modulefactory.ActionPluginImpl");
        IMPLEMENTATIONS.put(722478981, "api.UserApiServiceFactory");
        // The key that HomeService's own comment gives resolves here, to its implementation class.
        IMPLEMENTATIONS.put(-616205233, "com.kwai.llmerchant.home.HomeServiceImpl");
        IMPLEMENTATIONS.put(-2022051331, "com.velbeno.gifshow.OnlineSystraceManager");
        IMPLEMENTATIONS.put(-437774926, "app.comment.api.CommentApiFactory");
        IMPLEMENTATIONS.put(-1568263472, "bifrostprefs.ConfigSaver");
        IMPLEMENTATIONS.put(141591655, "app.elladex.EllaDexInfoRecorderImpl");
        IMPLEMENTATIONS.put(-1712118428, "app.login.LoginPluginImpl");
        IMPLEMENTATIONS.put(229887444, "gateway.CarrierGatewayPlugin");
        IMPLEMENTATIONS.put(-2044143849, "app.post.work.PostActivityHandlerImpl");
        IMPLEMENTATIONS.put(1261527171, "com.velbeno.gifshow.log.DefaultLogger");
        IMPLEMENTATIONS.put(-1491693047, "com.velbeno.gifshow.feed.PhotoInfoApiFactory");
        IMPLEMENTATIONS.put(-963649854, "com.kwai.framework.kxb.KxbConfigProvider");
        IMPLEMENTATIONS.put(910572950, "com.kwai.framework.network.keyconfig.KeyConfigManager");
        IMPLEMENTATIONS.put(-1480684455, "init.WarmupInitModule");
        IMPLEMENTATIONS.put(-1853288573, "download.dispatch.WarmupManager");
        IMPLEMENTATIONS.put(1190745050, "download.dispatch.PrecacheManager");
        IMPLEMENTATIONS.put(1557978432, "dispatch.WarmupVideoManager");
        IMPLEMENTATIONS.put(-1995910978, "app.webview.jsbridge.DefaultWebPageHostFactory");
        IMPLEMENTATIONS.put(4970853, "krn.plugin.impl.KrnFloatingFactoryPlugin");
        IMPLEMENTATIONS.put(2147056607, "krn.plugin.impl.KrnRuntimePlugin");
        IMPLEMENTATIONS.put(1596841652, "storage.KeyValueStore");
        IMPLEMENTATIONS.put(-1718536792, "card.UserCardService");
        IMPLEMENTATIONS.put(1208697459, "comment.plugin.CommentPluginImpl");
        IMPLEMENTATIONS.put(381021079, "app.groupshare.MessageGroupPluginImpl");
        IMPLEMENTATIONS.put(1733870463, "app.plugin.chat.GroupChatPluginImpl");
        IMPLEMENTATIONS.put(-854594802, "app.groupshare.MessagePluginImpl");
        IMPLEMENTATIONS.put(-115370941, "app.map.BaiduMapFactory");
        IMPLEMENTATIONS.put(324294162, "network.NetworkInfo");
        IMPLEMENTATIONS.put(1410975450, "contactname.ContactNameResolver");
        IMPLEMENTATIONS.put(-570058679, "playerfeature.PlayerFeatureServiceImpl");
        IMPLEMENTATIONS.put(443836362, "p2sp.endpoint.ConfigP2spResolver");
        IMPLEMENTATIONS.put(1499386680, "startup.StartupApiFactory");
        IMPLEMENTATIONS.put(1898971044, "app.config6.EmojiInitializer");
        // Two keys name the same class. Because objects are cached per key, looking up both
        // creates two separate instances of it, and neither key sees the other's.
        IMPLEMENTATIONS.put(1044377333, "scan.ScanPluginImpl");
        IMPLEMENTATIONS.put(1248254491, "scan.ScanPluginImpl");
        IMPLEMENTATIONS.put(636320223, "tokenplugin.ShareTokenPlugin");
        IMPLEMENTATIONS.put(-1601389315, "qrcodehandler.UriQRCodeHandler");
        IMPLEMENTATIONS.put(-2112484039, "photodetail.PhotoDetailStandIn");
        IMPLEMENTATIONS.put(-447917650, "mockfeed.MockFeedStandIn");
        IMPLEMENTATIONS.put(1722432088, "share.ShareDialogPluginImpl");
        IMPLEMENTATIONS.put(1662152191, "app.misc2.PostServiceStandIn");
        IMPLEMENTATIONS.put(1032150453, "app.request.state.RequestStateStandIn");
        IMPLEMENTATIONS.put(-1848973123, "requestparams.CurrentUserSession");
        IMPLEMENTATIONS.put(885526196, "com.kwai.component.menudot.MenuDotState");
        IMPLEMENTATIONS.put(-1291470198, "com.tkruntime.v8.V8RuntimeLoader");
        IMPLEMENTATIONS.put(910414926, "implugin.ImPluginImpl");
        IMPLEMENTATIONS.put(-1554820802, "com.kwai.framework.network.monitor.IPv6AddressMonitor");
        IMPLEMENTATIONS.put(-210663843, "live.cache.CacheDirSetup");
        IMPLEMENTATIONS.put(-1986139969, "gamecenter.GameCenterPluginDefault");
        IMPLEMENTATIONS.put(-1492894991, "app.live.overlay.LiveRoomControllerStandIn");
        IMPLEMENTATIONS.put(-647739804, "progress.ProgressServiceStandIn");
        IMPLEMENTATIONS.put(-1933552077, "event.KrnScrollEventDispatcher");
        IMPLEMENTATIONS.put(-141700944, "syvora.api.SyvoRaViewStandIn");
        IMPLEMENTATIONS.put(-1908765657, "app.survey.SurveyApiFactory");
        IMPLEMENTATIONS.put(-551554584, "photo.api.PhotoManageApiFactory");
        IMPLEMENTATIONS.put(400974045, "photo.browse.cache.HotPagePhotoBrowseCache");
        IMPLEMENTATIONS.put(-275376108, "photo.browse.cache.DefaultPhotoBrowseCache");
        IMPLEMENTATIONS.put(-1702094407, "photo.browse.cache.CoronaTvPhotoBrowseCache");
        IMPLEMENTATIONS.put(2135835952, "pymk.ListenerRegistry");
        IMPLEMENTATIONS.put(211504698, "app.api.PlayAuthApiFactory");
        IMPLEMENTATIONS.put(1597107355, "app.api.PlayAuthTrialApiFactory");
        IMPLEMENTATIONS.put(-258426948, "downloadapi.DownloadApiFactory");
        IMPLEMENTATIONS.put(20099577, "app.feed.player.PlayEventDispatcher");
        IMPLEMENTATIONS.put(-1625817566, "app.network.proxy.RetrofitApiProxy");
        IMPLEMENTATIONS.put(-1684107285, "com.kwai.component.homepage_interface.pagelist.prefetch.PrefetchCache");
        IMPLEMENTATIONS.put(627110530, "app.feed.player.FeedPhotoTrackerImpl");
        IMPLEMENTATIONS.put(-941562155, "albenix.DefaultPerfListener");
        IMPLEMENTATIONS.put(-1529531231, "app.garberia.GarbeRiaStandIn");
        IMPLEMENTATIONS.put(-1648010557, "app.har.HarDetectorStandIn");
        IMPLEMENTATIONS.put(-640951009, "plugin.DalteNiaPluginStandIn");
        IMPLEMENTATIONS.put(-606520724, "app.misc2.VideoServiceStandIn");
        IMPLEMENTATIONS.put(-1545595156, "afk.detect.AfkPluginStandIn");
        IMPLEMENTATIONS.put(38958130, "app.evbevio.EvbeVioBridgeStandIn");
        IMPLEMENTATIONS.put(1241713784, "app.corona.CoronaPluginStandIn");
        IMPLEMENTATIONS.put(-1094585357, "plugin.loader2.PluginServiceStandIn");
        IMPLEMENTATIONS.put(627515617, "tkplugin.TKPluginStandIn");
        // The '$' marks a nested class: Class.forName takes the binary name, so nested classes
        // must be written with '$' rather than '.'. If such a class is an inner, non-static class,
        // its only constructors take the outer instance, and the no-argument lookup in get fails.
        IMPLEMENTATIONS.put(1272155613, "ad.commercial.ui.AdPluginStandIn$DownloadManager");
        IMPLEMENTATIONS.put(-1694791652, "ad.commercial.ui.AdPluginStandIn$FeedCallback");
        IMPLEMENTATIONS.put(-1970161698, "app.groupshare.ImMessagePlugin");
        IMPLEMENTATIONS.put(1577376515, "app.groupshare.GroupShareServiceImpl");
        IMPLEMENTATIONS.put(1952267771, "share.dispatch.MessageNavigatorImpl");
        IMPLEMENTATIONS.put(-488052946, "app.yoda.webui.YodaIntentResolver");
    }

    /**
     * Only static members are used; no locator object is ever made.
     */
    private ServiceLocator() {
    }

    /** Creates the service for key now rather than on first use. */
    public static void init(int key) {
        get(key);
    }

    /**
     * Same lookup as get(int), typed as Object for callers that do not fix T.
     */
    public static Object getService(int key) {
        return get(key);
    }

    /**
     * T is not checked here. A wrong T fails with a ClassCastException where the caller assigns
     * the result, not inside this method.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(int key) {
        // Lock-free fast path: once a key's object is cached, lookups read the concurrent map
        // without synchronizing.
        Object instance = INSTANCES.get(key);
        if (instance == null) {
            String name = IMPLEMENTATIONS.get(key);
            // An unregistered key gives null and creates nothing, so callers must be ready for
            // null.
            if (name == null) {
                return null;
            }
            // The lock is taken only on a miss, and the map is read again inside it. Without that
            // second read, two threads missing together would both create the service and one
            // would overwrite the other's. All creations share this lock, so a slow constructor
            // delays the creation of other keys, though not lookups of cached ones. Monitors are
            // reentrant, so a constructor that looks up another key on the same thread does not
            // block itself.
            synchronized (INSTANCES) {
                instance = INSTANCES.get(key);
                if (instance == null) {
                    try {
                        // Needs a no-argument constructor. getDeclaredConstructor also finds
                        // non-public ones, but newInstance throws IllegalAccessException for one
                        // it cannot access, and that lands in the catch below.
                        instance = Class.forName(name).getDeclaredConstructor().newInstance();
                        // A Factory is not cached itself: the object its newInstance returns
                        // becomes the key's service and the factory is dropped, so the factory is
                        // asked only once per key.
                        if (instance instanceof Factory) {
                            instance = ((Factory) instance).newInstance();
                        }
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create service " + name, e);
                    }
                    // Stored while the lock is still held, so the second read above finds it for
                    // any thread that waited.
                    INSTANCES.put(key, instance);
                }
            }
        }
        return (T) instance;
    }

    /** The service already created whose class is (or extends) type; null when none is. */
    public static <T> T get(Class<T> type) {
        // Only objects already created are searched; a service whose key was never looked up is
        // not found even if its class matches. ConcurrentHashMap iteration has no fixed order, so
        // when several match, any of them may come back. The two scan keys above both hold
        // instances of the same class, and either may be returned. A service created during the
        // scan may or may not be seen.
        for (Object instance : INSTANCES.values()) {
            if (type.isInstance(instance)) {
                return type.cast(instance);
            }
        }
        // Also reached when nothing has been created yet; a null type instead throws a
        // NullPointerException at isInstance.
        return null;
    }
}
