package ref.oem;

/**
 * Stands in for the engine's reflection mirror of Flyme's permission service.
 */
public class IFlymePermissionService {
    public static class Stub {
        /** The device's service stub class, or null on devices without Flyme. */
        public static final Class<?> TYPE = load("android.os.IFlymePermissionService$Stub");

        static Class<?> load(String name) {
            try {
                return Class.forName(name);
            } catch (Throwable e) {
                return null;
            }
        }
    }
}
