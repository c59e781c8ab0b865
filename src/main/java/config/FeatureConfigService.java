package config;

import keyconfig.TimingRecord;

/** The key config for feature switches (a default one before the server sent any). */
public interface FeatureConfigService {
    TimingRecord getConfig();
}
