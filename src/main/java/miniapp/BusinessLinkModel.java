package miniapp;

import java.io.Serializable;

/** The business link of a mini-app, kept with its app id in app.publish.MiniAppBusinessInfo. */
public class BusinessLinkModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
