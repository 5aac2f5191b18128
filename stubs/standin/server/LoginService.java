// Stand-in for the sign-in service that util.RevivalHangoutsAuth talks to (login.json and
// register.json): a plain in-memory account store. register.json takes {id, password, nickname}
// and keeps them; login.json (a POSTed {id, password} or GET ?identifier=&password=) answers a
// registered id with the right password. Both answer {status:0, sessionKey, accountName, nickname,
// userId}, or {status:1, error} when refused. The session key is the bearer token the chat server
// stand-in knows its caller by. Each new account is added to the Play-services people stand-in
// (PeopleClient) of every other account, and they to its.
package standin.server;

import com.google.android.gms.people.PeopleClient;

import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginService {
    static final String CIRCLE_ID = "registered";
    static final String CIRCLE_NAME = "Registered users";

    /** One registered account; its chat ids (gaia and chat) are both its user id. */
    static final class Account {
        final String id;
        final String password;
        final String nickname;
        final long userId;

        Account(String id, String password, String nickname, long userId) {
            this.id = id;
            this.password = password;
            this.nickname = nickname;
            this.userId = userId;
        }

        String accountName() {
            return id + "@revival";
        }

        String participantId() {
            return String.valueOf(userId);
        }
    }

    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, Account> mAccounts = new LinkedHashMap<String, Account>();
    private final Map<String, Account> mSessions = new HashMap<String, Account>();
    private long mNextUserId = 1001;

    /** register.json and login.json; query is the raw query string of a GET, null for a POST. */
    synchronized JSONObject handle(boolean register, String query, String body) throws JSONException {
        JSONObject request = query != null ? fromQuery(query) : new JSONObject(body);
        String id = request.optString("id", request.optString("identifier", "")).trim();
        String password = request.optString("password", "");
        Account account = mAccounts.get(id);
        if (register) {
            if (id.length() == 0 || password.length() == 0) {
                return refuse("id and password are required");
            }
            if (account != null) {
                return refuse("this id is already registered");
            }
            String nickname = request.optString("nickname", id);
            account = new Account(id, password, nickname.length() > 0 ? nickname : id, mNextUserId++);
            addToPeople(account);
            mAccounts.put(id, account);
        } else if (account == null) {
            return refuse("unknown id");
        } else if (!account.password.equals(password)) {
            return refuse("wrong password");
        }
        String sessionKey = new BigInteger(128, mRandom).toString(16);
        mSessions.put(sessionKey, account);
        JSONObject response = new JSONObject();
        response.put("status", 0);
        response.put("sessionKey", sessionKey);
        response.put("accountName", account.accountName());
        response.put("nickname", account.nickname);
        response.put("userId", account.userId);
        return response;
    }

    private static JSONObject refuse(String error) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("status", 1);
        response.put("error", error);
        return response;
    }

    private static JSONObject fromQuery(String query) throws JSONException {
        JSONObject request = new JSONObject();
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                try {
                    request.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return request;
    }

    /** The new account and the registered ones see each other in the people stand-in. */
    private void addToPeople(Account account) {
        PeopleClient.setOwner(account.accountName(), null, true);
        PeopleClient.addCircle(account.accountName(), CIRCLE_ID, CIRCLE_NAME);
        for (Account other : mAccounts.values()) {
            PeopleClient.addPerson(other.accountName(), account.participantId(), account.nickname, null, CIRCLE_ID);
            PeopleClient.addPerson(account.accountName(), other.participantId(), other.nickname, null, CIRCLE_ID);
        }
    }

    /** The account whose session key the request carries ("Bearer key"), or null. */
    synchronized Account bySession(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return mSessions.get(authorization.substring("Bearer ".length()));
    }

    /** By user id (the gaia and chat id), by login id or by account name. */
    synchronized Account find(String anyId) {
        for (Account account : mAccounts.values()) {
            if (account.participantId().equals(anyId) || account.id.equals(anyId)
                    || account.accountName().equals(anyId)) {
                return account;
            }
        }
        return null;
    }

    synchronized List<Account> all() {
        return new ArrayList<Account>(mAccounts.values());
    }
}
