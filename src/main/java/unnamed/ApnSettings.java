/*
 * Resolves the MMSC URL, MMS proxy address and port for an APN. Static overrides loaded by
 * refreshGservices win whenever their MMSC is non-empty. Otherwise the constructor queries the
 * carriers provider for current APNs, and if that query throws a SecurityException it searches the
 * account database's apn table by the device's MCC and MNC. The first row whose type matches mms
 * and gives a non-empty MMSC supplies the values, with dotted IPv4 addresses normalized.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;
import android.text.TextUtils;

import android.util.Log;
import com.android.mms.mmslib.Carriers;
import com.android.mms.mmslib.SqliteWrapper;
import com.google.android.apps.babel.content.AccountDatabase;
import com.google.android.apps.babel.content.EsProvider;
import com.google.android.apps.babel.content.SqlDatabase;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountManager2;
import com.google.android.apps.babel.util.BabelLog;
import com.google.android.apps.babel.util.GservicesSettings;

/**
 * Reads the MMS connection settings (MMSC, proxy address and port) of an APN.
 */
public final class ApnSettings
{
  /**
   * Column order matters: the constructor reads type, MMSC, proxy and port by index 0 to 3.
   */
  private final static String[] APN_PROJECTION = {
    "type",
    "mmsc",
    "mmsproxy",
    "mmsport" };

  private String mmsc;

  private String proxyAddress;
  /**
   * Stays -1 when no proxy address is set or the port text does not parse.
   */
  private int mmsPort = -1;
  /**
   * Set when an mms-typed row was found but gave no MMSC.
   */
  private boolean invalid;

  // used as overrides
  private static String gservicesMmsc;
  /**
   * Normalized like database values and shared by every later constructor until the next refresh.
   */
  private static String gservicesProxyAddress;
  private static int gservicesProxyPort;
  /**
   * Returns the MMSC URL.
   */
  public String getMmsc()
  {
    return this.mmsc;
  }

  /**
   * The MMS proxy address of the APN.
   */
  public String getProxyAddress()
  {
    return this.proxyAddress;
  }

  /**
   * The MMS proxy port of the APN, or -1 if none was read.
   */
  public int getMmsPort()
  {
    return this.mmsPort;
  }

  /**
   * Whitespace-only addresses count as absent.
   */
  public boolean hasProxyAddress()
  {
    return (this.proxyAddress != null) && (this.proxyAddress.trim().length() != 0);
  }

  /**
   * A null or empty type list matches any target. Otherwise types are split on commas without
   * trimming, so "default,mms" matches "mms" but "default, mms" does not; a "*" entry matches
   * anything.
   */
  private static boolean apnTypeMatches(String apnString, String target)
  {
    if (!TextUtils.isEmpty(apnString))
    {
      String[] apnTypes = apnString.split(",");
      for (String apnType : apnTypes)
      {
        if ((apnType.equals(target)) || (apnType.equals("*")))
          return true;
      }
      return false;
    }

    return true;
  }

  private static String normalizeIpAddress(String address)
  {
    if (address == null)
      return null;
    String[] parts = address.split("\\.");
    if (parts.length == 4)
    {
      StringBuilder builder = new StringBuilder(16);
      for (int i = 0; i < 4; i++)
      {
        try
        {
          if (parts[i].length() > 3) {
            return address;
          }
          builder.append(Integer.parseInt(parts[i]));
        }
        catch (NumberFormatException e)
        {
          return address;
        }

        if (i < 3)
          builder.append('.');
      }
      address = builder.toString();
    }
    return address;
  }

  /**
   * Must run before instances are constructed for the overrides to apply; a missing port setting
   * becomes -1.
   */
  public static void refreshGservices()
  {
    ContentResolver resolver = EsApplication.getContext().getContentResolver();
    gservicesMmsc = GservicesSettings.getStringOrDefault(resolver, "babel_mms_mmsc", null);
    gservicesProxyAddress = normalizeIpAddress(GservicesSettings.getStringOrDefault(resolver, "babel_mms_proxy_address", null));

    gservicesProxyPort = GservicesSettings.getInt(resolver, "babel_mms_proxy_port", -1);
  }

