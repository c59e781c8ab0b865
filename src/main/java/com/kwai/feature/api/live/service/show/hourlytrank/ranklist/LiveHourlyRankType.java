package com.kwai.feature.api.live.service.show.hourlytrank.ranklist;

/** Which hourly rank list of the live streams is meant. */
public class LiveHourlyRankType {
}
