package com.kwai.feature.api.live.service.voiceparty;

/**
 * The voice party's play view inside a live room.
 */
public interface LiveVoicePartyPlayViewService {
}
