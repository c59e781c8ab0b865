/*
 * Maps Class objects to Integer values in three separate registries (plugin, implementation and
 * singleton) and answers lookups for the IocMapper interface. The constructor fills three public
 * static ConcurrentHashMaps with fixed entries. The tables are therefore shared by every instance,
 * and they stay empty until the first IOCMapperImpl is created. Each of mapPlugin, mapImpl and
 * mapSingleton first offers its argument to PatchProxy.applyOneRefs. When that result is anything
 * other than the PatchProxyResult.class sentinel, the method returns it. Otherwise the method
 * reads its own map and yields null for a class that was not put there. Lookups match the exact
 * Class object, so a value is found only through the map and the class it was put with.
 */
package com.kwai.asuka.ioc;

import network.NetworkRegistry;

import androidx.annotation.Keep;

import aw2.ListProvider;

import session.SessionHolder;
import session.StreamCallback;
import app.config.ContentViewProvider;

import com.kwai.feature.api.feed.thanos.ThanosPlugin;
import com.kwai.feature.component.commonfragment.baseeditor.BaseEditorFragment;
import com.kwai.feature.component.entry.SearchEntryActionRecorder;
import com.kwai.framework.map.MapPluginInitModule;
import com.kwai.framework.network.RetrofitInitModule;
import com.kwai.framework.network.monitor.IPv6AddressMonitor;
import com.kwai.framework.network.monitor.NetworkTypeMonitor;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.OnlineSystraceManager;
import com.velbeno.gifshow.autoplay.state.NetworkState;
import com.velbeno.gifshow.gamecenter.api.pluginimpl.GameCenterPlugin;
import com.velbeno.gifshow.retrofit.service.KwaiAdService;
import com.velbeno.gifshow.retrofit.service.KwaiApiService;
import com.velbeno.gifshow.retrofit.service.KwaiHttpsService;
import com.velbeno.gifshow.retrofit.service.PayCourseApiService;

import livecard.LiveCardHost;

import moduleholder.ModuleHolder;

import profile.SelectHost;

import tkplugin.TKPlugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import photo.detail.DetailRouter;

import tracking.TimingHelper;

import app.groupshare.GroupShareService;
import app.groupshare.MessagePlugin;

import runtimeplugin.TKRuntimePlugin;

import ad.commercial.ui.FeedAdCallback;
import ad.commercial.ui.ForegroundTask;
import ad.commercial.ui.PhotoFeedCallback;
import ad.commercial.ui.PresenterRegistry;
import ad.commercial.ui.SplashAdController;

import feed.FeedBinder;
import feed.FeedCache;
import feed.FeedFilter;
import feed.FeedLoader;
import feed.FeedMapper;
import feed.FeedMonitor;
import feed.FeedRenderer;
import feed.FeedStore;
import feed.FeedTransformer;

import postmedia.CommentDetailHelper;
import postmedia.ImageHelper;
import app.misc2.PostService;
import app.misc2.TextTriple;
import postmedia.VideoHelper;
import app.misc2.VideoService;

import imagecache.ImageCache;

import panelholder.PanelHolderProvider;

import iocmapper.IocMapper;

/**
 * The AndroidX Keep annotation tells code shrinkers to leave this class and its members in place
 * under their own names. Apart from the constructor's table filling, the three lookup methods are
 * its only behaviour.
 */
@Keep
public class IOCMapperImpl implements IocMapper {

    /**
     * Read only by mapPlugin. Being static, this one table serves all instances. Final fixes the
     * reference but not the contents, and because the field is public, other code can put or
     * remove entries directly; mapPlugin reflects any such change on its next call.
     * ConcurrentHashMap accepts neither null keys nor null values.
     */
    public static final Map<Class, Integer> PLUGIN_MAP = new ConcurrentHashMap<>();
    /**
     * Read only by mapSingleton. Like the other two tables it is keyed by Class identity. A class
     * listed here answers null from mapPlugin and mapImpl unless it is also put in those maps.
     */
    public static final Map<Class, Integer> SINGLETON_MAP = new ConcurrentHashMap<>();
    /**
     * Read only by mapImpl, and the smallest of the three tables. The constructor fills it between
     * the plugin and singleton blocks, but the maps are independent, so that order has no effect
     * on any lookup.
     */
    public static final Map<Class, Integer> IMPL_MAP = new ConcurrentHashMap<>();

