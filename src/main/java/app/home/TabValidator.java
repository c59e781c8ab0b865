/*
 * Validates a TabModel's tab tree before use and records failures as CalraRioDataErrorInfo
 * entries. validateModel checks the top-level config, and validateTab then walks the tree
 * depth-first with one shared id set, so ids must be unique across the whole tree, not just among
 * siblings. Each tab's kind comes from its subtab list, and its type must be registered in
 * TabRegistry as that kind. logErrors reports only the first recorded error.
 */
package app.home;

import com.kuaishou.gifshow.platform.network.keyconfig.DynamicTabConfig;
import com.kwai.component.kcube.model.model.TabModel;

import app.misc2.JsonBuilder;

import androidx.annotation.NonNull;

import tabconfig.TabItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import utility.CollectionUtils;
import util.StringUtils;

public class TabValidator {

    public interface TabChecker {
        boolean checkTab(@NonNull TabItem tab);

        boolean checkConfig(@NonNull DynamicTabConfig config);
    }

    public static void logErrors(@NonNull List<CalraRioDataErrorInfo> errors, String desc) {
        if (errors.isEmpty()) {
            return;
        }
        // The first entry is sent as JSON with tabId, tabType and reason; id and type are null for
        // model-level errors.
        CalraRioDataErrorInfo error = errors.get(0);

        HomeEventSampleConfig.instance.reportEventIfNeed(desc, JsonBuilder
                .create()
                .putString("tabId", error.id)
                .putString("tabType", error.type)
                .putString("reason", error.reason)
                .toJsonString());
    }

    public static boolean validateModel(@NonNull TabModel model, List<CalraRioDataErrorInfo> errors) {
        // The top config is then validated as a tab itself, so it needs a type, an id and a
        // non-null subtab list, which makes it a container.
        if (model.mTabConfig == null) {
            addError(errors, "tabConfig is NULL", null);
            return false;
        }

        if (model.mTabConfig.mSubTabList == null) {
            addError(errors, "tabConfig.subTabList is NULL", null);
            return false;
        }

        Set<String> set = new HashSet<>();
        return validateTab(model.mTabConfig, set, errors);
    }

    public static void addError(List<CalraRioDataErrorInfo> errors, String reason, TabItem tab) {
        // A null list lets callers validate without collecting errors; a null tab records an error
        // with null type and id.
        if (errors == null) {
            return;
        }

        if (tab == null) {
            errors.add(new CalraRioDataErrorInfo(reason, null, null));
        } else {
            errors.add(new CalraRioDataErrorInfo(reason, tab.mType, tab.mId));
        }
    }

    /**
     * 校验Tab，如果是一级Tab，返回布尔值；如果是二级Tab（有subList），会递归
     *
     * @param tab 一级或者二级Tab
     * @param set 用于检测id重复
     * @return 通过检测，返回true，否则false
     */
    public static boolean validateTab(@NonNull TabItem tab, @NonNull Set<String> set, List<CalraRioDataErrorInfo> errors) {
        // Applied to every tab in the tree. For example, sibling ids a, b, a fail on the second a
        // with a duplicated id error, and no later sibling is checked.
        if (StringUtils.isEmpty(tab.mType) || StringUtils.isEmpty(tab.mId)) {
            addError(errors, "type or id is NULL,type = " + tab.mType + ",id = " + tab.mId, tab);
            return false;
        }

        if (set.contains(tab.mId)) { // id重复，判定false
            addError(errors, "duplicated id = " + tab.mId, tab);
            return false;
        }

        set.add(tab.mId);

        String type = tab.mType;

        if (tab.mSubTabList == null) {// 原子Tab
            // A null subTabList marks an atomic tab. If the registered type is not an atomic type,
            // validation fails.
            if (!(TabRegistry.tabs.get(type) instanceof TabRegistry.AtomicTab)) {
                addError(errors, "not support ato_type = " + type, tab);
                return false;
            }

            // The instanceof test above guarantees that this lookup neither misses nor throws.
            TabRegistry.AtomicTab atomicTab = TabRegistry.getAtomicTab(type);

            if (!atomicTab.checkTab(tab)) {
                addError(errors, "check data fail, ato_id = " + tab.mId, tab);
                return false;
            }
        } else {
            // A non-null subTabList marks a container. Validation fails if the type is not
            // registered as a container.
            if (!(TabRegistry.tabs.get(type) instanceof TabRegistry.ContainerTab)) {
                addError(errors, "not support con_type = " + type, tab);
                return false;
            }

            TabRegistry.ContainerTab containerTab = TabRegistry.getContainerTab(type);

            if (!containerTab.checkTab(tab)) {
                addError(errors, "check data fail, con_id = " + tab.mId, tab);
                return false;
            }

            // This runs after checkTab, so a container with an empty non-null list passes the type
            // test but still fails here.
            if (CollectionUtils.isEmpty(tab.mSubTabList)) {
                addError(errors, "subTabList is empty, con_id = " + tab.mId, tab);
                return false;
            }

            // 如果subTab中存在异常数据则直接返回
            boolean valid = true;
            // Ids of subtabs visited before a failure stay in the shared set.
            for (TabItem subTab : tab.mSubTabList) {
                boolean result = validateTab(subTab, set, errors);
                valid = valid && result;

                // 结果如果返回false，立刻停止
                if (!valid) {
                    break;
                }
            }

            return valid;
        }

        return true;
    }
}
