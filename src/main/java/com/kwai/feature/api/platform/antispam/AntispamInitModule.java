package com.kwai.feature.api.platform.antispam;

/**
 * Start-up module of the antispam feature; its install step is AntispamInstallConsumer, which
 * installs the "antispam" plugin and preloads the plugin's service.
 */
public class AntispamInitModule {
}
