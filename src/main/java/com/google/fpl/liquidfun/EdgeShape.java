/*
 * An empty class with no fields and no members beyond the implicit constructor.
 */
package com.google.fpl.liquidfun;

public class EdgeShape {
}
