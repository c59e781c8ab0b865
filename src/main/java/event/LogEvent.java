package event;

import com.google.gson.JsonObject;
import com.kwai.adclient.kscommerciallogger.model.BusinessType;
import com.kwai.adclient.kscommerciallogger.model.SubBusinessType;

/**
 * One commercial log event: its business and stage, tag, kind, message and extra parameters. Its
 * name (for rate logs) and category (the tag of its log line) follow from the business.
 */
public class LogEvent {
    public BusinessType businessType;
    public SubBusinessType subBusinessType;
    public String tag;
    public LogType type;
    public JsonObject msg;
    public JsonObject extraParam;
    public String eventId;

    public String getName() {
        return type == LogType.ERROR_LOG ? "ad_client_error_log" : "ad_client_apm_log";
    }

    public String getCategory() {
        return businessType == null ? "KSCommercialLogger" : "KSCommercialLogger_" + businessType.value;
    }
}
