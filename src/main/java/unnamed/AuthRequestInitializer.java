package unnamed;

import com.google.android.apps.babel.util.AccountsUtil;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;

/**
 * Signs requests for an account: adds the account's token as a bearer Authorization header.
 */
public final class AuthRequestInitializer implements HttpRequestInitializer {
    private String accountName;

    public final void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    @Override
    public final void initialize(HttpRequest request) {
        String token = AccountsUtil.getAuthToken(accountName, null, false);
        if (token != null) {
            request.getHeaders().put("Authorization", "Bearer " + token);
        }
    }
}
