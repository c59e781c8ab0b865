/*
 * Builds the configuration for EveManager, initializes it off the main thread, and then lets
 * callers reach it once it is ready. initEve assembles plugin, storage, feature-center and
 * feature-provider settings and calls initialize on the io scheduler. On success it pushes a value
 * into the dispatcher's futureInstance on the main scheduler, and both getEveManager and
 * getFeatureValue depend on that value. The register and post methods hand work to the shared
 * TaskDispatcher under Op.POSITIVE or Op.NEGATIVE with a string key. Switch values are read lazily
 * once, and eventEnricher rebuilds tracking protobuf events with session, location and page data.
 */
package dl

import io.reactivex.Observable
import com.google.gson.reflect.TypeToken
import com.google.protobuf.GeneratedMessageLite
import com.kuaishou.eve.kit.api.init.Op
import com.kwai.sdk.eve.EveManager
import com.kwai.sdk.eve.InitConfig
import com.kwai.sdk.eve.internal.common.utils.EveLog
import com.kwai.sdk.eve.internal.featurecenter.AppFeatureProvider
import com.kwai.sdk.eve.internal.featurecenter.EveFeatureCenterConfig
import com.kwai.sdk.eve.internal.featurecenter.FeatureCenterBaseEventConfig
import com.kwai.sdk.eve.internal.featurecenter.FeaturesProvider
import com.kwai.sdk.eve.internal.inference.DataBundle
import com.kwai.sdk.eve.proto.AFKEvent
import com.kwai.sdk.eve.proto.ClickEvent
import com.kwai.sdk.eve.proto.CustomEvent
import com.kwai.sdk.eve.proto.PageEvent
import com.kwai.sdk.eve.proto.PlayEvent
import com.kwai.sdk.eve.proto.ShowEvent
import com.kwai.framework.model.router.RouteType
import com.kwai.framework.perf.phonelevel.PhoneLevelUtils
import com.kwai.sdk.switchconfig.SwitchConfig
import android.os.Build
import app.har.HarDetectorPlugin
import analytics.event.EventMapper
import plugin.download.PluginDownloadExtension
import plugin.PluginManager
import azeroth.Azeroth
import threads.Schedulers
import el.EveLogs
import app.eve.convert.PageEventCache
import id3.Singleton
import app.session.SessionManager
import appenv.AppEnv
import runtime.RuntimeFlags
import locationcore.LocationManager
import wx1.EveInitInput
import wx1.EveModules
import wx1.EventContext
import wx1.InferenceResult
import wx1.NativeCall
import wx1.NativeInput
import route.RouteRegistry;
import yk.EvePreferences
import json.JsonUtils
import bl.FeatureCenterConfigs
import bl.FeatureRegistrar
import bl.NetspeedFeature
import bl.NetSpeedFeature
import bl.LandscapeFeature
import bl.CurrentPageFeature
import bl.LoginStateFeature
import bl.ChildlockStateFeature
import bl.CalvelioStateFeature
import pd0.FeatureValue
import task.InferenceTask
import ny1.InferenceManager
import ny1.NativeProcessorRegistry

/**
 * Single process-wide holder. Its state lives in the TaskDispatcher below and in the lazily read
 * switch values, so every caller shares one readiness signal.
 */
object EveManagerWrapper {
  private val instance: TaskDispatcher = TaskDispatcher()
  @JvmField val dispatcher: TaskDispatcher = instance

  /**
   * Each emission of futureInstance is mapped to the EveManager object, so subscribers get it only
   * after initEve's success path has called onNext. If initialization fails, this path emits
   * nothing.
   */
  fun getEveManager(): Observable<EveManager> {
    return instance.futureInstance.map { EveManager }
  }

