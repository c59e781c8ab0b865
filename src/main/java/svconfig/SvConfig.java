package svconfig;

/**
 * The configuration that the app hands to the security SDK (WeaponCH.setSvConfig).
 */
public class SvConfig {
}
