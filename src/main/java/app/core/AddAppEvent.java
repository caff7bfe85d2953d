/*
 * Carries one MultiInfo from the screen that picked the app to the one that clones it, and the
 * reference is fixed at construction.
 */
package app.core;

import com.fensavan.messenger.launch.lite.model.MultiInfo;

/**
 * EventBus event: the app picked on the app list, to be cloned by the home screen.
 */
public class AddAppEvent {
    private final MultiInfo info;

    public AddAppEvent(MultiInfo info) {
        this.info = info;
    }

    public MultiInfo getInfo() {
        return info;
    }
}
