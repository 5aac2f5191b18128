/*
 * Saves a client's registration settings in a private SharedPreferences file and reads them back.
 * register checks the JID resource prefix and client version, turns each video spec, component
 * name and the override table into a string, and writes them under short keys;
 * getRegisteredComponents reads the same keys and rebuilds a RegistrationComponents. Each
 * serialize helper and its deserialize counterpart must keep the same format. Reading before any
 * register call logs an error per missing spec or component and yields nulls.
 */
package com.google.android.videochat;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.videochat.util.VcLog;

import java.util.ArrayList;

/**
 * Provides mechanism for registering the VCLibrary component with the library.
 */
public class Registration {

  private static final String KEY_JID_RESOURCE_PREFIX = "respre";
  private static final String KEY_CLIENT_VERSION = "clver";
  private static final String KEY_MAX_INCOMING_VIDEO = "miv";
  private static final String KEY_MAX_OUTGOING_VIDEO = "mov";
  private static final String KEY_MAX_OUTGOING_VIDEO_WITH_EFFECTS = "movwe";
  private static final String KEY_OUTGOING_RECEIVER = "or";
  private static final String KEY_NATIVE_CRASH_RECEIVER = "native_crash";
  private static final String KEY_OVERIDE_MAP = "overides";

  /**
   * Immutable holder given to register and returned by getRegisteredComponents; when read from
   * storage, a field whose key was never written is null, except overides, which is then an empty
   * array.
   */
  public static class RegistrationComponents {
    public final String jidResourcePrefix;
    public final String clientVersion;
    public final VideoSpecification maxIncomingVideoSpec;
    public final VideoSpecification maxOutgoingSpecNoEffects;
    public final VideoSpecification maxOutgoingSpecWithEffects;
    public final ComponentName outgoingVideoChatReceiver;
    public final ComponentName nativeCrashReceiver;
    public final String[][] overides;

    public RegistrationComponents(String jidResourcePrefix, String clientVersion,
        VideoSpecification maxIncomingVideoSpec,
        VideoSpecification maxOutgoingSpecNoEffects,
        VideoSpecification maxOutgoingSpecWithEffects,
        ComponentName outgoingVideoChatReceiver,
        ComponentName nativeCrashReceiver,
        String[][] overides) {
      this.jidResourcePrefix = jidResourcePrefix;
      this.clientVersion = clientVersion;
      this.maxIncomingVideoSpec = maxIncomingVideoSpec;
      this.maxOutgoingSpecNoEffects = maxOutgoingSpecNoEffects;
      this.maxOutgoingSpecWithEffects = maxOutgoingSpecWithEffects;
      this.outgoingVideoChatReceiver = outgoingVideoChatReceiver;
      this.nativeCrashReceiver = nativeCrashReceiver;
      this.overides = overides;
    }
  }

  private static final String SHARED_PREFS_NAME = "vclib_registration";
  private static final String TAG = "vclib";

