/*
 * Scores the device for the device-strategy framework. getLormeVo classifies the phone as level 0
 * when the phone-level service reports a low phone, and as level 1 otherwise. computeScore then
 * maps that level to the score configured for low phones or for other phones. Both methods can be
 * answered by their PatchProxy hooks first.
 */
package app.lormevo;

import com.kwai.framework.perf.phonelevel.PhoneLevelService;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.devicestrategy.EventData;
import app.devicestrategy.config.PhoneScoreConfig;
import app.devicestrategy.model.EndCallback;
import app.devicestrategy.model.PhoneScore;

import service.ServiceLocator;

import kotlin.jvm.internal.Intrinsics;

public final class LormeVoScorer implements EventData<EndCallback> {
    @Override
    public EndCallback getLormeVo() {
        boolean notLowPhone;
        Object obj = PatchProxy.apply(null, this, LormeVoScorer.class, "1");
        if (obj != PatchProxyResult.class) {
            return (EndCallback) obj;
        }
        Object utils = ServiceLocator.get(-404437045);
        // A null located object fails this Kotlin check before the cast to PhoneLevelService.
        Intrinsics.checkNotNullExpressionValue(utils, "Singleton.get(PhoneLevelUtils::class.java)");
        if (((PhoneLevelService) utils).isLowPhone()) {
            notLowPhone = false;
        } else {
            notLowPhone = true;
        }
        // For example, a low phone gives EndCallback(0) and any other phone gives EndCallback(1).
        return new EndCallback(notLowPhone ? 1 : 0);
    }

    @Override
    public int computeScore(EndCallback level, Object configObject) {
        // The cast happens before the hook, so an argument that is not a PhoneScoreConfig throws
        // even when a hook would answer.
        PhoneScoreConfig config = (PhoneScoreConfig) configObject;
        Object obj = PatchProxy.applyTwoRefs(level, config, this, LormeVoScorer.class, "2");
        if (obj != PatchProxyResult.class) {
            return ((Number) obj).intValue();
        }
        Intrinsics.checkNotNullParameter(level, "input");
        Intrinsics.checkNotNullParameter(config, "config");
        // Only level 0 counts as low; every other level takes the other-phone branch.
        if (level.getDeviceLevel() == 0) {
            Intrinsics.checkNotNullParameter(config, "$this$lowPhoneScore");
            PhoneScore lowPhone = config.getLowPhone();
            if (lowPhone != null) {
                return lowPhone.getScore();
            }
            // A low phone with no configured score scores 1.
            return 1;
        }
        Intrinsics.checkNotNullParameter(config, "$this$otherPhoneScore");
        PhoneScore otherPhone = config.getOtherPhone();
        if (otherPhone != null) {
            return otherPhone.getScore();
        }
        // Other phones with no configured score get Integer.MAX_VALUE.
        return Integer.MAX_VALUE;
    }
}
