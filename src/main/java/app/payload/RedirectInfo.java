package app.payload;

import java.io.Serializable;

import xe.c_2;

/**
 * Pairs a target URL with the callback name that goes with it.
 */
public class RedirectInfo implements Serializable {
    public static final long serialVersionUID = 203843992187449037L;
    @c_2("callback")
    public String callback;
    @c_2("url")
    public String url;


}
