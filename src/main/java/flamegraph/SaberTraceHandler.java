/*
 * Turns a saber command into trace control. The payload, either a JSON string or an object written
 * back to JSON, is parsed as a SystraceSetting. A start command sets capturing, adjusts the
 * config, registers a new FlameGraphRecorder and starts OnlineSystraceManager. For type 5 it also
 * registers the listed pages with PageMonitor, and for type 1000 it activates and begins the trace
 * directly. A stop command ends the remembered traceType and stops the manager, but only while a
 * capture is in progress.
 */
package flamegraph;

import com.kwai.performance.fluency.page.monitor.PageMonitor;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.OnlineSystraceManager;

import app.gson2.GsonRegistry;

import service.ServiceLocator;

import java.util.List;
import java.util.Map;

import talnelio.TracePage;

import systrace.upload.SystraceSetting;

import kotlin.text.StringsKt;

public final class SaberTraceHandler {

    public static final SaberTraceHandler instance = new SaberTraceHandler();

    /**
     * Shared with FlameGraphRecorder.reset, which clears it when a capture ends; a stop that
     * arrives with no capture running therefore leaves the manager untouched.
     */
    public static boolean capturing = false;
    /**
     * Type of the last started config, kept so that a stop ends the same trace.
     */
    public static long traceType = 0;

    public final void handleMessage(Object saberMessage) {
        if (PatchProxy.applyVoidOneRefs(saberMessage, this, SaberTraceHandler.class, "3")) {
            return;
        }

        try {
            String messageJson;
            // Either form is normalized to a JSON string, so a single fromJson call can build the
            // setting.
            if (saberMessage instanceof String) {
                messageJson = (String) saberMessage;
            } else {
                messageJson = GsonRegistry.gson.toJson(saberMessage);
            }

            SystraceSetting setting = GsonRegistry.gson.fromJson(messageJson, SystraceSetting.class);

            if (setting.getStart()) {
                capturing = true;
                FlameGraphLog.log("抓取火焰图开始");
                OnlineSystraceManager.OnlineSystraceConfigModel model = setting.getSystraceConfig();
                // The scene and a sampling limit of 100000 are written onto the config object from
                // the setting before it is passed to setConfig.
                if (model != null) {
                    model.mScene = "saber";
                    model.mSamplingCountLimit = 100_000;
                }

                ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).addCallback(new FlameGraphRecorder());

                ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).setConfig(4, setting.getSystraceConfig());
                ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).start();


                OnlineSystraceManager.OnlineSystraceConfigModel model2 = setting.getSystraceConfig();
                if (model2 != null) {
                    Long mType = model2.mType;
                    if (mType != null && mType == 5) {
                        // For type 5, mParams is parsed as a map, and its onlineTraceEnablePages
                        // entry names the pages that should be traced.
                        Map<String, Object> map = GsonRegistry.gson.fromJson(model2.mParams, new PageMapType().getType());
                        if (map != null) {
                            Object obj = map.get("onlineTraceEnablePages");
                            if (obj != null) {
                                // Gson first reads the value as a generic object, so it is written
                                // back to JSON and parsed again with the list type to get
                                // TracePage objects.
                                String str = GsonRegistry.gson.toJson(obj);
                                List<TracePage> pageNames = GsonRegistry.gson.fromJson(str, new PageListType().getType());
                                if (pageNames != null) {
                                    for (TracePage tracePage : pageNames) {
                                        PageMonitor.INSTANCE.registerPage(tracePage.getPageName(), PageEnabledPredicate.INSTANCE);
                                        PageMonitor.INSTANCE.addOnlineSystracePage(tracePage);
                                        // With the full name as fallback, a name such as
                                        // a.b.HomeActivity is shown as HomeActivity, and a name
                                        // without dots is shown whole.
                                        FlameGraphLog.log("请打开 " + StringsKt.substringAfterLast(tracePage.getPageName(), ".", tracePage.getPageName()) + " 页面");
                                    }
                                }
                            }
                        }
                    }

                    Long mType2 = model2.mType;
                    // Remembered here because the stop command carries no type of its own for
                    // endTrace.
                    traceType = mType2;


                    // Type 1000 is activated and begun here directly, unlike the other types.
                    if (model2.mType != null && model2.mType == 1000L) {
                        ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).activate(4);

                        ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).beginTrace(model2.mType);
                    }


                }
            } else {
                if (PatchProxy.applyVoid(null, this, SaberTraceHandler.class, "4")) {
                    return;
                }
                // Clearing the flag first means a repeated stop command does nothing.
                if (capturing) {
                    capturing = false;
                    FlameGraphLog.log("抓取火焰图结束");
                    ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).endTrace(traceType);
                    ((OnlineSystraceManager) ServiceLocator.get(-2022051331)).stop();
                }
            }
        } catch (Throwable e) {
            // Catching Throwable keeps a malformed or failing message from escaping the posted
            // task; it is only logged.
            FlameGraphLog.log("抓取火焰图异常: " + e);
        }

    }

}
