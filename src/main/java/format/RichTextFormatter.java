package format;

import com.kwai.framework.model.user.RichTextMeta;

import util.StringUtils;

/** The text a rich text param is shown as: the resolved contact name when there is one, else its value. */
public final class RichTextFormatter {

    private RichTextFormatter() {
    }

    public static String getParamText(RichTextMeta.Param param) {
        return !StringUtils.isEmpty(param.mThirdPartyName) ? param.mThirdPartyName : StringUtils.emptyIfNull(param.mTextValue);
    }
}
