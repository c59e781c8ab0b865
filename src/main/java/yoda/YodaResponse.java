package yoda;

/** Base of the results that web bridge calls hand back to the page. */
public class YodaResponse {
}
