package com.smile.gifshow.annotation.inject;

import java.util.Collections;
import java.util.Set;

import inject.InjectorDelegate;

/**
 * Where injector sessions find the delegate of a target: by the generated class name
 * ({@code <Target>Injector}) when useReflection is on, else from the target's "injector" tag;
 * defaultInjector serves targets that have none and injects nothing.
 */
public final class Injectors {

    private static final Injectors INSTANCE = new Injectors();

    public static boolean useReflection = false;

    public static final InjectorDelegate defaultInjector = new InjectorDelegate() {
        @Override
        public Set<Class> getSupportedTypes() {
            return Collections.emptySet();
        }

        @Override
        public Set<String> getSupportedTags() {
            return Collections.emptySet();
        }

        @Override
        public void reset(Object target) {
        }

        @Override
        public void inject(Object target, Object accessors) {
        }
    };

    private Injectors() {
    }

    public static Injectors getInstance() {
        return INSTANCE;
    }

    public static String getInjectorClassName(Class cls) {
        return cls.getName() + "Injector";
    }
}
