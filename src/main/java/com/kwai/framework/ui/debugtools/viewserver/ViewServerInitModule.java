/*
 * Init module that declares CoreInitModule as a dependency and a priority of 19, but its onInit
 * body is empty, so running it has no effect of its own.
 */
package com.kwai.framework.ui.debugtools.viewserver;

import com.kwai.framework.init.BaseInitModule;
import com.kwai.framework.init.CoreInitModule;

import java.util.List;

import com.kwai.framework.init.InitModule;

import collect.ListUtils;

public class ViewServerInitModule extends BaseInitModule {
    @Override
    public List<Class<? extends InitModule>> getDependencies() {
        return ListUtils.fromArray(new Class[]{
                CoreInitModule.class
        });
    }

    @Override
    public int getPriority() {
        return 19;
    }

    @Override
    public void onInit() {
    }
}
