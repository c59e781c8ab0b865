package com.kwai.framework.krn.bridges.viewmanager.dynamic;

import com.facebook.react.uimanager.LayoutShadowNode;

/** Shadow node of "KrnDynamicHostView": laid out by Yoga like a plain view container. */
public class KrnDynamicHostShadowNode extends LayoutShadowNode {
}
