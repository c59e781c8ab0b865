/*
 * Fetches two keys through an account call and a device-info call, caches them, and uses them to
 * encrypt a business value into request parameters. getCredentials builds one shared, merged fetch
 * pipeline on demand. After that it returns the in-memory cache once both keys are non-empty.
 * clearCache drops both the keys and the pipeline. encryptParams chains getCredentials into
 * encryptCredentials and writes the keys back to the cache on the way. Each fetch retries on its
 * own, with a count from RetryConfig, and only while the network is up.
 */
package com.velbeno.plugin.payment;

import payapi.PaymentApiService;

import android.text.TextUtils;

import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import credential.AccountResultConsumer;
import credential.CheckResultConsumer;
import credential.CredentialErrorConsumer;
import credential.CredentialMergeFunction;

import crypto.Encryptor;
import crypto.IvGenerator;
import crypto.KeyDecoder;

import device.DeviceInfoService;

import hash.HashUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import java.util.HashMap;
import java.util.Map;

import service.ServiceLocator;

import retry.RetryConfig;

public class PayCredentialManager {

  /**
   * Holds the latest keys and is shared by every method here: refreshCache and encryptParams write
   * to it, and isCacheValid reads it.
   */
  public final CredentialInfo cache = new CredentialInfo();

  public static class CredentialInfo {
    public String secondKey;
    public String key;
  }

  /**
   * Holds the pipeline from the last build; null makes the next getCredentials call start a new
   * fetch.
   */
  public Observable<CredentialInfo> cachedCredentials;

  public void clearCache() {
    cache.secondKey = "";
    cache.key = "";
    // With the pipeline set to null and both keys emptied, isCacheValid stays false and
    // getCredentials builds a new fetch.
    cachedCredentials = null;
  }

  public void refreshCache() {
    if (PatchProxy.applyVoid(null, this, PayCredentialManager.class, "3")) return;

    // Subscribing starts a fetch or joins the one in flight. Errors go to the empty consumer, so a
    // failed refresh leaves the cached keys unchanged.
    getCredentials().subscribe(new Consumer<CredentialInfo>() {
      @Override
      public void accept(CredentialInfo credentialInfo) throws Exception {
        CredentialInfo cacheCred = cache;
        cacheCred.secondKey = credentialInfo.secondKey;
        cacheCred.key = credentialInfo.key;
      }
    }, Functions.emptyConsumer());
  }

  public final boolean isCacheValid() {
    // PatchProxy.apply returns the PatchProxyResult.class sentinel when it has no replacement; any
    // other value is returned in place of running the body.
    Object patchResult = PatchProxy.apply(null, this, PayCredentialManager.class, "4");
    if (patchResult != PatchProxyResult.class) {
      return (Boolean) patchResult;
    }
    // TextUtils.isEmpty treats null as empty, so a fresh CredentialInfo with null fields counts as
    // invalid, just as the "" values set by clearCache do.
    return !TextUtils.isEmpty(cache.secondKey) && !TextUtils.isEmpty(cache.key);
  }

