package app.playerconfig;

/** The live player config provider the app registers with the live player SDK; the SDK stand-in asks it nothing. */
public class DefaultLivePlayerConfigProvider {
}
