/*
 * Static check methods that an instrumented method calls before its body, one for each argument
 * shape. Checks for void methods return a boolean, and checks for methods with a result return an
 * Object. The reference-argument forms also come in WithListener variants. No method keeps state
 * or reads its arguments, so call order and calling thread do not matter and null arguments pass
 * through.
 */
package com.kwai.robust;

/**
 * Entry of the hot-patch check that guards each method body. The app ships with no patch loader,
 * so no patch is ever installed: isSupport answers false, every applyVoid* answers false ("not
 * handled") and every apply* answers PatchProxyResult.class, so the caller's own body always runs.
 * The arguments (method arguments, receiver, declaring class and method id) are only what a patch
 * would be matched and called with.
 */
public final class PatchProxy {

    /**
     * Blocks instantiation, since every member is static.
     */
    private PatchProxy() {
    }

    // ---- patch lookup ----

    public static boolean isSupport(Class<?> clazz) {
        // The class argument is never read, so even null gets false.
        return false;
    }

    /**
     * The answer is the same whatever the method id.
     */
    public static boolean isSupport2(Class<?> clazz, String methodId) {
        return false;
    }

    /** Called at the end of a method that was entered through a *WithListener check. */
    public static void onMethodExit(Class<?> clazz, String methodId) {
    }

    // ---- methods without a result ----

    public static boolean applyVoid(Object args, Object receiver, Class<?> clazz, String methodId) {
        // All arguments arrive in the single Object, so this form fits any argument count or
        // types.
        return false;
    }

    /** The check of a method without arguments (receiver, declaring class, method id). */
    public static boolean applyVoid(Object receiver, Class<?> clazz, String methodId) {
        return false;
    }

