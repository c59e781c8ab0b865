package bizconfig;

/** Gives the business config value requests carry (a plugin implements it). */
public interface BizConfigProvider {
    String getValue();
}
