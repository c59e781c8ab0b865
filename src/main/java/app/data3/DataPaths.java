/*
 * Reads and writes values inside nested data by dot-separated paths, treating Gson trees, org.json
 * objects, plain maps, Android Bundles and Intents, and arbitrary objects uniformly. resolvePath
 * descends one segment at a time, choosing a lookup strategy by the current object's type and
 * falling back to reflective property access through Accessors2. Objects implementing Navigable
 * take over the rest of the path themselves, on both the reading and writing side. setPath
 * supports Gson objects, maps and writable Navigable targets and throws for anything else.
 */
package app.data3;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.Map;

import org.json.JSONObject;

import com.google.gson.JsonObject;

public class DataPaths {

    /**
     * null gives an immutable empty map; anything neither a Map nor JsonObject throws.
     */
    public static Map asMap(Object source){
        if(source==null){
            return Collections.emptyMap();
        }
        if(source instanceof Map){
            return (Map)source;
        }
        if(!(source instanceof JsonObject)) {
            throw new IllegalArgumentException(source+"is not a map");
        }
        return new JsonValues.MapView2((JsonObject)source);
    }

    /**
     * Agrees with asMap: true exactly for the non-null inputs asMap wraps or returns rather than
     * rejects.
     */
    public static boolean isMapLike(Object source){
        if(source instanceof Map){
            return true;
        }
        if(!(source instanceof JsonObject)) {
            return false;
        }
        return true;
    }

    /**
     * A null object yields null and a null or empty path yields the object itself; a null value
     * midway stops the walk and returns null.
     */
    public static Object resolvePath(Object object, String path){
        if(object == null){
            return null;
        }
        if(path == null || path.length() == 0){
            return object;
        }
        int ll = path.length();
        int start = 0;
        while (start < ll && object != null){
            if(object instanceof Navigable){
                // The remainder of the path from the current segment is passed whole, e.g. for
                // "a.b.c" reaching a Navigable at "b" it receives "b.c".
                return ((Navigable)object).getChild(path.substring(start));
            }
            int end = path.indexOf('.', start);
            String prop;
            if(end < 0){
                prop = path.substring(start);
                end = ll;
            }else{
                prop = path.substring(start, end);
                // Skips past the dot so the next segment starts after it; for "a..b" the middle
                // segment is empty and skipped.
                end++;
            }
            // Empty segments leave the current object unchanged
            if(prop.length() > 0){
                if(object instanceof JsonObject){
                    object = JsonValues.fromElement(((JsonObject)object).get(prop));
                }else if(object instanceof JSONObject){
                    object = ((JSONObject)object).opt(prop);
                }else if(object instanceof Map){
                    object = ((Map)object).get(prop);
                }else if(object instanceof Bundle){
                    object = ((Bundle)object).get(prop);
                }else if(object instanceof Intent){
                    // Reflective properties of the Intent are tried first; only a null result
                    // falls back to the extras Bundle.
                    Object value = Accessors2.accessorFor(object.getClass(), prop).get(object);
                    if(value == null){
                        Bundle bundle = ((Intent)object).getExtras();
                        value = bundle == null ? null : bundle.get(prop);
                    }
                    object = value;
                }else{
                    object = Accessors2.accessorFor(object.getClass(), prop).get(object);
                }
            }
            start = end;
        }
        return object;
    }

    public static void setPath(Object target, String path, Object value){
        if(target instanceof JsonObject){
            // Gson targets handle the whole path in JsonValues, with the value converted to a
            // JsonElement first.
            JsonValues.setTreePath((JsonObject) target, path, JsonValues.toElement(value));
        }else if(target instanceof Map){
            if(path == null){
                return;
            }
            int pos = path.indexOf('.');
            if(pos < 0){
                ((Map)target).put(path, value);
                return;
            }
            // Only the first segment is resolved here, then the rest recurses: "user.name" reads
            // "user" and sets "name" on it; a missing child is null and makes the recursive call
            // throw.
            Object p = ((Map)target).get(path.substring(0, pos));
            setPath(p, path.substring(pos+1), value);
        }else if(target instanceof Navigable && ((Navigable)target).isWritable()){
            ((Navigable)target).setChild(path, value);
        }else{
            throw new IllegalArgumentException("can't set path for "+target);
        }
    }

}