  /**
   * Nothing runs until subscribe at the end. The callable builds the config and initializes on
   * Schedulers.io, and the result is observed on Schedulers.main. An exception thrown while
   * building or initializing lands in the error consumer and is only logged.
   */
  fun initEve() {
    Observable.fromCallable<Unit> {
      EveLogs.i("EveManagerWrapper#initEve");
      PluginDownloadExtension.INSTANCE.reportUsageAsync("eve_kit");

      val eve = EveManager;

      val config = InitConfig.Builder(AppEnv.getAppContext())
        .setHostInfo(Azeroth.get().commonParams)
        .setInputConfig(EveInitInput(
          true,
          null,
          null,
          EvePreferences.preferences.getString("eve_task_upload_ratio", "").let {
            // getString is given an empty default, so a missing key and a stored empty string both
            // yield null here. isNullOrEmpty also covers a null return.
            if (!it.isNullOrEmpty()) {
              // The TypeToken carries the generic Map<String, Float> type to the parser, so a
              // stored {"a":0.5} becomes a map from a to 0.5f. The nullable cast accepts a null
              // parse result.
              JsonUtils.fromJson(it, object : TypeToken<Map<String, Float>>() {}.type) as Map<String, Float>?
            } else {
              null
            }
          }
        ))
        .setIgnoredEvents(listOf("data.type", "page", "refer_page"))
        .setPluginSettings(
          EveModules(
            Singleton.get(RouteRegistry::class.java).createRetrofit(
              RouteType.API,
              Schedulers.network
            ),
            PluginLoaderContext,
            DownloadDispatcher2,
            Singleton.get(RouteRegistry::class.java).createRetrofit(
              RouteType.KINSIGHT,
              Schedulers.network
            ),
            MapHostView
          )
        ).setStorage(EventMapper.mapperRegistry)
        .setFeatureCenterConfig(
          EveFeatureCenterConfig(
            listOf(
              FeatureCenterBaseEventConfig(
                ClickEvent::class.java,
                "ClickEvent",
                "CLICK_",
                FeatureCenterConfigs.eventNames().get("ClickEvent")
                  ?: emptyList()
              ),
              FeatureCenterBaseEventConfig(
                ShowEvent::class.java,
                "ShowEvent",
                "SHOW_",
                FeatureCenterConfigs.eventNames().get("ShowEvent")
                  ?: emptyList()
              ),
              FeatureCenterBaseEventConfig(
                PlayEvent::class.java,
                "PlayEvent",
                "PLAY_",
                FeatureCenterConfigs.eventNames().get("PlayEvent")
                  ?: emptyList()
              ),
              FeatureCenterBaseEventConfig(
                PageEvent::class.java,
                "PageEvent",
                "PAGE_",
                FeatureCenterConfigs.eventNames().get("PageEvent")
                  ?: emptyList()
              ),
              FeatureCenterBaseEventConfig(
                AFKEvent::class.java,
                "AFKEvent",
                "AFK_",
                FeatureCenterConfigs.eventNames().get("AFKEvent")
                  ?: emptyList()
              )
            ),
            FeaturesProvider().apply {
              // Providers are added in a fixed order, with this bound to the new FeaturesProvider.
              // The launch_time value is wrapped in a FeatureValue once, when the callable runs,
              // and is not re-read afterwards.
              addFeatureProvider(
                AppFeatureProvider(
                  "launch_time",
                  FeatureValue(RuntimeFlags.launchTimestamp)
                )
              )
              // netspeed and NET_SPEED are separate keys backed by separate objects,
              // NetspeedFeature and NetSpeedFeature. Their names differ only in case, so keep both
              // spellings distinct when editing.
              addFeatureProvider(AppFeatureProvider("netspeed", NetspeedFeature))
              addFeatureProvider(AppFeatureProvider("NET_SPEED", NetSpeedFeature))
              // device takes Build.MODEL, while device_level below gets the model from
              // PhoneLevelUtils. That lookup wraps the model in commas, and the list starts and
              // ends with a comma, so only whole entries match. For example, a model of MI 5
              // searches for ,MI 5, and does not match the MI 5s entry.
              addFeatureProvider(
                AppFeatureProvider(
                  "device",
                  FeatureValue(Build.MODEL)
                )
              )
              // 1 when the reported device model is in the listed set, else 0
              addFeatureProvider(
                AppFeatureProvider(
                  "device_level",
                  FeatureValue(
                    if (
                      ",OPPO A57,PBBM30,OPPO R9s,vivo Y66,OPPO A59s,vivo Y71A,OPPO A37m,OPPO R9sk,vivo X7,OPPO R9m,OPPO A57t,OPPO R9s Plus,vivo Y67A,LND-AL30,vivo Y66L,vivo Y85,LDN-AL00,vivo X7Plus,vivo Y67,OPPO A59m,Redmi 5 Plus,vivo Y55A,vivo Y66i A,vivo Y71,OPPO R9tm,vivo Y51A,OPPO R9 Plusm A,vivo Y55,Redmi 6A,vivo Y67L,vivo V3Max A,vivo Y51,ATU-AL10,Redmi Note 4X,TRT-AL00A,LLD-AL00,DUA-AL00,vivo X6D,vivo Y66i,vivo X6S A,AUM-AL20,PBBT30,OPPO R9st,LDN-AL20,HUAWEI MLA-AL10,vivo Y55L,Redmi 6 Pro,MI MAX 2,Redmi Note 5A,M6 Note,SLA-AL00,vivo V3M A,DRA-AL00,vivo Y75,OPPO A33,OPPO R9 Plustm A,M5 Note,AUM-AL00,vivo Xplay5A,vivo Y53,Redmi 4A,TRT-AL00,Redmi 4X,Redmi 5A,vivo X6Plus D,JMM-AL00,vivo X6A,DLI-AL10,LND-AL40,vivo X6SPlus D,OPPO A37t,Redmi 5,SM-G9350,vivo V3,TRT-TL10A,Redmi Note 4,JMM-AL10,DIG-AL00,OPPO R9km,vivo Y53L,OPPO R7s,MI 5,NEM-AL10,Redmi Note 3,OPPO A33m,OPPO R7sm,OPPO A59st,MYA-AL10,LDN-TL20,Le X620,SLA-TL10,TRT-TL10,CAM-TL00,ATU-TL10,MI MAX,R7Plusm,KSA-AL00,AUM-TL20,vivo Y51t L,vivo Y31A,vivo X6Plus A,m3 note,Redmi 3S,OPPO R9skt,vivo Y35,CAM-AL00,Redmi 4,M2 E,vivo Y35A,MEIZU M6,LND-TL40,M1 E,Meizu S6,DLI-TL20,vivo Y37,M654,vivo X6L,MI 5s,OPPO R7,vivo X5M,OPPO R7sPlus,OPPO A53,OPPO R9s Plust,MP1602,LDN-TL00,vivo Y31,GIONEE GN5007,MX6,R7Plus,1707-A01,HUAWEI TAG-AL00,OPPO A53m,DUA-TL00,A31,KIW-AL10,MP1701,vivo Y69A,SM-C5000,NCE-AL10,HUAWEI RIO-AL00,CUN-AL00,M5s,DIG-TL10,HUAWEI VNS-AL00,M621C,vivo X5Pro D,GIONEE S10C,MP1709,vivo X7L,vivo X6SPlus A,LDN-AL10,MI 4LTE,CPN-AL00,MP1603,NCE-AL00,AGS-L09,PLK-AL10,BAH-W09,GIONEE F6,HUAWEI TAG-TL00,CUN-TL00,OPPO R9t,GN5005,GIONEE S10CL,Redmi Note 2,Mi-4c,NX569H,MI NOTE LTE,Letv X500,Redmi Pro,HLTEM800,DRA-TL00,vivo V3Max,JMM-TL10,vivo X6Plus L,M850,MYA-TL10,CAM-TL00H,Meizu 6T,201906,Letv X501,AGS-W09,GN5001S,HUAWEI VNS-TL00,SM-A7000,HUAWEI CAZ-TL10,vivo X5Max+,SM-A9000,HUAWEI MLA-TL10,GIONEE F6L,GN8003,M3s,Readboy_G100A,M A5,Redmi 3X,1713-A01,GN8002S,MI 5C,NEM-TL00,NCE-TL10,M3 Max,KIW-TL00,PLK-TL01H,G0245D,GIONEE GN5007L,Redmi 3,ATH-AL00,Le X820,MP1503,MP1512,HLTE200T,vivo X5S L,HUAWEI TIT-TL00,BAH-AL00,R8207,CPN-W09,FIG-TL00,SM-G9300,HUAWEI TIT-AL00,m1 metal,HLTE300T,Le X520,vivo Y53n,SM-A7100,F100S,HM NOTE 1LTE,m2 note,A51,m12pro,GN5005L,PRO 6,JDN-AL00,vivo V3Max L,KOB-L09,NX575J,SM-A5000,HM NOTE 1S,CAM-UL00,vivo Y37A,KIW-TL00H,HUAWEI MLA-AL00,PRO 6s,MP1611,Readboy_G500X,Umix6,PLE-703L,NX549J,HUAWEI GRA-UL10,M3X,Le X528,CHM-TL00H,H60-L01,G0215D,KOB-W09,vivo X5Pro V,PRO 5,SM-W2016,JDN-W09,M760,MX5,SM-G5510,CHM-TL00,SM-G5500,HUAWEI GRA-TL00,MP1713,NX531J,HUAWEI MT7-TL10,HUAWEI P8max,SM-G6000,SM-J5008,ZTE A530,ZTE BA520,ZTE BA603,TA-1000,SM-W2017,vivo Y937,HLTE200M,GIONEE S10BL,HUAWEI VNS-DL00,GLY1620,NEM-TL00H,SM-J5108,NEM-UL10,vivo Y33,OPPO A33t,HUAWEI M2-803L,HUAWEI M2-801W,GN3003,GIONEE K40S,SM-G1600,M836,Le X621,HUAWEI CRR-UL00,koobee F1,SM-A5100,MI NOTE Pro,BLN-TL00,NX573J,SM-J3300,ZTE V0840,tablePC,U20,LEX626,SM-G5700,SM-J3119,HDN-W09,8848 M3,CHE-TL00H,M653,ALE-UL00,ALE-TL00,GN5003,SCL-TL00,M1816,NX569J,SM-J3110,Che1-CL10,SM-A8000,MI PAD,A31c,2014813,SM-G1650,Che1-CL20,GN9012,GIONEEF40,vivo X7Plus L,M652,SM-J7008,C106-9,HUAWEI MLA-TL00,KIW-UL00,GN3001,Newman P400,CHM-UL00,ORL-C0,E66,MI 4S,PE-TL10,U27,GN9010,E30,vivo X5V,SUGAR F11,SUGAR Y9,SM-G5520,PE-TL20,ivvi P60_X12,NX541J,CHM-CL00,OPPO R7st,S10_RJWN,GN9011,M711C,LDN-TL10,Readboy_G90S,vivo Y27,NX523J_V1,1711-A01,1605-A01,MON-AL19B,CHE-TL00,A31t,R7Plust,F106,vivo X6SPlus,ZTE A0616,GIONEE GN5006,SM-N9100,vivo Y23L,HUAWEI RIO-TL00,1505-A02,V19,F100L,SCL-AL00,R7c,Readboy_C12,W909,2020728,NTS-AL00,HUAWEI GRA-UL00,HL2001,LEX622,Readboy_G550A,HM 2A,HUAWEI MT7-CL00,koobee K10,GEM-703L,Mate40,C106,OPPO A30,MI 2S,vivo Xplay3S,FIGI FSE1020,koobee S206M,GN8001,vivo X5L,Che2-TL00M,NX529J,SM-J7108,HUAWEI GRA-CL00,HUAWEI RIO-UL00,PLK-UL00,ZTE BA510,PLK-TL00,SM-N9006,Hisense F23,H60-L03,X27,F105,vivo Y51n,GAU0820,FDR-A03L,R8107,GIONEE F205,HUAWEI MLA-UL00,Hisense F22,M821,SM-N9008V,HUAWEI MT7-TL00,M20,SM-G9008V,SM-J3109,Lenovo L38011,SM-N9002,SM-N9009,F100,koobee S12,FDR-A01w,ZUK Z2131,20170829D,ZTE A2017,OPPO R9 Plust A,M2017,SM-A7108,KIW-CL00,ZTE BV0730,HUAWEI M2-A01W,T1-823L,x600,m1 note,Che2-TL00,".contains(
                        "," + Singleton.get(PhoneLevelUtils::class.java).getDeviceModel() + ","
                      )
                    ) 1 else 0
                  )
                )
              )
              // launch_time, device and device_level wrap a value computed here. These four
              // instead pass the feature objects themselves to AppFeatureProvider.
              addFeatureProvider(AppFeatureProvider("landscape", LandscapeFeature))
              addFeatureProvider(AppFeatureProvider("current_page", CurrentPageFeature))
              addFeatureProvider(AppFeatureProvider("login_state", LoginStateFeature))
              addFeatureProvider(AppFeatureProvider("childlock_state", ChildlockStateFeature))
              addFeatureProvider(
                AppFeatureProvider(
                  "calvelio_state",
                  CalvelioStateFeature
                )
              )
              // Adds whole providers rather than single keyed features: one from
              // FeatureCenterConfigs, and the HAR detector's lazy provider. Reading value here
              // creates that provider if nothing has accessed it yet.
              addFeatureProvider(FeatureCenterConfigs.featureProvider())
              // After the built-in providers, the FeatureRegistrar plugin service receives the
              // same FeaturesProvider to add its own. Because the cast is to a non-null type, a
              // null service throws and ends initialization in the error handler.
              addFeatureProvider(HarDetectorPlugin.featureProviderLazy.value)
              (PluginManager.getService(FeatureRegistrar::class.java) as FeatureRegistrar)
                .registerProviders(this)
            }
          )
        ).setExtraParams(TimingRecord)
        .setHeadersProvider(WelviLioEmitHandler)
        .build()

      // Runs on the io thread. Only if it returns normally does the success consumer below publish
      // readiness.
      eve.initialize(config);
    }.subscribeOn(Schedulers.io).observeOn(Schedulers.main).subscribe({
      // The emitted object carries no data and only marks readiness. getEveManager maps it to
      // EveManager, and getFeatureValue checks it through hasValue.
      instance.futureInstance.onNext(Any())
      EveLogs.i("EveManagerWrapper#initEve instance available");
    }, { e: Throwable ->
      EveLogs.e("EveManagerWrapper#initEve init err: " + e.message, e)
    });
  }

