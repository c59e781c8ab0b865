package app.playerconfig;

/** The callback the app gives the live player SDK for when the vision engine library is loaded; the SDK stand-in never loads it. */
public class VisionEngineLibLoadedCallback {
}
