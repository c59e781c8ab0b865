/*
 * Always-enabled init module that depends on CoreInitModule. Its onInit installs
 * LocateNoOpCallback as ComponentViewHolder's static locateCallback, so locate calls from view
 * holders do nothing.
 */
package com.kwai.framework.ui.debugtools.locate;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;

import java.util.List;

import com.kwai.framework.init.InitModule;

import collect.ListUtils;

import viewholder.ComponentViewHolder;

/**
 * 将源码定位回调设为空实现
 */
public class LocateCodeInitModule extends BaseInitModule {
    @Override
    public List<Class<? extends InitModule>> getDependencies() {
        return ListUtils.fromArray(new Class[]{
                CoreInitModule.class
        });
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public int getPriority() {
        return 23;
    }

    @Override
    public void onInit() {
        // This is a static assignment, so it replaces any callback set earlier, for all view
        // holders at once.
        ComponentViewHolder.locateCallback = LocateNoOpCallback.INSTANCE;
    }
}
