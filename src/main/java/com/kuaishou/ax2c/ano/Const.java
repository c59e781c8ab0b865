/*
 * Declares an empty interface with no constants and no methods.
 */
package com.kuaishou.ax2c.ano;

public interface Const {
}
