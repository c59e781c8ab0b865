/*
 * Hooks for a horse request: start and finish notices, plus a Single-returning request for a list.
 */
package app.horse;

import io.reactivex.Single;

import com.kuaishou.android.live.model.Horse;

import java.util.List;

import livehorse.HorseRequestLog;

public interface HorseRequestCallback {

  void onStart();

  Single<Object> requestHorses(List<Horse> horseList, HorseRequestLog log);

  void onFinish();
}
