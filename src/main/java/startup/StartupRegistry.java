/*
 * Registers the startup config consumers with one shared ConfigManager, which SystemStartup
 * subscribes to the startup response. Registration runs once, in the static initializer, when the
 * class is first initialized. If nothing has initialized the class earlier, this happens when
 * SystemStartup.requestStartup reads configManager for its subscribe call, so the consumers are in
 * place before the stream starts. Each consumer sits behind its own PatchProxy check, so one can
 * be dropped while the rest still register. A few other calls (preloading, multi-language init, a
 * saver that registers itself) are interleaved at fixed points in the sequence.
 */
package startup;

import abconfig.AbConfigConsumer;
import accountconfig.AccountConfigConsumer;
import adconfig.AdConfigConsumer;
import album.AlbumConfigConsumer;
import appconfig.AppConfigConsumer;
import app.config.CalveLioDialogConfigSaver;
import app.config.FeedConfigSaver;
import app.qq.auth.QqScopeConfigManager;
import app.tabconfig.TabConfigSaver;
import logging.Logger;
import audioconfig.AudioConfigConsumer;
import cacheconfig.CacheConfigConsumer;
import com.kwai.component.bifrost.startup.BifrostStartupConfig;
import com.kwai.component.homepage_interface.startup.HomepageStartupConfigConsumer;
import com.kwai.component.menudot.startup.MenuDotStartupConfigConsumer;
import com.kwai.component.uiconfig.homeslideplay.HomeSlidePlayConfigConsumer;
import com.kwai.feature.api.feed.home.bubble.HomeBubbleConfigConsumer;
import com.kwai.feature.platform.misc.multilang.DynamicMultiLang;
import com.kwai.feature.post.api.startup.PostExtraConfigConsumer;
import com.kwai.feature.post.api.startup.PostStartupConfigConsumer;
import com.kwai.framework.config.ConfigBase;
import com.kwai.framework.config.ConfigManager;
import com.kwai.framework.debuglog.DebugLogConfigConsumer;
import com.kwai.framework.httpdns.HttpDnsConfigConsumer;
import com.kwai.framework.network.NetworkConfigConsumer;
import com.kwai.framework.network.NetworkExtraConfigConsumer;
import com.kwai.framework.perf.phonelevel.PhoneLevelConfigConsumer;
import com.kwai.framework.switchs.SwitchesConfigConsumer;
import com.kwai.framework.ui.popupmanager.PopupConfigConsumer;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.activity.info.ActivityInfoConfigConsumer;
import com.velbeno.gifshow.comment.config.CommentConfigConsumer;
import com.velbeno.gifshow.detail.config.MultiRateConfigSaver;
import com.velbeno.gifshow.like.resource.LikeResourceConfigConsumer;
import com.velbeno.gifshow.loading.LoadingConfigConsumer;
import com.velbeno.gifshow.model.ModelConfigConsumer;
import com.velbeno.gifshow.topic.TopicConfigConsumer;
import com.velbeno.plugin.emotion.config.EmotionConfigConsumer;
import commonconfig.CommonConfigConsumer;
import downloadconfig.DownloadConfigConsumer;
import feedconfig.FeedConfigConsumer;
import growthconfig.GrowthConfigConsumer;
import imconfig.ImConfigConsumer;
import liveconfig.LiveConfigConsumer;
import locationconfig.LocationConfigConsumer;
import mediaconfig.MediaConfigConsumer;
import messageconfig.MessageConfigConsumer;
import perfconfig.PerfConfigConsumer;
import photoconfig.PhotoConfigConsumer;
import playerconfig.PlayerConfigConsumer;
import preload.ConfigPreloader;
import privacyconfig.PrivacyConfigConsumer;
import profileconfig.ProfileConfigConsumer;
import pushconfig.PushConfigConsumer;
import recordconfig.RecordConfigConsumer;
import reportconfig.ReportConfigConsumer;
import searchconfig.SearchConfigConsumer;
import settingsconfig.SettingsConfigConsumer;
import shareconfig.ShareConfigConsumer;
import slideconfig.SlideConfigConsumer;
import splashconfig.SplashConfigConsumer;
import splashconfig.SplashResourceConfigConsumer;
import startupconfig.GuidanceConfigStore;
import startupkeys.KeyConfigHolder;
import tagconfig.TagConfigConsumer;
import uiconfig.UiConfigConsumer;
import webconfig.WebConfigConsumer;
import widgetconfig.WidgetConfigConsumer;

public class StartupRegistry {
    /**
     * Declared above the static block, so Java initializes it first and register never sees null.
     * It is public and non-final, and SystemStartup and StartupErrorHandler read it directly.
     */
    public static ConfigManager configManager = new ConfigManager();

