package hometab;

import java.io.Serializable;

/**
 * The home tab structure carried by a HomeTabConfig.
 */
public class HomeTabStruct implements Serializable {
}
