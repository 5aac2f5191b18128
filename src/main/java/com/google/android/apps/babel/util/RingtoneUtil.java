/*
 * Copies a raw audio resource into a folder on external storage and registers it in the MediaStore
 * audio table, either as a ringtone or as a notification and alarm sound. addRingtoneToMediaStore
 * drives the flow: getRingtoneFile creates the directory and calls copyRingtoneResource, then the
 * MediaStore is queried by file path. A new row is inserted only when no row matches that path.
 * getConfiguredRingtoneUri separately reads the chosen ringtone URI from preferences.
 */
package com.google.android.apps.babel.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.phone.BabelRingtonePreference;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.videochat.util.Preconditions;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public final class RingtoneUtil {
    /**
     * Returns null if the directory cannot be created or if anything is thrown while copying.
     * Every Throwable is logged, not rethrown.
     */
    private static File getRingtoneFile(final int n, final String s) {
        File copyRingtoneResource = null;
        try {
            final String ringtoneDirectory = RingtoneUtil.getRingtoneDirectory();
            final String ringtoneFileName = RingtoneUtil.getRingtoneFileName(n, s);
            final File file = new File(ringtoneDirectory);
            // mkdirs returns false when the directory already exists, so the exists check decides
            // failure, not the result of mkdirs.
            file.mkdirs();
            if (!file.exists()) {
                BabelLog.error("Babel", "Could not create the directory " + ringtoneDirectory);
                return null;
            }
            copyRingtoneResource = RingtoneUtil.copyRingtoneResource(n, ringtoneDirectory, ringtoneFileName);
            return copyRingtoneResource;
        }
        catch (Throwable t) {
            BabelLog.errorWithThrowable("Babel", "Could not register the ringtone", t);
            return copyRingtoneResource;
        }
    }

    private static String getRingtoneFileName(final int n, final String s) {
        // Resource entry name plus the suffix. For example, an entry named "chime" with ".ogg"
        // gives "chime.ogg".
        return EsApplication.getContext().getResources().getResourceEntryName(n) + s;
    }
    
    private static String getRingtoneDirectory() {
        return Environment.getExternalStorageDirectory().toString() + File.separator + EsApplication.getContext().getString(R.string.ringtone_directory_name);
    }

    /**
     * Ignores null and only logs close failures, so it can run in finally on streams that may
     * already be closed.
     */
    private static void closeQuietly(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        }
        catch (IOException ex) {
            BabelLog.errorWithThrowable("Babel", "Could not close the ringtone stream", ex);
        }
    }

    private static File copyRingtoneResource(final int n, final String s, final String s2) {
        File file = null;
        final InputStream openRawResource = EsApplication.getContext().getResources().openRawResource(n);
        FileOutputStream fileOutputStream = null;
        try {
            // Reads the whole resource with one read into a buffer sized by available().
            final byte[] array = new byte[openRawResource.available()];
            openRawResource.read(array);
            openRawResource.close();
            // Writes to directory/name, replacing any file already there.
            fileOutputStream = new FileOutputStream(s + File.separator + s2);
            fileOutputStream.write(array);
            fileOutputStream.close();
        }
        catch (IOException ex) {
            BabelLog.errorWithThrowable("Babel", "Could not create a file for the ringtone", ex);
            // On an IO error the result is null, and the finally block still closes both streams.
            return file;
        }
        finally {
            closeQuietly(openRawResource);
            closeQuietly(fileOutputStream);
        }
        final File file2 = new File(s, s2);
        // Returns the File only if it exists on disk after writing. Otherwise it logs an error and
        // returns null.
        if (!file2.exists()) {
            BabelLog.error("Babel", String.format(Locale.US, "Could not create ringtone file at %s/%s ", s, s2));
        }
        else {
            file = file2;
        }
        return file;
    }

    /**
     * n is the raw resource, n2 the title string resource, s the file suffix and n3 the sound
     * type.
     */
    public static Uri addRingtoneToMediaStore(final int n, final int n2, final String s, final int n3) {
        boolean b = true;
        final String string = EsApplication.getContext().getString(n2);
        // The file is copied again on every call, even when a MediaStore row already exists.
        final File ringtoneFile = getRingtoneFile(n, s);
        final File existingFile = new File(RingtoneUtil.getRingtoneDirectory(), RingtoneUtil.getRingtoneFileName(n, s));
        Uri uri;
        if (!existingFile.exists()) {
            uri = null;
        }
        else {
            final Uri contentUriForPath = MediaStore.Audio.Media.getContentUriForPath(existingFile.getAbsolutePath());
            Preconditions.assertEquals(contentUriForPath, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            final ContentResolver contentResolver = EsApplication.getContext().getContentResolver();
            // Looks for a row whose _data equals the file path. A null cursor or zero rows means
            // no row exists. Otherwise the first row's id is appended; for example, id 42 gives
            // the external audio URI plus "/42".
            final Cursor query = contentResolver.query(contentUriForPath, new String[] { "_id" }, "_data=?", new String[] { existingFile.getAbsolutePath() }, null);
            if (query == null) {
                uri = null;
            }
            else if (query.getCount() == 0) {
                query.close();
                uri = null;
            }
            else {
                query.moveToFirst();
                final int int1 = query.getInt(0);
                query.close();
                uri = Uri.withAppendedPath(contentUriForPath, Integer.toString(int1));
            }
        }
        if (uri == null) {
            // With no existing row and no copied file, there is nothing to register.
            if (ringtoneFile == null) {
                return null;
            }
            Preconditions.assertEquals(s, ".ogg");
            Preconditions.assertInRange(n3, 1, 2);
            // Type 2 sets is_ringtone false and is_notification and is_alarm true. Type 1 does the
            // reverse.
            if (n3 != 2) {
                b = false;
            }
            final ContentValues contentValues = new ContentValues();
            contentValues.put("_data", ringtoneFile.getAbsolutePath());
            contentValues.put("title", string);
            contentValues.put("mime_type", "audio/ogg");
            contentValues.put("_size", ringtoneFile.length());
            contentValues.put("artist", EsApplication.getContext().getString(R.string.app_name));
            contentValues.put("is_ringtone", b ? false : true);
            contentValues.put("is_notification", b);
            contentValues.put("is_alarm", b);
            contentValues.put("is_music", false);
            final Uri contentUriForPath2 = MediaStore.Audio.Media.getContentUriForPath(ringtoneFile.getAbsolutePath());
            Preconditions.assertEquals(contentUriForPath2, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
            final ContentResolver contentResolver2 = EsApplication.getContext().getContentResolver();
            // Rows with the same path or the same title are deleted first, so the insert leaves no
            // duplicates. The URI returned by the insert is the result.
            contentResolver2.delete(contentUriForPath2, "_data=?", new String[] { ringtoneFile.getAbsolutePath() });
            contentResolver2.delete(contentUriForPath2, "title=?", new String[] { string });
            uri = contentResolver2.insert(contentUriForPath2, contentValues);
        }
        return uri;
    }
    
    public static Uri getConfiguredRingtoneUri(final BabelAccount babelAccount, final int n, final int n2, final boolean b) {
        // The preference key is string resource n. When b is true the value comes from the private
        // "smsmms" preferences, otherwise from the account's preferences.
        Preconditions.assertTrue(BabelRingtonePreference.isValidRingtoneType(n2));
        final Context context = EsApplication.getContext();
        final String string = context.getResources().getString(n);
        final String defaultUri = DefaultRingtone.getDefaultRingtoneUri(n2);
        SharedPreferences preferences;
        if (b) {
            preferences = context.getSharedPreferences("smsmms", Context.MODE_PRIVATE);
        }
        else {
            preferences = AccountsUtil.getAccountPreferences(babelAccount.getName());
        }
        final String string2 = preferences.getString(string, defaultUri);
        Uri parse;
        // A stored empty string gives null, while a missing key gives the default URI for the
        // type.
        if (TextUtils.isEmpty(string2)) {
            parse = null;
        }
        else {
            parse = Uri.parse(string2);
        }
        return parse;
    }
}
