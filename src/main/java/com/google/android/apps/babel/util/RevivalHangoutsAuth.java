/*
 * Signs a user in to the revival server and keeps the resulting session on the device, exposing it
 * as a single account of type "com.google". A login or registration runs from promptLogin through
 * showManualDialog and submitAuth to an HTTP request. A successful answer is stored by
 * persistAccount both in private shared preferences and in an encrypted vault file whose keys are
 * derived from the device's ANDROID_ID. getAccounts, getAccountCount and getToken read the
 * preferences copy, while promptLogin reads the vault to offer the last account again. Dialog
 * outcomes reach the caller through an AccountManagerCallback answered by finishCallback.
 */
package com.google.android.apps.babel.util;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * 헝아웃 레비발 서버 인증 모듈 (AES 암호화/HMAC 무결성, 기기고유 SHA-256 반복 스트레칭).
 */
public final class RevivalHangoutsAuth {

    /**
     * Both endpoints answer with a JSON object whose status of 0 means success; each address
     * passes through ServerRequest.rebaseUrl before a connection is opened.
     */
    private static final String LOGIN_URL = "http://203.0.113.1/hangouts/login.json";
    private static final String REGISTER_URL = "http://203.0.113.1/hangouts/register.json";

    /**
     * Key names shared by the preferences and the vault JSON, so persistAccount writes the same
     * four fields to both and promptLogin reads the vault back with them.
     */
    private static final String KEY_TOKEN = "session_key";
    private static final String KEY_UID = "user_id";
    private static final String KEY_ACCOUNT = "account_name";
    private static final String KEY_NICK = "nickname";

    private static final String PREFS = "revival_hangouts_auth";
    /**
     * The vault sits in this subfolder of the app's private files directory, created on the first
     * save.
     */
    private static final String VAULT_DIR = "HangoutsRevival";
    private static final String VAULT_FILE = ".hangouts_vault.enc";
    /**
     * Dialog currently on screen, or null; promptLogin refuses to open another while it shows, and
     * each button handler clears it before acting.
     */
    private static AlertDialog sActiveDialog = null;

    private RevivalHangoutsAuth() {}

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static File vaultFile(Context context) {
        File dir = new File(context.getFilesDir(), VAULT_DIR);
        return new File(dir, VAULT_FILE);
    }

