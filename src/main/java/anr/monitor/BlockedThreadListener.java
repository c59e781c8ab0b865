/*
 * Lock-check callback that records each blocked native tid in the owner's blockedTids, together
 * with the owner's current dispatch and idle stamps.
 */
package anr.monitor;

import anrlock.LockChecker;
import anrthread.BlockedTidState;

import com.kwai.performance.stability.crash.monitor.util.BacktraceUtil;

public final class BlockedThreadListener implements LockChecker {
  public final AnrOtherSampler owner;

  public BlockedThreadListener(final AnrOtherSampler owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onThreadBlocked(final BacktraceUtil.BlockInfo tag) {
    if (tag != null && tag.isBlock()) {
      int tid = tag.tid;
      // Tid 0 is ignored, and a repeat report replaces the stored stamps.
      if (tid != 0) {
        owner.blockedTids.put(tid, new BlockedTidState(tag.tid, owner.lastDispatchStamp, owner.lastIdleStamp));
      }
    }
  }
}
