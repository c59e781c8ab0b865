/*
 * Sets mThirdPartyName on rich text parameters of text type 2 that carry a contact name, using the
 * ContactNameResolver service.
 */
package feed.meta;

import com.kwai.framework.model.user.RichTextMeta;
import com.kwai.robust.PatchProxy;

import service.ServiceLocator;

import processor.ModelProcessor;

import contactname.ContactNameResolver;

import util.StringUtils;

public class RichTextParamProcessor implements ModelProcessor {

    public RichTextParamProcessor() {
    }

    @Override
    public Class<RichTextMeta.Param> getModelType() {
        return RichTextMeta.Param.class;
    }

    @Override
    public void process(Object object) {
        process((RichTextMeta.Param) object);
    }

    private void process(RichTextMeta.Param param) {
        if (PatchProxy.applyVoidOneRefs(param, this, RichTextParamProcessor.class, "2")) {
            return;
        }

        // Any other text type, or a missing contact name, leaves mThirdPartyName untouched.
        if (param.mTextType == 2 && param.mContactName != null) {
            String contactName = ((ContactNameResolver)ServiceLocator.get(1410975450))
                .resolve(param.mContactName);

            // StringUtils.orDefault chooses between the resolved name and mTextValue for the
            // stored name.
            param.mThirdPartyName = StringUtils.orDefault(contactName, param.mTextValue);
        }
    }
}
