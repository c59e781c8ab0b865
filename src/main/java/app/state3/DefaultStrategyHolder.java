/*
 * Builds one EvaluatorStrategy with a null evaluator at class load and keeps it as the shared
 * DEFAULT.
 */
package app.state3;

public final class DefaultStrategyHolder {
    public static final EvaluatorStrategy DEFAULT;

    static {
        EvaluatorStrategy instance = new EvaluatorStrategy((TypeEvaluator2) null);
        DEFAULT = instance;
    }
}
