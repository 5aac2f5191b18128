package com.google.android.apps.babel.phone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.BabelAccount;
import com.google.android.apps.babel.fragments.SettingsFragment;
import com.google.android.apps.babel.realtimechat.AccountManager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * An account set up again from cleared data, as the sign-in screen's retry does, is told by the
 * chat server's self-info answer that no domain restricts it, so its settings keep their account
 * rows (and its conversation list asks for older conversations at its end).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = EsApplication.class)
public class SignInRetryTest {
    @Test
    public void anAccountSetUpAgainIsNotDomainRestricted() throws Exception {
        final BabelAccount account = PhoneTestSupport.signIn("retry");
        AccountManager2.setupAccount(account, true);
        assertTrue(PhoneTestSupport.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AccountManager2.getAccountState(account) == 102 && account.hasParticipantId();
            }
        }));
        BabelSettingsActivity activity = Robolectric.buildActivity(BabelSettingsActivity.class,
                Intents.createSettingsIntentForAccount(account.getName())).setup().get();
        SettingsFragment settings = PhoneTestSupport.chooseAccount(activity, account);
        assertNotNull(settings.findPreference(settings.getString(R.string.pref_action_view_conversation_key)));
    }
}
