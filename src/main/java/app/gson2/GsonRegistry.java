/*
 * Builds the two shared Gson instances when this class first loads. The static initializer runs in
 * a fixed order: addStagRegister queues the Stag factories, applyPendingFactories copies them into
 * each builder, and register adds the hand-written adapters and the field exclusion strategy to
 * mainBuilder only. After gson is created, its internal factory list is swapped for a
 * CopyOnWriteArrayList, so registerTypeAdapter and registerFactory can still insert entries into
 * the live instance. stagGson gets only the queued factories. Each step first asks PatchProxy, and
 * a true answer skips that step.
 */
package app.gson2;

import android.os.Trace;

import app.apm.WebviewPreinitConfig;
import feature.FeatureConfig;
import app.config.LiveCommonStagSwitch;
import app.exclusion.ExclusionStrategyRegistration;
import app.exclusion.FieldExclusionStrategy;
import app.experiment.ExperimentAdapterRegistration;
import app.feed.StagInitializer;
import app.framework.EndCallback;
import app.framework.PluginLoaderContext;
import app.growth.GrowthStagRegistration;
import app.live.LiveApiStagRegistration;
import app.media.MediaStagRegistration;
import app.model.EventData;
import app.music.ItemContainer;
import app.network.DataResponse;
import app.network.NetworkAdapterRegistration;
import app.perf.LormeVoConfig;
import app.post.PostApiStagRegistration;
import app.prettify.PrettifyStagRegistration;
import app.misc.ReflectionUtils;
import app.reminder.ReminderSerializerRegistration;
import response.ApiResponse;
import app.runtime.model.MagicCoreStagRegistration;
import service.ServiceLocator;
import app.shared.SharedStagRegistration;
import app.stag.AppStagRegister;
import app.tab.MapMarker;

import com.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.kuaishou.android.model.feed.FeedDeserializer;
import com.kuaishou.android.model.feed.FeedSerializer;
import com.kwai.component.bifrost.BifrostActivityEntry;
import com.kwai.component.bifrost.BifrostEntryDeserializerRegister;
import com.kwai.component.bifrost.res.BifrostCommonResourceEntry;
import com.kwai.component.kcube.model.model.gson.TabBizParamsDeserializer;
import com.kwai.component.kcube.model.model.gson.TabBizParamsSerializer;
import com.kwai.feature.api.feed.growth.Stag$Factory;
import com.kwai.framework.network.gson.DataResponseDeserializer;
import com.kwai.framework.perf.phonelevel.PhoneLevelConfigAdapter;
import com.kwai.framework.util.gson.GsonLifeCycleEnabler;
import com.kwai.framework.util.gson.GsonLifeCycleTypeAdapterFactoryWrapper;
import com.kwai.sharelib.tools.MapDeserializer;
import com.kwai.gifshow.post.api.core.camerasdk.model.VideoContext;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.experiment.ABConfig;
import com.velbeno.experiment.ABConfigJsonAdapter;
import com.velbeno.gifshow.apm.CNYWebviewIntelligentPreinitTypeAdapter;
import com.velbeno.gifshow.model.FeatureModelStagGsonRegistration;
import com.velbeno.gifshow.music.GsonItemContainerDeserializer;
import com.velbeno.gifshow.music.network.DataCheckTypeAdapterFactory;
import com.velbeno.gifshow.reminder.data.model.ReminderMoment;
import com.velbeno.gifshow.reminder.data.model.ReminderMomentSerializer;
import com.velbeno.retrofit.model.ResponseDeserializer;
import com.velbeno.retrofit.model.ResponseSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.JsonSerializer;

public final class GsonRegistry {
    /**
     * Collects everything for gson; it is still written to after create() when an InstanceCreator
     * is registered later.
     */
    public static final GsonBuilder mainBuilder = new GsonBuilder();
    /**
     * Receives only the pending Stag factories and the floating-point setting, none of the
     * adapters added in register().
     */
    public static final GsonBuilder stagBuilder = new GsonBuilder();
    /**
     * Set in the static initializer to the same CopyOnWriteArrayList that was placed inside gson,
     * so adding to it changes what gson resolves from then on.
     */
    public static List<TypeAdapterFactory> gsonFactories = null;
    /**
     * Filled by addStagRegister and read by both applyPendingFactories calls, so every queued
     * factory ends up in both builders.
     */
    public static List<TypeAdapterFactory> pendingFactories = new ArrayList<>();

