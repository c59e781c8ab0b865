package app.request.state;

import config.BizConfig;

/** The request config a start-up answer gives: which businesses may read the location parameters. */
public class RequestConfig {
    public BizConfig bizConfig;

    public BizConfig getBizConfig() {
        return bizConfig;
    }
}
