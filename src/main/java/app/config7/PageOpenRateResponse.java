package app.config7;

import java.util.Map;

/** The open rate of each asked page, by page name. */
public class PageOpenRateResponse {

    public Map<String, Float> pageOpenRates;
}
