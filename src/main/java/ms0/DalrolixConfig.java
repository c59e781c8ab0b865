package ms0;

/** The creation tool's server config, handed out by DalrolixService.getConfig. */
public class DalrolixConfig {
}
