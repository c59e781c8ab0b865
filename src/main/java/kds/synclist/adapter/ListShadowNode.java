/*
 * A KdsShadowNode whose isDataViewShadowNode answer comes from the public isDataView field, which
 * starts true and can be changed by callers.
 */
package kds.synclist.adapter;

import render.KdsShadowNode;
import bundleinfo.BundleInfoProvider;

public class ListShadowNode extends KdsShadowNode {

    /**
     * 是否存在数据
     */
    public boolean isDataView = true;

    /**
     * 构造函数
     */
    public ListShadowNode(BundleInfoProvider bridge1) {
        super(bridge1);
    }

    /**
     * 是否存在data view
     */
    @Override
    public boolean isDataViewShadowNode() {
        return isDataView;
    }
}
