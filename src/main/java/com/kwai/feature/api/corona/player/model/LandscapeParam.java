package com.kwai.feature.api.corona.player.model;

/** How the content player shows a photo in landscape. */
public class LandscapeParam {
}
