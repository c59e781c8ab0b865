/*
 * Keeps debug trace records in memory, grouped by bundle id and then session id, and serves them
 * as JSON. recordTraces spreads a map over recordTrace, which merges a key into a record with the
 * same timestamp or appends a new one. markTraceIndex saves the index of a session's latest record
 * under a marker name. getTracesAfter uses those markers to return the slice between the previous
 * marker and the named one. While TraceConfig.enabled is false, each operation does nothing or
 * returns an empty array.
 */
package app.debug2;

import android.text.TextUtils;
import android.util.Pair;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.zalnedex.core.debug.DebugTracer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import androidx.annotation.NonNull;

import config.TraceConfig;

public abstract class DebugTraceCollector extends DebugTracer {
  public long sequence = 0;

  // bundleId -> sessionId -> list of (time, (functionName, values))
  public final Map<String, Map<String, ArrayList<Pair<Long, Pair<String, Map<String, Object>>>>>> traces = new HashMap<>();

  // sessionId -> list of (markerName, traceIndex)
  public final Map<String, ArrayList<Pair<String, Integer>>> traceIndexes = new HashMap<>();

  /**
   * Returns the current value and then increments it, so the first call yields 0.
   */
  public long nextSequence() {
    return sequence++;
  }

  /**
   * 标记当前会话的位置
   */
  public void markTraceIndex(@NonNull String bundleId,  @NonNull String sessionId, @NonNull String traceMarker) {
    // applyVoidThreeRefs returns true when a replacement handled the call, and then nothing is
    // marked here.
    if (!PatchProxy.applyVoidThreeRefs(bundleId, sessionId, traceMarker, this, DebugTraceCollector.class, "2")) {
      if (TraceConfig.enabled) {
        Map<String, ArrayList<Pair<Long, Pair<String, Map<String, Object>>>>> bundleTraces = traces.get(bundleId);
        // Only a session that already has records gets a marker; for an unknown bundle or session
        // the call is ignored.
        if (bundleTraces != null) {
          ArrayList<Pair<Long, Pair<String, Map<String, Object>>>> sessionTraces = bundleTraces.get(sessionId);
          if (sessionTraces != null) {
            // Markers are keyed by session id alone, so two bundles sharing a session id share one
            // marker list.
            ArrayList<Pair<String, Integer>> markers = traceIndexes.get(sessionId);
            if (markers == null) {
              markers = new ArrayList<>();
              traceIndexes.put(sessionId, markers);
            }
            // The marker points at the last record present now. For example, with 3 records it
            // stores index 2.
            markers.add(new Pair<>(traceMarker, sessionTraces.size() - 1));
          }
        }
      }
    }
  }

  public void recordTraces(@NonNull String bundleId, @NonNull String sessionId,
                           long time,
                           @NonNull String functionName,
                           @NonNull Map<String, Object> value) {

    // isSupport is checked first, so the argument array is built only when a patch may apply.
    if (PatchProxy.isSupport(DebugTraceCollector.class)
        && PatchProxy.applyVoid(new Object[]{bundleId,  sessionId, time, functionName, value}, this, DebugTraceCollector.class, "3")) {
      return;
    }

    if (TraceConfig.enabled) {
      try {
        // An empty map records nothing. Otherwise each entry becomes one recordTrace call with the
        // same time and function name.
        if (value.size() > 0) {
          for(String key: value.keySet()) {
            recordTrace(bundleId,  sessionId, time, functionName, key, value.get(key));
          }
        }
      } catch (Exception ex) {
        // An exception ends the loop; entries recorded before it stay.
        ex.printStackTrace();
      }
    }
  }

