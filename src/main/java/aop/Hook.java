package aop;

/**
 * Marks a method that a hook may take over.
 */
public @interface Hook {
}
