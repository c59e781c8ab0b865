/*
 * Kinds of trace entry data: backtrace, custom trace and end marker.
 */
package com.kwai.performance.fluency.trace.monitor;

public enum TraceEntryDataType {
  BACKTRACE,
  CUSTOMTRACE,
  ENDMARK;

  private TraceEntryDataType() {
  }
}
