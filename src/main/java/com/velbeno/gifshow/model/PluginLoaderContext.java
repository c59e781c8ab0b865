package com.velbeno.gifshow.model;

/**
 * The loader context of one magic-face resource, by which its cached file is looked up.
 */
public class PluginLoaderContext {
}
