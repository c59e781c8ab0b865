package response;

/** An answer with no data beyond its result code. */
public class EmptyResult {
}
