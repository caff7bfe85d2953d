package com.jk.lie.client;

/**
 * Stands in for the app-virtualization engine's NativeEngine. The plain engine runs no native code.
 */
public class NativeEngine {
    public static void disableJit(int sdkInt) {
        // Nothing to disable: no clone code runs in this process.
    }
}
