// Stand-in for the push network between the servers and the devices: it keeps the push messages
// (their data, key to value) that the server stand-ins sent to a device's push client id, for the
// device's side (a run or a test) to deliver as the push broadcast the app receives.
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PushNetwork {
    private static final List<Object[]> sSent = new ArrayList<Object[]>();

    private PushNetwork() {
    }

    /** A push the servers sent to the device registered with that client id. */
    static synchronized void send(String clientId, Map<String, String> data) {
        sSent.add(new Object[] {clientId, data});
    }

    /** The pushes sent to the device and not yet taken, oldest first; they are taken. */
    @SuppressWarnings("unchecked")
    public static synchronized List<Map<String, String>> take(String clientId) {
        List<Map<String, String>> taken = new ArrayList<Map<String, String>>();
        for (int i = 0; i < sSent.size(); i++) {
            if (sSent.get(i)[0].equals(clientId)) {
                taken.add((Map<String, String>) sSent.remove(i--)[1]);
            }
        }
        return taken;
    }
}
