package com.jk.lie.remote;

/**
 * Stands in for the engine's BadgerInfo: a launcher badge for one package.
 */
public class BadgerInfo {
    public String packageName;
    public String className;
    public int badgerCount;
}
