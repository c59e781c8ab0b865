package app.network.stats;

import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.kanas.Kanas;

import com.google.common.base.Preconditions;

import okhttp3.Call;

/**
 * Decides whether one call's stat package is reported, and with what sampling ratio.
 */
public final class StatSampler implements StatEventListener.SampleCallback {
  public final Call call;

  public StatSampler(Call call) {
    this.call = call;
  }

  @Override
  public final void send(ClientStat.StatPackage stat, boolean success, boolean hasRetry) {
    // Failed and retried calls are always reported with ratio 1.
    // Other calls are randomly sampled with the ratio configured in Evmero.
    if (success && !hasRetry) {
      // Ratio comes from Evmero per request; values outside [0, 1] fail the check below.
      float ratio = Kanas.get().getConfig().getApiSuccessSampleRatioSupplier().getRatio(call.request());
      // Check ratio valid.
      Preconditions.checkArgument(ratio >= 0 && ratio <= 1,
          "ratio must in [0, 1], request: " + call.request());
      // nextFloat() is in [0, 1), so a ratio of 0 drops every event and a ratio of 1 keeps every
      // event.
      if (StatEventListener.random.nextFloat() < ratio) {
        // The ratio is recorded on the event so the receiving side can scale sampled counts back
        // up.
        stat.apiCostDetailStatEvent.ratio = ratio;
        Kanas.get().addStatPackage(stat);
      }
    } else {
      stat.apiCostDetailStatEvent.ratio = 1.0f;
      Kanas.get().addStatPackage(stat);
    }
  }
}
