/*
 * Implements the clipboard bridge module, which also serves hashing, AES-GCM decryption, CRC32,
 * URL opening and sharing. Clipboard calls fetch their manager from
 * BridgeModuleRegistry.appContext, so a registry must exist first. Result objects get mResult (or
 * result) set to 1, and asynchronous calls answer through the BridgeCallback. Every method except
 * getModuleName first asks PatchProxy. It returns PatchProxy's value when that is not the
 * PatchProxyResult.class marker, or returns at once when a void apply reports true.
 */
package app.bridge;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.bridge3.BridgeCallback;
import app.payload.Crc32Result;
import app.payload.TagListResult;
import app.payload.RedirectInfo;
import app.payload.ValueResult;

import bridge.context.BridgeContext;
import bridge.modules.ClipboardBridgeModule;
import bridge.modules.ClipboardBridgeModuleDefaults;
import bridge.modules.HybridBridgeContext;

import checksum.Crc32Utils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.privacy.interceptors.ClipboardInterceptor;
import com.velbeno.utility.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.AppContext;
import azeroth.Azeroth;

import errors.ErrorHandler;

import share.ShareHelper;
import share.SwitchFlag;
import share.SwitchFlagImpl;

import toolkit.ByteDecoder;
import toolkit.CryptoUtils;
import util.StringUtils;
import textutil.TabViewProvider;

public class ClipboardModule implements ClipboardBridgeModule {

  /**
   * Both helpers are created per module instance. shareHandler does the sharing in shareContent,
   * and shareHelper builds the tag list in getEntryTags.
   */
  public SwitchFlag shareHandler = new SwitchFlagImpl();
  public ShareHelper shareHelper = new ShareHelper();

  @Override
  public String getClipboardText() {
    Object result = PatchProxy.apply(null, this, ClipboardModule.class, "2");
    if (result != PatchProxyResult.class) {
      return (String) result;
    }

    ClipboardManager clipboard = (ClipboardManager) BridgeModuleRegistry.appContext.getSystemService("clipboard");
    if (clipboard != null) {
      // Reads through ClipboardInterceptor rather than the manager directly, and only the first
      // item's text is used. A missing manager, no clip, zero items or a non-text item all give an
      // empty string.
      ClipData data = ClipboardInterceptor.getPrimaryClip(clipboard);
      if (data != null && data.getItemCount() > 0) {
        CharSequence text = data.getItemAt(0).getText();
        return text != null ? text.toString() : "";
      }
    }

    return "";
  }

  /**
   * Sets a plain-text clip with an empty label and reports success with a null result. When the
   * clipboard service is unavailable it reports 125002 instead.
   */
  @Override
  public void setClipboardText(String value, BridgeCallback<Object> callback) {
    if (PatchProxy.applyVoidTwoRefs(value, callback, this, ClipboardModule.class, "1")) {
      return;
    }

    ClipboardManager manager = (ClipboardManager) BridgeModuleRegistry.appContext.getSystemService("clipboard");
    if (manager != null) {
      manager.setPrimaryClip(ClipData.newPlainText("", value));
      callback.onSuccess(null);
    } else {
      callback.onError(125002, "clipboard manager is null", null);
    }
  }

  @Override
  public void clearClipboard() {
    if (PatchProxy.applyVoid(null, this, ClipboardModule.class, "3")) {
      return;
    }

    ClipboardManager clipboard = (ClipboardManager) BridgeModuleRegistry.appContext.getSystemService("clipboard");
    if (clipboard != null) {
      // clearPrimaryClip exists from API 28; older releases get the same effect by overwriting the
      // clip with empty text. Without a manager the call does nothing.
      if (Build.VERSION.SDK_INT >= 28) {
        clipboard.clearPrimaryClip();
      } else {
        clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
      }
    }
  }

  @Override
  public ValueResult computeHash(String hashAlgo, String input) {
    Object result = PatchProxy.applyTwoRefs(hashAlgo, input, this, ClipboardModule.class, "5");
    if (result != PatchProxyResult.class) {
      return (ValueResult) result;
    }

    ValueResult hashResult = new ValueResult();
    hashResult.mResult = 1;
    hashResult.value = CryptoUtils.hash(hashAlgo, input);
    return hashResult;
  }

