/*
 * Listens for a broadcast carrying a JSON-encoded AlertSession, matches it to a tracked page and
 * reports it as a PageEvent. onApplicationPostCreate initializes MonitorHolder and registers
 * customStageReceiver only when the feature flag is on. The receiver posts the work to the main
 * thread. There it parses the session, finds the owning page through PageMonitor2 by stage id or
 * calculate-info page id, and fills in the page name and sampling rate. It then sends generateBy's
 * event to PageReporter with this tracker's config. Of the Tracker2 callbacks, four delegate to
 * the interface's default implementations after null checks and the rest are empty.
 */
package com.kwai.performance.fluency.page.monitor.tracker.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import java.util.Iterator;
import java.util.List;

import pagemonitor.PageMonitor2;
import pagemonitor.PageReporter;

import holder.MonitorHolder;

import stage.AlertSession;
import stage.StageGroup;
import stage.StageItem;
import stage.ThreadStage;

import pageevent.CalculateEvent;
import page.CalculateInfo;
import pageevent.Moment;
import pageevent.PageEvent;
import page.PageItem;
import page.PageNames;

import kotlin.Unit;

import pagetracker.Tracker2;

import appcontext.AppContext;
import util.FeatureFlags;
import logging.Logger2;
import thread.MainThread;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CustomPageHandler extends Tracker implements Tracker2 {
  /**
   * Shared instance; the posted task calls generateBy and getMonitorConfig on it rather than on
   * the anonymous receiver.
   */
  public static final CustomPageHandler INSTANCE = new CustomPageHandler();
  /**
   * Handles only the custom-stage action with a non-null "custom_stage_event" string extra; any
   * other intent is ignored. Exceptions raised while reading the intent or posting are logged, not
   * rethrown.
   */
  public static final BroadcastReceiver customStageReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      try {
        if (intent != null) {
          String action = intent.getAction();
          // areEqual tolerates a null action, so an intent without an action simply falls through.
          if (Intrinsics.areEqual(action, "com.kwai.performance.fluency.page.monitor.manual.CUSTOM_STAGE_ACTION")) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
              String key = "custom_stage_event";
              String eventString = extras.getString(key);
              if (eventString != null) {
                Logger2.log("PageMonitor", "customStageReceiver DialogStage " + eventString);
                MainThread.post(0L, new Function0() {
                  @Override
                  public Object invoke() {
                    // The work lives in invoke_2; Unit is returned only to satisfy Function0.
                    invoke_2();
                    return Unit.INSTANCE;
                  }

                  public void invoke_2() {
                    PageItem pageItem;
                    PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
                    AlertSession alertSession = pageMonitor2.getStorage().fromJson(eventString, AlertSession.class);
                    // If fromJson yields null, nothing is reported and nothing is logged.
                    if (alertSession != null) {
                      pageItem = null;
                      // Type 3 is matched by stage id, while types 4, 1 and 0 are matched by
                      // calculate-info page id. Any other type leaves pageItem null, so the event
                      // is dropped by the check below.
                      if (alertSession.customType == 3) {
                        // first page whose stage group holds the session's id
                        Iterator<PageItem> iterator = pageMonitor2.pageItems().iterator();
                        while (iterator.hasNext()) {
                          PageItem pageItem2 = iterator.next();
                          StageGroup stageGroup = pageItem2.getStageGroup();
                          // Becomes true when any stage in this page's group has an id equal to
                          // uniqueId; a null group or stage list counts as no match.
                          boolean matches = false;
                          if (stageGroup != null) {
                            List<StageItem> stages = stageGroup.getStages();
                            if (stages != null) {
                              Iterator<StageItem> iterator2 = stages.iterator();
                              while (iterator2.hasNext()) {
                                if (Intrinsics.areEqual(iterator2.next().getId(), alertSession.uniqueId)) {
                                  matches = true;
                                  break;
                                }
                              }
                            }
                          }
                          if (matches) {
                            pageItem = pageItem2;
                            break;
                          }
                        }
                      }
                      if (alertSession.customType == 4 || alertSession.customType == 1 || alertSession.customType == 0) {
                        // first page whose calculate info lists the session's id
                        PageItem found = null;
                        Iterator<PageItem> iterator3 = PageMonitor2.INSTANCE.pageItems().iterator();
                        while (iterator3.hasNext()) {
                          PageItem next = iterator3.next();
                          CalculateInfo calculateInfo = next.getCalculateInfo();
                          // A page with no calculate info or no id list is skipped rather than
                          // failing the search.
                          List<String> ids = calculateInfo != null ? calculateInfo.getPageIds() : null;
                          if (ids != null && ids.contains(alertSession.uniqueId)) {
                            found = next;
                            break;
                          }
                        }
                        pageItem = found;
                      }
                      // No tracked page owns this session, so it is dropped without a log line.
                      if (pageItem == null) {
                        return;
                      }
                      // Any non-zero result code is reported regardless of timestamps. A zero code
                      // needs firstFrameTs, because generateBy fills a missing request-end or
                      // finish-draw time from it.
                      if (alertSession.resultCode != 0) {
                        alertSession.pageName = PageNames.resolve(pageItem);
                        alertSession.samplingRate = pageItem.getSamplingRate();
                        PageReporter.INSTANCE.report(CustomPageHandler.INSTANCE.generateBy(alertSession), CustomPageHandler.INSTANCE.getMonitorConfig());
                      } else {
                        if (alertSession.firstFrameTs != 0) {
                          alertSession.pageName = PageNames.resolve(pageItem);
                          alertSession.samplingRate = pageItem.getSamplingRate();
                          PageReporter.INSTANCE.report(CustomPageHandler.INSTANCE.generateBy(alertSession), CustomPageHandler.INSTANCE.getMonitorConfig());
                        } else {
                          // For example, resultCode 0 with firstFrameTs 0 ends here and is only
                          // logged.
                          Logger2.log("PageMonitor", "CustomStage error: t1 end is 0, drop. event is " + eventString);
                        }
                      }
                    }
                  }
                }, 1, null);
              }
            }
          }
        }
      } catch (Exception e) {
        Logger2.log("PageMonitor", "customStageReceiver error " + e);
      }
    }
  };

  /**
   * Exceptions from init or registration are printed and swallowed so application startup
   * continues.
   */
  @Override
  public void onApplicationPostCreate() {
    try {
      MonitorHolder.INSTANCE.init(AppContext.get());
      if (FeatureFlags.isEnabled()) {
        UniversalReceiver.registerReceiver(AppContext.get(), customStageReceiver, new IntentFilter("com.kwai.performance.fluency.page.monitor.manual.CUSTOM_STAGE_ACTION"));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fail (1) and cancel (2) produce an event with no moments. Every other code takes the success
   * path, which may write back into alertSession. Example: firstFrameTs 500, requestEndTs 0,
   * finishDrawTs 0 sets both to 500, leaves isDynamicPage as the session had it, and yields
   * OnFirstFrameDraw, OnRequestEnd and OnFinishDraw all at 500.
   */
  public final PageEvent generateBy(AlertSession alertSession) {
    PageEvent pageEvent = new PageEvent(alertSession.pageName, "", false, 4, null);
    // pageCode carries the same uniqueId the receiver used to find the page.
    pageEvent.pageCode = alertSession.uniqueId;
    pageEvent.source = alertSession.source;
    int resultCode = alertSession.resultCode;
    if (resultCode == 1) {
      pageEvent.resultCode = "fail";
      // A null session reason leaves whatever reason the new PageEvent was constructed with.
      if (alertSession.reason != null) {
        pageEvent.reason = alertSession.reason;
      }
      return pageEvent;
    } else if (resultCode == 2) {
      pageEvent.resultCode = "cancel";
      if (alertSession.reason != null) {
        pageEvent.reason = alertSession.reason;
      }
      return pageEvent;
    } else {
      if (alertSession.finishDrawTs == 0) {
        // A request-end time without a finish-draw time is reported as a failed dynamic page with
        // reason "miss_t3" instead of a success.
        if (alertSession.requestEndTs != 0) {
          Logger2.log("PageMonitor", "customStage error: t3_end is 0");
          pageEvent.isDynamicPage = true;
          pageEvent.resultCode = "fail";
          pageEvent.reason = "miss_t3";
          return pageEvent;
        }
        // Neither later time is set, so both collapse onto the first-frame time.
        alertSession.finishDrawTs = alertSession.firstFrameTs;
        alertSession.requestEndTs = alertSession.firstFrameTs;
      } else {
        // A finish-draw time marks the page dynamic. A missing request end falls back to first
        // frame, e.g. firstFrameTs 100 and finishDrawTs 300 give requestEndTs 100.
        alertSession.isDynamicPage = true;
        if (alertSession.requestEndTs == 0) {
          alertSession.requestEndTs = alertSession.firstFrameTs;
        }
      }
      pageEvent.resultCode = "success";
      pageEvent.isDynamicPage = alertSession.isDynamicPage;
      // Moments are appended in lifecycle order. Zero init, create or view-created times are added
      // as they are, not filtered out.
      pageEvent.getMoments().add(new Moment("OnInit", alertSession.onInitTs));
      pageEvent.getMoments().add(new Moment("OnCreate", alertSession.onCreateTs));
      pageEvent.getMoments().add(new Moment("OnViewCreated", alertSession.onViewCreatedTs));
      pageEvent.getMoments().add(new Moment("OnFirstFrameDraw", alertSession.firstFrameTs));
      pageEvent.getMoments().add(new Moment("OnRequestEnd", alertSession.requestEndTs));
      pageEvent.getMoments().add(new Moment("OnFinishDraw", alertSession.finishDrawTs));
      List<ThreadStage> list = alertSession.threadStages;
      // Thread stages are appended only when the session carries a list.
      if (list != null) {
        pageEvent.getRawThreadStages().addAll(list);
      }
      return pageEvent;
    }
  }

  @Override
  public boolean interceptPageRequestEnd(String pageKey, String url) {
    Intrinsics.checkNotNullParameter(pageKey, "pageKey");
    Intrinsics.checkNotNullParameter(url, "url");
    // The default implementation's result is not used; this tracker always answers false.
    Tracker2.DefaultImpls.interceptPageRequestEnd(this, pageKey, url);
    return false;
  }

  @Override
  public void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
    Intrinsics.checkNotNullParameter(pageKey, "pageKey");
    Intrinsics.checkNotNullParameter(calculateEvent, "calculateEvent");
    Tracker2.DefaultImpls.onCalculateEvent(this, pageKey, calculateEvent);
  }

  @Override
  public void onCancel(Object page, String reason) {
    // page may be null; only reason is checked.
    Intrinsics.checkNotNullParameter(reason, "reason");
    Tracker2.DefaultImpls.onCancel(this, page, reason);
  }

  @Override
  public void onFail(String pageKey, String reason) {
    Intrinsics.checkNotNullParameter(pageKey, "pageKey");
    Intrinsics.checkNotNullParameter(reason, "reason");
    Tracker2.DefaultImpls.onFail(this, pageKey, reason);
  }

  /**
   * The lifecycle, first-frame and page-selection hooks below do nothing, so this tracker reports
   * only what arrives through the broadcast.
   */
  @Override
  public void firstFrameDraw(Object page) {
  }

  @Override
  public void onCreate(Object page) {
  }

  @Override
  public void onDestroy(Object page) {
  }

  @Override
  public void onFinishDraw(Object page) {
  }

  @Override
  public void onInit(Object page) {
  }

  @Override
  public void onPageRequestEnd(Object page) {
  }

  @Override
  public void onPageRequestStart(Object page) {
  }

  @Override
  public void onPause(Object page) {
  }

  @Override
  public void onResume(Object page) {
  }

  @Override
  public void onStart(Object page) {
  }

  @Override
  public void onViewCreated(Object page) {
  }

  @Override
  public void registerPageInfo(Object page, String info) {
  }

  @Override
  public void registerPageInfoIfNull(Object page, String info) {
  }

  @Override
  public void trackDoInitAfterViewCreated(Fragment fragment, boolean isVisible, boolean isForce) {
  }

  @Override
  public void trackFirstFrameOnActivity(Activity activity) {
  }

  @Override
  public void trackFirstFrameOnDialog(Dialog dialog) {
  }

  @Override
  public void trackFirstFrameOnFragment(Fragment fragment) {
  }

  @Override
  public void trackFirstFrameOnPopup(Popup popup) {
  }

  @Override
  public void trackOnPageSelect(Fragment fragment) {
  }

  @Override
  public void trackOnPageSelect(Fragment fragment, boolean fromUser) {
  }

  @Override
  public void trackOnPageUnSelect(Fragment fragment) {
  }
}