  public final Observable<CredentialInfo> getCredentials() {
    Object patchResult = PatchProxy.apply(null, this, PayCredentialManager.class, "7");
    if (patchResult != PatchProxyResult.class) return (Observable<PayCredentialManager.CredentialInfo>) patchResult;
    // First call, or after clearCache: builds a new shared fetch pipeline and returns it,
    // so concurrent subscribers join one fetch.
    if (cachedCredentials == null) {
      // Emptying the cache here keeps isCacheValid false for as long as this fetch runs.
      clearCache();
      // One infoT per build: both result consumers fill it, and CredentialMergeFunction reads it
      // afterwards.
      final CredentialInfo infoT = new CredentialInfo();
      final PaymentApiService accountManager = (PaymentApiService) ServiceLocator.get(-840798238);
      final String id = QCurrentUser.me().getSecurityToken();
      final DeviceInfoService deviceInfo = (DeviceInfoService) ServiceLocator.get(1439613878);
      // doOnError runs before retry, so every failure moves that source's RetryConfig index.
      // retry(n, predicate) resubscribes at most n times, and only while the predicate is true.
      // buffer(2) waits for the first two items emitted before the merge runs. share() lets
      // concurrent subscribers use one upstream subscription.
      cachedCredentials = Observable.merge(
          accountManager.fetchKey(id)
              .doOnError(PayErrorHandler.INSTANCE)
              .retry(RetryConfig.getInstance().getRetryTimes("pay"), PayAvailablePredicate.INSTANCE)
              .doOnNext(new AccountResultConsumer(infoT)),
          deviceInfo.fetchInfo()
              .doOnError(PayCheckErrorHandler.INSTANCE)
              .retry(RetryConfig.getInstance().getRetryTimes("pay_check"), PayCheckAvailablePredicate.INSTANCE)
              .doOnNext(new CheckResultConsumer(infoT)))
              .buffer(2)
              .map(new CredentialMergeFunction(this, infoT))
              .doOnError(new CredentialErrorConsumer(this))
              .share();
      return cachedCredentials;
    } else {
      // Once both keys are cached, it returns them directly without subscribing to anything;
      // otherwise it falls through to the existing shared pipeline.
      if (isCacheValid()) return Observable.just(cache);
    }
    return cachedCredentials;
  }

  public Observable<Map<String, String>> encryptParams(@androidx.annotation.NonNull final String bizKey) {
    Object patchResult = PatchProxy.applyOneRefs(bizKey, this, PayCredentialManager.class, "5");
    if (patchResult != PatchProxyResult.class) return (Observable<Map<String, String>>) patchResult;
    // The keys are copied into the shared cache before encrypting, so isCacheValid becomes true
    // and later getCredentials calls skip the pipeline.
    return getCredentials().flatMap(new Function() {
      @Override
      public Object apply(Object obj) throws Exception {
        CredentialInfo info = (CredentialInfo) obj;
        Object innerResult = PatchProxy.applyOneRefs(info, this, getClass(), "1");
        if (innerResult != PatchProxyResult.class) return (ObservableSource) innerResult;
        CredentialInfo cache = PayCredentialManager.this.cache;
        cache.key = info.key;
        cache.secondKey = info.secondKey;
        return Observable.just(PayCredentialManager.this.encryptCredentials(cache, bizKey));
      }
    });
  }

  /**
   * 加密入参，准备敏感参数
   */
  public Map<String, String> encryptCredentials(CredentialInfo credentialInfo, String bizKey) {
    Object patchResult = PatchProxy.applyTwoRefs(credentialInfo, bizKey, this, PayCredentialManager.class, "6");
    if (patchResult != PatchProxyResult.class) {
      return (Map<String, String>) patchResult;
    }
    HashMap<String, String> params = new HashMap<>();
    // Each key gets its own IV from IvGenerator, so the two ciphertexts of the same bizKey use
    // separate IVs.
    String iv = IvGenerator.generateIv();
    // Keys are held as strings and turned into bytes by KeyDecoder before encryption and hashing.
    byte[] key = KeyDecoder.getInstance().decode(credentialInfo.key);
    byte[] secondKey = KeyDecoder.getInstance().decode(credentialInfo.secondKey);

    params.put("iv", iv);
    params.put("e", Encryptor.encrypt(key, iv, bizKey));

    String iv2 = IvGenerator.generateIv();
    params.put("iv2", iv2);
    params.put("e2", Encryptor.encrypt(secondKey, iv2, bizKey));

    // The result always holds six entries: iv, e, iv2, e2, and the hashes kh and kh2 of the two
    // decoded keys.
    params.put("kh", HashUtils.hash(key));
    params.put("kh2", HashUtils.hash(secondKey));
    return params;
  }
}
