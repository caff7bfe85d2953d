package app.core;

/**
 * Stands in for the engine's hook of a clone's process start. The plain engine runs no clone
 * process, so it holds nothing.
 */
public class ProcessHook {
}
