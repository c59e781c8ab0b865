package flamegraph;

import bf.a_2;

import talnelio.TracePage;

import java.util.List;

/**
 * Type token for parsing a JSON list of TracePage.
 */
public final class PageListType extends a_2<List<? extends TracePage>> {
}
