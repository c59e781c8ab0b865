package base;

import pageargs.PageArgs;

/**
 * Parameters handed to a page: the page callback and the shared page arguments, filled from a
 * Builder by the subclass's constructor.
 */
public class PageParams {
    public Object mIPageCallBack;
    private final PageArgs mArgs = new PageArgs();

    public PageParams(Builder builder) {
        mIPageCallBack = builder.pageCallBack;
    }

    public PageArgs getArgs() {
        return mArgs;
    }

    /** Builder of page parameters; subclasses return themselves from self(). */
    public abstract static class Builder {
        public Object pageCallBack;

        public abstract Builder self();
    }
}
