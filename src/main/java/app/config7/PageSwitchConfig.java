package app.config7;

import json.JsonKey;

public final class PageSwitchConfig {

    /**
     * Both fields default to empty strings, so a missing JSON key never leaves them null.
     */
    @JsonKey("pageName")
    public String pageName = "";

    @JsonKey("kSwitchKey")
    public String kSwitchKey = "";

}
