package tkevent;

/** Posted on the app's event bus once the script engine's V8 runtime has loaded. */
public final class TKV8SoLoadSuccessEvent {
}
