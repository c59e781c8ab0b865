/*
 * Keeps lists in two integer-keyed maps, one holding S lists and one holding T lists, alongside
 * two key strings and a tag. The S getters read types 1, 2 and 3 through getListS, and getListT
 * reads type 3 of the T map. A type that was never stored returns null.
 */
package app.payload3;

import java.util.HashMap;
import java.util.List;

public class KeyedListStore<T, S> {

    /**
     * A plain HashMap, so concurrent writers need outside synchronization.
     */
    public final HashMap<Integer, List<S>> listsByTypeS = new HashMap();

    public final HashMap<Integer, List<T>> listsByTypeT = new HashMap();


    public String firstKey;

    public String secondKey;

    public String tag;


    public List<S> getThirdS() {
        return getListS(3);
    }

    public List<T> getListT() {
        return listsByTypeT.get(3);
    }

    public List<S> getFirstS() {
        return getListS(1);
    }


    public List<S> getSecondS() {
        return getListS(2);
    }


    public final List<S> getListS(int i) {
        return listsByTypeS.get(i);
    }


    public void setTag(String str) {
        this.tag = str;
    }

    public KeyedListStore(String firstKey, String secondKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
    }

    /**
     * Replaces any list already stored under the same type.
     */
    public void putListS(int i, List<S> list) {
        listsByTypeS.put(i, list);
    }
}
