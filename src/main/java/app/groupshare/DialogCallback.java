package app.groupshare;

/**
 * Plugin contract of the message group plugin (syvora.api.SyvoRaSubCallback extends it; the
 * plugin is app.groupshare.MessageGroupPluginImpl).
 */
public interface DialogCallback {
}
