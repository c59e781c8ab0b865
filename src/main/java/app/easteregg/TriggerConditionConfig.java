/*
 * Immutable record that ties a numeric id and a type string to a PokeCondition. Gson reads it
 * through TriggerConditionConfigDeserializer because of @JsonAdapter. equals, hashCode and
 * toString first let PatchProxy answer, and otherwise use all three fields. DEFAULT holds id 0, an
 * empty type and the shared EmptyCondition, and Companion.getDefault() returns it.
 */
package app.easteregg;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.easteregg.model.TriggerConditionConfigDeserializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(TriggerConditionConfigDeserializer.class)
public final class TriggerConditionConfig {

    @SerializedName("id")
    public final int id;

    @SerializedName("id")
    public final String type;

    /**
     * Any PokeCondition fits here, such as KeywordsAndTimeCondition or EmptyCondition.EMPTY.
     */
    @SerializedName("pokeConditionConfig")
    public final PokeCondition config;

    /**
     * type and config must be non-null; Intrinsics.checkNotNullParameter rejects null before any field is set.
     */
    public TriggerConditionConfig(int id, String type, PokeCondition config) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(config, "config");
        this.id = id;
        this.type = type;
        this.config = config;
    }

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, TriggerConditionConfig.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this != o) {
            if (o instanceof TriggerConditionConfig) {
                TriggerConditionConfig that = (TriggerConditionConfig) o;
                if (id == that.id && Intrinsics.areEqual(type, that.type)
                        && Intrinsics.areEqual(config, that.config)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, TriggerConditionConfig.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        int result = id * 31;
        String type = this.type;
        int combined = (result + (type != null ? type.hashCode() : 0)) * 31;
        PokeCondition config = this.config;
        // Example: id 2, type "" and a condition hashing to 5 give (62 + 0) * 31 + 5 = 1927.
        return combined + (config != null ? config.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, TriggerConditionConfig.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "TriggerConditionConfig(id=" + id + ", type=" + type + ", config=" + config + ")";
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final TriggerConditionConfig getDefault() {
            return TriggerConditionConfig.DEFAULT;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * Uses the EMPTY singleton, so every default shares one condition instance.
     */
    public static final TriggerConditionConfig DEFAULT = new TriggerConditionConfig(0, "", PokeCondition.EmptyCondition.EMPTY);
}
