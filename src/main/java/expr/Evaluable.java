package expr;

/** Something that evaluates in a context, given the value of the statement before it. */
public interface Evaluable {
    Object evaluate(EvalContext cc, Object prev);
}
