/*
 * Maps fetched credentials to a one-item observable holding the encrypted parameters for a fixed
 * business key. It does the same work as the anonymous function in
 * PayCredentialManager.encryptParams.
 */
package com.velbeno.plugin.payment;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.plugin.payment.PayCredentialManager.CredentialInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class PayParamsMapper implements Function {
  public final PayCredentialManager owner;
  public final String bizKey;

  public PayParamsMapper(PayCredentialManager owner, String str) {
    this.owner = owner;
    this.bizKey = str;
  }

  @Override
  public Object apply(Object obj) throws Exception {
    CredentialInfo info = (CredentialInfo) obj;
    Object patchResult = PatchProxy.applyOneRefs(info, this, PayParamsMapper.class, "1");
    if (patchResult != PatchProxyResult.class) {
      return (ObservableSource) patchResult;
    }
    // The keys are written into the owner's shared cache before encrypting, so isCacheValid sees
    // them and later getCredentials calls return the cache directly.
    CredentialInfo cache = owner.cache;
    cache.key = info.key;
    cache.secondKey = info.secondKey;
    return Observable.just(owner.encryptCredentials(cache, bizKey));
  }
}