  /**
   * Uses the gservices overrides when an MMSC is set there, otherwise looks the APN up in the
   * carriers table.
   */
  public ApnSettings(Context context, String apnName)
  {
    if (BabelLog.isLoggable("Messaging:service", Log.VERBOSE)) {
      BabelLog.verbose("Babel", new StringBuilder().append("TransactionSettings: apnName: ").append(apnName).toString());
    }
    // The override proxy and port are taken as stored, even when they are unset.
    if (!TextUtils.isEmpty(gservicesMmsc)) {
      this.mmsc = gservicesMmsc;
      this.proxyAddress = gservicesProxyAddress;
      this.mmsPort = gservicesProxyPort;
      BabelLog.info("Babel", "APN setting from gservices: MMSC: " + this.mmsc + " mProxyAddress: " + this.proxyAddress + " mProxyPort: " + this.mmsPort);
    }
    else
    {
      Cursor cursor = null;

      String apnWhere = "current IS NOT NULL";
      String[] apnWhereArgs = (String[])null;
      // Without a name every current APN is considered; otherwise the trimmed name is bound as a
      // query parameter.
      if (!TextUtils.isEmpty(apnName)) {
        apnWhere = new StringBuilder().append(apnWhere).append(" AND apn=?").toString();
        apnWhereArgs = new String[] { apnName.trim() };
      }
      try
      {
        cursor = SqliteWrapper.query(context, context
          .getContentResolver(), Carriers.CONTENT_URI, APN_PROJECTION, apnWhere, apnWhereArgs, null);
      }
      catch (SecurityException ex)
      {
        // This path ignores apnName and matches on the device's mobile country and network codes
        // instead.
        Configuration c = context.getResources().getConfiguration();

        apnWhere = "mcc =? AND mnc =?";

        apnWhereArgs = new String[] { Integer.toString(c.mcc), Integer.toString(c.mnc) };

        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("apn");

        qb.setProjectionMap(EsProvider.PROJECTION_MAP);
        cursor = SqlDatabase.query(qb, AccountDatabase.forAccount(AccountManager2.getActiveAccount()).getReadableDatabase(), APN_PROJECTION, apnWhere, apnWhereArgs, null, null);
      }

      if (BabelLog.isLoggable("Messaging:service", Log.VERBOSE)) {
        BabelLog.verbose("Babel", new StringBuilder().append("TransactionSettings looking for apn: ").append(apnWhere).append(" returned: ").append(cursor == null ? "null cursor" : new StringBuilder().append(cursor.getCount()).append(" hits").toString()).toString());
      }

      // A null cursor leaves all values at their defaults and invalid false.
      if (cursor == null) {
        BabelLog.error("Babel", "Apn is not found in Database!");
      }
      else {
        boolean foundMms = false;
        try {
          // Stops at the first row that yields a non-empty MMSC; a matching row with a null or
          // blank MMSC lets the search continue.
          while ((cursor.moveToNext()) && (TextUtils.isEmpty(this.mmsc)))
          {
            String type = cursor.getString(0);
            if (apnTypeMatches(type, "mms"))
            {
              foundMms = true;
              String url = cursor.getString(1);
              if (url != null) {
                this.mmsc = normalizeIpAddress(url.trim());
                this.proxyAddress = normalizeIpAddress(cursor.getString(2));
                String portString;
                // The port is read only when a proxy address exists; an empty or malformed port is
                // logged and the previous value is kept.
                if (hasProxyAddress()) {
                  portString = cursor.getString(3);
                  try {
                    this.mmsPort = Integer.parseInt(portString);
                  } catch (NumberFormatException ex) {
                    if (TextUtils.isEmpty(portString)) {
                      BabelLog.warn("Babel", "mms port not set!");
                    } else {
                      BabelLog.errorWithThrowable("Babel", new StringBuilder().append("Bad port number format: ").append(portString).toString(), ex);
                    }
                  }
                }
              }
            }
          }
        }
        finally
        {
          // Closed in finally so a failing read still releases the cursor.
          cursor.close();
        }

        BabelLog.info("Babel", "APN setting: MMSC: " + this.mmsc + " looked for: " + apnWhere + " mProxyAddress: " + this.proxyAddress + " mProxyPort: " + this.mmsPort);
        // When no mms-typed row exists at all, invalid stays false even though the MMSC is empty.
        this.invalid = ((foundMms) && (TextUtils.isEmpty(this.mmsc)));
        if (this.invalid)
          BabelLog.error("Babel", "Invalid APN setting: MMSC is empty");
      }
    }
  }
}
