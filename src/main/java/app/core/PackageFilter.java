/*
 * Callback that decides whether a package name with a uid is accepted.
 */
package app.core;

public interface PackageFilter {
	boolean accept(String pkgName, int uid);
}
