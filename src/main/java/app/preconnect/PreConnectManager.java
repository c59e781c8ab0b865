/*
 * Warms network access for a page's hosts. preConnect filters the task's preconnect and DNS host
 * sets against hosts already recorded on that task. It then asks the web extension to preconnect
 * or pre-resolve the hosts that are left. A successful call adds its hosts to the task's recorded
 * sets, so a later preConnect on the same task skips them. Timing is recorded only when neither
 * recorded set held any host at the start, which is the case on the task's first run.
 */
package app.preconnect;

import com.kuaishou.webkit.extension.KsWebExtensionStatics;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import app.webview.report.PreConnectTask;

import json.JsonUtils;
import logging.Logger2;

public final class PreConnectManager {
  public static final PreConnectManager INSTANCE = new PreConnectManager();

  /**
   * Static and shared, set to true on the first preConnect call; no shown code resets it.
   */
  public static boolean started;

  public final boolean getStarted() {
    return started;
  }

  /**
   * 预链接&&预存储(DNS)。预链接或解析过的host要过滤掉。
   */
  public final void preConnect(@NotNull PreConnectTask prepareTask) {
    if (PatchProxy.applyVoidOneRefs(prepareTask, this, PreConnectManager.class, "1")) {
      return;
    }

    // The parameter check comes after the patch hook, so a hook can receive a null task.
    Intrinsics.checkParameterIsNotNull(prepareTask, "prepareTask");
    Logger2.log("YodaPreConnectManager", "ksPreConnectOrDNSResolve start, preconnetHosts: " + JsonUtils.toJson(prepareTask.preConnectHosts) + ", dnsHost:" + JsonUtils.toJson(prepareTask.dnsHosts));
    boolean shouldEvaluateLoadTime;
    //预链接与域名解析列表都为空时，才记录耗时
    if ((prepareTask.ksPreConnectHostList == null || prepareTask.ksPreConnectHostList.isEmpty()) && (prepareTask.ksResolveDNSHostList == null || prepareTask.ksResolveDNSHostList.isEmpty())){
        shouldEvaluateLoadTime = true;
    } else {
        shouldEvaluateLoadTime = false;
    }

    // The flag is set even when both host lists turn out empty and neither extension call runs.
    started = true;
    List<String> ks_preconn_hosts = filterHosts(prepareTask.preConnectHosts, prepareTask);
    //预链接
    if (ks_preconn_hosts != null && !ks_preconn_hosts.isEmpty()){
        PreConnectManager.INSTANCE.ksPreConnectUrl(ks_preconn_hosts, prepareTask, shouldEvaluateLoadTime);
    }

    // Runs after preconnect has updated ksPreConnectHostList, so hosts just preconnected are
    // dropped here. For example, preconnect {a} succeeding and dns {a, b} gives [b].
    List<String> ks_dns_hosts = filterHosts(prepareTask.dnsHosts, prepareTask);
    //域名解析，提前对链接DNS解析
    if (ks_dns_hosts != null && !ks_dns_hosts.isEmpty() ){
      PreConnectManager.INSTANCE.ksDNSResolveUrls(ks_dns_hosts, prepareTask, shouldEvaluateLoadTime);
    }
  }

  // 过滤掉已预链接或已解析过的host
  public final List<String> filterHosts(CopyOnWriteArraySet<String> originalHosts, PreConnectTask task){
    final Object result = PatchProxy.applyTwoRefs(originalHosts, task, this, PreConnectManager.class, "2");
    if (result != PatchProxyResult.class) {
        return (List<String>) result;
    }

    // Returns null, not an empty list, for a null or empty input; preConnect treats both alike.
    if (originalHosts == null || originalHosts.isEmpty()){
        return null;
    }

    List<String> processHosts = new ArrayList<>();
    // A host is skipped if either recorded set holds it. The result keeps the set's iteration
    // order.
    for (String preHost : originalHosts){
        if (task.ksPreConnectHostList != null && task.ksPreConnectHostList.contains(preHost)){
            continue;
        }

        if (task.ksResolveDNSHostList != null && task.ksResolveDNSHostList.contains(preHost)){
            continue;
        }

        processHosts.add(preHost);
    }

    return processHosts;
  }

  /**
   * 预链接调用，记录耗时与结果
   */
  private void ksPreConnectUrl(@NotNull List<String> preHosts, @NotNull PreConnectTask prepareTask, boolean shouldEvaluateLoadTime) {
    List<String> ks_preconn_hosts = preHosts;
    if (PatchProxy.isSupport(PreConnectManager.class) && PatchProxy.applyVoidThreeRefs(ks_preconn_hosts, prepareTask, shouldEvaluateLoadTime, this, PreConnectManager.class, "3")) {
      return;
    }
    if (shouldEvaluateLoadTime) {
        prepareTask.ksPreConnectSt = System.currentTimeMillis();
    }
    boolean result = KsWebExtensionStatics.startPreconnectUrl(ks_preconn_hosts);
    if (shouldEvaluateLoadTime) {
      prepareTask.ksPreConnectEt = System.currentTimeMillis();
    }
    // The result is stored even on failure, and failed hosts are not recorded, so a later
    // preConnect retries them.
    prepareTask.ksPreConnectResult = result;

    Logger2.log("YodaPreConnectManager", "ksPreConnectUrl " + JsonUtils.toJson(ks_preconn_hosts) + ", result:" + result);
    if (result) {
      //记录预链接成功的host
      if (prepareTask.ksPreConnectHostList == null) {
          prepareTask.ksPreConnectHostList = new CopyOnWriteArraySet<String>();
      }

      CopyOnWriteArraySet<String> connectedHosts = prepareTask.ksPreConnectHostList;
      if (connectedHosts == null) {
          Intrinsics.throwNpe();
      }

      connectedHosts.addAll(ks_preconn_hosts);
    }
  }

  /**
   * DNS 预解析调用，记录耗时与结果
   */
  private void ksDNSResolveUrls(@NotNull List<String> preDNSHosts, @NotNull PreConnectTask prepareTask, boolean shouldEvaluateLoadTime) {
    List<String> ks_dns_hosts = preDNSHosts;
    if (PatchProxy.isSupport(PreConnectManager.class) && PatchProxy.applyVoidThreeRefs(ks_dns_hosts, prepareTask, shouldEvaluateLoadTime, this, PreConnectManager.class, "4")) {
      return;
    }

    if (shouldEvaluateLoadTime) {
      // When both calls run, this overwrites the start time, end time and result written by
      // ksPreConnectUrl, because both calls share these fields.
      prepareTask.ksPreConnectSt  = System.currentTimeMillis();
    }

    boolean result = KsWebExtensionStatics.startPreResolveUrls(ks_dns_hosts);
    if (shouldEvaluateLoadTime) {
      prepareTask.ksPreConnectEt  = System.currentTimeMillis();
    }
    prepareTask.ksPreConnectResult = result;

    Logger2.log("YodaPreConnectManager","ksDNSResolveUrls " + JsonUtils.toJson(ks_dns_hosts) + ", result:" + result);
    if (result) {
        if (prepareTask.ksResolveDNSHostList == null) {
            prepareTask.ksResolveDNSHostList = new CopyOnWriteArraySet<String>();
        }

        CopyOnWriteArraySet<String> resolvedHosts = prepareTask.ksResolveDNSHostList;
        if (resolvedHosts == null) {
          Intrinsics.throwNpe();
        }

        resolvedHosts.addAll(ks_dns_hosts);
    }

  }

}
