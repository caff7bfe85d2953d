package app.core;

/**
 * Stands in for the engine's installer of hooks in a clone's process. The plain engine runs no clone
 * process, so it holds nothing.
 */
public class HookInstaller {
}
