/*
 * Holds a singleton and a fixed list of Serializable collection classes, including Gson's
 * LinkedTreeMap.
 */
package json.types;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public final class SerializableTypes {
    public static final SerializableTypes INSTANCE = new SerializableTypes();
    /**
     * Raw Class array, assigned to the generic type unchecked.
     */
    public static final Class<? extends Serializable>[] SUPPORTED_TYPES = new Class[]{HashMap.class, LinkedList.class, ArrayList.class, LinkedTreeMap.class};
}
