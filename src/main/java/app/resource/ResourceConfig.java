package app.resource;

import com.kuaishou.eve.packageinfo.ExecutableCode;

import app.filter4.EntryStage;
import app.filter4.ResourceStage;

/** Where a filter's executable comes from: its code kind and entry, and for a packaged one its path and id. */
public class ResourceConfig {
    public final ExecutableCode code;
    public final String entry;
    public final String path;
    public final String id;

    public ResourceConfig(ExecutableCode code, String entry, String path, String id) {
        this.code = code;
        this.entry = entry;
        this.path = path;
        this.id = id;
    }

    /** The config of a filter stage; an inline stage has no path or id. */
    public static ResourceConfig of(EntryStage stage) {
        if (stage instanceof ResourceStage) {
            ResourceStage resource = (ResourceStage) stage;
            return new ResourceConfig(stage.getCode(), stage.getEntry(), resource.getPath(), resource.id);
        }
        return new ResourceConfig(stage.getCode(), stage.getEntry(), null, null);
    }
}
