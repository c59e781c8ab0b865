/*
 * Holds one static, mutable switch that stays false until some code sets it.
 */
package app.feedback;

public final class FeatureFlags {
    public static boolean enabled;
}
