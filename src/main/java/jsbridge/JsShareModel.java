package jsbridge;

import java.io.Serializable;

/** The share parameters a web page passes to the share bridge. */
public class JsShareModel {

    public static class JsShareParam implements Serializable {
    }
}
