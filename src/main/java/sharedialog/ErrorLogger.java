package sharedialog;

import com.google.gson.JsonElement;

/**
 * Dialog of show type 109: drawn from a template.
 */
public class ErrorLogger extends DialogInfo {
    public String mTachTemplateId;
    public JsonElement mTachTemplateContent;
}
