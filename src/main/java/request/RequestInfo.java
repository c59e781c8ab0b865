package request;

/** The request that a bridge context serves. */
public class RequestInfo {
}