  @Override
  public ValueResult decrypt(String input, String key) {
    Object result = PatchProxy.applyTwoRefs(input, key, this, ClipboardModule.class, "6");
    if (result != PatchProxyResult.class) {
      return (ValueResult) result;
    }

    // Any failure is logged and leaves value null while mResult stays 1. Failures include
    // undecodable input or key, a key length AES rejects, a payload shorter than 12 bytes, and a
    // GCM tag mismatch.
    ValueResult decryptResult = new ValueResult();
    decryptResult.mResult = 1;
    String algorithm = CryptoUtils.ALGORITHM;
    String decrypted;
    try {
      byte[] payload = ByteDecoder.getInstance().decode(input);
      String keyText = StringUtils.isEmpty(key) ? "DEFAULT_DECRYPT_KEY_PLACEHOLDER" : key;
      byte[] keyBytes = ByteDecoder.getInstance().decode(keyText);
      // The first 12 bytes of the payload are the GCM IV, the rest is the ciphertext.
      GCMParameterSpec spec = new GCMParameterSpec(128, payload, 0, 12);
      Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
      // Mode 2 is Cipher.DECRYPT_MODE. With a 128-bit tag, doFinal treats the last 16 bytes after
      // the IV as the tag and throws if it does not verify. For example, a 40-byte payload gives a
      // 12-byte IV and 28 bytes to decrypt, which yields 12 bytes of plaintext.
      cipher.init(2, new SecretKeySpec(keyBytes, "AES"), spec);
      byte[] plain = cipher.doFinal(payload, 12, payload.length - 12);
      decrypted = new String(plain);
    } catch (Exception e) {
      Log.error("tag", "ex " + e.getMessage());
      decrypted = null;
    }
    decryptResult.value = decrypted;
    return decryptResult;
  }

  @Override
  public void openUrl(Context context, RedirectInfo url, BridgeCallback<Object> callback) {
    if (PatchProxy.applyVoidThreeRefs(context, url, callback, this, ClipboardModule.class, "4")) {
      return;
    }

    Intent intent = new Intent("android.intent.action.VIEW", TabViewProvider.parseUri(url.url));
    // The intent is marked BROWSABLE and has its component and selector cleared, so it resolves
    // only by action, category and URI, never to an explicit target. Success is reported after
    // startActivity returns; if startActivity throws, the callback is not called.
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    intent.setComponent(null);
    intent.setSelector(null);
    context.startActivity(intent);
    callback.onSuccess(null);
  }

  @Override
  public void shareContent(Activity activity, String data, boolean disableAtlas) {
    if (PatchProxy.isSupport(ClipboardModule.class) && PatchProxy.applyVoidThreeRefs(activity, data, disableAtlas, this, ClipboardModule.class, "8")) {
      return;
    }

    // Exceptions from sharing go to the app's ErrorHandler when one is set and are otherwise
    // dropped, so callers never see them.
    try {
      Azeroth azeroth = Azeroth.get();
      shareHandler.share(azeroth.getCommonParams(), activity, data, disableAtlas);
    } catch (Exception e) {
      ErrorHandler handler = AppContext.INSTANCE.getErrorHandler();
      if (handler != null) {
        handler.handleError(e);
      }
    }
  }

  @Override
  public void shareFromTarget(BridgeContext ctx, Activity activity, String data) {
    if (PatchProxy.applyVoidThreeRefs(ctx, activity, data, this, ClipboardModule.class, "7")) {
      return;
    }

    // Only a HybridBridgeContext can report fullscreen; any other context counts as not
    // fullscreen. That flag becomes shareContent's disableAtlas argument.
    boolean isHybridContext = ctx instanceof HybridBridgeContext;
    Object isFullscreenContext = isHybridContext ? ((HybridBridgeContext) ctx).isFullscreen() : false;
    this.shareContent(activity, data, (boolean) isFullscreenContext);
  }

  @Override
  public String getModuleName() {
    return ClipboardBridgeModuleDefaults.getModuleName(this);
  }

  @Override
  public TagListResult getEntryTags(BridgeContext ctx, String intentData) {
    Object result = PatchProxy.applyTwoRefs(ctx, intentData, this, ClipboardModule.class, "9");
    if (result != PatchProxyResult.class) {
      return (TagListResult) result;
    }

    TagListResult data = new TagListResult();
    data.result = 1;
    TagListResult.EntryTagData entryData = new TagListResult.EntryTagData();
    boolean isHybridContext = ctx instanceof HybridBridgeContext;
    Object isFullScreenTagContext = isHybridContext ? ((HybridBridgeContext) ctx).isFullscreen() : false;
    // The bridge context's own context must be an Activity, or this cast throws
    // ClassCastException. The fullscreen flag is derived the same way as in shareFromTarget.
    Activity act = (Activity) ctx.getContext();
    entryData.entryTags = shareHelper.getEntryTags(act, intentData, (boolean) isFullScreenTagContext);
    data.data = entryData;
    return data;
  }

  @Override
  public Crc32Result getCrc32(String input) {
    Object result = PatchProxy.applyOneRefs(input, this, ClipboardModule.class, "10");
    if (result != PatchProxyResult.class) {
      return (Crc32Result) result;
    }

    // Same shape as computeHash: mResult is fixed at 1 and crc32 holds Crc32Utils.compute of the
    // input.
    Crc32Result crc32result = new Crc32Result();
    crc32result.mResult = 1;
    crc32result.crc32 = Crc32Utils.compute(input);
    return crc32result;
  }
}
