package com.kwai.feature.post.api.widget.bubble;

import android.content.Context;
import android.view.View;

/** What a growth bubble shows: its context, config, content view and optional dismiss actions. */
public class MapHostView {
    public final Context context;
    public final GrowthBubbleConfig config;
    public final View contentView;
    public Runnable preDismissAction;
    public Runnable dismissStartAction;
    public Runnable dismissCancelAction;

    public MapHostView(Context context, GrowthBubbleConfig config, View contentView) {
        this.context = context;
        this.config = config;
        this.contentView = contentView;
    }
}