    /**
     * The only place the three static tables are filled. Because the maps are static, a second
     * instance re-puts the same keys with the same values, which leaves their sizes and contents
     * unchanged. Before the first constructor call the maps are empty, and every lookup that
     * reaches its map returns null. A thread that reads while another thread is still in this
     * constructor may find some keys present and others not yet put, since ConcurrentHashMap
     * allows reads during writes.
     */
    public IOCMapperImpl() {
        // Plugin block. Each put replaces any value already stored for that key, so if a class
        // were listed twice, the later value would be the one returned. Values are opaque Integers
        // stored exactly as written; they include negatives, and nothing in this class gives
        // meaning to their sign or order. Example: after construction,
        // mapPlugin(ModuleHolder.class) returns 2106467108.
        PLUGIN_MAP.put(ModuleHolder.class, 2106467108);
        PLUGIN_MAP.put(app.popup3.AccountProvider.class, 1512067932);
        PLUGIN_MAP.put(toast.ToastPlugin.class, -1521181038);
        PLUGIN_MAP.put(app.har.HarDetector.class, -1648010557);
        PLUGIN_MAP.put(app.garberia.GarbeRiaApi.class, -1529531231);
        PLUGIN_MAP.put(PanelHolderProvider.class, -1717725018);
        PLUGIN_MAP.put(viewutil.ViewUtil.class, 2065375752);
        PLUGIN_MAP.put(TKPlugin.class, 627515617);
        PLUGIN_MAP.put(TKRuntimePlugin.class, -1291470198);
        PLUGIN_MAP.put(feed.PhotoTracker.class, -2135644857);
        PLUGIN_MAP.put(feed.PhotoReporter.class, -1706876453);
        PLUGIN_MAP.put(feed.PhotoSampler.class, 1342946789);
        PLUGIN_MAP.put(FeedCache.class, -550182800);
        PLUGIN_MAP.put(FeedStore.class, 810439273);
        PLUGIN_MAP.put(FeedLoader.class, -1108900079);
        PLUGIN_MAP.put(FeedMonitor.class, -1317293397);
        PLUGIN_MAP.put(FeedBinder.class, 1983066371);
        PLUGIN_MAP.put(feed.FeedScheduler.class, 173648792);
        PLUGIN_MAP.put(FeedMapper.class, -1509085419);
        PLUGIN_MAP.put(FeedFilter.class, -1226859321);
        PLUGIN_MAP.put(FeedTransformer.class, -252254383);
        PLUGIN_MAP.put(FeedRenderer.class, -1052561880);
        PLUGIN_MAP.put(feed.FeedProvider.class, -2130465762);
        PLUGIN_MAP.put(app.bridge3.BridgeContext.class, -288137239);
        PLUGIN_MAP.put(app.warmup.api.WarmupComponent.class, -1842031987);
        PLUGIN_MAP.put(app.plugin.chat.GroupChatPlugin.class, 1733870463);
        PLUGIN_MAP.put(prefetch.PrefetchPlugin.class, -1506013442);
        PLUGIN_MAP.put(moduleprovider.ModuleProvider.class, 1661716883);
        PLUGIN_MAP.put(photo.detail.navigation.PhotoDetailNavigator.class, -399758437);
        PLUGIN_MAP.put(app.corona.CoronaPluginService.class, 1241713784);
        PLUGIN_MAP.put(afk.detect.AfkPlugin.class, -1545595156);
        PLUGIN_MAP.put(danmaku.DanmakuSwitch.class, 108917962);
        PLUGIN_MAP.put(photodetail.PhotoDetailPlugin.class, -1818031860);
        PLUGIN_MAP.put(photodetail.PhotoDetailHelper.class, -2112484039);
        PLUGIN_MAP.put(share.ShareDialogPlugin.class, 1722432088);
        PLUGIN_MAP.put(menu.MenuPlugin.class, 1281216952);
        // StreamCallback, ContentViewProvider and SessionHolder come from the imports at the top. Other
        // entries name their class by fully qualified name instead. Both forms give the same Class
        // key.
        PLUGIN_MAP.put(StreamCallback.class, 992021449);
        PLUGIN_MAP.put(entry.MainPagePlugin.class, -1883158055);
        PLUGIN_MAP.put(session.SettingsPlugin.class, 1516104108);
        PLUGIN_MAP.put(ContentViewProvider.class, -986354533);
        PLUGIN_MAP.put(SessionHolder.class, 1199342085);
        PLUGIN_MAP.put(profile.DataPlugin.class, 204939663);
        PLUGIN_MAP.put(profile.InfoPlugin.class, 2049128048);
        PLUGIN_MAP.put(profile.ProfilePlugin.class, -2022758256);
        PLUGIN_MAP.put(SelectHost.class, 867633084);
        PLUGIN_MAP.put(notify.NotifyPlugin.class, -2061018968);
        PLUGIN_MAP.put(signal.SignalPlugin.class, -1263387754);
        PLUGIN_MAP.put(signal.SignalHelper.class, 1631839688);
        PLUGIN_MAP.put(ThanosPlugin.class, 233636586);
        PLUGIN_MAP.put(app.live.overlay.LiveInteractiveHost.class, 750113960);
        PLUGIN_MAP.put(app.live.overlay.LivePresenterHost.class, 963382847);
        PLUGIN_MAP.put(app.live.overlay.LiveRoomController.class, -1492894991);
        PLUGIN_MAP.put(app.live.overlay.LiveServiceLocator.class, 2041048466);
        PLUGIN_MAP.put(app.pendant.ActivityLifecycleController.class, 604188205);
        PLUGIN_MAP.put(app.pendant.PendantController.class, 777197052);
        // This PopupController is the app.pendant one. The app.popup5 PopupController put later in
        // SINGLETON_MAP is a different Class object, so the two keys never collide even though
        // their simple names match.
        PLUGIN_MAP.put(app.pendant.PopupController.class, -1094279325);
        PLUGIN_MAP.put(app.feed.action.HomeFeedHost.class, -626371061);
        PLUGIN_MAP.put(plugin.loader2.PluginService.class, -1094585357);
        PLUGIN_MAP.put(perf.PerfListener.class, -941562155);
        PLUGIN_MAP.put(scan.ScanPlugin.class, 1044377333);
        PLUGIN_MAP.put(banner.BannerPlugin.class, -764940503);
        PLUGIN_MAP.put(app.photo.action.PhotoActionListener.class, -977155072);
        PLUGIN_MAP.put(app.photo.action.ActivityEntryProvider.class, 810507122);
        PLUGIN_MAP.put(drawer.DrawerPlugin.class, -1712118428);
        PLUGIN_MAP.put(emoji.EmojiPlugin.class, -1497343380);
        PLUGIN_MAP.put(share.dispatch.MessageNavigator.class, 1952267771);
        PLUGIN_MAP.put(join.JoinPlugin.class, 216956577);
        PLUGIN_MAP.put(card.CardService.class, -1718536792);
        PLUGIN_MAP.put(app.user.select.UserProfileRouter.class, 1843644446);
        PLUGIN_MAP.put(voice.VoicePlugin.class, 1814594527);
        PLUGIN_MAP.put(year.YearPlugin.class, -242212848);
        PLUGIN_MAP.put(mockfeed.MockFeedPlugin.class, -447917650);
        PLUGIN_MAP.put(zoom.ZoomPlugin.class, 1055489474);
        PLUGIN_MAP.put(channel.ChannelPlugin.class, -867089262);
        PLUGIN_MAP.put(floatmodule.FloatModuleProvider.class, -1364813570);
        PLUGIN_MAP.put(channel.ChannelStore.class, 1632950606);
        PLUGIN_MAP.put(channel.ChannelMonitor.class, -1041986752);
        PLUGIN_MAP.put(groupshare.GroupShareListener.class, 1167961409);
        PLUGIN_MAP.put(GroupShareService.class, 1577376515);
        PLUGIN_MAP.put(MessagePlugin.class, -1970161698);
        PLUGIN_MAP.put(app.garnevio.GarneVioServiceInternal.class, 891165093);
        PLUGIN_MAP.put(userlist.UserListPlugin.class, 2030366997);
        PLUGIN_MAP.put(extension.ExtensionHelper.class, 780361458);
        PLUGIN_MAP.put(syvora.api.SyvoRaView.class, -141700944);
        PLUGIN_MAP.put(implugin.ImPlugin.class, 910414926);
        PLUGIN_MAP.put(syvora.api.SyvoRaCallback.class, -138144527);
        PLUGIN_MAP.put(syvora.api.SyvoRaSubCallback.class, 381021079);
        PLUGIN_MAP.put(syvora.api.SyvoRaHost.class, -1090336066);
        PLUGIN_MAP.put(syvora.api.SyvoRaListener.class, -854594802);
        PLUGIN_MAP.put(feature.post.upload.PostUploadController.class, 665715428);
        PLUGIN_MAP.put(app.feed.delegate.PhotoFeedDelegate.class, -680793205);
        PLUGIN_MAP.put(app.feed.delegate.NearbyPageDelegate.class, 1412793736);
        PLUGIN_MAP.put(livemessage.LiveMessageHelper.class, 913541452);
        PLUGIN_MAP.put(livemessage.LiveMessageStore.class, -1188553266);
        PLUGIN_MAP.put(reco.RecoManager.class, 2010095884);
        PLUGIN_MAP.put(topic.TopicPlugin.class, 397953095);
        PLUGIN_MAP.put(topic.TopicStore.class, -734569516);
        PLUGIN_MAP.put(cover.CoverPlugin.class, -1575111559);
        PLUGIN_MAP.put(open.OpenPlugin.class, 332382458);
        PLUGIN_MAP.put(inforouter.InfoRouter.class, -1457522644);
        PLUGIN_MAP.put(notice.NoticeService.class, 1484916017);
        PLUGIN_MAP.put(cut.CutPlugin.class, 1612974299);
        PLUGIN_MAP.put(number.NumberPlugin.class, -1799463812);
        PLUGIN_MAP.put(eventwatch.EventWatcher.class, 250058519);
        PLUGIN_MAP.put(experience.ExperienceHelper.class, 1969345603);
        PLUGIN_MAP.put(pluginapi.PluginApiProvider.class, 281357151);
        PLUGIN_MAP.put(inbox.InboxPlugin.class, 1112767383);
        PLUGIN_MAP.put(keyboard.KeyboardPlugin.class, 478517356);
        PLUGIN_MAP.put(modulefactory.ModuleFactory.class, -634089372);
        PLUGIN_MAP.put(qrcode.QrPlugin.class, -1304126307);
        PLUGIN_MAP.put(nearby.NearbyPlugin.class, 1949150811);
        PLUGIN_MAP.put(order.OrderPlugin.class, 251670563);
        PLUGIN_MAP.put(krnwarmup.KrnWarmupService.class, 1307429032);
        PLUGIN_MAP.put(krn.plugin.KrnViewFactory.class, 4970853);
        PLUGIN_MAP.put(krn.plugin.KrnPluginApi.class, 2147056607);
        PLUGIN_MAP.put(gallery.GalleryPlugin.class, 138369787);
        PLUGIN_MAP.put(map.overlay.MapController.class, -115370941);
        PLUGIN_MAP.put(mainmodule.MainModuleProvider.class, -441451602);
        PLUGIN_MAP.put(service.HomeService.class, -616205233);
        PLUGIN_MAP.put(reward.RewardPlugin.class, 2117655400);
        PLUGIN_MAP.put(avatar.AvatarPlugin.class, -2117944241);
        PLUGIN_MAP.put(LiveCardHost.class, 1554351748);
        PLUGIN_MAP.put(comment.plugin.CommentPlugin.class, 1208697459);
        PLUGIN_MAP.put(ad.commercial.ui.AdDownloadManager.class, 1272155613);
        PLUGIN_MAP.put(ad.commercial.ui.AdLifecycleListener.class, 581572481);
        PLUGIN_MAP.put(ad.commercial.ui.AdInfoProvider.class, -2125799450);
        PLUGIN_MAP.put(ad.commercial.ui.AdInitCallback.class, 1151152332);
        PLUGIN_MAP.put(PhotoFeedCallback.class, -1694791652);
        PLUGIN_MAP.put(PresenterRegistry.class, 39613225);
        PLUGIN_MAP.put(ForegroundTask.class, -304540290);
        PLUGIN_MAP.put(ad.commercial.ui.AdActionHandler.class, -61392074);
        PLUGIN_MAP.put(FeedAdCallback.class, 928591977);
        PLUGIN_MAP.put(SplashAdController.class, -536296199);
        PLUGIN_MAP.put(notification.NotifyHelper.class, 1341797214);
        PLUGIN_MAP.put(videojump.VideoJumpPlugin.class, -1281240646);
        PLUGIN_MAP.put(app.fenvalin.AdDownloadIntentProvider.class, 701911728);
        PLUGIN_MAP.put(app.fenvalin.AdDownloadStatusSource.class, 155440321);
        PLUGIN_MAP.put(progress.ProgressService.class, -647739804);
        PLUGIN_MAP.put(exchange.ExchangeHelper.class, -859095268);
        PLUGIN_MAP.put(GameCenterPlugin.class, -1986139969);
        PLUGIN_MAP.put(downloadopen.DownloadOpener.class, -1782425284);
        PLUGIN_MAP.put(viewrecord.ViewRecordHelper.class, -496631164);
        PLUGIN_MAP.put(writer.WriterStore.class, 2070348348);
        PLUGIN_MAP.put(notifystore.NotifyStore.class, 301793148);
        PLUGIN_MAP.put(videoview.VideoViewer.class, 1838932456);
        PLUGIN_MAP.put(videoview.VideoViewHelper.class, 557930229);
        PLUGIN_MAP.put(seltario.FeedCallback.class, -14001236);
        PLUGIN_MAP.put(seltario.FeedStateProvider.class, -1097226191);
        PLUGIN_MAP.put(zoomview.ZoomViewer.class, -430326918);
        PLUGIN_MAP.put(feedregistry.RegistryHelper.class, -908290672);
        PLUGIN_MAP.put(feedregistry.RegistryStore.class, 1334281097);
        PLUGIN_MAP.put(feedregistry.RegistryManager.class, 672037921);
        PLUGIN_MAP.put(feedregistry.RegistryLoader.class, 949313157);
        PLUGIN_MAP.put(feedregistry.RegistryMonitor.class, -1199738315);
        PLUGIN_MAP.put(feedregistry.RegistryBinder.class, -2043427941);
        PLUGIN_MAP.put(ListProvider.class, 229887444);
        PLUGIN_MAP.put(cardwidget.CardWidgetHelper.class, -316532073);
        PLUGIN_MAP.put(eventwindow.EventWindowStore.class, 2056524129);
        PLUGIN_MAP.put(app.post.work.PostActivityHandler.class, -2044143849);
        PLUGIN_MAP.put(app.post.work.PostWorkController.class, -1079301847);
        PLUGIN_MAP.put(DetailRouter.class, -724669335);
        PLUGIN_MAP.put(overview.OverviewHelper.class, 1735132973);
        PLUGIN_MAP.put(modulesource.ModuleSource.class, -1671712621);
        PLUGIN_MAP.put(app.screencast.ScreencastController.class, -1990007504);
        PLUGIN_MAP.put(loop.LoopPlugin.class, 1571212453);
        PLUGIN_MAP.put(intent.IntentHelper.class, 719309381);
        PLUGIN_MAP.put(young.YoungHelper.class, 1325385961);
        PLUGIN_MAP.put(keys.KeyStore.class, 298189683);
        PLUGIN_MAP.put(keys.KeyLoader.class, 340159012);
        PLUGIN_MAP.put(NetworkRegistry.class, -1017416905);
        PLUGIN_MAP.put(magic.player.PlayerListener.class, -210663843);
        PLUGIN_MAP.put(app.webview.jsbridge.WebPageHostFactory.class, -1995910978);
        PLUGIN_MAP.put(initsource.InitModuleSource.class, -1987579033);
        PLUGIN_MAP.put(app.evbevio.EvbeVioBridge.class, 38958130);
        PLUGIN_MAP.put(resourcecheck.ResourceCheckHelper.class, 373771609);
        PLUGIN_MAP.put(devicedetect.DeviceDetector.class, -1691978415);
        PLUGIN_MAP.put(yodaplugin.YodaPlugin.class, -488052946);

        // Implementation block, reached only through mapImpl. For example,
        // mapImpl(time.TimeCache.class) returns 170447801, while mapPlugin(time.TimeCache.class)
        // returns null because that class is never put in PLUGIN_MAP.
        IMPL_MAP.put(preference.PreferenceSettings.class, 420550879);
        IMPL_MAP.put(init.InitTaskSupplier.class, 1809775199);
        IMPL_MAP.put(app.preload.ConfigProvider.class, -963649854);
        IMPL_MAP.put(content.ContentHelper.class, -1033494876);
        IMPL_MAP.put(entry.EntryHelper.class, 756090183);
        IMPL_MAP.put(preview.PreviewHelper.class, -1731427037);
        IMPL_MAP.put(time.TimeCache.class, 170447801);
        IMPL_MAP.put(time.TimeFormatter.class, 1239250642);
        IMPL_MAP.put(time.TimeHolder.class, -1358959810);
        IMPL_MAP.put(time.TimeListener.class, -963936570);
        IMPL_MAP.put(time.TimeNotifier.class, 1975746329);
        IMPL_MAP.put(loginhelper.LoginHelper.class, -439371630);
        IMPL_MAP.put(logininfo.LoginInfo.class, -1546603246);
        IMPL_MAP.put(logininfo.LoginKeeper.class, 1916947182);
        IMPL_MAP.put(register.RegisterHelper.class, -184892580);

        // Singleton block, the largest of the three and read only by mapSingleton. Several
        // packages contribute groups of related keys, such as the route, request, quiz and kiosk
        // classes. Each is still a separate entry looked up on its own, so registering one class
        // of a package says nothing about the others.
        SINGLETON_MAP.put(app.popup3.RetryController.class, -1442571954);
        SINGLETON_MAP.put(playerfeature.PlayerFeatureService.class, -570058679);
        SINGLETON_MAP.put(keyguard.KeyguardStore.class, 411842697);
        SINGLETON_MAP.put(com.kuaishou.android.model.ads.AdModelHolder.class, -907404018);
        SINGLETON_MAP.put(com.kuaishou.android.model.feed.FeedModelHolder.class, 1596123809);
        SINGLETON_MAP.put(model.ModelHelper.class, 1989659132);
        SINGLETON_MAP.put(memory.MemoryHelper.class, -1504323719);
        SINGLETON_MAP.put(panel.PanelHelper.class, -1436040059);
        SINGLETON_MAP.put(route.RouteTable.class, 1384355644);
        SINGLETON_MAP.put(route.RouteCache.class, -1479227965);
        SINGLETON_MAP.put(route.RouteLoader.class, -934836570);
        SINGLETON_MAP.put(requestparams.SessionProvider.class, -1848973123);
        SINGLETON_MAP.put(route.RouteRegistry.class, -1961311520);
        SINGLETON_MAP.put(app.renvimex.CalveLioApi.class, -1201286898);
        SINGLETON_MAP.put(app.renvimex.CalveLioKcardApi.class, 880868445);
        SINGLETON_MAP.put(input.InputHelper.class, -1316447705);
        SINGLETON_MAP.put(app.privacy.BooleanSignal.class, 1141146084);
        SINGLETON_MAP.put(app.privacy.MainThreadHandler.class, 1992276293);
        SINGLETON_MAP.put(focus.FocusHelper.class, 26579234);
        SINGLETON_MAP.put(live2.LivePlayerReuseManager.class, 1506429665);
        SINGLETON_MAP.put(com.kuaishou.live.playeradapter.statistics.LiveLogEventFilter.class, 821400777);
        SINGLETON_MAP.put(bifrostprefs.ConfigSaver.class, -1568263472);
        SINGLETON_MAP.put(live.welvilio.WelviLioApi.class, 215114460);
        SINGLETON_MAP.put(live.welvilio.WelviLioPushHelper.class, -726552878);
        SINGLETON_MAP.put(fansgrouptoast.WelviLioToastRegistry.class, 1649984675);
        SINGLETON_MAP.put(toolbar.ToolbarPlugin.class, 22980158);
        SINGLETON_MAP.put(featuretoggle.FeatureToggle.class, -1519540672);
        SINGLETON_MAP.put(app.elladex.EllaDexInfoRecorder.class, 141591655);
        SINGLETON_MAP.put(feedprefetch.PrefetchRepository.class, -1684107285);
        SINGLETON_MAP.put(bannercache.BannerCache.class, -1397878105);
        SINGLETON_MAP.put(labelstore.LabelHelper.class, -1989170423);
        SINGLETON_MAP.put(labelstore.LabelStore.class, -2031148417);
        SINGLETON_MAP.put(menuhelper.MenuHelper.class, -2142134456);
        SINGLETON_MAP.put(com.kwai.component.menudot.MenuDotManager.class, 885526196);
        SINGLETON_MAP.put(yearstore.YearStore.class, -432039640);
        SINGLETON_MAP.put(badge.BadgeHelper.class, -515139006);
        SINGLETON_MAP.put(app.gamedownload.GameDownloadStore.class, 1718215006);
        SINGLETON_MAP.put(downloadhelper.DownloadHelper.class, -487855651);
        SINGLETON_MAP.put(app.sensor.ShakeDetectorHolder.class, -1650303098);
        SINGLETON_MAP.put(location.LocationHelper.class, -869999145);
        SINGLETON_MAP.put(coin.KsCoinBalanceService.class, 1284505933);
        SINGLETON_MAP.put(app.atlas.player.AttributeHolder.class, -1297368906);
        SINGLETON_MAP.put(cachehelper.CacheHelper.class, 2014077721);
        SINGLETON_MAP.put(plugin.DalteNiaPlugin.class, -640951009);
        SINGLETON_MAP.put(layout.LayoutHelper.class, 1321024401);
        SINGLETON_MAP.put(overlay.OverlayHelper.class, -621758545);
        SINGLETON_MAP.put(switches.SwitchHelper.class, -1471653231);
        SINGLETON_MAP.put(filter.FilterHelper.class, 1135860841);
        SINGLETON_MAP.put(scenedata.SceneDataStore.class, -1256759027);
        SINGLETON_MAP.put(channelevent.ChannelEventStore.class, -815807067);
        SINGLETON_MAP.put(channelevent.ChannelEventListener.class, -627524388);
        SINGLETON_MAP.put(fetch.FetchHelper.class, -1510684645);
        SINGLETON_MAP.put(lens.LensHelper.class, 1872609115);
        SINGLETON_MAP.put(session.SessionStore.class, 1556405081);
        SINGLETON_MAP.put(defaults.DefaultsHelper.class, 954190416);
        SINGLETON_MAP.put(engage.EngageHelper.class, -957802688);
        SINGLETON_MAP.put(app.survey.SurveyApi.class, -1908765657);
        SINGLETON_MAP.put(app.feed.player.ActivityTracker.class, 1994122927);
        SINGLETON_MAP.put(app.feed.player.PlayerListenerRegistry.class, 20099577);
        SINGLETON_MAP.put(app.feed.player.ActivityMonitor.class, 964873575);
        SINGLETON_MAP.put(app.feed.player.FeedPhotoTracker.class, 627110530);
        SINGLETON_MAP.put(TimingHelper.class, 1185325829);
        SINGLETON_MAP.put(viewjob.ViewJobStore.class, -553173080);
        SINGLETON_MAP.put(extrajob.ExtraJobHelper.class, -1051884548);
        SINGLETON_MAP.put(memorystore.MemoryStore.class, -1164732799);
        SINGLETON_MAP.put(summary.SummaryStore.class, -159499);
        // Nested types are keys in their own right. EditorListener and EditorCallback are separate
        // Class objects from each other and from BaseEditorFragment, which itself is not put in
        // any of the three maps.
        SINGLETON_MAP.put(BaseEditorFragment.EditorListener.class, -762074120);
        SINGLETON_MAP.put(BaseEditorFragment.EditorCallback.class, -1592401538);
        SINGLETON_MAP.put(SearchEntryActionRecorder.class, 2142674188);
        SINGLETON_MAP.put(journal.JournalHelper.class, -1585478370);
        SINGLETON_MAP.put(photo.browse.cache.CoronaTvPhotoBrowseCache.class, -1702094407);
        SINGLETON_MAP.put(photo.browse.cache.DefaultPhotoBrowseCache.class, -275376108);
        SINGLETON_MAP.put(photo.browse.cache.HotPagePhotoBrowseCache.class, 400974045);
        SINGLETON_MAP.put(history.cache.LiveHistoryManager.class, 1577865236);
        SINGLETON_MAP.put(history.cache.VideoHistoryManager.class, -1691162587);
        SINGLETON_MAP.put(window.WindowHelper.class, 999921421);
        SINGLETON_MAP.put(searchhistory.SearchHistoryStore.class, 1253927577);
        SINGLETON_MAP.put(app.signal2.SignalFilter.class, 205700492);
        SINGLETON_MAP.put(app.signal2.SignalReporter.class, 2084823089);
        SINGLETON_MAP.put(item.ItemHelper.class, -1888538300);
        // storage.KeyValueStore here and app.store.KeyValueStore further down share a simple name
        // but are different classes, so they are distinct keys with separate values.
        SINGLETON_MAP.put(storage.KeyValueStore.class, 1596841652);
        SINGLETON_MAP.put(config.HeartbeatApi.class, -132976742);
        SINGLETON_MAP.put(startup.StartupApi.class, 1499386680);
        SINGLETON_MAP.put(cut.CutStore.class, 1434197622);
        SINGLETON_MAP.put(event.bus.EventRegistry.class, 1831489501);
        SINGLETON_MAP.put(event.bus.Installer.class, -238885097);
        SINGLETON_MAP.put(tutorial.TutorialHelper.class, -52664254);
        SINGLETON_MAP.put(usage.UsageHelper.class, -1164546570);
        SINGLETON_MAP.put(init.HomeActivityHost.class, -2118755940);
        SINGLETON_MAP.put(experience.ExperienceStore.class, 2118598348);
        SINGLETON_MAP.put(MapPluginInitModule.class, 227649852);
        SINGLETON_MAP.put(RetrofitInitModule.class, -2098776724);
        SINGLETON_MAP.put(proxy.ProxyHelper.class, -1942878494);
        SINGLETON_MAP.put(entrance.EntranceHelper.class, 837356028);
        SINGLETON_MAP.put(freeze.FreezeHelper.class, -1545223115);
        SINGLETON_MAP.put(com.kwai.framework.network.degrade.DegradeHelper.class, -1538291188);
        SINGLETON_MAP.put(initialize.InitializeHelper.class, -1295466596);
        SINGLETON_MAP.put(quiz.QuizHelper.class, 1172164786);
        SINGLETON_MAP.put(quiz.QuizStore.class, 1117871935);
        SINGLETON_MAP.put(quiz.QuizListener.class, 910572950);
        SINGLETON_MAP.put(request.RequestHelper.class, 558714038);
        SINGLETON_MAP.put(request.RequestStore.class, 645578551);
        SINGLETON_MAP.put(request.RequestLoader.class, -1131395469);
        SINGLETON_MAP.put(app.request.state.RequestListener.class, 1726045339);
        SINGLETON_MAP.put(app.request.state.RequestState.class, 1032150453);
        SINGLETON_MAP.put(IPv6AddressMonitor.class, -1554820802);
        SINGLETON_MAP.put(network.NetworkInfo.class, 324294162);
        SINGLETON_MAP.put(NetworkTypeMonitor.class, 878734979);
        SINGLETON_MAP.put(com.kwai.framework.network.sntp.SntpTimeProvider.class, 991918916);
        SINGLETON_MAP.put(com.kwai.framework.perf.phonelevel.PhoneLevelService.class, -404437045);
        SINGLETON_MAP.put(eventhelper.EventHelper.class, -188260734);
        SINGLETON_MAP.put(loghelper.LogHelper.class, -885597376);
        SINGLETON_MAP.put(plugin.cache.FileCache.class, -1872224523);
        SINGLETON_MAP.put(frame.FrameHelper.class, 683773812);
        SINGLETON_MAP.put(manager.WarmupConfigManager.class, -1480684455);
        SINGLETON_MAP.put(render.RenderStore.class, -1427269270);
        SINGLETON_MAP.put(download.dispatch.WarmupManager.class, -1853288573);
        SINGLETON_MAP.put(dispatch.WarmupVideoManager.class, 1557978432);
        SINGLETON_MAP.put(download.dispatch.PrecacheManager.class, 1190745050);
        SINGLETON_MAP.put(zonehelper.ZoneHelper.class, 987507263);
        SINGLETON_MAP.put(app.deeplink.UriRouter.class, 1313330233);
        SINGLETON_MAP.put(app.deeplink.UriIntentFactory.class, 1725753642);
        SINGLETON_MAP.put(openhelper.OpenHelper.class, -620506905);
        SINGLETON_MAP.put(play.PlayHelper.class, -1607928075);
        SINGLETON_MAP.put(play.PlayStore.class, 1693837277);
        SINGLETON_MAP.put(app.popup5.PopupController.class, -799467951);
        SINGLETON_MAP.put(zoomhelper.ZoomHelper.class, -565398134);
        SINGLETON_MAP.put(eventstore.EventStore.class, -63867624);
        SINGLETON_MAP.put(app.daltenia.UploadService.class, -698704089);
        SINGLETON_MAP.put(dedupe.DedupeHelper.class, 1108139613);
        SINGLETON_MAP.put(rank.RankHelper.class, -1181769043);
        SINGLETON_MAP.put(app.store.KeyValueStore.class, 790496687);
        SINGLETON_MAP.put(lazy.LazyHelper.class, -930908567);
        SINGLETON_MAP.put(pophelper.PopHelper.class, -912202812);
        SINGLETON_MAP.put(grouphelper.GroupHelper.class, 979184526);
        SINGLETON_MAP.put(app.relation.alias.RelationAliasManager.class, -1878684066);
        SINGLETON_MAP.put(api.UserApiService.class, 722478981);
        SINGLETON_MAP.put(aliasapi.RelationAliasApi.class, -312968496);
        SINGLETON_MAP.put(com.kwai.user.base.intimate.IntimateHelper.class, 1075392616);
        SINGLETON_MAP.put(exposure.ExposureHelper.class, -362955604);
        SINGLETON_MAP.put(feature.FeatureConfig.class, -1343064608);
        SINGLETON_MAP.put(OnlineSystraceManager.class, -2022051331);
        SINGLETON_MAP.put(com.velbeno.gifshow.action.ActionHelper.class, -129117978);
        SINGLETON_MAP.put(halfscreen.HalfScreenHelper.class, 258727426);
        SINGLETON_MAP.put(keyframe.KeyFrameStore.class, -1842212552);
        SINGLETON_MAP.put(NetworkState.class, 1138186886);
        SINGLETON_MAP.put(app.comment.api.CommentApi.class, -437774926);
        SINGLETON_MAP.put(nickname.NicknameHelper.class, -1194651878);
        SINGLETON_MAP.put(pk2.ContactSyncManager.class, 453169592);
        SINGLETON_MAP.put(rankmanage.RankManager.class, 1231089731);
        SINGLETON_MAP.put(zip.ZipHelper.class, -1917741477);
        SINGLETON_MAP.put(modeldispatch.ModelDispatcher.class, 1974120465);
        SINGLETON_MAP.put(game.GameHelper.class, -828662326);
        SINGLETON_MAP.put(contactname.ContactNameResolver.class, 1410975450);
        SINGLETON_MAP.put(app.api.PlayAuthApi.class, 211504698);
        SINGLETON_MAP.put(app.api.PhotoInfoApi.class, -1491693047);
        SINGLETON_MAP.put(app.api.PlayAuthTrialApi.class, 1597107355);
        SINGLETON_MAP.put(relation.RelationApiService.class, 492487364);
        SINGLETON_MAP.put(carrier.ActivationCallback.class, 1774085285);
        SINGLETON_MAP.put(com.velbeno.gifshow.calvelio.CalveLioManager.class, -1592356291);
        SINGLETON_MAP.put(annual.AnnualHelper.class, 1720684487);
        SINGLETON_MAP.put(kiosk.KioskHelper.class, 920301850);
        SINGLETON_MAP.put(kiosk.KioskStore.class, 661942284);
        SINGLETON_MAP.put(kiosk.KioskListener.class, -2042510349);
        SINGLETON_MAP.put(api.ContactsApi.class, -970427430);
        SINGLETON_MAP.put(jumppage.JumpPageHelper.class, -970208632);
        SINGLETON_MAP.put(com.velbeno.gifshow.log.LogBuffer.class, 235926779);
        SINGLETON_MAP.put(com.velbeno.gifshow.log.EventLogger.class, 1261527171);
        SINGLETON_MAP.put(app.router.ApiService.class, 1406088089);
        SINGLETON_MAP.put(inforecord.InfoRecordStore.class, 1779887325);
        SINGLETON_MAP.put(writer.WriterHelper.class, 1278985454);
        SINGLETON_MAP.put(app.music2.MusicApi.class, 267047953);
        SINGLETON_MAP.put(hashtag.HashtagHelper.class, -905856758);
        SINGLETON_MAP.put(hashtag.HashtagStore.class, 777911189);
        SINGLETON_MAP.put(app.notifycount.NotifyCountService.class, 966572681);
        SINGLETON_MAP.put(text.TextStore.class, -211346462);
        SINGLETON_MAP.put(useredit.UserEditHelper.class, 1929569646);
        SINGLETON_MAP.put(guide.GuideHelper.class, 362058301);
        SINGLETON_MAP.put(payapi.PaymentApiService.class, -840798238);
        SINGLETON_MAP.put(downloadapi.DownloadApi.class, -258426948);
        SINGLETON_MAP.put(review.ReviewHelper.class, 322095060);
        SINGLETON_MAP.put(lowpower.LowPowerHelper.class, 5639491);
        SINGLETON_MAP.put(explore.ExploreHelper.class, -1984185332);
        SINGLETON_MAP.put(pymk.ListenerRegistry.class, 2135835952);
        SINGLETON_MAP.put(app.recommend.RecommendUserApi.class, -1302358859);
        SINGLETON_MAP.put(qrcodehandler.QRCodeHandler.class, -1601389315);
        SINGLETON_MAP.put(gzip.GzipHelper.class, 745660100);
        SINGLETON_MAP.put(keyzone.KeyZoneHelper.class, -1975598500);
        SINGLETON_MAP.put(lazystore.LazyStore.class, -1578665399);
        SINGLETON_MAP.put(friends.FriendApi.class, 1431607772);
        SINGLETON_MAP.put(size.SizeHelper.class, -83154551);
        SINGLETON_MAP.put(extract.ExtractHelper.class, -477843276);
        SINGLETON_MAP.put(extract.ExtractStore.class, -632202392);
        SINGLETON_MAP.put(cookie.CookieHelper.class, 77935610);
        // These four service types come from the imports and are keyed like the rest. An
        // interface's Class object is as valid a key as a concrete class's, and the map never
        // checks what kind of type a key is.
        SINGLETON_MAP.put(KwaiAdService.class, 823272879);
        SINGLETON_MAP.put(KwaiApiService.class, 53483070);
        SINGLETON_MAP.put(KwaiHttpsService.class, -171002483);
        SINGLETON_MAP.put(PayCourseApiService.class, 122496655);
        SINGLETON_MAP.put(joinhelper.JoinHelper.class, -1641220124);
        SINGLETON_MAP.put(app.share7.ShareHandlerFactory.class, 152957924);
        SINGLETON_MAP.put(photo.api.PhotoManageApi.class, -551554584);
        SINGLETON_MAP.put(app.tokenapi.TokenService.class, -586496146);
        SINGLETON_MAP.put(app.share4.ShareApi.class, 1794286572);
        SINGLETON_MAP.put(app.splash.SplashController.class, -1608526086);
        SINGLETON_MAP.put(quality.QualityHelper.class, -1293162815);
        SINGLETON_MAP.put(zonestore.ZoneStore.class, -209589128);
        SINGLETON_MAP.put(postmedia.PostMediaManager.class, 151764773);
        SINGLETON_MAP.put(VideoHelper.class, -892321700);
        SINGLETON_MAP.put(CommentDetailHelper.class, -87691847);
        SINGLETON_MAP.put(TextTriple.class, -1071465158);
        SINGLETON_MAP.put(PostService.class, 1662152191);
        SINGLETON_MAP.put(VideoService.class, -606520724);
        SINGLETON_MAP.put(ImageHelper.class, -1923965980);
        SINGLETON_MAP.put(app.resource2.BifrostResourceService.class, 72089767);
        SINGLETON_MAP.put(app.config6.EmojiInitializer.class, 1898971044);
        SINGLETON_MAP.put(networkapi.NetworkApi.class, -1625817566);
        SINGLETON_MAP.put(json.JsonHelper.class, 1409535223);
        SINGLETON_MAP.put(env.EnvHelper.class, 1666390567);
        SINGLETON_MAP.put(mediahelper.MediaHelper.class, -1275906972);
        SINGLETON_MAP.put(p2sp.endpoint.P2spResolver.class, 443836362);
        SINGLETON_MAP.put(login.api.UserApi.class, 1559932927);
        SINGLETON_MAP.put(login.api.RegisterApi.class, 123331342);
        SINGLETON_MAP.put(youngstore.YoungStore.class, -602662273);
        SINGLETON_MAP.put(app.oauth.OAuthApi.class, -490289556);
        SINGLETON_MAP.put(device.DeviceInfoService.class, 1439613878);
        SINGLETON_MAP.put(ecommerce.EcommerceHelper.class, 1013182224);
        // Last put of the constructor. Once it completes, all three tables hold their full fixed
        // contents for every later lookup, unless other code edits the public maps.
        SINGLETON_MAP.put(ImageCache.class, -724931776);
    }

