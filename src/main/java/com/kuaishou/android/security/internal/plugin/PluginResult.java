/*
 * Describes what a security plugin hands back: name, version, path, host, raw data and signature
 * bytes, a level, string extras, a validity flag, a code with a message, and a mutable byte
 * payload. Results are made through the nested ResultBuilder. defaultResult returns a builder with
 * the empty or false fields already preset, so callers fill in only what they know.
 */
package com.kuaishou.android.security.internal.plugin;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

/**
 * 插件的返回数据
 */
public abstract class PluginResult {
  @androidx.annotation.NonNull
  public abstract String getName();

  public abstract String getPath();

  @androidx.annotation.NonNull
  public abstract String getVersion();

  public abstract String getHost();

  public abstract byte[] getData();

  @androidx.annotation.NonNull
  public abstract int getLevel();

  public abstract Map<String, String> getExtras();

  public abstract byte[] getSignature();

  @androidx.annotation.NonNull
  public abstract boolean isValid();

  public abstract int getCode();

  public abstract String getMessage();

  public abstract PayloadHolder getPayload();

  /**
   * 默认的构造方法
   */
  public static ResultBuilder defaultResult() {
    // A non-sentinel value from PatchProxy.apply replaces the builder and skips the default body;
    // only PatchProxyResult.class lets the code below run.
    Object result = PatchProxy.apply(null, null, PluginResult.class, "1");
    if (result != PatchProxyResult.class) {
      return (ResultBuilder) result;
    }
    // Presets payload to a fresh holder, version and name to empty strings, data and signature to
    // zero-length arrays, valid to false and code to 0; path, host, message, extras and level are
    // left for the caller.
    return new AutoValue_PluginResult.Builder().setPayload(new PayloadHolder()).setVersion("").setData(new byte[0]).setValid(false).setName("").setSignature(new byte[0]).setCode(0);
  }


  public static abstract class ResultBuilder {
    public abstract ResultBuilder setVersion(String version);

    public abstract ResultBuilder setData(byte[] data);

    public abstract ResultBuilder setLevel(int level);

    public abstract ResultBuilder setExtras(Map<String, String> extras);

    public abstract ResultBuilder setSignature(byte[] signature);

    public abstract ResultBuilder setValid(boolean valid);

    public abstract ResultBuilder setName(String name);

    public abstract ResultBuilder setPath(String path);

    public abstract ResultBuilder setHost(String host);

    public abstract ResultBuilder setMessage(String message);

    public abstract ResultBuilder setPayload(PayloadHolder payload);

    public abstract ResultBuilder setCode(int code);

    public abstract PluginResult build();
  }

  /**
   * 数据携带类
   */
  public static class PayloadHolder {
    /**
     * Stays null until setBytes is called, including in the holder that defaultResult creates.
     */
    public byte[] bytes;

    public void setBytes(byte[] bytes) {
      this.bytes = bytes;
    }

    public byte[] getBytes() {
      return bytes;
    }
  }

}
