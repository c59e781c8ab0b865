/*
 * Tags page results with the page id of the presenter's page model as they pass through.
 */
package app.rentarel.recommend;

import result.PageResult;
import result.PageResultDetail;

import app.misc2.JsonBuilder;

import event.PageInterceptor;

import java.util.Objects;

public final class PageLogInterceptor implements PageInterceptor {
    public final PymkPresenter presenter;

    @Override
    public final PageResult process(PageResult pageResult) {
        PymkPresenter pymkPresenter = this.presenter;
        // Throws at once if built without a presenter, even when the result is null.
        Objects.requireNonNull(pymkPresenter);
        if (pageResult != null) {
            PageResultDetail pageResultDetail = pageResult.detail;
            if (pageResultDetail != null) {
                JsonBuilder jsonBuilder = JsonBuilder.create();
                jsonBuilder.putString("page", pymkPresenter.pageModel.getPageId());
                // Replaces any earlier extra info with a JSON string holding the page id under the
                // key "page". Results without a detail pass through unchanged.
                pageResultDetail.extraInfo = jsonBuilder.toJsonString();
            }
        }
        return pageResult;
    }

    public PageLogInterceptor(PymkPresenter pymkPresenter) {
        this.presenter = pymkPresenter;
    }
}
