package com.kwai.player;

/** Stand-in for the Kwai player SDK's switch source (SDK not served): string switches by key. */
public interface KwaiSwitchProvider {
    String getString(String key, String defaultValue);
}
