/*
 * Declares no members; it only names a type in this package.
 */
package com.google.fpl.liquidfun;

public class Version {
}
