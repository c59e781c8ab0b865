/*
 * Holds one eagerly created PatchHolder instance and declares nothing else.
 */
package app.patch.compat;

public class PatchHolder {
    public static final PatchHolder instance = new PatchHolder();
}
