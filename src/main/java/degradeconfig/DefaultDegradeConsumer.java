package degradeconfig;

/** The degrade update every transformed request gets by default. */
public class DefaultDegradeConsumer extends DegradeConfigUpdateConsumer {
}