    /**
     * OneRefs to FourRefs pass one to four reference arguments separately, so no array is built
     * for the call.
     */
    public static boolean applyVoidOneRefs(Object arg1, Object receiver, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidTwoRefs(Object arg1, Object arg2, Object receiver, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidThreeRefs(Object arg1, Object arg2, Object arg3, Object receiver, Class<?> clazz,
            String methodId) {
        return false;
    }

    public static boolean applyVoidFourRefs(Object arg1, Object arg2, Object arg3, Object arg4, Object receiver,
            Class<?> clazz, String methodId) {
        return false;
    }

    /**
     * WithListener forms answer as the plain ones do. Since onMethodExit is empty too, calling it
     * or not after these checks changes nothing.
     */
    public static boolean applyVoidWithListener(Object args, Object receiver, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidOneRefsWithListener(Object arg1, Object receiver, Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidTwoRefsWithListener(Object arg1, Object arg2, Object receiver, Class<?> clazz,
            String methodId) {
        return false;
    }

    public static boolean applyVoidThreeRefsWithListener(Object arg1, Object arg2, Object arg3, Object receiver,
            Class<?> clazz, String methodId) {
        return false;
    }

    public static boolean applyVoidFourRefsWithListener(Object arg1, Object arg2, Object arg3, Object arg4,
            Object receiver, Class<?> clazz, String methodId) {
        return false;
    }

    // Primitive-argument forms: declaring class and method id come first, then the receiver.

    public static boolean applyVoidInt(Class<?> clazz, String methodId, Object receiver, int arg1) {
        // Primitive parameters keep their type, so an int argument reaches the check without
        // boxing.
        return false;
    }

    public static boolean applyVoidIntInt(Class<?> clazz, String methodId, Object receiver, int arg1, int arg2) {
        return false;
    }

    public static boolean applyVoidLong(Class<?> clazz, String methodId, Object receiver, long arg1) {
        return false;
    }

    /**
     * The float, long and boolean forms follow the same order: class, id, receiver, then the
     * argument.
     */
    public static boolean applyVoidFloat(Class<?> clazz, String methodId, Object receiver, float arg1) {
        return false;
    }

    public static boolean applyVoidBoolean(Class<?> clazz, String methodId, Object receiver, boolean arg1) {
        return false;
    }

    /**
     * The name spells the argument types in order: here an Object, then an int.
     */
    public static boolean applyVoidObjectInt(Class<?> clazz, String methodId, Object receiver, Object arg1, int arg2) {
        return false;
    }

    public static boolean applyVoidObjectLong(Class<?> clazz, String methodId, Object receiver, Object arg1, long arg2) {
        return false;
    }

    public static boolean applyVoidObjectBoolean(Class<?> clazz, String methodId, Object receiver, Object arg1,
            boolean arg2) {
        return false;
    }

    /**
     * Three arguments, in order: Object, int, boolean.
     */
    public static boolean applyVoidObjectIntBoolean(Class<?> clazz, String methodId, Object receiver, Object arg1,
            int arg2, boolean arg3) {
        return false;
    }

    /**
     * Here the int comes first, then two Objects, and the order must match the name.
     */
    public static boolean applyVoidIntObjectObject(Class<?> clazz, String methodId, Object receiver, int arg1,
            Object arg2, Object arg3) {
        return false;
    }

    // ---- methods with a result: PatchProxyResult.class means "run the original body" ----

    public static Object apply(Object args, Object receiver, Class<?> clazz, String methodId) {
        // Returns the class object PatchProxyResult.class, not an instance. PatchProxyResult's
        // private constructor means no instance is made elsewhere that could be mixed up with it.
        return PatchProxyResult.class;
    }

    /** The check of a method without arguments (receiver, declaring class, method id). */
    public static Object apply(Object receiver, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    /**
     * Result checks mirror the void ones, with the same argument order for each form.
     */
    public static Object applyOneRefs(Object arg1, Object receiver, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyTwoRefs(Object arg1, Object arg2, Object receiver, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyThreeRefs(Object arg1, Object arg2, Object arg3, Object receiver, Class<?> clazz,
            String methodId) {
        return PatchProxyResult.class;
    }

    /**
     * Four is the most separate reference arguments that any form here takes.
     */
    public static Object applyFourRefs(Object arg1, Object arg2, Object arg3, Object arg4, Object receiver,
            Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    /**
     * Gives the same answer as apply, and the listener form adds no work here.
     */
    public static Object applyWithListener(Object args, Object receiver, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyOneRefsWithListener(Object arg1, Object receiver, Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyTwoRefsWithListener(Object arg1, Object arg2, Object receiver, Class<?> clazz,
            String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyThreeRefsWithListener(Object arg1, Object arg2, Object arg3, Object receiver,
            Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    public static Object applyFourRefsWithListener(Object arg1, Object arg2, Object arg3, Object arg4, Object receiver,
            Class<?> clazz, String methodId) {
        return PatchProxyResult.class;
    }

    /**
     * The result is typed Object even where the guarded method returns a primitive, so any value
     * other than the sentinel would come back boxed.
     */
    public static Object applyInt(Class<?> clazz, String methodId, Object receiver, int arg1) {
        return PatchProxyResult.class;
    }

    /**
     * Three int arguments follow the receiver, all unboxed.
     */
    public static Object applyIntIntInt(Class<?> clazz, String methodId, Object receiver, int arg1, int arg2, int arg3) {
        return PatchProxyResult.class;
    }

    public static Object applyIntIntObject(Class<?> clazz, String methodId, Object receiver, int arg1, int arg2,
            Object arg3) {
        return PatchProxyResult.class;
    }

    /**
     * Float arguments are passed as float, not Float.
     */
    public static Object applyFloatFloat(Class<?> clazz, String methodId, Object receiver, float arg1, float arg2) {
        return PatchProxyResult.class;
    }

    /**
     * An Object, then a long, which stays primitive.
     */
    public static Object applyObjectLong(Class<?> clazz, String methodId, Object receiver, Object arg1, long arg2) {
        return PatchProxyResult.class;
    }

    /**
     * Object, int, int follow the receiver, and the sentinel result is the same as for every other
     * apply form.
     */
    public static Object applyObjectIntInt(Class<?> clazz, String methodId, Object receiver, Object arg1, int arg2,
            int arg3) {
        return PatchProxyResult.class;
    }
}
