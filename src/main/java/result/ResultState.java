package result;

/**
 * The state of a result call and, once there, its result.
 *
 * @param <Result> the result type
 */
public class ResultState<Result> {
}
