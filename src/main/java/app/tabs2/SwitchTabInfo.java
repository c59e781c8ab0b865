/*
 * Immutable request to show the child tab with a given container id, carrying whether to animate
 * and a TabSwitchReason. TabController reads these from the node's switch events and either
 * applies them at once or hands them to DelayedSwitch. Equality, hashing and toString cover all
 * three fields, and the constructor rejects a null identifier or extParams.
 */
package app.tabs2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import calrario.tree.ContainerId;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchTabInfo {

    public final ContainerId identifier;
    /**
     * 是否显示切换动画
     */
    public final boolean switchWithAnim;
    /**
     * Its reason string is passed as the reason argument of the pager's setCurrentItem when the
     * switch is applied.
     */
    public final TabSwitchReason extParams;

    public final TabSwitchReason getExtParams() {
        return this.extParams;
    }

    public final ContainerId getIdentifier() {
        return this.identifier;
    }

    public final boolean isSwitchWithAnim() {
        return this.switchWithAnim;
    }

    public SwitchTabInfo(ContainerId identifier, boolean switchWithAnim, TabSwitchReason extParams) {
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(extParams, "extParams");
        this.identifier = identifier;
        this.switchWithAnim = switchWithAnim;
        this.extParams = extParams;
    }

    public boolean equals(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs(obj, this, SwitchTabInfo.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        ContainerId containerId = this.identifier;
        if (this != obj) {
            // TabSwitchReason as shown defines no equals of its own, so two requests match on
            // extParams only when they hold the same reason instance, such as the shared unknown
            // constant.
            if (!(obj instanceof SwitchTabInfo) || !Intrinsics.areEqual(containerId, ((SwitchTabInfo) obj).identifier) || this.switchWithAnim != ((SwitchTabInfo) obj).switchWithAnim || !Intrinsics.areEqual(this.extParams, ((SwitchTabInfo) obj).extParams)) {
                return false;
            }
            return true;
        }
        return true;
    }

    public int hashCode() {
        Object apply = PatchProxy.apply(null, this, SwitchTabInfo.class, "3");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).intValue();
        }
        ContainerId containerId = this.identifier;
        // Hash is 31 * (31 * hash(identifier) + flag) + hash(extParams), with flag 1 when
        // animated; for example, identifier hash 7, no animation and extParams hash 3 give 217 *
        // 31 + 3 = 6730.
        int hashCode = (containerId != null ? containerId.hashCode() : 0) * 31;
        int animHash = this.switchWithAnim ? 1 : 0;
        int result = (hashCode + animHash) * 31;
        TabSwitchReason tabSwitchReason = this.extParams;
        return result + (tabSwitchReason != null ? tabSwitchReason.hashCode() : 0);
    }

    public String toString() {
        Object apply = PatchProxy.apply(null, this, SwitchTabInfo.class, "2");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        return "SwitchTabInfo(identifier=" + this.identifier + ", switchWithAnim=" + this.switchWithAnim + ", extParams=" + this.extParams + ")";
    }
}
