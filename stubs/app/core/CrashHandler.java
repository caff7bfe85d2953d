package app.core;

/**
 * Stands in for the engine's crash handler type for a clone's process.
 */
public abstract class CrashHandler implements Thread.UncaughtExceptionHandler {
}
