package syvora.ui;

import bf.a_2;

import java.util.Map;

/**
 * Type token that lets JSON conversion keep the Map<String, Boolean> generic type at runtime.
 */
public final class StatusMapType extends a_2<Map<String, ? extends Boolean>> {
}
