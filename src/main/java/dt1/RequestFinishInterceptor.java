package dt1;

/** Registered for a hybrid page: may claim the end of the page's request (true) so the monitor does not end it. */
public interface RequestFinishInterceptor {
    boolean intercept();
}