    static public final Gson gson;
    static public final Gson stagGson;

    static {
        // Must run first, because the applyPendingFactories calls below only see factories already
        // queued.
        addStagRegister();
        Trace.beginSection("KWAI_GSON#register()");
        GsonRegistry.applyPendingFactories(mainBuilder);
        // gson has not been assigned yet at this point, so every registerTypeAdapter and
        // registerFactory call made from here takes the builder branch.
        register();
        Trace.endSection();

        Trace.beginSection("KWAI_GSON#create()");
        // Registered after the Stag factories and register(), so the lifecycle factory is added to
        // the builder last.
        mainBuilder.registerTypeAdapterFactory(
                GsonLifeCycleEnabler.getInstance()
        );
        // Lets NaN and infinite float or double values be written out instead of making
        // serialization throw.
        mainBuilder.serializeSpecialFloatingPointValues();
        gson = mainBuilder.create();
        // 换成可在创建后继续插入的工厂列表
        List<TypeAdapterFactory> gsonFactories = (List<TypeAdapterFactory>) ReflectionUtils.getField(gson, "factories");
        // Gson iterates this list when it looks up an adapter, and the first factory that returns
        // one wins. Swapping in a copy-on-write list allows later inserts while other threads may
        // be iterating it.
        ReflectionUtils.setField(gson, "factories", GsonRegistry.gsonFactories = new CopyOnWriteArrayList<>(gsonFactories));
        Trace.endSection();

        Trace.beginSection("STAG_GSON#register()");
        GsonRegistry.applyPendingFactories(stagBuilder);
        stagBuilder.serializeSpecialFloatingPointValues();

        // Built from a builder separate from mainBuilder, so adapters registered in register() or
        // later through registerTypeAdapter never reach stagGson.
        stagGson = stagBuilder.create();
        Trace.endSection();
    }

    /**
     * Registers adapter for type on the live gson when it already exists, otherwise on
     * mainBuilder. In both cases it marks the type with GsonLifeCycleEnabler, unless PatchProxy
     * returns early.
     */
    static public void registerTypeAdapter(Type type, Object adapter) {
        if (PatchProxy.applyVoidTwoRefs(type, adapter, null, GsonRegistry.class, "3")) {
            return;
        }

        if (gson != null) {
            if (!PatchProxy.applyVoidThreeRefs(mainBuilder, type, adapter, null, GsonRegistry.class, "8")) {
                // On this branch an InstanceCreator only reaches mainBuilder, not the factory list
                // of the existing gson.
                if (adapter instanceof InstanceCreator) {
                    mainBuilder.registerTypeAdapter(type, adapter);
                }
                // A serializer or deserializer is wrapped in a tree adapter factory that also
                // matches the raw type. This means a parameterized form of the same class is
                // handled by the same adapter.
                if (adapter instanceof JsonSerializer ||
                        adapter instanceof com.google.gson.JsonDeserializer) {
                    TypeToken<?> typeToken = TypeToken.get(type);
                    // Insertion at index 6 puts this factory ahead of everything from that
                    // position on. It therefore takes precedence over those factories, including
                    // earlier ones inserted the same way.
                    gsonFactories.add(6, TreeTypeAdapter.newFactoryWithMatchRawType(typeToken, adapter));
                }

                if (adapter instanceof TypeAdapter) {
                    TypeAdapter typeAdapter = (TypeAdapter)adapter;
                    // Plain TypeAdapters are matched through a factory built for exactly this
                    // TypeToken. An adapter that also implements the serializer or deserializer
                    // interfaces is inserted twice.
                    gsonFactories.add(6, TypeAdapters.newFactory(TypeToken.get(type), typeAdapter));
                }
            }
        } else {
            // Before creation, registration goes through the builder, so it is part of gson once
            // create() runs.
            mainBuilder.registerTypeAdapter(type, adapter);
        }
        // Runs after either branch, so the type is enabled whether it was registered before or
        // after gson existed.
        GsonLifeCycleEnabler.getInstance().enableType(type);
    }

    static public void registerFactory(List<TypeToken<?>> types, TypeAdapterFactory factory){
        if (PatchProxy.applyVoidTwoRefs(null, factory, null, GsonRegistry.class, "4")) {
            return;
        }

        // Same index-6 insertion as registerTypeAdapter, so a factory added late outranks the
        // factories that were built in from that position on.
        if (gson != null) {
            gsonFactories.add(6, factory); // Gson 已创建时直接插入其工厂列表
        }else{
            mainBuilder.registerTypeAdapterFactory(factory);
        }
    }

