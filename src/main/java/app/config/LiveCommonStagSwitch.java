package app.config;

/** Key class of the live-common Stag switch in app.gson2.GsonRegistry; only its Class object is used. */
public class LiveCommonStagSwitch {
}
