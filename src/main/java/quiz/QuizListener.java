package quiz;

import config.FeatureConfigService;
import keyconfig.SelectObservableProvider;
import webviewconfig.WebViewConfig;
import webviewconfig.WebViewConfigService;

/**
 * The key config service under its class key (IOCMapperImpl maps it to service 910572950): one
 * key config for every reader.
 */
public interface QuizListener extends SelectObservableProvider, FeatureConfigService, WebViewConfigService {
    @Override
    WebViewConfig getConfig();
}
