/*
 * Gson-mapped model resource, identified by a resource id and a model name, with a mutable path.
 * Its equality and hash use four accessors (id, code, path and model) through the comparator
 * inherited from FilterBase. toString renders the code, model and id.
 */
package app.filter4;

import com.google.gson.annotations.SerializedName;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModelResource extends FilterBase {
    // 资源标识信息
    @SerializedName("resourceId")
    public final String id;
    @SerializedName("model")
    public final String model;
    @SerializedName("path")
    public String path;

    /**
     * The no-arg constructor, used for deserialization, gives an empty id and model; Gson then
     * overwrites whichever fields the JSON supplies.
     */
    public ModelResource() {
        this("", "");
    }

    public final String getId() {
        return id;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public Function1<FilterBase, Object>[] getProperties() {
        // Replaces the base code-only list; code still takes part, through ModelCodeProperty.
        return new Function1[]{IdProperty.INSTANCE, ModelCodeProperty.INSTANCE, PathProperty.INSTANCE, ModelProperty.INSTANCE};
    }

    @Override
    public String toString() {
        Object apply = PatchProxy.apply(null, this, ModelResource.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // getCode throws when code is unset, so toString fails on a resource whose code was never
        // assigned.
        return getCode() + ": " + model + "@" + id;
    }

    public ModelResource(String resourceId, String model) {
        Intrinsics.checkNotNullParameter(resourceId, "id");
        Intrinsics.checkNotNullParameter(model, "model");
        this.id = resourceId;
        this.model = model;
        // Path is never taken from the arguments; it starts empty until it is assigned.
        this.path = "";
    }
}
