/*
 * Returns the fixed name "zalnedex" for any module passed in; ZalnedexNameModule uses it.
 */
package app.zalnedex.bridge;

public final class ZalnedexNames {

    public static String getZalnedexName(NamedModule module) {
        return "zalnedex";
    }
}
