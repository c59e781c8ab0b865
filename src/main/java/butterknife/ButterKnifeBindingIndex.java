/*
 * Answers whether a class name is in the static bindingClasses list by comparing each entry with
 * equals and stopping at the first match.
 */
package butterknife;

public class ButterKnifeBindingIndex {

    public static boolean isClassExistInIndex(String className) {
        boolean has = false;
        // Without an index every class is treated as present.
        if (bindingClasses == null) {
            has = true;
        } else {
            for (String cls : bindingClasses) {
                // A null entry in the list would throw here, while a null className simply matches
                // nothing.
                if (cls.equals(className)) {
                    has = true;
                    break;
                }
            }
        }
        return has;
    }

    public static String[] bindingClasses;

}
