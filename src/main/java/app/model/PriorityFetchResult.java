package app.model;

/** The answer of a generic endpoint call sent with a priority. */
public class PriorityFetchResult {
}
