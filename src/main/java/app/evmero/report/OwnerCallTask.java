/*
 * Runnable that calls reportPending on the Kanas client held by the given animation listener
 * owner.
 */
package app.evmero.report;

import com.kwai.kanas.Kanas.AnimationListenerOwner;

public final class OwnerCallTask implements Runnable {
  public final AnimationListenerOwner owner;

  public OwnerCallTask(AnimationListenerOwner owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.evmero.reportPending();
  }
}
