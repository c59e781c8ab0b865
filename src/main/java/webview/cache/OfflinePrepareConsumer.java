/*
 * Prepares a page's offline packages once an OfflineResourceHandler is available. It first
 * resolves the package configs for the handler's hyIds; if there are none, it only pre-connects
 * the site's fallback host list. If there are some, it may start an io-thread stream that loads
 * the packages and hands each matched resource to PrepareInjectConsumer. It then counts how often
 * each host appears across the configs and fills the shared PreConnectTask with the top hosts to
 * pre-connect and all hosts to resolve. SiteConfig switches gate each of these steps.
 */
package webview.cache;

import io.reactivex.Observable;
import app.offline.ListFlattener;
import app.offline.OfflineListCallable;
import app.offline.OfflineResourceHandler;
import app.offline.ResponseFlatMap;
import app.preconnect.PreConnectManager;
import app.webview.report.PreConnectTask;
import android.net.Uri;
import io.reactivex.schedulers.Schedulers;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.offline.model.OfflinePackageConfig;
import kotlin.collections.CollectionsKt;
import app.util.BoolUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class OfflinePrepareConsumer<T> implements Consumer<OfflineResourceHandler> {
  @Override
  public void accept(OfflineResourceHandler handler) {

    if (!PatchProxy.applyVoidOneRefs(handler, this, OfflinePrepareConsumer.class, "1")) {

      // Stays null unless the no-hyId branch finds a non-empty fallback host list.
      Collection hostList = null;
      List offlineList;
      if (handler != null) {
        // A PatchProxy result replaces the whole list lookup.
        Object result = PatchProxy.apply(null, handler, OfflineResourceHandler.class, "10");
        if (result != PatchProxyResult.class) {
          offlineList = (List) result;
        } else {
          ArrayList<OfflinePackageConfig> configs = new ArrayList<>();
          offlineList = configs;
          // Each hyId is looked up separately, and ids with no config are dropped, so the list can
          // end up empty even when ids exist.
          List<String> hyIds = handler.getHyIdSupplier().get();
          if (hyIds != null) {
            for (String hyId : hyIds) {
              OfflinePackageConfig config = handler.findMatchInfo(hyId);
              if (config != null) {
                // configs marked "no-match" are skipped
                if (Intrinsics.areEqual("no-match", config.hyId)) {
                  config = null;
                }
                if (config != null) {
                  configs.add(config);
                }
              }
            }
          }
        }
      } else {
        offlineList = null;
      }

      // An empty list is treated like a missing one: there is no load stream and no host counting,
      // only the fallback host list.
      if (offlineList == null || offlineList.isEmpty()) {
        Logger2.info( "YodaXCache", "offlineList isNullOrEmpty");
        Collection noHyHostList = this.cacheConfig.ksPreConnectNoHyHostList;
        if (noHyHostList != null) {
          if (!noHyHostList.isEmpty()) {
            hostList = noHyHostList;
          }

          if (hostList != null) {
            // Hosts are appended to the shared task. Pre-connect fires only when the manager has
            // started; otherwise the hosts are only recorded in the task.
            this.prepareTask.preConnectHosts.addAll(hostList);
            PreConnectManager manager = PreConnectManager.INSTANCE;
            if (manager.getStarted()) {
              manager.preConnect(this.prepareTask);
              Logger2.debug( "YodaXCache", "[YodaXCache] ksPreConnectUrl on main, only no hyid");
            }
          }
        }
      } else {
        //blink
        if (!Intrinsics.areEqual(this.cacheConfig.enableBlink, Boolean.TRUE)) {
          // Nulling the handler skips the load stream unless enableBlink is exactly TRUE, so a
          // null flag counts as off.
          handler = null;
        }

        if (handler != null) {
          // Unset flags take these defaults: enableCodeCache false, useLastCodeCache true,
          // needJsCodeCache false, blinkOnlyOnce false, blinkOnlyJs true.
          Boolean value;
          boolean enableCodeCache;
          value = this.cacheConfig.enableCodeCache;
          if (value != null) {
            enableCodeCache = value.booleanValue();
          } else {
            enableCodeCache = false;
          }

          boolean useLastCodeCache;
          value = this.cacheConfig.useLastCodeCache;
          if (value != null) {
            useLastCodeCache = value.booleanValue();
          } else {
            useLastCodeCache = true;
          }

          boolean needJsCodeCache;
          value = this.cacheConfig.needJsCodeCache;
          if (value != null) {
            needJsCodeCache = value.booleanValue();
          } else {
            needJsCodeCache = false;
          }

          boolean blinkOnlyOnce;
          value = this.cacheConfig.blinkOnlyOnce;
          if (value != null) {
            blinkOnlyOnce = value.booleanValue();
          } else {
            blinkOnlyOnce = false;
          }

          boolean blinkOnlyJs;
          value = this.cacheConfig.blinkOnlyJs;
          if (value != null) {
            blinkOnlyJs = value.booleanValue();
          } else {
            blinkOnlyJs = true;
          }

          Object patchResult;
          Observable observable;
          if (PatchProxy.isSupport(OfflineResourceHandler.class) && (patchResult = PatchProxy.apply(new Object[]{
                  offlineList,
                  enableCodeCache,
                  useLastCodeCache,
                  needJsCodeCache,
                  blinkOnlyOnce,
                  blinkOnlyJs
          }, handler, OfflineResourceHandler.class, "11")) != PatchProxyResult.class) {
            observable = (Observable) patchResult;
          } else {
            Logger2.info("OfflineFileMatcher", "getAllResponses start, prepareInjectMemory,  time: " + System.currentTimeMillis());
            // The list is read on an io thread and flattened into single configs, and
            // ResponseFlatMap expands each config into its matched responses. Nothing runs until
            // the subscribe below.
            observable = Observable.fromCallable(new OfflineListCallable<>(offlineList)).subscribeOn(Schedulers.io()).flatMapIterable(ListFlattener.INSTANCE).flatMap(new ResponseFlatMap(handler, enableCodeCache, useLastCodeCache, blinkOnlyJs, needJsCodeCache, blinkOnlyOnce));
          }
          if (observable != null) {

            // Each matched resource goes to PrepareInjectConsumer, while an error is logged and
            // ends the stream.
            observable.subscribe(new PrepareInjectConsumer<>(this), InjectErrorLogConsumer.INSTANCE);
          }
        }

        // Host counting runs whether or not the load stream was started, synchronously on the
        // thread that called accept.
        PreConnectTask task = prepareTask;
        CacheConfigs.SiteConfig site = cacheConfig;

        ProcessorResult result = ProcessorResult.INSTANCE;

        // A true result from this ProcessorResult PatchProxy hook replaces the whole pre-connect
        // step.
        if (!PatchProxy.applyVoidThreeRefs(offlineList, task, site, result, ProcessorResult.class, "14")) {
          // With both switches off, neither pre-connect nor DNS resolution is wanted, so hosts are
          // not even counted.
          if (!BoolUtil.isTrue(site.ksPreConnectSource)
                  && !BoolUtil.isTrue(site.ksResolveDNSSource)) {
            Logger2.debug( "YodaXCache", "[YodaXCache] prepareOfflineConnect, switch, cancel");
          } else {
            for (OfflinePackageConfig config : (List<OfflinePackageConfig>) offlineList) {

              Logger2.info( "YodaXCache", "--- ksPreConnect, hyid:" + config.hyId + ", size:" + config.hostMap.keySet().size());
              Iterable hosts = config.hostMap.keySet();
              if (hosts != null) {
                for (String url : (Iterable<String>) hosts) {
                  Uri uri;
                  try {
                    Logger2.info( "YodaXCache", "--- ksPreConnect, hyid:" + config.hyId + ", url:https://" + url);
                    uri = Uri.parse("https://" + url);
                  } catch (Exception e) {

                    // A key that fails to parse is logged and skipped instead of aborting the
                    // loop.
                    Logger2.info( "YodaXCache", "--- ksPreConnect, exception:" + e.getMessage());
                    uri = null;
                  }

                  if (uri != null) {
                    String host = uri.getHost();
                    if (host != null) {
                      Logger2.info( "YodaXCache", "--- ksPreConnect, host:" + host);
                      // Counts accumulate across all configs and onto any counts already in the
                      // task. For example, a host listed by three packages ends with count 3,
                      // which ranks it higher for pre-connect.
                      Long count = task.hostCounts.get(host);
                      if (count == null) {
                        count = 0L;
                      }

                      long countValue = count;
                      task.hostCounts.put(host, countValue + 1L);
                    }
                  }
                }
              }
            }

            // A second ProcessorResult hook can replace the selection and pre-connect step.
            if (!PatchProxy.applyVoidTwoRefs(task, site, result, ProcessorResult.class, "15")) {
              Map hostCounts = task.hostCounts;
              // With no parsable hosts, nothing is selected and no pre-connect starts.
              if (hostCounts != null && !hostCounts.isEmpty()) {
                ConcurrentHashMap<String, Long> preConnectHosts = task.hostCounts;
                if (!BoolUtil.isTrue(site.ksPreConnectSource)) {
                  preConnectHosts = null;
                }

                if (preConnectHosts != null) {
                  Set entries = preConnectHosts.entrySet();
                  if (entries != null) {
                    // most frequently referenced hosts first
                    List sorted = CollectionsKt.sortedWith(entries, new EntryValueComparator<>());
                    if (sorted != null) {
                      if (sorted.isEmpty()) {
                        sorted = null;
                      }

                      if (sorted != null) {
                        for (Map.Entry entry : (List<Map.Entry>) sorted) {
                          // Hosts are taken in rank order while the task's list is shorter than
                          // ksPreConnectCount; with no count set, none are added. For example,
                          // counts a=3, c=2, b=1 with limit 2 and an empty list add a then c, and
                          // b is skipped. Entries already in the list count toward the limit.
                          if (site.ksPreConnectCount != null) {
                            long size = task.preConnectHosts.size();
                            Long ksPreConnectCount = site.ksPreConnectCount;
                            if (size < ksPreConnectCount) {
                              task.preConnectHosts.add("https://" + (String) entry.getKey());
                              Logger2.info( "YodaXCache", "--- ksPreConnect, add resource: https://" + (String) entry.getKey());
                            }
                          }
                        }
                      }
                    }
                  }
                }

                Map dnsHosts = task.hostCounts;
                if (!BoolUtil.isTrue(site.ksResolveDNSSource)) {
                  dnsHosts = null;
                }

                if (dnsHosts != null) {
                  // DNS resolution gets every counted host, unranked and uncapped.
                  for (Map.Entry entry : (Set<Map.Entry>) dnsHosts.entrySet()) {
                    task.dnsHosts.add("https://" + (String) entry.getKey());
                  }
                }

                PreConnectManager manager = PreConnectManager.INSTANCE;
                // The task goes to PreConnectManager only after the manager has started; otherwise
                // the filled task is left as it is.
                if (manager.getStarted()) {
                  manager.preConnect(task);
                  Logger2.debug( "YodaXCache", "[YodaXCache] ksPreConnectUrl on io");
                }
              }
            }
          }
        }
      }
    }
  }

  public OfflinePrepareConsumer(CacheConfigs.SiteConfig cacheConfig, PreConnectTask prepareTask) {
    this.cacheConfig = cacheConfig;
    this.prepareTask = prepareTask;
}

  /**
   * Per-site switches read at each step. Many are boxed and may be null, which the code treats as
   * off or as a default.
   */
  public final CacheConfigs.SiteConfig cacheConfig;
  /**
   * Mutable task shared with PrepareInjectConsumer and PreConnectManager, collecting hosts, counts
   * and pending matches.
   */
  public final PreConnectTask prepareTask;


}
