/*
 * Keeps MMS and SMS settings in static fields that start at built-in defaults and are then filled
 * from the device and a bundled XML resource. On KitKat or later, loadMmsSettings first takes the
 * user agent and UA profile URL from TelephonyManager. It then walks the resource's name-keyed
 * bool, int and string entries to override fields, and last fills an empty user agent or profile
 * URL with fallbacks. The static getters only read the fields, so before loading completes they
 * return the defaults. init hands loading to an MmsConfigLoader, while seekToStartTag and
 * skipToNextTag move the pull parser between start tags.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.apps.babel.protocol.AppVersion;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.GservicesSettings;
import com.google.android.videochat.util.AndroidCompat;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class MmsConfig {
    static boolean aliasEnabled = false;
    static int aliasMaxChars = 48;
    static int aliasMinChars = 2;
    static boolean attachAudioAllowed = true;
    static boolean cellBroadcastAppLinksEnabled = true;
    static boolean contentDispositionSupported = true;
    static String emailGatewayNumber = null;
    static String httpParams = null;
    static int httpSocketTimeout = 60000;
    static boolean groupMmsEnabled = true;
    static String httpParamsLine1Key = null;
    static String httpParamsNaiKey = null;
    static int maxImageHeight = 480;
    static int maxImageWidth = 640;
    static int maxMessageSize = 307200;
    /**
     * Negative means unset; getMaxMessageTextSize then reports 2000.
     */
    static int maxMessageTextSize = -1;
    static int maxSubjectLength = 40;
    /**
     * Kept as an int; the parser writes only 1 or 0, and isMmsEnabled treats only 1 as on.
     */
    static int mmsEnabled = 1;
    static boolean multipartSmsEnabled = true;
    static String naiSuffix = null;
    static boolean notifyWapMmscEnabled = false;
    static boolean smsDeliveryReportsEnabled = true;
    /**
     * Stays -1 unless the resource sets it; its getter returns the raw value with no default
     * substituted.
     */
    static int smsToMmsTextThreshold = -1;
    /**
     * No cap by default; the parser also maps any negative value from the resource back to this.
     */
    static int recipientLimit = Integer.MAX_VALUE;
    static boolean transIdEnabled = false;
    static String uaProfUrl = null;
    static String uaProfTagName = "x-wap-profile";
    static String userAgent = null;

    // Reads the device values first where available, then the overrides bundled in the mms_config resource.
    static void loadMmsSettings(Context context) {
        if (AndroidCompat.isKitKatOrLater()) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            userAgent = telephonyManager.getMmsUserAgent();
            uaProfUrl = telephonyManager.getMmsUAProfUrl();
            BabelLog.info("Babel", "### loadDeviceMmsSettings from API: mUserAgent=" + userAgent + ", mUaProfUrl=" + uaProfUrl);
        }
        // The parser is closed in the finally block below whatever happens in the loop.
        XmlResourceParser parser = context.getResources().getXml(2131165192);
        try {
            // Throws if the first start tag is not mms_config; that skips every override, but the
            // fallbacks after the try still run.
            seekToStartTag(parser, "mms_config");
            while (true) {
                // Stops on a start tag or the end of the document; at the end getName returns
                // null, which ends the loop. End tags are passed over, so nesting is not tracked.
                skipToNextTag(parser);
                String tag = parser.getName();
                if (tag == null) {
                    break;
                }
                // Only the first attribute is read, and an entry counts only if that attribute is
                // called name, in any case; an int element named maxImageWidth with text 800 sets
                // maxImageWidth to 800.
                String attributeName = parser.getAttributeName(0);
                String attributeValue = parser.getAttributeValue(0);
                String text = null;
                // Consumes the event after the start tag; for an empty element text stays null,
                // which reads as false for bools, fails parseInt for ints and stores null for
                // strings.
                if (parser.next() == XmlPullParser.TEXT) {
                    text = parser.getText();
                }
                // Logs every element seen, including those skipped below.
                Log.v("MmsConfig", "tag: " + tag + " value: " + attributeValue + " - " + text);
                if (!"name".equalsIgnoreCase(attributeName)) {
                    continue;
                }
                // Element names match case-sensitively, setting names case-insensitively; unknown
                // setting names are ignored.
                if ("bool".equals(tag)) {
                    if ("enabledMMS".equalsIgnoreCase(attributeValue)) {
                        // Any text other than true, in any case, including no text at all, turns
                        // MMS off.
                        mmsEnabled = "true".equalsIgnoreCase(text) ? 1 : 0;
                    } else if ("enabledTransID".equalsIgnoreCase(attributeValue)) {
                        transIdEnabled = "true".equalsIgnoreCase(text);
                    } else if ("enabledNotifyWapMMSC".equalsIgnoreCase(attributeValue)) {
                        notifyWapMmscEnabled = "true".equalsIgnoreCase(text);
                    } else if ("aliasEnabled".equalsIgnoreCase(attributeValue)) {
                        aliasEnabled = "true".equalsIgnoreCase(text);
                    } else if ("allowAttachAudio".equalsIgnoreCase(attributeValue)) {
                        attachAudioAllowed = "true".equalsIgnoreCase(text);
                    } else if ("enableMultipartSMS".equalsIgnoreCase(attributeValue)) {
                        multipartSmsEnabled = "true".equalsIgnoreCase(text);
                    } else if ("enableSMSDeliveryReports".equalsIgnoreCase(attributeValue)) {
                        smsDeliveryReportsEnabled = "true".equalsIgnoreCase(text);
                    } else if ("enableGroupMms".equalsIgnoreCase(attributeValue)) {
                        groupMmsEnabled = "true".equalsIgnoreCase(text);
                    } else if ("supportMmsContentDisposition".equalsIgnoreCase(attributeValue)) {
                        contentDispositionSupported = "true".equalsIgnoreCase(text);
                    } else if ("config_cellBroadcastAppLinks".equalsIgnoreCase(attributeValue)) {
                        cellBroadcastAppLinksEnabled = "true".equalsIgnoreCase(text);
                    }
                } else if ("int".equals(tag)) {
                    if ("maxMessageSize".equalsIgnoreCase(attributeValue)) {
                        // A missing or non-numeric value throws NumberFormatException, which ends
                        // the whole loop; entries applied before it stay.
                        maxMessageSize = Integer.parseInt(text);
                    } else if ("maxImageHeight".equalsIgnoreCase(attributeValue)) {
                        maxImageHeight = Integer.parseInt(text);
                    } else if ("maxImageWidth".equalsIgnoreCase(attributeValue)) {
                        maxImageWidth = Integer.parseInt(text);
                    } else if ("recipientLimit".equalsIgnoreCase(attributeValue)) {
                        recipientLimit = Integer.parseInt(text);
                        // A negative limit such as -1 becomes Integer.MAX_VALUE, meaning no cap.
                        if (recipientLimit < 0) {
                            recipientLimit = Integer.MAX_VALUE;
                        }
                    } else if ("httpSocketTimeout".equalsIgnoreCase(attributeValue)) {
                        httpSocketTimeout = Integer.parseInt(text);
                    } else if ("aliasMinChars".equalsIgnoreCase(attributeValue)) {
                        aliasMinChars = Integer.parseInt(text);
                    } else if ("aliasMaxChars".equalsIgnoreCase(attributeValue)) {
                        aliasMaxChars = Integer.parseInt(text);
                    } else if ("smsToMmsTextThreshold".equalsIgnoreCase(attributeValue)) {
                        smsToMmsTextThreshold = Integer.parseInt(text);
                    } else if ("maxMessageTextSize".equalsIgnoreCase(attributeValue)) {
                        maxMessageTextSize = Integer.parseInt(text);
                    } else if ("maxSubjectLength".equalsIgnoreCase(attributeValue)) {
                        maxSubjectLength = Integer.parseInt(text);
                    }
                } else if ("string".equals(tag)) {
                    if ("uaProfTagName".equalsIgnoreCase(attributeValue)) {
                        uaProfTagName = text;
                    } else if ("httpParams".equalsIgnoreCase(attributeValue)) {
                        httpParams = text;
                    } else if ("httpParamsLine1Key".equalsIgnoreCase(attributeValue)) {
                        httpParamsLine1Key = text;
                    } else if ("emailGatewayNumber".equalsIgnoreCase(attributeValue)) {
                        emailGatewayNumber = text;
                    } else if ("httpParamsNaiKey".equalsIgnoreCase(attributeValue)) {
                        httpParamsNaiKey = text;
                    } else if ("naiSuffix".equalsIgnoreCase(attributeValue)) {
                        naiSuffix = text;
                    }
                }
            }
        } catch (XmlPullParserException | NumberFormatException | IOException e) {
            Log.e("MmsConfig", "loadMmsSettings caught ", e);
        } finally {
            parser.close();
        }
        // Also runs after a caught parse error; an empty user agent becomes a fixed product prefix
        // plus the app's simple version name.
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = "Hangouts/" + AppVersion.getInstance().getSimpleVersionName();
        }
        if (TextUtils.isEmpty(uaProfUrl)) {
            // An empty profile URL is read from GservicesSettings under a fixed key, with a
            // built-in URL as the default.
            uaProfUrl = GservicesSettings.getStringOrDefault(context.getContentResolver(), "babel_mms_uaprofurl",
                    "http://www.google.com/oha/rdf/ua-profile-kila.xml");
        }
        BabelLog.info("Babel", "### loadMmsSettings: mUserAgent=" + userAgent + ", mUaProfUrl=" + uaProfUrl);
    }

    public static int getSmsToMmsTextThreshold() {
        return smsToMmsTextThreshold;
    }

    public static boolean isMmsEnabled() {
        return mmsEnabled == 1;
    }

    public static int getMaxMessageSize() {
        return maxMessageSize;
    }

    public static boolean isTransIdEnabled() {
        return transIdEnabled;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static String getUaProfTagName() {
        return uaProfTagName;
    }

    public static String getUaProfUrl() {
        return uaProfUrl;
    }

    public static String getHttpParams() {
        return httpParams;
    }

    public static String getHttpParamsLine1Key() {
        return httpParamsLine1Key;
    }

    public static String getHttpParamsNaiKey() {
        return httpParamsNaiKey;
    }

    public static String getEmailGatewayNumber() {
        return emailGatewayNumber;
    }

    public static int getMaxImageHeight() {
        return maxImageHeight;
    }

    public static int getMaxImageWidth() {
        return maxImageWidth;
    }

    public static int getMaxMessageTextSize() {
        // The default -1, or any negative value, reports as 2000; zero and above return as stored,
        // e.g. 500 gives 500.
        return maxMessageTextSize >= 0 ? maxMessageTextSize : 2000;
    }

    public static int getHttpSocketTimeout() {
        return httpSocketTimeout;
    }

    public static boolean isMultipartSmsEnabled() {
        return multipartSmsEnabled;
    }

    public static boolean isSmsDeliveryReportsEnabled() {
        return smsDeliveryReportsEnabled;
    }

    public static boolean isNotifyWapMmscEnabled() {
        return notifyWapMmscEnabled;
    }

    public static boolean isAliasEnabled() {
        return aliasEnabled;
    }

    public static int getAliasMinChars() {
        return aliasMinChars;
    }

    public static int getAliasMaxChars() {
        return aliasMaxChars;
    }

    public static int getMaxSubjectLength() {
        return maxSubjectLength;
    }

    public static boolean isGroupMmsEnabled() {
        return groupMmsEnabled;
    }

    public static boolean isContentDispositionSupported() {
        return contentDispositionSupported;
    }

    public static boolean isCellBroadcastAppLinksEnabled() {
        return cellBroadcastAppLinksEnabled;
    }

    public static String getNaiSuffix() {
        return naiSuffix;
    }

    public static void init(Context context) {
        // Delegates loading to an MmsConfigLoader built with this context and started here.
        new MmsConfigLoader(context).start();
    }

    /**
     * Advances to the first start tag or end of document (event types 2 and 1, START_TAG and
     * END_DOCUMENT); returns normally only if that tag's name equals desiredTag exactly, and
     * throws otherwise.
     */
    static void seekToStartTag(XmlPullParser parser, String desiredTag) throws IOException, XmlPullParserException {
        while (true) {
            int next = parser.next();
            if (next != 2 && next != 1) {
                continue;
            }
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            } else if (!parser.getName().equals(desiredTag)) {
                throw new XmlPullParserException("Unexpected start tag: found " + parser.getName() + ", expected " + desiredTag);
            } else {
                return;
            }
        }
    }

    /**
     * Moves to the next start tag or the end of the document and leaves the parser there; text and
     * end tags in between are dropped.
     */
    static void skipToNextTag(XmlPullParser parser) throws IOException, XmlPullParserException {
        while (true) {
            int next = parser.next();
            if (next == 2 || next == 1) {
                return;
            }
        }
    }
}
