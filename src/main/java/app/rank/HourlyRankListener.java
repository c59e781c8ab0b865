/*
 * Callback contract for hourly live rankings, keyed by rank type and live stream id.
 */
package app.rank;

import com.kwai.feature.api.live.service.show.hourlytrank.ranklist.LiveHourlyRankType;

import ranking.RankResultCallback;

public interface HourlyRankListener {
  void updateRankCount(LiveHourlyRankType type, String liveStreamId, int rankCount);
  /**
   * Page results come back through the supplied callback instead of a return value.
   */
  void loadRankPage(LiveHourlyRankType type, String liveStreamId, int rankCount, RankResultCallback callback);
  void showRank(LiveHourlyRankType type, String streamType);
}
