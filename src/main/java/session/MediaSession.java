package session;

/** The media playback session a player controller runs; components are told when it changes. */
public class MediaSession {
}
