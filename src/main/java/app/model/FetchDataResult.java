package app.model;

/** The answer of a generic endpoint call. */
public class FetchDataResult {
}
