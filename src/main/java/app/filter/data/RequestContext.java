package app.filter.data;

/** The request an event filter chain runs for; an invalid one may stop a gated filter. */
public class RequestContext {

    public boolean valid;
}
