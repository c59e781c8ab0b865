/*
 * Presents arrays, Gson JsonArrays and org.json JSONArrays as java.util.List views, so callers can
 * index and update them without caring about the backing type. asList picks an adapter by the
 * source's runtime type and isListLike answers whether asList would accept a non-null source. The
 * adapters read and write through to the wrapped object instead of copying it, with JSON elements
 * converted by JsonValues on the way in and out. Sizes of the array adapter are fixed; the JSON
 * adapters also support append and removal.
 */
package app.data3;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class Lists {

    public static List<?> asList(Object source){
        // Collections.emptyList is immutable, so writes to the result for a null source fail.
        if(source==null){
            return Collections.emptyList();
        }
        if(source instanceof List){
            return (List<?>)source;
        }
        // A non-null component type means an array, including primitive arrays such as int[].
        if(source.getClass().getComponentType() != null) {
            return new ReflectArrayList(source);
        }
        if(source instanceof JsonArray){
            return new NodeListAdapter((JsonArray) source);
        }
        if(source instanceof JSONArray){
            return new JsonArrayList((JSONArray) source);
        }
        throw new IllegalArgumentException(source+" is not a list");
    }

    public static boolean isListLike(Object source){
        if(source == null){
            return false;
        }
        if(source instanceof List){
            return true;
        }
        if(source.getClass().getComponentType() != null) {
            return true;
        }
        if(source instanceof JsonArray){
            return true;
        }
        if(source instanceof JSONArray){
            return true;
        }
        return false;
    }


    /**
     * Array.get boxes primitives and Array.set unboxes them; a value of the wrong type makes
     * Array.set throw IllegalArgumentException. add and remove are left to AbstractList, which
     * throws UnsupportedOperationException, since array length is fixed.
     */
    public static class ReflectArrayList extends AbstractList {
        public final Object array;

        @Override
        public int size() {
            return Array.getLength(array);
        }

        public ReflectArrayList(Object source){
            array = source;
        }

        @Override
        public Object get(int index) {
            return Array.get(array, index);
        }

        @Override
        public Object set(int index, Object element) {
            Object oldValue = Array.get(array, index);
            Array.set(array, index, element);
            return oldValue;
        }
    }

    public static class JsonArrayList extends AbstractList {
        public final JSONArray array;

        @Override
        public int size() {
            return array.length();
        }

        public JsonArrayList(JSONArray source){
            array = source;
        }

        @Override
        public Object get(int index) {
            return JsonValues.getJsonArrayItem(array, index);
        }

        @Override
        public Object remove(int index) {
            // Returns the removed raw org.json value, not converted by getJsonArrayItem as get
            // does.
            return array.remove(index);
        }

        @Override
        public Object set(int index, Object element) {
            // The old value is read before put so it can be returned, as List.set requires.
            Object old = JsonValues.getJsonArrayItem(array, index);
            try {
                // A JSONException from put is reported as an IllegalArgumentException.
                array.put(index, element);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return old;
        }

        @Override
        public boolean add(Object o) {
            array.put(o);
            return true;
        }
    }

    public static class NodeListAdapter extends AbstractList {
        public final JsonArray nodes;

        @Override
        public int size() {
            return nodes.size();
        }

        public NodeListAdapter(JsonArray source){
            nodes = source;
        }

        @Override
        public Object get(int index) {
            return JsonValues.getTreeArrayItem(nodes, index);
        }

        @Override
        public Object remove(int index) {
            // Returns the removed JsonElement itself, unlike get, which converts through
            // getTreeArrayItem.
            return nodes.remove(index);
        }

        @Override
        public Object set(int index, Object element) {
            Object old = JsonValues.getTreeArrayItem(nodes, index);
            // Incoming values are converted to Gson elements so the tree only ever holds
            // JsonElements.
            JsonElement el = JsonValues.toElement(element);
            nodes.set(index, el);
            return old;
        }

        @Override
        public boolean add(Object o) {
            JsonElement entry = JsonValues.toElement(o);
            nodes.add(entry);
            return true;
        }
    }

}
