package app.evmero.config;

/** Extra facts of one log event: its service, sub-business, container and whether it is encrypted. */
public interface EventInfoExtra {
    String getServiceName();

    String getSubBiz();

    boolean isNeedEncrypt();

    String getH5ExtraAttr();

    String getContainer();
}