  public void recordTrace(@NonNull String bundleId, @NonNull String sessionId,
                          long time,
                          @NonNull String functionName,
                          @NonNull String key, Object value) {

    if (PatchProxy.isSupport(DebugTraceCollector.class)
        && PatchProxy.applyVoid(new Object[]{bundleId,  sessionId, time, functionName, key, value}, this, DebugTraceCollector.class, "4")) {
      return;
    }

    if (TraceConfig.enabled) {
      try {
        // The bundle and session containers are created on first use.
        Map<String, ArrayList<Pair<Long, Pair<String, Map<String, Object>>>>> bundleTraces = traces.get(bundleId);
        if (bundleTraces == null) {
          bundleTraces = new HashMap<>();
          traces.put(bundleId, bundleTraces);
        }
        ArrayList<Pair<Long, Pair<String, Map<String, Object>>>> sessionTraces = bundleTraces.get(sessionId);
        if (sessionTraces == null) {
          sessionTraces = new ArrayList<>();
          bundleTraces.put(sessionId, sessionTraces);
        } else {
          // A record with the same timestamp takes the key, overwriting an equal key, and keeps
          // its original function name. So one time value maps to one record per session.
          for (Pair<Long, Pair<String, Map<String, Object>>> e : sessionTraces) {
            if (e.first == time) {
              e.second.second.put(key, value);
              return;
            }
          }
        }
        Map<String, Object> args = new HashMap<>();
        args.put(key, value);
        // Otherwise a new record holding only this key is appended. Insertion order is kept, and
        // the marker indexes rely on it.
        sessionTraces.add(new Pair<>(time, new Pair<>(functionName, args)));

      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Emits one object per bundle and session pair, in HashMap iteration order, which is not fixed.
   */
  public JSONArray listSessions() {
    Object proxyResult = PatchProxy.apply(null, this, DebugTraceCollector.class, "6");
    if (proxyResult != PatchProxyResult.class) {
      return (JSONArray) proxyResult;
    }

    JSONArray ret = new JSONArray();
    if (TraceConfig.enabled) {
      try {
        if (traces.size() > 0) {
          for (String bundleId : traces.keySet()) {
            for (String sessionId : traces.get(bundleId).keySet()) {
              JSONObject json = new JSONObject();
              json.put("bundleId", bundleId);
              json.put("sessionId", sessionId);
              ret.put(json);
            }
          }
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    return ret;
  }

  @Override
  public void removeBundle(@NonNull String bundleId) {
    if (!PatchProxy.applyVoidOneRefs(bundleId, this, DebugTraceCollector.class, "5")) {
      super.removeBundle(bundleId);
      // Only the trace records are dropped. Markers in traceIndexes stay because they are keyed by
      // session.
      traces.remove(bundleId);
    }
  }

  public JSONArray getTraces(@NonNull String bundleId, @NonNull String sessionId) {
    Object proxyResult = PatchProxy.applyTwoRefs(bundleId, sessionId, this, DebugTraceCollector.class, "7");
    if (proxyResult != PatchProxyResult.class) {
      return (JSONArray) proxyResult;
    }

    // A null marker means no slicing, so every record of the session is returned.
    return getTracesAfter(bundleId, sessionId, null);
  }

  public JSONArray getTracesAfter(@NonNull String bundleId, @NonNull String sessionId, String markerName) {
    Object proxyResult = PatchProxy.applyThreeRefs(bundleId, sessionId, markerName, this, DebugTraceCollector.class, "8");
    if (proxyResult != PatchProxyResult.class) {
      return (JSONArray) proxyResult;
    }

    JSONArray ret = new JSONArray();
    if (TraceConfig.enabled) {
      // 有标记时只返回上一个标记之后到该标记为止的记录
      Map<String, ArrayList<Pair<Long, Pair<String, Map<String, Object>>>>> bundleTraces = traces.get(bundleId);
      if (bundleTraces != null) {
        ArrayList<Pair<Long, Pair<String, Map<String, Object>>>> sessionTraces = bundleTraces.get(sessionId);
        if (sessionTraces != null) {
          // minIndex becomes the previous marker's index plus one, and maxIndex becomes the named
          // marker's index; the first match wins. With markers [(a,2),(b,5)], b gives rows 3 to 5
          // and a gives rows 0 to 2. An unknown name leaves the range as (last index + 1) to 0,
          // which is empty. With no markers for the session, the range is -1 to 0, so only row 0
          // is returned.
          int minIndex = -1;
          int maxIndex = 0;
          if (!TextUtils.isEmpty(markerName)) {
            ArrayList<Pair<String, Integer>> markers = traceIndexes.get(sessionId);
            if (markers != null) {
              for (Pair<String, Integer> marker : markers) {
                if (marker.first.equals(markerName)) {
                  maxIndex = marker.second;
                  break;
                } else {
                  minIndex = marker.second;
                }
              }
              minIndex += 1;
            }
          }

          int size = sessionTraces.size();
          for (int i = 0; i < size; i++) {
            try {
              Pair<Long, Pair<String, Map<String, Object>>> e = sessionTraces.get(i);
              // Without a marker every record is emitted.
              if (TextUtils.isEmpty(markerName)) {
                JSONObject json = new JSONObject();
                json.put("functionName", e.second.first);
                // Each record's keys become top-level JSON fields next to functionName, so a key
                // named functionName overwrites it.
                for (String key : e.second.second.keySet()) {
                  json.put(key, e.second.second.get(key));
                }
                ret.put(json);
                continue;
              }

              if (i >= minIndex && i <= maxIndex) {
                JSONObject json = new JSONObject();
                json.put("functionName", e.second.first);
                for (String key : e.second.second.keySet()) {
                  json.put(key, e.second.second.get(key));
                }
                ret.put(json);
              }
            } catch (Exception ex) {
              // A failing record is skipped, and the remaining records are still emitted.
              ex.printStackTrace();
            }
          }
        }
      }
    }
    return ret;
  }
}
