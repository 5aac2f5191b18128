package unnamed;

/**
 * The client settings reloaded with the others when Gservices change. No client value is read
 * from Gservices in this build, so a reload has nothing to refresh.
 */
public final class ClientSettings {

    private ClientSettings() {
    }

    public static void refreshGservices() {
    }
}
