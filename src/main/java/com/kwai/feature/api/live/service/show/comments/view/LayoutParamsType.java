package com.kwai.feature.api.live.service.show.comments.view;

/**
 * One item of the live comment area whose layout params are measured and updated.
 */
public class LayoutParamsType {
}
