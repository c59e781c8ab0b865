/*
 * Decides whether a value counts as true in a loose, script-like sense: nonzero numbers, non-empty
 * strings, true booleans and any other non-null object.
 */
package app.data3;

public class Truthy {
    public static boolean isTruthy(Object val){
        // Integer is handled before the general Number case to avoid the double conversion; any
        // other Number compares its double value, so NaN counts as true.
        if(val instanceof Integer){
            return ((Integer) val) != 0;
        }
        if(val instanceof Number){
            return ((Number)val).doubleValue() != 0;
        }
        if(val instanceof String){
            // Only emptiness matters: "0" and "false" are truthy.
            return ((String)val).length()>0;
        }
        if(val instanceof Boolean){
            return (Boolean) val;
        }
        return val != null;
    }
}
