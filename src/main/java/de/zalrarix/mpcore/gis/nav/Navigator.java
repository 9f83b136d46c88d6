/*
 * Declares no members; GISContext hands out navigators through a supplier.
 */
package de.zalrarix.mpcore.gis.nav;

public interface Navigator {
}
