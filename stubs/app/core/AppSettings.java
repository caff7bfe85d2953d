/*
 * Plain static flags, false until set.
 */
package app.core;

/**
 * Stands in for the app-virtualization engine's settings flags.
 */
public class AppSettings {
    public static boolean virtualMode;
    public static boolean debugMode;
    public static boolean innerNotification;
}