    // region add Stag register
    private static void addStagRegister(){
        // Each module's factory is queued only when its own PatchProxy check does not claim the
        // call. Queue order here is the order in which applyPendingFactories hands them to each
        // builder.
        Trace.beginSection("addStagRegister()");
        if (!PatchProxy.applyVoid(null, null, GsonRegistry.class, "2")) {
            StagInitializer.initStag();
            AppStagRegister.invoke();
            if (!PatchProxy.applyVoid(null, null, GrowthStagRegistration.class, "1")) {
                addPendingFactory(new Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, LiveApiStagRegistration.class, "1")) {
                addPendingFactory(new com.kwai.feature.api.live.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, PostApiStagRegistration.class, "1")) {
                addPendingFactory(new com.kuaishou.android.postapi.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, PrettifyStagRegistration.class, "1")) {
                addPendingFactory(new com.kuaishou.android.prettify.core.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, EventData.class, "1")) {
                addPendingFactory(new com.kwai.framework.model.Stag$Factory());
            }
            // These two factories additionally require the "keyconfig" feature to be enabled on
            // the FeatureConfig obtained from ServiceLocator.
            if (!PatchProxy.applyVoid(null, null, EndCallback.class, "1")
                    && ((FeatureConfig) ServiceLocator.get(-1343064608)).isEnabled("keyconfig")) {
                addPendingFactory(new com.kwai.framework.core.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, PluginLoaderContext.class, "1")
                    && ((FeatureConfig) ServiceLocator.get(-1343064608)).isEnabled("keyconfig")) {
                addPendingFactory(new com.kwai.framework.network.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, LiveCommonStagSwitch.class, "1")) {
                // A non-sentinel PatchProxy result supplies the boolean directly. Only when it
                // returns PatchProxyResult.class does the "cpu_perf_live_gif_stag" switch decide,
                // and it defaults to false when that switch is absent.
                Object result = PatchProxy.apply(null, null, LiveCommonStagSwitch.class, "2");
                if (result != PatchProxyResult.class ? ((Boolean) result).booleanValue()
                        : SwitchConfig.getInstance().getBooleanValue("cpu_perf_live_gif_stag", false)) {
                    addPendingFactory(new com.kwai.components.livecommonmodel.Stag$Factory());
                }
            }
            if (!PatchProxy.applyVoid(null, null, MediaStagRegistration.class, "1")) {
                addPendingFactory(new com.velbeno.gifshow.media.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, FeatureModelStagGsonRegistration.class, "1")) {
                addPendingFactory(new com.kwai.components.featuremodel.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, MagicCoreStagRegistration.class, "1")) {
                addPendingFactory(new com.velbeno.gifshow.magic.core.Stag$Factory());
            }
            if (!PatchProxy.applyVoid(null, null, SharedStagRegistration.class, "1")) {
                addPendingFactory(new com.kuaishou.android.shared.Stag$Factory());
            }
        }
        Trace.endSection();
    }
    // endregion

