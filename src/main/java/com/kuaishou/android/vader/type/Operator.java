package com.kuaishou.android.vader.type;

/**
 * The comparison a log control condition applies to a value.
 */
public class Operator {
}
