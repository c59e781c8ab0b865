/*
 * Factory for the parts of the audio pipeline: a session factory, recorder sessions, an RTC
 * handler and a director control built from a ChannelRegistry, a recorder engine, effects, track
 * config and a player control. ConfigProvider.buildConfig returns one of these per session id.
 */
package audio;

import android.content.Context;

import com.kuaishou.audio.recorder.IAudioRecordEngine;

import rtc.director.DirectorControl;
import rtc.RtcEngine;
import androidx.annotation.NonNull;
import environment.AudioEnvironment;
import session.RecorderSession;
import app.grid.ChannelRegistry;
import track.AudioTrackConfig;
import audiosession.AudioSessionFactory;
import stream.packet.BasePacket;
import options.RecordOptions;
import source.AudioSource;
import effect.AudioEffectFactory;
import player.api.MediaPlayerControl;

public interface MediaFactory {
    AudioSessionFactory createSessionFactory(@NonNull Context context, @NonNull AudioEnvironment audioEnvironment);

    RecorderSession createSession(String sessionId);

    DirectorControl createRecordConfig(ChannelRegistry channelRegistry);

    RtcEngine createHandler(ChannelRegistry channelRegistry);

    /**
     * The only creator here annotated to return non-null.
     */
    @NonNull
    IAudioRecordEngine createRecorder(@NonNull AudioSource audioSource);

    AudioEffectFactory createEffects();

    /**
     * Both the packet and the options are annotated as required.
     */
    AudioTrackConfig createTrack(@NonNull BasePacket basePacket, @NonNull RecordOptions recordOptions);

    MediaPlayerControl createStats();
}
