// Stand-in for the phone network between the servers and the device: it keeps the SMS that the
// server stand-ins sent to phone numbers, for the device's side (a run or a test) to deliver.
package standin.server;

import java.util.ArrayList;
import java.util.List;

public final class PhoneNetwork {
    private static final List<String[]> sSent = new ArrayList<String[]>();

    private PhoneNetwork() {
    }

    /** An SMS the servers sent to the phone number. */
    static synchronized void send(String phoneNumber, String text) {
        sSent.add(new String[] {phoneNumber, text});
    }

    /** The SMS last sent to the phone number, or null. */
    public static synchronized String lastSmsTo(String phoneNumber) {
        for (int i = sSent.size() - 1; i >= 0; i--) {
            if (sSent.get(i)[0].equals(phoneNumber)) {
                return sSent.get(i)[1];
            }
        }
        return null;
    }
}
