package com.kwai.framework.util.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import serialization.PostDeserializable;

/**
 * Gives the types registered with Gson (and those a registered matcher accepts) their life-cycle
 * call: a PostDeserializable of such a type gets afterDeserialize() once it has been read by the
 * adapter Gson would use without this factory.
 */
public class GsonLifeCycleEnabler implements TypeAdapterFactory {

    /** Decides whether a type takes part in the life cycle. */
    public interface TypeMatcher {
        boolean matches(Type type);
    }

    private static final GsonLifeCycleEnabler INSTANCE = new GsonLifeCycleEnabler();

    private final Set<Type> enabledTypes = ConcurrentHashMap.newKeySet();
    private final List<TypeMatcher> matchers = new CopyOnWriteArrayList<>();

    public static GsonLifeCycleEnabler getInstance() {
        return INSTANCE;
    }

    public void enableType(Type type) {
        enabledTypes.add(type);
    }

    public void register(TypeMatcher matcher) {
        matchers.add(matcher);
    }

    public boolean isEnabled(Type type) {
        if (enabledTypes.contains(type)) {
            return true;
        }
        for (TypeMatcher matcher : matchers) {
            if (matcher.matches(type)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!isEnabled(type.getType()) || !PostDeserializable.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return new LifeCycleTypeAdapter<>(gson.getDelegateAdapter(this, type));
    }
}