  /**
   * Every spec, component name and overides must be non-null, since the serialize helpers
   * dereference them; a thrown argument check leaves nothing stored because apply is never
   * reached.
   */
  static void register(Context context, RegistrationComponents components) {
    SharedPreferences prefs =
        context.getSharedPreferences(SHARED_PREFS_NAME,
            Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = prefs.edit();
    if ((components.jidResourcePrefix == null)
        || components.jidResourcePrefix.isEmpty()) {
      throw new IllegalArgumentException(
          "jidResourcePrefix cannot be null or empty");
    }

    if ((components.clientVersion == null) || components.clientVersion.isEmpty()) {
      throw new IllegalArgumentException(
          "clientVersion cannot be null or empty");
    }

    editor.putString(KEY_JID_RESOURCE_PREFIX, components.jidResourcePrefix);
    editor.putString(KEY_CLIENT_VERSION, components.clientVersion);
    editor.putString(KEY_MAX_INCOMING_VIDEO,
        serializeVideoSpec(components.maxIncomingVideoSpec));
    editor.putString(KEY_MAX_OUTGOING_VIDEO,
        serializeVideoSpec(components.maxOutgoingSpecNoEffects));
    editor.putString(KEY_MAX_OUTGOING_VIDEO_WITH_EFFECTS,
        serializeVideoSpec(components.maxOutgoingSpecWithEffects));
    editor.putString(KEY_OUTGOING_RECEIVER,
        serializeComponentName(components.outgoingVideoChatReceiver));
    editor.putString(KEY_NATIVE_CRASH_RECEIVER,
        serializeComponentName(components.nativeCrashReceiver));
    // An empty overides array serializes to null, and putString with null removes the key, so a
    // later read gives an empty array.
    editor.putString(KEY_OVERIDE_MAP, serializeOverideMap(components.overides));

    // apply updates the in-memory preferences at once and writes to disk in the background, so a
    // following getRegisteredComponents in the same process sees the new values.
    editor.apply();
  }

  static RegistrationComponents getRegisteredComponents(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(SHARED_PREFS_NAME,
        Context.MODE_PRIVATE);

    return new RegistrationComponents(prefs.getString(KEY_JID_RESOURCE_PREFIX, null),
        prefs.getString(KEY_CLIENT_VERSION, null),
        deserializeVideoSpecString(prefs.getString(KEY_MAX_INCOMING_VIDEO, null)),
        deserializeVideoSpecString(prefs.getString(KEY_MAX_OUTGOING_VIDEO, null)),
        deserializeVideoSpecString(prefs.getString(KEY_MAX_OUTGOING_VIDEO_WITH_EFFECTS, null)),
        deserializeComponentNameString(prefs.getString(KEY_OUTGOING_RECEIVER, null)),
        deserializeComponentNameString(prefs.getString(KEY_NATIVE_CRASH_RECEIVER, null)),
        deserializeOverideMap(prefs.getString(KEY_OVERIDE_MAP, null)));
  }

  /**
   * Joins frame rate, width and height with '_', e.g. 30 fps at 640x480 becomes "30_640_480".
   */
  private static String serializeVideoSpec(VideoSpecification spec) {
    return String.format("%d_%d_%d", spec.getFrameRate(), spec.getSize().width,
        spec.getSize().height);
  }

  private static VideoSpecification deserializeVideoSpecString(String serializedSpec) {
    VideoSpecification spec = null;
    if (serializedSpec == null) {
      VcLog.error(TAG, "null VideoSpecification serialized String");
    }

    else {
      // Parts are read in the written order: index 0 is the frame rate, 1 and 2 the width and
      // height; a non-numeric part throws NumberFormatException.
      String[] values = serializedSpec.split("_");
      spec = new VideoSpecification(new Size(Integer.parseInt(values[1]),
          Integer.parseInt(values[2])),
          Integer.parseInt(values[0]));
    }
    return spec;
  }

  private static String serializeComponentName(ComponentName compName) {
    return String.format("%s_%s", compName.getPackageName(), compName.getClassName());
  }

  private static ComponentName deserializeComponentNameString(String serializedCompName) {
    ComponentName compName = null;
    if (serializedCompName == null) {
      VcLog.error(TAG, "null ComponentName serialized String");
    }

    else {
      // Either name may hold a "_": the split is at the first "_" after which the class name
      // starts with the package name, else at the first "_".
      int split = serializedCompName.indexOf('_');
      // E.g. package "a_b" and class "a_b.Recv" give "a_b_a_b.Recv": at i=1, "a." does not follow;
      // at i=3, "a_b." starts at index 4, so split is 3. A string with no '_' leaves split at -1
      // and substring throws.
      for (int i = split; i >= 0; i = serializedCompName.indexOf('_', i + 1)) {
        if (serializedCompName.startsWith(serializedCompName.substring(0, i) + ".", i + 1)) {
          split = i;
          break;
        }
      }
      compName = new ComponentName(serializedCompName.substring(0, split),
          serializedCompName.substring(split + 1));
    }
    return compName;
  }

  private static String serializeOverideMap(String[][] overides) {
    // Starts null so the first pair gets no leading comma and an empty array returns null; e.g.
    // {{"k1","v1"},{"k2","v2"}} becomes "k1:v1,k2:v2". Only the first two elements of each entry
    // are written.
    String strOvirrideMap = null;
    for (String[] override : overides) {
      if (strOvirrideMap == null) {
        strOvirrideMap = new String();
      } else {
        strOvirrideMap += ",";
      }
      strOvirrideMap += override[0] + ":" + override[1];
    }
    return strOvirrideMap;
  }

  private static String[][] deserializeOverideMap(String strOverideMap) {
    ArrayList<String[]> overides = new ArrayList<String[]>();
    if (strOverideMap != null) {
      // Keys or values holding ',' or ':' do not round-trip, since the splits treat them as
      // separators.
      String[] strOverides = strOverideMap.split(",");
      for (String strOverid : strOverides) {
        String[] override = strOverid.split(":");
        overides.add(override);
      }
    }
    // Convert the list to array of arrays
    return overides.toArray(new String[overides.size()][]);
  }
}
