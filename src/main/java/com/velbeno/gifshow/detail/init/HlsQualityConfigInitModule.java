/*
 * Init module that, when RuntimeFlags.enabled is set, reads the stored QualityConfig from
 * MultiRateConfigs and passes each item's mQualityShow to the player config as a list of
 * QualityRateModel. It returns early if the flag is off, the config is missing or its list is
 * null.
 */
package com.velbeno.gifshow.detail.init;

import com.kwai.framework.init.TTIInitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.config.impl.WaynePlayerConfigImpl;
import com.kwai.video.wayne.player.config.inerface.KSConfigGetInterface;
import com.kwai.video.wayne.player.config.ks_sub.QualityRateModel;

import java.util.ArrayList;
import java.util.Iterator;

import misc.SharedHolder;
import app.player2.MultiRateConfigs;
import app.quality.QualityConfig;
import runtimeflags.RuntimeFlags;

public final class HlsQualityConfigInitModule extends TTIInitModule {
    @Override
    public void init(SharedHolder sharedHolder) {
        if (PatchProxy.applyVoidOneRefs(sharedHolder, this, HlsQualityConfigInitModule.class, "1")) {
            return;
        }
        if (!RuntimeFlags.enabled) {
            return;
        }
        QualityConfig qualityConfig = MultiRateConfigs.getMultiRateConfig(QualityConfig.class);
        // A null config and a null list both lead to the early return below. An empty list still
        // sets an empty quality list.
        Iterable mQualityList = qualityConfig != null ? qualityConfig.mQualityList : null;
        if (mQualityList == null) {
            return;
        }
        ArrayList<QualityRateModel> list = new ArrayList<>();
        Iterator iterator = mQualityList.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to QualityItem, so a list holding anything else throws
            // ClassCastException.
            QualityConfig.QualityItem qualityItem = (QualityConfig.QualityItem)iterator.next();
            list.add(new QualityRateModel(qualityItem.mQualityShow));
        }
        KSConfigGetInterface configGet = WaynePlayerConfigImpl.getConfigGet();
        configGet.setQualityList(list);
    }

    @Override
    public int priority() {
        return 28;
    }
}
