/*
 * Supplies Gson with adapters for a fixed group of feed and user model classes. Each adapter wraps
 * a dedicated JSON serializer and deserializer pair in Gson's TreeTypeAdapter.
 * FeatureModelTypeMatcher decides which raw classes qualify, and the factory builds at most one
 * adapter per class, caching it in a concurrent map. Lookups first read the cache without locking.
 * Only a miss for a matching class takes the lock, re-checks the cache, builds the adapter, logs
 * the pairing and stores it. Several branches take their serializers and deserializers from the
 * shared ContainerRegistry, extending them with feed handlers before wrapping them.
 */
package com.velbeno.gifshow.model;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.kuaishou.android.model.feed.FeedDeserializer;
import com.kuaishou.android.model.feed.FeedSerializer;
import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.kuaishou.android.model.mix.CommonMeta;
import com.kuaishou.android.model.mix.DalteNia;
import com.kuaishou.android.model.mix.QComment;
import com.kwai.framework.model.decompose.internal.ContainerDeserializer;
import com.kwai.framework.model.decompose.internal.ContainerSerializer;
import com.kwai.framework.model.decompose.internal.ObservableAndSyncableContainerDeserializer;
import com.kwai.framework.model.decompose.internal.ObservableAndSyncableContainerSerializer;
import com.kwai.framework.model.feed.BaseFeed;
import com.kwai.framework.model.user.User;
import com.kwai.framework.model.user.UserDeserializer;
import com.kwai.framework.model.user.UserProfile;
import com.kwai.framework.model.user.UserSerializer;
import com.kwai.framework.util.gson.GsonLifeCycleEnabler;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.entity.QPhotoDeserializer;
import com.velbeno.gifshow.entity.QPhotoSerializer;
import com.velbeno.gifshow.entity.transfer.QCommentDeserializer;
import com.velbeno.gifshow.entity.transfer.QCommentSerializer;
import com.velbeno.gifshow.model.response.UserProfileResponse;
import com.velbeno.gifshow.model.response.UserResponseDeserializer;
import com.velbeno.gifshow.model.response.UsersResponse;
import container.ContainerRegistry;
import talvenix.TalvenixLogs;
import com.google.gson.reflect.TypeToken;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapterFactory;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeatureModelStagGsonRegistration {
    public static class FeatureModelStagFactory implements TypeAdapterFactory {

        /**
         * Keyed by raw class and shared across every Gson call that reaches this factory. Because
         * it is a ConcurrentHashMap, the unlocked read in create can run alongside puts made under
         * the lock.
         */
        public final Map<Class<?>, TypeAdapter<?>> adapterCache;

        public FeatureModelStagFactory() {
            adapterCache = new ConcurrentHashMap<>();
        }

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // A non-marker PatchProxy result is returned directly as the adapter, bypassing the
            // cache.
            Object applyTwoRefs = PatchProxy.applyTwoRefs(gson, type, this, FeatureModelStagFactory.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (TypeAdapter) applyTwoRefs;
            }
            // Generic arguments are dropped, so List<QPhoto> and QPhoto would differ here but
            // QPhoto and QPhoto compare by raw class only. The matcher and the branches compare by
            // exact class, so subclasses get no adapter from this factory.
            Class<? super T> rawType = type.getRawType();
            TypeAdapter<?> typeAdapter = adapterCache.get(rawType);
            if (typeAdapter != null) {
                return (TypeAdapter<T>) typeAdapter;
            }
            if (!FeatureModelTypeMatcher.INSTANCE.matches(rawType)) {
                // Returning null tells Gson to try the next factory for this type.
                return null;
            }
            synchronized (adapterCache) {
                // The cache is checked again under the lock because another thread may have built
                // and stored the adapter between the first check and acquiring the lock. This
                // keeps each class to one cached adapter.
                typeAdapter = adapterCache.get(rawType);
                if (typeAdapter != null) {
                    return (TypeAdapter<T>) typeAdapter;
                }
                TypeAdapter<T> typeAdapter2 = null;
                if (rawType == QPhoto.class) {
                    // Each TreeTypeAdapter is handed this factory as the one to skip, so any
                    // delegate adapter Gson resolves for the same type comes from later factories
                    // rather than recursing back here.
                    typeAdapter2 = new TreeTypeAdapter<T>(new QPhotoSerializer(), new QPhotoDeserializer(), gson, type, this);
                } else if (rawType == User.class) {
                    typeAdapter2 = new TreeTypeAdapter<T>(new UserSerializer(), new UserDeserializer(), gson, type, this);
                } else if (rawType == CommonMeta.class) {
                    ContainerRegistry containerRegistry = ContainerRegistry.INSTANCE;
                    typeAdapter2 = new TreeTypeAdapter<T>(containerRegistry.getSerializer(), containerRegistry.getDeserializer(), gson, type, this);
                } else if (rawType == DalteNia.class) {
                    ContainerRegistry containerRegistry2 = ContainerRegistry.INSTANCE;
                    // Patchable lookups of the observable container serializer and deserializer
                    Object serializerResult = PatchProxy.apply(null, containerRegistry2, ContainerRegistry.class, "8");
                    // If the PatchProxy lookup returns its marker, a new observable container
                    // serializer is created. Otherwise the returned object is cast and used as the
                    // serializer.
                    JsonSerializer observableSerializer = serializerResult != PatchProxyResult.class
                            ? (JsonSerializer) serializerResult
                            : new ObservableAndSyncableContainerSerializer<>();
                    Object deserializerResult = PatchProxy.apply(null, containerRegistry2, ContainerRegistry.class, "7");
                    JsonDeserializer observableDeserializer = deserializerResult != PatchProxyResult.class
                            ? (JsonDeserializer) deserializerResult
                            : new ObservableAndSyncableContainerDeserializer<>();
                    typeAdapter2 = new TreeTypeAdapter<T>(observableSerializer, observableDeserializer, gson, type, this);
                } else if (rawType == QComment.class) {
                    typeAdapter2 = new TreeTypeAdapter<T>(new QCommentSerializer(), new QCommentDeserializer(), gson, type, this);
                } else if (rawType == UsersResponse.class) {
                    // With a null serializer, TreeTypeAdapter writes UsersResponse through the
                    // delegate adapter from later factories. Only reading goes through
                    // UserResponseDeserializer.
                    typeAdapter2 = new TreeTypeAdapter<>(null, new UserResponseDeserializer(), gson, type, this);
                } else if (rawType == UserProfileResponse.class) {
                    ContainerRegistry containerRegistry3 = ContainerRegistry.INSTANCE;
                    // Starts from the registry's container serializer and registers handlers for
                    // UserProfile, LiveStreamFeed and BaseFeed. The UserProfile handler is again
                    // the registry's serializer. The deserializer below is built with the same
                    // three registrations.
                    ContainerSerializer containerSerializer = containerRegistry3.getSerializer()
                            .register(UserProfile.class, containerRegistry3.getSerializer())
                            .register(LiveStreamFeed.class, new FeedSerializer())
                            .register(BaseFeed.class, new FeedSerializer());
                    ContainerDeserializer containerDeserializer = containerRegistry3.getDeserializer()
                            .register(UserProfile.class, containerRegistry3.getDeserializer())
                            .register(LiveStreamFeed.class, new FeedDeserializer())
                            .register(BaseFeed.class, new FeedDeserializer());
                    typeAdapter2 = new TreeTypeAdapter<>(containerSerializer, containerDeserializer, gson, type, this);
                } else if (rawType == UserProfile.class) {
                    ContainerRegistry containerRegistry4 = ContainerRegistry.INSTANCE;
                    // Unlike the UserProfileResponse branch, only the two feed types are
                    // registered here, not UserProfile itself.
                    ContainerSerializer containerSerializer = containerRegistry4.getSerializer()
                            .register(LiveStreamFeed.class, new FeedSerializer())
                            .register(BaseFeed.class, new FeedSerializer());
                    // Deserializer gains LiveStreamFeed and BaseFeed handlers; BaseFeed is
                    // registered with a FeedDeserializer here.
                    ContainerDeserializer containerDeserializer = containerRegistry4.getDeserializer()
                            .register(LiveStreamFeed.class, new FeedDeserializer())
                            .register(BaseFeed.class, new FeedDeserializer());
                    typeAdapter2 = new TreeTypeAdapter(containerSerializer, containerDeserializer, gson, type, this);
                }
                // Logged before the null check, so a null result would still appear in the log.
                TalvenixLogs.logDebug("FeatureModelStagGsonRegistration", rawType + " -> " + typeAdapter2);
                // Every class the matcher accepts has a branch above, so a null adapter cannot
                // reach this point from a matched type. The guard keeps null values out of the
                // map, which a ConcurrentHashMap would reject.
                if (typeAdapter2 != null) {
                    adapterCache.put(rawType, typeAdapter2);
                }
                return typeAdapter2;
            }
        }
    }

    /**
     * Lists exactly the eight classes the factory above has a branch for. A class added to one
     * list needs adding to the other, otherwise matched types would get a null adapter or
     * unmatched types would never be built.
     */
    public static class FeatureModelTypeMatcher implements GsonLifeCycleEnabler.TypeMatcher {

        public static final GsonLifeCycleEnabler.TypeMatcher INSTANCE = new FeatureModelTypeMatcher();


        @Override
        public boolean matches(Type type) {
            // Parameterized and other non-Class types never match, even when their raw type is one
            // of the listed classes.
            if (!(type instanceof Class)) {
                return false;
            }
            Class<?> typeClass = (Class<?>) type;
            if (typeClass == QPhoto.class
                    || typeClass == User.class
                    || typeClass == CommonMeta.class
                    || typeClass == DalteNia.class
                    || typeClass == QComment.class
                    || typeClass == UsersResponse.class
                    || typeClass == UserProfile.class
                    || typeClass == UserProfileResponse.class) {
                return true;
            }
            return false;
        }
    }
}
