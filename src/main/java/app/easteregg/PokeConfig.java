/*
 * Immutable poke configuration record made of a numeric id, a type string and a PokeGroup payload.
 * Reading from JSON goes through PokeConfigDeserializer rather than plain field mapping. equals,
 * hashCode and toString each return a PatchProxy result when one is given, and otherwise compute
 * their value from all three fields. A shared DEFAULT with id 0, an empty type and the EMPTY group
 * is exposed through Companion.getDefault().
 */
package app.easteregg;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.easteregg.model.PokeConfigDeserializer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

@JsonAdapter(PokeConfigDeserializer.class)
public final class PokeConfig {

    @SerializedName("id")
    public final int id;

    @SerializedName("type")
    public final String type;

    @SerializedName("pokeConfig")
    public final PokeGroup pokeGroup;

    /**
     * type and pokeGroup must be non-null; Intrinsics.checkNotNullParameter rejects null before any field is set.
     */
    public PokeConfig(int id, String type, PokeGroup pokeGroup) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(pokeGroup, "pokeGroup");
        this.id = id;
        this.type = type;
        this.pokeGroup = pokeGroup;
    }

    @Override
    public boolean equals(Object o) {
        Object patchResult = PatchProxy.applyOneRefs(o, this, PokeConfig.class, "4");
        if (patchResult != PatchProxyResult.class) {
            return (Boolean) patchResult;
        }
        if (this != o) {
            if (o instanceof PokeConfig) {
                PokeConfig that = (PokeConfig) o;
                if (id == that.id && Intrinsics.areEqual(type, that.type)
                        && Intrinsics.areEqual(pokeGroup, that.pokeGroup)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object patchResult = PatchProxy.apply(null, this, PokeConfig.class, "3");
        if (patchResult != PatchProxyResult.class) {
            return ((Number) patchResult).intValue();
        }
        int result = id * 31;
        String type = this.type;
        int combined = (result + (type != null ? type.hashCode() : 0)) * 31;
        PokeGroup pokeGroup = this.pokeGroup;
        // Example: id 1, type "" (hash 0) and a null pokeGroup give (31 + 0) * 31 + 0 = 961.
        return combined + (pokeGroup != null ? pokeGroup.hashCode() : 0);
    }

    @Override
    public String toString() {
        Object patchResult = PatchProxy.apply(null, this, PokeConfig.class, "2");
        if (patchResult != PatchProxyResult.class) {
            return (String) patchResult;
        }
        return "PokeConfig(id=" + id + ", type=" + type + ", pokeGroup=" + pokeGroup + ")";
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        public final PokeConfig getDefault() {
            return PokeConfig.DEFAULT;
        }
    }

    public static final Companion Companion = new Companion(null);

    /**
     * This field is built during static init, after Companion; getDefault reads it only when
     * called.
     */
    public static final PokeConfig DEFAULT = new PokeConfig(0, "", PokeGroup.EmptyGroup.EMPTY);
}
