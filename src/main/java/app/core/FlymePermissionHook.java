/*
 * Permission hook for the named service, adding an intent-operation hook after the inherited ones.
 */
package app.core;

import ref.oem.IFlymePermissionService;

public class FlymePermissionHook extends PermissionHook {

    @Override
    public void addHooks() {
        super.addHooks();

        addHook(new IntentOperation("noteIntentOperation"));
    }

    public FlymePermissionHook() {
        super(IFlymePermissionService.Stub.TYPE, "flyme_permission");

    }
}