  /**
   * Wraps the registration in a Runnable handed to the dispatcher with Op.POSITIVE, instead of
   * calling dataCenter directly. The same scheme string serves as both the dispatch key and the
   * common provider's name.
   */
  fun registerFeatureProvider(scheme: String, provider: (FeatureValue) -> FeatureValue) {
    instance.dispatch(Op.POSITIVE, scheme, Runnable {
      EveManager.dataCenter.registerCommonProvider(scheme, provider)
    })
  }

  /**
   * The key is task and inference joined by a hyphen, so task t1 and inference i1 give t1-i1. It
   * is dispatched as Op.NEGATIVE, and its Runnable unregisters that inference from EveManager.
   */
  fun postNegativeTask(task: String, inference: String) {
    instance.dispatch(Op.NEGATIVE, task + "-" + inference, Runnable {
      EveManager.unregisterInference(task, inference)
    })
  }

  /**
   * Returns null in two cases: before initEve has published readiness, so EveManager is not
   * touched early, and when the feature center has no feature for this category and key. Unlike
   * the register methods, it reads synchronously without the dispatcher.
   */
  fun getFeatureValue(category: String, key: String): Any? {
    if (instance.futureInstance.hasValue()) {
      val feature: FeatureValue? = EveManager.featureCenter.getFeature(category, key)
      return feature?.value()
    }
    return null
  }