    // region register type adapters
    private static void register(){
        // Runs during static initialization, so each registration here lands in mainBuilder rather
        // than in the live factory list.
        if (!PatchProxy.applyVoid(null, null, GsonRegistry.class, "1")) {
            FeedDeserializer.register();
            FeedSerializer.register();
            if (!PatchProxy.applyVoid(null, null, BifrostEntryDeserializerRegister.class, "1")) {
                registerTypeAdapter(BifrostActivityEntry.class,
                        new BifrostEntryDeserializerRegister.BifrostActivityEntryDeserializer());
                registerTypeAdapter(BifrostCommonResourceEntry.class,
                        new BifrostEntryDeserializerRegister.BifrostCommonResourceEntryDeserializer());
            }
            if (!PatchProxy.applyVoid(null, null, TabBizParamsDeserializer.class, "1")) {
                // MapMarker gets a deserializer here and a serializer in the next block. Each
                // registration adds its own builder entry, so reading and writing are handled
                // separately.
                registerTypeAdapter(MapMarker.class, new TabBizParamsDeserializer());
            }
            if (!PatchProxy.applyVoid(null, null, TabBizParamsSerializer.class, "1")) {
                registerTypeAdapter(MapMarker.class, new TabBizParamsSerializer());
            }
            if (!PatchProxy.applyVoid(null, null, ExperimentAdapterRegistration.class, "1")) {
                registerTypeAdapter(ABConfig.class, new ABConfigJsonAdapter());
                registerTypeAdapter(LormeVoConfig.class, new PhoneLevelConfigAdapter());
            }
            if (!PatchProxy.applyVoid(null, null, ExclusionStrategyRegistration.class, "1")) {
                FieldExclusionStrategy strategy = new FieldExclusionStrategy();
                if (!PatchProxy.applyVoidOneRefs(strategy, null, GsonRegistry.class, "6")) {
                    // The strategy applies to both serialization and deserialization.
                    mainBuilder.addSerializationExclusionStrategy(strategy);
                    mainBuilder.addDeserializationExclusionStrategy(strategy);
                }
            }
            if (!PatchProxy.applyVoid(null, null, NetworkAdapterRegistration.class, "1")) {
                // ApiResponse is registered twice, once for reading and once for writing, and
                // DataResponse is registered for reading only.
                registerTypeAdapter(ApiResponse.class, new ResponseDeserializer());
                registerTypeAdapter(ApiResponse.class, new ResponseSerializer());
                registerTypeAdapter(DataResponse.class, new DataResponseDeserializer());
            }
            if (!PatchProxy.applyVoid(null, null, GsonLifeCycleTypeAdapterFactoryWrapper.class, "1")) {
                registerFactory(null, new GsonLifeCycleTypeAdapterFactoryWrapper());
            }
            if (!PatchProxy.applyVoid(null, null, MapDeserializer.class, "1")) {
                // The anonymous-free TypeToken subclass carries the full Map<String, Object> type,
                // so this deserializer applies to that parameterized map type.
                registerTypeAdapter(new StringObjectMapToken().getType(), new MapDeserializer());
            }
            if (!PatchProxy.applyVoid(null, null, VideoContext.VideoContextTypeAdapter.class, "1")) {
                registerTypeAdapter(VideoContext.class, new VideoContext.VideoContextTypeAdapter());
            }
            if (!PatchProxy.applyVoid(null, null, CNYWebviewIntelligentPreinitTypeAdapter.class, "1")) {
                registerTypeAdapter(WebviewPreinitConfig.Entry.class, new CNYWebviewIntelligentPreinitTypeAdapter());
            }
            if (!PatchProxy.applyVoid(null, null, FeatureModelStagGsonRegistration.class, "2")) {
                // The type matcher is handed to GsonLifeCycleEnabler before the matching factory
                // is added to the builder.
                GsonLifeCycleEnabler.getInstance().register(FeatureModelStagGsonRegistration.FeatureModelTypeMatcher.INSTANCE);
                registerFactory(null, new FeatureModelStagGsonRegistration.FeatureModelStagFactory());
            }
            if (!PatchProxy.applyVoid(null, null, GsonItemContainerDeserializer.class, "1")) {
                registerTypeAdapter(ItemContainer.class, new GsonItemContainerDeserializer());
            }
            DataCheckTypeAdapterFactory dataCheckFactory = DataCheckTypeAdapterFactory.INSTANCE;
            if (!PatchProxy.applyVoid(null, null, DataCheckTypeAdapterFactory.class, "1")) {
                registerFactory(null, DataCheckTypeAdapterFactory.INSTANCE);
            }
            if (!PatchProxy.applyVoid(null, null, ReminderSerializerRegistration.class, "1")) {
                registerTypeAdapter(ReminderMoment.class, new ReminderMomentSerializer());
            }
        }
    }
    // endregion

    // region Pending factories
    public static void addPendingFactory(TypeAdapterFactory factory){
        if (PatchProxy.applyVoidOneRefs(factory, null, GsonRegistry.class, "5")) {
            return;
        }
        // Has effect only if called before the static initializer runs applyPendingFactories.
        // Factories queued later reach neither builder.
        pendingFactories.add(factory);
    }
    /**
     * Registers every queued factory on the given builder in queue order. The list is not cleared,
     * so the second call sees the same factories again.
     */
    public static void applyPendingFactories(GsonBuilder builder){
        if (PatchProxy.applyVoidOneRefs(builder, null, GsonRegistry.class, "7")) {
            return;
        }
        for (TypeAdapterFactory factory : pendingFactories){
            builder.registerTypeAdapterFactory(factory);
        }
    }
    // endregion
}
