package app.horse;

import ae3.a0_2;

import com.kuaishou.android.live.model.Horse;

import java.util.List;

import livehorse.HorseRequestLog;

/**
 * Hooks around a horse request: onStart, then requestHorses with the list and its log, then
 * onFinish.
 */
public interface HorseRequestCallback {

  void onStart();

  a0_2<Object> requestHorses(List<Horse> horseList, HorseRequestLog log);

  void onFinish();
}