  fun registerNativeProcessor(
    task: String,
    scheme: String,
    call: NativeCall<FeatureValue, NativeInput, FeatureValue>
  ) {
    // The dispatch key joins task, -native- and scheme, so task t1 and scheme s1 give
    // t1-native-s1.
    instance.dispatch(Op.POSITIVE, task + "-native-" + scheme, Runnable {
      val inference: InferenceManager = EveManager.inferenceManager
      val tasks = EveManager.taskManager
      // The task is looked up by name when the Runnable runs, not when this method is called. The
      // processor is then stored under scheme in the registry obtained for that task object.
      val tsk: InferenceTask = tasks.findTask(task)
      EveLog.i(
        "EveInferenceManager#registerNativeProcessor begin " + tsk.name + " " + scheme + " "
            + call.javaClass
      )
      NativeProcessorRegistry.of(tsk).put(scheme, call)
    });
  }

  /**
   * Bundles the gatherer callbacks into one GatherTask, which is dispatched under Op.POSITIVE with
   * name as its key.
   */
  fun registerEventGatherer(
    name: String,
    gatherFunc: (EventContext, FeatureValue) -> DataBundle,
    idGenerator: (String) -> String,
    result: (Observable<InferenceResult>) -> Unit,
    activateSuccess: () -> Unit
  ) {
    // GatherTask takes its arguments in a different order from this method's parameters: name,
    // result, activateSuccess, gatherFunc, idGenerator. Keep that order in mind when editing
    // either signature.
    instance.dispatch(Op.POSITIVE, name, GatherTask(
      name,
      result,
      activateSuccess,
      gatherFunc,
      idGenerator
    ))
  }

