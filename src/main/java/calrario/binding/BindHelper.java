/*
 * Offers a static bindTarget entry point that accepts a ViewBinder and performs no work.
 */
package calrario.binding;

public final class BindHelper {

    public static void bindTarget(ViewBinder binder) {
    }
}
