/*
 * Drives the PIN nomination screen with a two-account login reply: it types the PIN twice, presses
 * submit and checks what was saved and which screen opened. A valid PIN is stored as
 * "username,PIN" in the same preference file and key that SessionController.createPin writes.
 * Without the isMultipleAccount extra, the first account becomes the selected one and the
 * dashboard opens; with it, the account picker opens and gets the same reply. Invalid input must
 * save nothing and open nothing, and the errors are set on the fields.
 */
package com.lanvora.sg.smartworldsingapore.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.Gson;
import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.model.LoginResponseVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PinNominationScreenActivityTest {

    /**
     * Single quotes work because Gson's fromJson reads leniently; the first account has an upline
     * number and the second has none.
     */
    private static final String TWO_ACCOUNTS = "{'Data':{'accounts':["
            + "{'accountTypeCode':'RETAILER','accountNumber':123,'uplineAccountNumber':45},"
            + "{'accountTypeCode':'DEALER','accountNumber':678}]}}";

    private ApplicationGlobalVariablesVO app;

    @Before
    public void signIn() {
        // The screen shares this application object, so the username set here is the prefix of the
        // saved PIN.
        app = (ApplicationGlobalVariablesVO) RuntimeEnvironment.getApplication();
        app.setmUserUsername("juan");
    }

    /**
     * The reply travels as a Serializable extra under ResultVO, which is why LoginResponseVO and
     * its nested types implement Serializable.
     */
    private PinNominationScreenActivity open(boolean isMultipleAccount) {
        Intent intent = new Intent(app, PinNominationScreenActivity.class)
                .putExtra("ResultVO", new Gson().fromJson(TWO_ACCOUNTS, LoginResponseVO.class));
        // The flag is added only when true, so the single-account tests cover the case where the
        // extra is missing.
        if (isMultipleAccount) {
            intent.putExtra("isMultipleAccount", true);
        }
        return Robolectric.buildActivity(PinNominationScreenActivity.class, intent).setup().get();
    }

    /**
     * Both fields are filled before the click, since the screen compares them only on submit.
     */
    private static void submit(PinNominationScreenActivity screen, String pin, String rePin) {
        ((EditText) screen.findViewById(R.id.secure_pin)).setText(pin);
        ((EditText) screen.findViewById(R.id.re_secure_pin)).setText(rePin);
        screen.findViewById(R.id.btn_secure_pin).performClick();
    }

    private String savedPin() {
        // Returns null when nothing was saved, which the rejection checks rely on.
        return app.getSharedPreferences("SessionPreferences", Context.MODE_PRIVATE).getString("UserPin", null);
    }

    private static String error(PinNominationScreenActivity screen, int id) {
        // getError returns null for a field with no error, and this keeps that null rather than
        // turning it into text.
        CharSequence error = ((EditText) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void aValidPinIsSavedAndTheFirstAccountOpensTheDashboard() {
        PinNominationScreenActivity screen = open(false);
        submit(screen, "123456", "123456");

        // The username from signIn is joined to the PIN with a comma.
        assertEquals("juan,123456", savedPin());
        assertEquals(DashBoardActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals("RETAILER", app.getmSelectedAccountType());
        // 123 and 45 are the first account's number and upline in TWO_ACCOUNTS, so account 0 is
        // chosen without a picker.
        assertEquals(123, app.getmSelectedAccountNumber());
        assertEquals(45, app.getmUplineAccountNumber());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void multipleAccountsOpenTheAccountPickerWithTheLoginReply() {
        PinNominationScreenActivity screen = open(true);
        submit(screen, "654321", "654321");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MultipleAccountScreenActivity.class.getName(), next.getComponent().getClassName());
        LoginResponseVO reply = (LoginResponseVO) next.getSerializableExtra("ResultVO");
        // Index 1 is the dealer account 678, which shows that the whole reply is forwarded, not
        // only the first account.
        assertEquals(678, reply.getData().getAccounts().get(1).getAccountNumber());
        // The PIN is saved on this path as well, before the picker chooses an account.
        assertEquals("juan,654321", savedPin());
    }

    private PinNominationScreenActivity rejected(String pin, String rePin) {
        PinNominationScreenActivity screen = open(false);
        submit(screen, pin, rePin);
        // Each call opens a fresh screen, so no intent from an earlier submit can be popped here.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(savedPin());
        return screen;
    }

    @Test
    public void emptyShortAndMismatchedPinsAreFlaggedAndOpenNothing() {
        // With both fields empty, the length rule fires on the first field and the required rule
        // on the second.
        PinNominationScreenActivity screen = rejected("", "");
        assertEquals("PIN should be equal to 6.", error(screen, R.id.secure_pin));
        assertEquals("This field is required.", error(screen, R.id.re_secure_pin));

        // With three matching digits, only the first field gets the length error and the second
        // gets none.
        screen = rejected("123", "123");
        assertEquals("PIN should be equal to 6.", error(screen, R.id.secure_pin));
        assertNull(error(screen, R.id.re_secure_pin));

        // Six digits in each field but different values: the mismatch error goes on the first
        // field and both fields are cleared.
        screen = rejected("123456", "123457");
        assertEquals("PIN is not matched.", error(screen, R.id.secure_pin));
        assertEquals("", ((EditText) screen.findViewById(R.id.secure_pin)).getText().toString());
        assertEquals("", ((EditText) screen.findViewById(R.id.re_secure_pin)).getText().toString());
    }
}
