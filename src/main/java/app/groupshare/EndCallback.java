package app.groupshare;

/**
 * Plugin callback contract of the message group module (syvora.api.SyvoRaCallback extends it).
 */
public interface EndCallback {
}