    /**
     * Derives 32 bytes of key material bound to this device: one SHA-256 over the salt followed by
     * a fixed prefix plus ANDROID_ID, then 4096 rounds, each hashing the previous key followed by
     * the salt. The same ID and salt always give the same bytes, so a vault saved on one device
     * fails its tag check elsewhere or after the ID changes. Callers split the result into a
     * 16-byte AES key and a 16-byte HMAC key.
     */
    private static byte[] deriveKeys(Context context, byte[] salt) throws Exception {
        String androidId = "";
        // A failing lookup keeps the initial value instead of aborting the derivation.
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Throwable ignored) {}
        // A null ID is replaced by a fixed string so the derivation still runs; all such devices
        // then derive the same key for a given salt.
        if (androidId == null) {
            androidId = "hangrevival_default";
        }
        
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = ("HangoutsRevivalVault::" + androidId).getBytes("UTF-8");
        // Order matters: the salt goes in before the prefixed ID, and each later round hashes key
        // then salt; changing either makes existing vault files unreadable.
        digest.update(salt);
        byte[] key = digest.digest(bytes);
        for (int i = 0; i < 4096; i++) {
            digest.reset();
            digest.update(key);
            key = digest.digest(salt);
        }
        return key;
    }

    /**
     * Encrypts the JSON with AES-CBC, computes an HMAC-SHA256 over salt, IV and ciphertext, and
     * writes a small JSON envelope that replaces any earlier file. Any failure, from key
     * derivation to the write, is swallowed, so the preferences copy can end up newer than the
     * vault.
     */
    private static void saveVault(Context context, JSONObject data) {
        try {
            File file = vaultFile(context);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            // A fresh random salt and IV on every save mean two saves of the same data give
            // different files; both are stored in the envelope because loadVault needs them.
            byte[] salt = new byte[16];
            byte[] iv = new byte[16];
            SecureRandom random = new SecureRandom();
            random.nextBytes(salt);
            random.nextBytes(iv);

            byte[] keyMaterial = deriveKeys(context, salt);
            // Bytes 0 to 15 key AES-128 and bytes 16 to 31 key the HMAC; loadVault must split the
            // same way.
            SecretKeySpec aesKey = new SecretKeySpec(Arrays.copyOfRange(keyMaterial, 0, 16), "AES");
            SecretKeySpec hmacKey = new SecretKeySpec(Arrays.copyOfRange(keyMaterial, 16, 32), "HmacSHA256");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey, new IvParameterSpec(iv));
            byte[] ciphertext = cipher.doFinal(data.toString().getBytes("UTF-8"));

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            // The tag covers salt and IV as well as the ciphertext, so altering any of the three
            // fails the check in loadVault.
            mac.update(salt);
            mac.update(iv);
            byte[] tag = mac.doFinal(ciphertext);

            JSONObject envelope = new JSONObject();
            // Short field names: s salt, i IV, c ciphertext, m tag, each Base64 without line
            // breaks; v is written but loadVault does not read it.
            envelope.put("v", 1);
            envelope.put("s", Base64.encodeToString(salt, Base64.NO_WRAP));
            envelope.put("i", Base64.encodeToString(iv, Base64.NO_WRAP));
            envelope.put("c", Base64.encodeToString(ciphertext, Base64.NO_WRAP));
            envelope.put("m", Base64.encodeToString(tag, Base64.NO_WRAP));

            FileOutputStream fos = new FileOutputStream(file);
            try {
                fos.write(envelope.toString().getBytes("UTF-8"));
            } finally {
                fos.close();
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Returns the decrypted vault JSON, or null when the file is absent, unreadable, malformed,
     * altered or written on another device; every exception becomes null.
     */
    private static JSONObject loadVault(Context context) {
        try {
            File file = vaultFile(context);
            if (!file.exists() || !file.isFile()) return null;
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of stream, ending the loop; the whole file is buffered before
            // parsing.
            while ((len = fis.read(buf)) > 0) {
                bos.write(buf, 0, len);
            }
            fis.close();

            JSONObject envelope = new JSONObject(new String(bos.toByteArray(), "UTF-8"));
            byte[] salt = Base64.decode(envelope.getString("s"), Base64.NO_WRAP);
            byte[] iv = Base64.decode(envelope.getString("i"), Base64.NO_WRAP);
            byte[] ciphertext = Base64.decode(envelope.getString("c"), Base64.NO_WRAP);
            byte[] tag = Base64.decode(envelope.getString("m"), Base64.NO_WRAP);

            // Keys are rebuilt from the stored salt, so only the device ID has to match for the
            // tag to verify.
            byte[] keyMaterial = deriveKeys(context, salt);
            SecretKeySpec aesKey = new SecretKeySpec(Arrays.copyOfRange(keyMaterial, 0, 16), "AES");
            SecretKeySpec hmacKey = new SecretKeySpec(Arrays.copyOfRange(keyMaterial, 16, 32), "HmacSHA256");

            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(hmacKey);
            mac.update(salt);
            mac.update(iv);
            byte[] computedTag = mac.doFinal(ciphertext);
            // The tag is checked before decrypting, so altered or foreign ciphertext never reaches
            // the cipher.
            if (!MessageDigest.isEqual(tag, computedTag)) {
                return null; // 기기 바인드 불일치 차단
            }

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, aesKey, new IvParameterSpec(iv));
            byte[] plaintext = cipher.doFinal(ciphertext);
            return new JSONObject(new String(plaintext, "UTF-8"));
        } catch (Throwable ignored) {}
        return null;
    }

    /**
     * Writes the four account fields to preferences first and then to the vault. apply() commits
     * the preferences asynchronously, and a vault failure leaves the preferences as written.
     */
    private static void persistAccount(Context context, String accountName, String token, String nickname, long userId) {
        prefs(context).edit()
                .putString(KEY_ACCOUNT, accountName)
                .putString(KEY_TOKEN, token)
                .putString(KEY_NICK, nickname)
                .putLong(KEY_UID, userId)
                .apply();
        
        try {
            JSONObject data = new JSONObject();
            data.put(KEY_ACCOUNT, accountName);
            data.put(KEY_TOKEN, token);
            data.put(KEY_NICK, nickname);
            data.put(KEY_UID, userId);
            saveVault(context, data);
        } catch (Throwable ignored) {}
    }

    /**
     * Returns the saved revival account as a single "com.google" account, or an empty list.
     */
    public static List<Account> getAccounts(Context context) {
        SharedPreferences prefs = prefs(context);
        String account = prefs.getString(KEY_ACCOUNT, null);
        // An empty name counts as no account, by the same test as getAccountCount.
        if (account == null || account.length() == 0) {
            return Collections.emptyList();
        }
        List<Account> result = new ArrayList<Account>(1);
        result.add(new Account(account, "com.google"));
        return Collections.unmodifiableList(result);
    }

    /**
     * Returns number of saved accounts.
     */
    public static int getAccountCount(Context context) {
        String account = prefs(context).getString(KEY_ACCOUNT, null);
        // At most one account is ever stored, so the count is 0 or 1.
        return account != null && account.length() > 0 ? 1 : 0;
    }

    /**
     * Returns the saved session key for an account.
     * If the account does not match the saved one or no token is cached, calls the login endpoint.
     */
    public static String getToken(Context context, String account) {
        SharedPreferences prefs = prefs(context);
        String saved = prefs.getString(KEY_ACCOUNT, null);
        String token = prefs.getString(KEY_TOKEN, null);

        // Fast path: a cached non-empty token for exactly the saved account is returned without
        // network access. A null account never matches here, so it always goes to the server.
        if (saved != null && saved.equals(account) && token != null && token.length() > 0) {
            return token;
        }

        try {
            String identifier = account;
            // With no account requested, the saved name is used, else a literal guest identifier.
            if (identifier == null) {
                identifier = saved != null ? saved : "guest";
            }
            // The server takes the bare identifier: "alice@revival" has 13 characters, removing
            // the 8 of the suffix leaves "alice".
            if (identifier.endsWith("@revival")) {
                identifier = identifier.substring(0, identifier.length() - "@revival".length());
            }
            String query = "?identifier=" + URLEncoder.encode(identifier, "UTF-8");
            JSONObject res = httpGetJson(LOGIN_URL + query);
            // Only status 0 counts as success; the answer's fields overwrite the stored account,
            // with defaults built from the identifier when fields are absent. A missing sessionKey
            // yields an empty token that is still stored and returned.
            if (res != null && res.optInt("status", -1) == 0) {
                String newToken = res.optString("sessionKey", "");
                String acc = res.optString("accountName", identifier + "@revival");
                String nick = res.optString("nickname", identifier);
                long uid = res.optLong("userId", 0);
                persistAccount(context, acc, newToken, nick, uid);
                return newToken;
            }
        } catch (Throwable ignored) {}

        // After a failed or rejected login, the cached token is returned when it exists and either
        // no account was named or it belongs to the named one; otherwise a fixed guest token.
        // Example: saved "bob@revival" with a token, asked for "carol@revival", server down, gives
        // the guest token.
        return token != null && (account == null || account.equals(saved)) ? token : "revival_guest_token";
    }

    /** Answers the callback with the account signed in, or, with a null account, as cancelled. */
    private static void finishCallback(final AccountManagerCallback<Bundle> callback, final String account) {
        if (callback == null) return;
        final Bundle result = new Bundle();
        result.putString(AccountManager.KEY_ACCOUNT_NAME, account);
        result.putString(AccountManager.KEY_ACCOUNT_TYPE, "com.google");
        // The future is already complete: getResult returns at once and ignores any timeout,
        // cancel always fails, and the callback runs on the calling thread.
        callback.run(new AccountManagerFuture<Bundle>() {
            public boolean cancel(boolean interrupt) { return false; }
            public boolean isCancelled() { return account == null; }
            public boolean isDone() { return true; }
            public Bundle getResult() { return result; }
            public Bundle getResult(long timeout, TimeUnit unit) { return result; }
        });
    }

    /**
     * Shows the sign-in flow on the UI thread: a saved vault account is offered first, otherwise
     * the manual form. A finishing or null activity gets no dialog and no callback.
     */
    public static void promptLogin(final Activity activity, final AccountManagerCallback<Bundle> callback) {
        if (activity == null || activity.isFinishing()) return;
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // Prevents stacked dialogs when promptLogin is called again while one shows; that
                // second call then never answers its callback.
                if (sActiveDialog != null && sActiveDialog.isShowing()) return;

                // 기기 바인드 자격 증명 불러오기 (Vault)
                final JSONObject vault = loadVault(activity);
                // Quick sign-in is offered only when the vault decrypts on this device and names
                // an account; the nickname shown defaults to the account name.
                if (vault != null && vault.optString(KEY_ACCOUNT, "").length() > 0) {
                    final String savedAcc = vault.optString(KEY_ACCOUNT, "");
                    final String savedNick = vault.optString(KEY_NICK, savedAcc);
                    final String savedTok = vault.optString(KEY_TOKEN, "");
                    final long savedUid = vault.optLong(KEY_UID, 0);
                    sActiveDialog = new AlertDialog.Builder(activity)
                            .setTitle(RevivalI18n.t("saved_acct_title"))
                            .setMessage(RevivalI18n.t("saved_acct_msg_1") + savedNick + RevivalI18n.t("saved_acct_msg_2"))
                            .setCancelable(false)
                            .setPositiveButton(RevivalI18n.t("saved_acct_login"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    sActiveDialog = null;
                                    // Reusing the vault rewrites preferences from it, restoring
                                    // getToken's cache if preferences were cleared while the vault
                                    // file survived.
                                    persistAccount(activity, savedAcc, savedTok, savedNick, savedUid);
                                    finishCallback(callback, savedAcc);
                                }
                            })
                            .setNeutralButton(RevivalI18n.t("saved_acct_new"), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    sActiveDialog = null;
                                    // Choosing a new account opens the form with the saved
                                    // nickname placed in its ID field.
                                    showManualDialog(activity, callback, savedNick);
                                }
                            })
                            .show();
                    return;
                }
                // Without a usable vault the form is prefilled from the nickname in preferences,
                // if any.
                String prefillNick = prefs(activity).getString(KEY_NICK, "");
                showManualDialog(activity, callback, prefillNick);
            }
        });
    }

    /**
     * Builds the ID, password and nickname form and shows it non-cancelable, so it closes only
     * through login, register or cancel. The nick argument fills the ID field, not the nickname
     * field.
     */
    private static void showManualDialog(final Activity activity, final AccountManagerCallback<Bundle> callback, String nick) {
        LinearLayout form = new LinearLayout(activity);
        form.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels: at density 2.0 the padding is 32 px, at 1.5 it is 24 px; the cast
        // truncates any fraction.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        form.setPadding(pad, pad, pad, pad);

        TextView info = new TextView(activity);
        info.setText(RevivalI18n.t("auth_prompt"));
        form.addView(info);

        final EditText idInput = new EditText(activity);
        idInput.setHint(RevivalI18n.t("id_hint"));
        idInput.setSingleLine(true);
        if (nick != null && nick.length() > 0) {
            idInput.setText(nick);
        }
        form.addView(idInput);

        final EditText pwInput = new EditText(activity);
        pwInput.setHint(RevivalI18n.t("pw_hint"));
        pwInput.setSingleLine(true);
        pwInput.setInputType(android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
        form.addView(pwInput);

        final EditText nickInput = new EditText(activity);
        nickInput.setHint(RevivalI18n.t("nick_create_hint"));
        nickInput.setSingleLine(true);
        form.addView(nickInput);

        // Replaces sActiveDialog so the guard in promptLogin also covers this form.
        sActiveDialog = new AlertDialog.Builder(activity)
                .setTitle(RevivalI18n.t("auth_title"))
                .setView(form)
                .setCancelable(false)
                .setPositiveButton(RevivalI18n.t("btn_login"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        sActiveDialog = null;
                        // ID and nickname are trimmed, but the password is sent as typed.
                        submitAuth(activity, callback, false, idInput.getText().toString().trim(),
                                pwInput.getText().toString(), nickInput.getText().toString().trim());
                    }
                })
                .setNeutralButton(RevivalI18n.t("btn_register"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        sActiveDialog = null;
                        submitAuth(activity, callback, true, idInput.getText().toString().trim(),
                                pwInput.getText().toString(), nickInput.getText().toString().trim());
                    }
                })
                .setNegativeButton(RevivalI18n.t("cancel"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        sActiveDialog = null;
                        // Cancel reports a null account, which the future reports as cancelled,
                        // and then closes the activity.
                        finishCallback(callback, null);
                        activity.finish();
                    }
                })
                .show();
    }

    /**
     * Validates input on the UI thread, then runs the request on a new thread and posts the
     * outcome back to the main looper. Failure reopens the form with the typed ID, so the callback
     * is answered only on success or cancel.
     */
    private static void submitAuth(final Activity activity, final AccountManagerCallback<Bundle> callback, final boolean isReg,
                                    final String id, final String pw, final String nick) {
        // An empty ID or password is rejected before any request; the reopened form has an empty
        // password field.
        if (id.length() == 0 || pw.length() == 0) {
            Toast.makeText(activity, RevivalI18n.t("need_id_pw"), Toast.LENGTH_LONG).show();
            showManualDialog(activity, callback, id);
            return;
        }

        new Thread(new Runnable() {
            public void run() {
                String acc = null;
                String err = null;
                try {
                    JSONObject payload = new JSONObject();
                    payload.put("id", id);
                    payload.put("password", pw);
                    // An empty nickname falls back to the ID; mode repeats the choice that the
                    // endpoint URL also carries.
                    payload.put("nickname", nick.length() > 0 ? nick : id);
                    payload.put("mode", isReg ? "register" : "login");

                    String targetUrl = isReg ? REGISTER_URL : LOGIN_URL;
                    JSONObject res = httpPostJson(targetUrl, payload);
                    // Same success rule as getToken: status 0, and the server's fields are stored
                    // with defaults built from the ID.
                    if (res != null && res.optInt("status", -1) == 0) {
                        acc = res.optString("accountName", id + "@revival");
                        String tok = res.optString("sessionKey", "");
                        String n = res.optString("nickname", id);
                        long uid = res.optLong("userId", 0);
                        persistAccount(activity, acc, tok, n, uid);
                    } else {
                        // The server's error text is preferred over the generic failure text.
                        err = res != null ? res.optString("error", RevivalI18n.t("auth_fail")) : RevivalI18n.t("no_resp");
                    }
                } catch (Throwable t) {
                    // Timeouts, HTTP error codes and unparsable answers land here, shown with the
                    // exception message appended.
                    err = RevivalI18n.t("conn_err") + t.getMessage();
                }

                final String finalAcc = acc;
                final String finalErr = err;
                // Toasts, dialogs and the callback need the main thread, so the outcome is posted
                // there.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run() {
                        if (finalAcc == null) {
                            Toast.makeText(activity, finalErr != null ? finalErr : RevivalI18n.t("login_fail"), Toast.LENGTH_LONG).show();
                            showManualDialog(activity, callback, id);
                        } else {
                            if (isReg) Toast.makeText(activity, RevivalI18n.t("acct_created"), Toast.LENGTH_SHORT).show();
                            finishCallback(callback, finalAcc);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Sends the body as UTF-8 JSON with 5-second connect and read timeouts.
     */
    private static JSONObject httpPostJson(String urlStr, JSONObject body) throws Exception {
        URL url = new URL(com.google.android.apps.babel.protocol.ServerRequest.rebaseUrl(urlStr));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

        OutputStream os = conn.getOutputStream();
        byte[] data = body.toString().getBytes("UTF-8");
        os.write(data);
        os.flush();
        // The body is fully written and the stream closed before readJson asks for the response.
        os.close();

        return readJson(conn);
    }

    /**
     * GET counterpart used by getToken, with the same timeouts and URL rebasing.
     */
    private static JSONObject httpGetJson(String urlStr) throws Exception {
        URL url = new URL(com.google.android.apps.babel.protocol.ServerRequest.rebaseUrl(urlStr));
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setReadTimeout(5000);
        conn.setRequestMethod("GET");

        return readJson(conn);
    }

    /** Reads the answer as one JSON object; the stream is closed and the connection let go either way. */
    private static JSONObject readJson(HttpURLConnection conn) throws Exception {
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            // For status codes of 400 and above HttpURLConnection throws here instead of returning
            // a stream, so callers see an exception rather than an error object.
            br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are joined without separators; line breaks between JSON tokens are only
                // whitespace, so the parse is unaffected.
                sb.append(line);
            }
        } finally {
            if (br != null) br.close();
            conn.disconnect();
        }
        // An empty or non-JSON body throws, so this method never returns null.
        return new JSONObject(sb.toString());
    }
}
