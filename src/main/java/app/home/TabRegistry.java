/*
 * Global map from a tab type string to its definition, with typed lookups that throw
 * IllegalStateException when a type is absent. AtomicTab and ContainerTab are the two definition
 * kinds. TabValidator decides a tab's kind by whether it has a subtab list, then asks the matching
 * registered definition to check the tab.
 */
package app.home;

import com.kuaishou.gifshow.platform.network.keyconfig.DynamicTabConfig;

import tabconfig.TabItem;

import tabdefinition.AtomicTabDefinition;
import tabdefinition.ContainerTabDefinition;
import tabdefinition.TabDefinition;

import calrario.tree.Tab;
import calrario.tree.TabNodeTree;

import java.util.HashMap;
import java.util.Map;

public class TabRegistry {

    /**
     * Keyed by type string, so each type maps to at most one definition, and a later put for the
     * same type replaces the earlier one.
     */
    public static final Map<String, TabDefinition> tabs = new HashMap<>();

    public static AtomicTab getAtomicTab(String type) {
        // The cast happens before the null check, so a type registered as a ContainerTab throws
        // ClassCastException here rather than IllegalStateException.
        AtomicTab tab = (AtomicTab) tabs.get(type);
        if (tab == null) {
            throw new IllegalStateException("\u672a\u6ce8\u518cAtomicTab " + type);
        }
        return tab;
    }

    public static ContainerTab getContainerTab(String type) {
        ContainerTab tab = (ContainerTab) tabs.get(type);
        if (tab == null) {
            throw new IllegalStateException("\u672a\u6ce8\u518ccontainerTab " + type);
        }
        return tab;
    }

    public abstract static class AtomicTab extends AtomicTabDefinition implements TabValidator.TabChecker {

        public AtomicTab(String type) {
            super(type);
        }

        @Override
        public boolean checkTab(TabItem tab) {
            return TabCheckHelper.acceptTab(this, tab);
        }

        @Override
        public boolean checkConfig(DynamicTabConfig tabConfig) {
            return TabCheckHelper.acceptConfig(this, tabConfig);
        }
    }

    public abstract static class ContainerTab extends ContainerTabDefinition implements TabValidator.TabChecker {

        public ContainerTab(String type) {
            super(type);
        }

        /**
         * Each container type must supply its own view built within the given tab tree.
         */
        public abstract Tab createView(TabNodeTree host);

        @Override
        public boolean checkTab(TabItem tab) {
            return TabCheckHelper.acceptTab(this, tab);
        }

        @Override
        public boolean checkConfig(DynamicTabConfig tabConfig) {
            return TabCheckHelper.acceptConfig(this, tabConfig);
        }
    }
}