    static {
        // When this check returns true the whole block is skipped, no consumer is registered and
        // configManager stays empty.
        if (!PatchProxy.applyVoid(null, null, StartupRegistry.class, "1")) {
            // Runs first, before any consumer is created or registered.
            ConfigPreloader.preload();
            CommonConfigConsumer commonConfigConsumer = CommonConfigConsumer.INSTANCE;
            // Singletons such as this one are registered by their shared INSTANCE rather than a
            // new object. Each guard names the consumer's own class, so its id 1 is separate from
            // StartupRegistry's own 1 used above.
            if (!PatchProxy.applyVoid(null, null, CommonConfigConsumer.class, "1")) {
                register(CommonConfigConsumer.INSTANCE);
            }
            if (!PatchProxy.applyVoid(null, null, AppConfigConsumer.class, "1")) {
                // Consumers built with new are created here, one object each. A class initializer
                // runs only once, so this block never recreates them.
                register(new AppConfigConsumer());
            }
            AbConfigConsumer abConfigConsumer = AbConfigConsumer.INSTANCE;
            // Unlike most guards here, this one uses id 2, as do the PanelHolderProvider and
            // KeyConfigHolder guards below.
            if (!PatchProxy.applyVoid(null, null, AbConfigConsumer.class, "2")) {
                register(AbConfigConsumer.INSTANCE);
            }
            if (!PatchProxy.applyVoid(null, null, AccountConfigConsumer.class, "1")) {
                register(new AccountConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, AdConfigConsumer.class, "1")) {
                register(new AdConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, BifrostStartupConfig.class, "1")) {
                register(new BifrostStartupConfig());
            }
            // If any constructor or register call in this block throws, the exception escapes the
            // static initializer as ExceptionInInitializerError. Later uses of StartupRegistry,
            // configManager included, then fail with NoClassDefFoundError.
            if (!PatchProxy.applyVoid(null, null, CacheConfigConsumer.class, "1")) {
                register(new CacheConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, HomepageStartupConfigConsumer.class, "1")) {
                register(new HomepageStartupConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, MenuDotStartupConfigConsumer.class, "1")) {
                register(new MenuDotStartupConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, PhotoConfigConsumer.class, "1")) {
                register(new PhotoConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, HomeSlidePlayConfigConsumer.class, "1")) {
                register(new HomeSlidePlayConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, MediaConfigConsumer.class, "1")) {
                register(new MediaConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, AudioConfigConsumer.class, "1")) {
                register(new AudioConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, DownloadConfigConsumer.class, "1")) {
                register(new DownloadConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, HomeBubbleConfigConsumer.class, "1")) {
                register(new HomeBubbleConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, FeedConfigConsumer.class, "1")) {
                register(new FeedConfigConsumer());
            }
            GrowthConfigConsumer growthConfigConsumer = GrowthConfigConsumer.INSTANCE;
            if (!PatchProxy.applyVoid(null, null, GrowthConfigConsumer.class, "1")) {
                register(GrowthConfigConsumer.INSTANCE);
            }
            if (!PatchProxy.applyVoid(null, null, ImConfigConsumer.class, "1")) {
                register(new ImConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, LiveConfigConsumer.class, "1")) {
                register(new LiveConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, LocationConfigConsumer.class, "1")) {
                register(new LocationConfigConsumer());
            }
            // Called with no PatchProxy check of its own, between the location and post consumers,
            // so only the outer check at the top of the block can skip it.
            DynamicMultiLang.init();
            if (!PatchProxy.applyVoid(null, null, PostStartupConfigConsumer.class, "1")) {
                register(new PostStartupConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, PostExtraConfigConsumer.class, "1")) {
                register(new PostExtraConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, PushConfigConsumer.class, "1")) {
                register(new PushConfigConsumer());
            }
            // Declared in this package; when it consumes a config it writes videoModelCrowdTag to
            // the shared preferences.
            if (!PatchProxy.applyVoid(null, null, VideoModelCrowdTagConfig.class, "1")) {
                register(new VideoModelCrowdTagConfig());
            }
            if (!PatchProxy.applyVoid(null, null, PanelHolderProvider.class, "2")) {
                // Registered through getInstance rather than INSTANCE or new, under guard id 2.
                register(PanelHolderProvider.getInstance());
            }
            if (!PatchProxy.applyVoid(null, null, ListProvider.class, "1")) {
                register(new ListProvider());
            }
            if (!PatchProxy.applyVoid(null, null, DebugLogConfigConsumer.class, "1")) {
                register(new DebugLogConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, HttpDnsConfigConsumer.class, "1")) {
                register(new HttpDnsConfigConsumer());
            }
            String configKey = KeyConfigHolder.KEY;
            if (!PatchProxy.applyVoid(null, null, KeyConfigHolder.class, "2")) {
                // Registers the CONSUMER field of KeyConfigHolder, not a new object, under guard
                // id 2.
                register(KeyConfigHolder.CONSUMER);
            }
            // This guard uses applyVoidWithListener, and onMethodExit is called only on the path
            // where registration ran, after register returns. If register throws, onMethodExit is
            // not reached.
            if (!PatchProxy.applyVoidWithListener(null, null, NetworkConfigConsumer.class, "1")) {
                register(new NetworkConfigConsumer());
                PatchProxy.onMethodExit(NetworkConfigConsumer.class, "1");
            }
            if (!PatchProxy.applyVoid(null, null, NetworkExtraConfigConsumer.class, "1")) {
                register(new NetworkExtraConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, PhoneLevelConfigConsumer.class, "1")) {
                register(new PhoneLevelConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, PerfConfigConsumer.class, "1")) {
                register(new PerfConfigConsumer());
            }
            PrivacyConfigConsumer privacyConfigConsumer = PrivacyConfigConsumer.INSTANCE;
            if (!PatchProxy.applyVoid(null, null, PrivacyConfigConsumer.class, "1")) {
                register(PrivacyConfigConsumer.INSTANCE);
            }
            ReportConfigConsumer reportConfigConsumer = ReportConfigConsumer.INSTANCE;
            if (!PatchProxy.applyVoid(null, null, ReportConfigConsumer.class, "1")) {
                register(ReportConfigConsumer.INSTANCE);
            }
            if (!PatchProxy.applyVoid(null, null, SwitchesConfigConsumer.class, "1")) {
                register(new SwitchesConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, PopupConfigConsumer.class, "1")) {
                register(new PopupConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, UiConfigConsumer.class, "1")) {
                register(new UiConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, SearchConfigConsumer.class, "1")) {
                register(new SearchConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, ShareConfigConsumer.class, "1")) {
                register(new ShareConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, ActivityInfoConfigConsumer.class, "1")) {
                register(new ActivityInfoConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, CommentConfigConsumer.class, "1")) {
                register(new CommentConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, MultiRateConfigSaver.class, "1")) {
                register(new MultiRateConfigSaver());
            }
            if (!PatchProxy.applyVoid(null, null, ProfileConfigConsumer.class, "1")) {
                register(new ProfileConfigConsumer());
            }
            MessageConfigConsumer messageConfigConsumer = MessageConfigConsumer.INSTANCE;
            if (!PatchProxy.applyVoid(null, null, MessageConfigConsumer.class, "1")) {
                register(MessageConfigConsumer.INSTANCE);
            }
            if (!PatchProxy.applyVoid(null, null, LikeResourceConfigConsumer.class, "1")) {
                register(new LikeResourceConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, LoadingConfigConsumer.class, "1")) {
                register(new LoadingConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, ModelConfigConsumer.class, "1")) {
                register(new ModelConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, PlayerConfigConsumer.class, "1")) {
                register(new PlayerConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, AlbumConfigConsumer.class, "1")) {
                // The only registration that is logged: an info line tagged AlbumConfigConsumer is
                // written before the consumer is created.
                Logger.getInstance().info("AlbumConfigConsumer", "register");
                register(new AlbumConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, RecordConfigConsumer.class, "1")) {
                register(new RecordConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, SettingsConfigConsumer.class, "1")) {
                register(new SettingsConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, SlideConfigConsumer.class, "1")) {
                register(new SlideConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, SplashConfigConsumer.class, "1")) {
                register(new SplashConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, SplashResourceConfigConsumer.class, "1")) {
                register(new SplashResourceConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, TagConfigConsumer.class, "1")) {
                register(new TagConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, TopicConfigConsumer.class, "1")) {
                register(new TopicConfigConsumer());
            }
            // WebConfigConsumer has no PatchProxy check of its own, so it is registered whenever
            // the block runs.
            register(new WebConfigConsumer());
            if (!PatchProxy.applyVoid(null, null, WidgetConfigConsumer.class, "1")) {
                register(new WidgetConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, EmotionConfigConsumer.class, "1")) {
                register(new EmotionConfigConsumer());
            }
            if (!PatchProxy.applyVoid(null, null, QqScopeConfigManager.class, "1")) {
                register(new QqScopeConfigManager());
            }
            if (!PatchProxy.applyVoid(null, null, TabConfigSaver.class, "1")) {
                register(new TabConfigSaver());
            }
            if (!PatchProxy.applyVoid(null, null, FeedConfigSaver.class, "1")) {
                // A different class from the FeedConfigConsumer registered earlier; both are
                // added, each under its own guard.
                register(new FeedConfigSaver());
            }
            // Called directly instead of through register, so StartupRegistry's register check
            // does not apply. What it registers is decided inside CalveLioDialogConfigSaver.
            CalveLioDialogConfigSaver.register();
            if (!PatchProxy.applyVoid(null, null, GuidanceConfigStore.class, "1")) {
                // GuidanceConfigStore is the last consumer handed to register.
                register(new GuidanceConfigStore());
            }
        }
    }

    /**
     * Adds one consumer of any config type to the shared configManager unless its PatchProxy check
     * returns true. Every call from the static block passes this check as well as the consumer's
     * own, and either one can drop the registration.
     */
    public static void register(ConfigBase<?> config) {
        if (PatchProxy.applyVoidOneRefs(config, null, StartupRegistry.class, "2")) {
            return;
        }
        configManager.register(config);
    }
}