    /**
     * Returns the hook's value when the hook supplies one. Otherwise it returns IMPL_MAP's value
     * for the exact class passed, or null when that class has no entry there.
     */
    @Override
    public Integer mapImpl(Class name) {
        // Passes the argument, this instance, the declaring class and the id "2" to
        // PatchProxy.applyOneRefs. The id string is the only argument that differs between the
        // three lookup methods ("1" for singleton, "2" for impl, "3" for plugin), so it is what
        // tells this call apart from the other two.
        Object value = PatchProxy.applyOneRefs(name, this, IOCMapperImpl.class, "2");
        // The hook signals that it has no value by returning the PatchProxyResult.class object
        // itself, compared by reference. Any other result is cast to Integer, so a non-Integer
        // value throws ClassCastException here. A null result also differs from the sentinel and
        // is returned as null without reaching the map.
        if (value != PatchProxyResult.class) return (Integer) value;
        // ConcurrentHashMap.get throws NullPointerException for a null key, so a null name that
        // gets this far fails rather than returning null. Class equality is identity, so passing a
        // subclass or implementing class of a registered type returns null.
        return IMPL_MAP.get(name);
    }

    /**
     * Same hook-then-map sequence as mapImpl, against PLUGIN_MAP with hook id "3". Example: when
     * the hook declines, mapPlugin(TKPlugin.class) yields 627515617 and mapPlugin(FeedCache.class)
     * yields -550182800.
     */
    @Override
    public Integer mapPlugin(Class name) {
        // Id "3" marks this call as the plugin lookup; the argument is handed to the hook
        // unchanged.
        Object value = PatchProxy.applyOneRefs(name, this, IOCMapperImpl.class, "3");
        // Returning the hook's value skips PLUGIN_MAP entirely, so that value wins even for
        // classes the map lists.
        if (value != PatchProxyResult.class) return (Integer) value;
        // Null when the class is absent, including before any constructor has run. Callers that
        // unbox the result to int must handle that case themselves.
        return PLUGIN_MAP.get(name);
    }

    /**
     * Singleton lookup, with hook id "1". Example: mapSingleton(ImageCache.class) returns
     * -724931776. mapSingleton(ModuleHolder.class) returns null, because ModuleHolder is only in
     * PLUGIN_MAP.
     */
    @Override
    public Integer mapSingleton(Class name) {
        // Same call shape as the other two lookups; only the id string and the map read afterwards
        // differ.
        Object value = PatchProxy.applyOneRefs(name, this, IOCMapperImpl.class, "1");
        // Sentinel check as in mapImpl. The cast is unchecked at compile time and enforced only at
        // run time.
        if (value != PatchProxyResult.class) return (Integer) value;
        // Reads the same static table whichever IOCMapperImpl instance the call goes through, so
        // results never depend on the receiver.
        return SINGLETON_MAP.get(name);
    }
}
