package com.jk.lie.remote;

/**
 * Stands in for the engine's InstalledAppInfo: a package cloned for at least one user.
 */
public class InstalledAppInfo {
    public String packageName;

    public InstalledAppInfo(String packageName) {
        this.packageName = packageName;
    }
}
