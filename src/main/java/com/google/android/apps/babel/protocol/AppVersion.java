/*
 * Builds one shared record of the app's own version. On first use it reads the installed package's
 * version name and code and derives two values from the code: a major.minor.point name and a build
 * flag of 1 or 3, or 0 if the package lookup fails. Getters expose these values, and buildProtobuf
 * packs them with the device's build fingerprint and hardware name into a DetailedRecord.
 */
package com.google.android.apps.babel.protocol;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.Preconditions;
import com.google.chat.frontend.proto.DetailedRecord;

public final class AppVersion {

	// singleton instance
	private static AppVersion sInstance = null;
	private static final Object sLock = new Object();
	
	/**
	 * Creation is guarded by sLock so that racing first calls build only one instance. Later calls
	 * return the stored object.
	 */
	public static AppVersion getInstance() {
		synchronized (sLock) {
			if (sInstance == null) {
				sInstance = new AppVersion();
			}
		}
		return sInstance;
	}
	
	  private final String versionName;
	  
	  // from manifest
	  private final int versionCode;
	  
	  // major.minor.point
	  private final String simpleVersionName;
	  
	  // 1 for developer builds, 3 for other builds, 0 if the package info is missing
	  private final int developerBuildFlag;
	  
	private AppVersion() {
		    String versionName;
		    int versionCode;
		    int developerBuildFlag;
		    try {
		      Context context = EsApplication.getContext();
		      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
		          context.getPackageName(), 0);
		      versionName = packageInfo.versionName;
		      versionCode = packageInfo.versionCode;

		      // The flag comes from the hundreds digit of the code, since division binds tighter
		      // than &. For 1234467, 1234467 / 100 = 12344, which is even, so the flag is 1. For
		      // 1234567, 12345 is odd, so the flag is 3.
		      developerBuildFlag = (versionCode / 100 & 1) == 0 ? 1 : 3;
		    } catch (PackageManager.NameNotFoundException e) {
		      // The fallback assignments below make every local definitely assigned. Flag 0 makes
		      // isDeveloperBuild false.
		      Preconditions.fail("couldn't get package info " + e);
		      versionName = "(unk)";
		      versionCode = -1;
		      developerBuildFlag = 0;
		    }

		    this.versionName = versionName;
		    this.versionCode = versionCode;
		    // For 12345678, minor = 12345, giving "1.2.345" (12345 / 10000, then (12345 / 1000) %
		    // 10, then 12345 % 1000 padded to three digits). The fallback code -1 gives minor = 0
		    // and "0.0.000".
		    int minor = versionCode / 1000;
		    this.simpleVersionName = String.format("%d.%d.%03d", 
		    		minor / 10000, 
		    		(minor / 1000) % 10,
		    		minor % 1000);
		    this.developerBuildFlag = developerBuildFlag;
	
	}
	
	public AppVersion(int version, String simpleVersion) {
		versionName = simpleVersion + "." + version;
		versionCode = version;		
		simpleVersionName = simpleVersion;
		developerBuildFlag = 0;
	}
	
	  public final int getVersionCode() {
		    return versionCode;
		  }
		  
		  public final String getVersionNameFromPackage() {
		    return versionName;
		  }

		  /**
		   * Returns the version name built from versionCode / 1000 in the form major.minor.point.
		   */
		  public final String getSimpleVersionName() {
		    return simpleVersionName;
		  }
		  
		  /**
		   * Returns true if this version code is for a developer build.
		   */
		  public final boolean isDeveloperBuild() {
		    return developerBuildFlag == 1;
		  }
		  
		  
		  /**
		   * Every field is paired with its has-flag set to true. The level field gets the raw
		   * build flag (0, 1 or 3), not the boolean from isDeveloperBuild.
		   */
		  public final DetailedRecord buildProtobuf() {
			    DetailedRecord result  = new DetailedRecord();
			    result.priority = 1;
			    result.hasPriority = true;
			    result.level = developerBuildFlag;
			    result.hasLevel = true;
			    result.title = simpleVersionName;
			    result.hasTitle = true;
			    result.timestamp = versionCode;
			    result.hasTimestamp = true;
			    result.label = Build.FINGERPRINT;
			    result.hasLabel = true;
			    result.description = Build.HARDWARE;
			    result.hasDescription = true;
			    return result;
			  }
}