  /**
   * Returns the cached switch value, read on the first call.
   */
  fun getExecuteType(): Int {
    return executeType.value
  }

  /**
   * Read from SwitchConfig once, on first access, with an empty array passed as the default.
   */
  private val disableTaskIds: Lazy<Array<String>> = lazy {
    SwitchConfig.getInstance().getValue("disableTaskIds", Array<String>::class.java, Array(0) { "" })
  }

  /**
   * Read once on first access and cached by lazy, so a later switch change is not seen for the
   * rest of the process. 0 is passed as the default.
   */
  private val executeType: Lazy<Int> = lazy {
    SwitchConfig.getInstance().getIntValue("eveManagerWrapperRunnableExecuteType", 0)
  }

  /**
   * Returns a rebuilt copy for the six handled event types and the input itself for any other
   * message. Protobuf messages are immutable, so toBuilder leaves eve unchanged.
   */
  private val eventEnricher: (GeneratedMessageLite<*, *>) -> GeneratedMessageLite<*, *> = { eve ->
    var out: GeneratedMessageLite<*, *> = eve
    if (eve is ClickEvent) {
      // Click, show and play events get the same three fields: the session ID plus latitude and
      // longitude, each coordinate taken from its own getLocation call.
      val clickEvent = eve.toBuilder()
        .setSessionId(SessionManager.getSessionId())
        .setLatitude(LocationManager.getLocation().latitude.toDouble())
        .setLongitude(LocationManager.getLocation().longitude.toDouble())
        .build()
      out = clickEvent
    } else if (eve is ShowEvent) {
      val showEvent = eve.toBuilder()
        .setSessionId(SessionManager.getSessionId())
        .setLatitude(LocationManager.getLocation().latitude.toDouble())
        .setLongitude(LocationManager.getLocation().longitude.toDouble())
        .build()
      out = showEvent
    } else if (eve is PlayEvent) {
      val playEvent = eve.toBuilder()
        .setSessionId(SessionManager.getSessionId())
        .setLatitude(LocationManager.getLocation().latitude.toDouble())
        .setLongitude(LocationManager.getLocation().longitude.toDouble())
        .build()
      out = playEvent
    } else if (eve is PageEvent) {
      val pageEvent = eve.toBuilder()
      // Folds four sub-actions onto two actions: enter and resume become ENTER, while leave and
      // pause become LEAVE. Any other sub-action keeps the action already on the event.
      when (eve.subAction) {
        PageEvent.SubAction.PAGE_ENTER -> {
          pageEvent.action = PageEvent.Action.ENTER
        }
        PageEvent.SubAction.PAGE_RESUME -> {
          pageEvent.action = PageEvent.Action.ENTER
        }
        PageEvent.SubAction.PAGE_LEAVE -> {
          pageEvent.action = PageEvent.Action.LEAVE
        }
        PageEvent.SubAction.PAGE_PAUSE -> {
          pageEvent.action = PageEvent.Action.LEAVE
        }
        else -> {
        }
      }

      // The cache is keyed by the original event. A found value becomes lastPage, and null leaves
      // lastPage unset.
      val lastPage: String? = PageEventCache.cache[eve]

      lastPage?.let { pageEvent.setLastPage(it) }

      // A second lookup of the same entry. When it is exactly LAUNCH, referPage is set too, so a
      // launch entry yields both lastPage LAUNCH and referPage LAUNCH.
      if ("LAUNCH" == PageEventCache.cache[eve]) {
        pageEvent.setReferPage("LAUNCH")
      }

      // These builder setters change the builder in place, so their return value can be ignored
      // and the build below includes these fields.
      pageEvent
        .setSessionId(SessionManager.getSessionId())
        .setLatitude(LocationManager.getLocation().latitude.toDouble())
        .setLongitude(LocationManager.getLocation().longitude.toDouble())

      out = pageEvent.build()

    } else if (eve is AFKEvent) {
      // AFK events get only the session ID, with no location.
      out = eve.toBuilder()
        .setSessionId(SessionManager.getSessionId())
        .build()
    } else if (eve is CustomEvent) {
      // Custom events get neither session nor location, only the page that PageEventCache
      // currently reports.
      out = eve.toBuilder()
        .setPage(PageEventCache.currentPage)
        .build()
    }
    out
  }
}
