/*
 * Immutable value holding the banner type that BannerHolder switches on.
 */
package app.core;

/**
 * One banner page: type 1 is the locked banner, type 2 the VIP banner.
 */
public class BannerItem {
    private final int type;

    public BannerItem(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
