/*
 * Entry points reached from native code. beginTrace and endTrace forward to TraceMonitor, and
 * notifyNativeDataReadable decodes records from the shared trace buffer into custom begin and end
 * marks.
 */
package com.kwai.performance.fluency.trace.monitor.nativesupport;

import android.util.Log;

import androidx.annotation.Keep;

import com.kwai.performance.fluency.trace.monitor.TraceMonitor;

import java.nio.ByteBuffer;

import tracebuffer.TraceBufferManager;

@Keep
public class NativeCallback {

  public static final String TAG = "AJJJOS";
  public static final NativeCallback instance = new NativeCallback();

  public static NativeCallback getInstance() {
    return instance;
  }

  public static boolean beginTrace(long obj) {
    return TraceMonitor.beginTrace(obj);
  }

  public static boolean endTrace(long obj) {
    return TraceMonitor.endTrace(obj);
  }

  /**
   * Reads an int length, then that many bytes, advancing the buffer by 4 plus the length, and
   * decodes the bytes as ASCII. If decoding throws, it returns "!! exception".
   */
  public static String getStringFromBuffer(ByteBuffer b) {
    int size = b.getInt();
    byte[] bytes = new byte[size];
    for (int i = 0; i < size; i++) {
      bytes[i] = b.get();
    }

    String ret = "!! exception";
    try {
      ret = new String(bytes, "ASCII");
    } catch (Throwable throwable) {
      Log.getStackTraceString(throwable);
    }
    return ret;
  }

  /**
   * Reads records from position 0 until dataLength bytes are consumed. Each record holds a phase
   * int, a category string, a time long, an id long, a method string and a tid int. Phase 1 marks
   * a begin and every other phase marks an end. Time is divided by 1000, so 5,000,000 becomes
   * 5,000.
   */
  public static void notifyNativeDataReadable(long dataLength) {
    ByteBuffer b = TraceBufferManager.instance.getBuffer();
    b.position(0);
    while (b.position() < dataLength) {
      int phase = b.getInt();
      String categoryName = getStringFromBuffer(b);
      long time = b.getLong();
      long id = b.getLong();
      String methodName = getStringFromBuffer(b);
      int tid = b.getInt();

      if (phase == 1) {
        TraceMonitor.customMarkBegin(tid, methodName, id, (time / 1000),
            categoryName);
      } else {
        TraceMonitor.customMarkEnd(tid, methodName, id, (time / 1000));
      }
    }
  }

}
