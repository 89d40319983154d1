/*
 * Shown after the user's first login so they can choose a six-character PIN, entered twice. The
 * screen reads the login result and an account-count flag from its launching Intent. On submit,
 * isInputValid checks both fields and stores the PIN in mPin, and onClick then hands the username
 * and PIN to SessionController.createPin. It then goes either to the account picker or, for a
 * single account, straight to the dashboard. Session checks on resume and on each touch use the
 * shared application object, which holds the current activity and interaction timestamps.
 */
package com.lanvora.sg.smartworldsingapore.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.controller.SessionController;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.model.LoginResponseVO;
import com.lanvora.sg.smartworldsingapore.utilities.CommonUtility;
import com.lanvora.sg.smartworldsingapore.utilities.ValidationsUtility;

public class PinNominationScreenActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText txtPin, txtRePin;
    private LoginResponseVO mLoginResponseVO;
    private ValidationsUtility mValidationsUtility;
    private SessionController mSessionController;
    /**
     * Written only by isInputValid and read by onClick right after it returns true, so the
     * validation call must come before createPin uses this value.
     */
    private String mPin;
    /**
     * Defaults to false when the extra is missing, which sends the user down the single-account
     * branch that reads the first account from mLoginResponseVO.
     */
    private boolean isMultipleAccount;
    private ApplicationGlobalVariablesVO mApplicationGlobalVariablesVO;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_nomination_screen);

        // The Application object doubles as shared state, and registering this activity as current
        // lets session handling act on whichever screen is in front.
        mApplicationGlobalVariablesVO = ((ApplicationGlobalVariablesVO) getApplication());
        mApplicationGlobalVariablesVO.setmCurrentActivity(this);
        // Both interaction stamps are set to the same moment on open, so any session timing starts
        // from when this screen was created.
        mApplicationGlobalVariablesVO.setmFirstInteraction(Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS")));
        mApplicationGlobalVariablesVO.setmNextInteraction(Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS")));

        Intent thisPinNominationScreenIntent = getIntent();
        mLoginResponseVO = (LoginResponseVO) thisPinNominationScreenIntent.getSerializableExtra("ResultVO");
        isMultipleAccount = thisPinNominationScreenIntent.getBooleanExtra("isMultipleAccount", false);

        mValidationsUtility = new ValidationsUtility(this);
        mSessionController = new SessionController(this);

        txtPin = findViewById(R.id.secure_pin);
        txtRePin = findViewById(R.id.re_secure_pin);

        Button btnSubmitPin = findViewById(R.id.btn_secure_pin);

        btnSubmitPin.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mApplicationGlobalVariablesVO.setActivityVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mApplicationGlobalVariablesVO.setActivityVisible(true);
        // Re-checked on every resume and, below, on every touch, so a session that has lapsed
        // while the screen was hidden or idle is caught before the user can submit.
        mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_secure_pin:
                if (isInputValid()) {
                    // The username and PIN are joined with a comma into one string, e.g. "user1"
                    // and "123456" become "user1,123456".
                    mSessionController.createPin(mApplicationGlobalVariablesVO.getmUserUsername() + "," + mPin);
                    Intent nextScreenIntent;
                    if (isMultipleAccount) {
                        nextScreenIntent = new Intent(PinNominationScreenActivity.this, MultipleAccountScreenActivity.class);

                        nextScreenIntent.putExtra("ResultVO", mLoginResponseVO);
                    } else {
                        // With one account, entry 0 of the account list becomes the selected
                        // account in shared state before the dashboard opens, because the
                        // dashboard reads its selection from there rather than from the Intent.
                        mApplicationGlobalVariablesVO.setmSelectedAccountType(mLoginResponseVO.getData().getAccounts().get(0).getAccountTypeCode());
                        mApplicationGlobalVariablesVO.setmSelectedAccountNumber(mLoginResponseVO.getData().getAccounts().get(0).getAccountNumber());
                        mApplicationGlobalVariablesVO.setmUplineAccountNumber(mLoginResponseVO.getData().getAccounts().get(0).getUplineAccountNumber());
                        nextScreenIntent = new Intent(PinNominationScreenActivity.this, DashBoardActivity.class);
                    }
                    startActivity(nextScreenIntent);
                    // Finishing removes this screen from the back stack, so Back from the next
                    // screen does not return to PIN entry.
                    finish();
                }
            default:
                break;
        }
    }

    /**
     * Every check runs even after one fails, so a field can collect several errors and the last
     * message set on it is the one left showing.
     */
    private boolean isInputValid() {
        boolean isValid = true;
        String mRePin;
        mPin = txtPin.getText().toString().trim();
        mRePin = txtRePin.getText().toString().trim();
        if (ValidationsUtility.isInputEmpty(mPin)) {
            mValidationsUtility.setErrorMessage(txtPin, "This field is required.");
            isValid = false;
        }
        if (ValidationsUtility.isInputEmpty(mRePin)) {
            mValidationsUtility.setErrorMessage(txtRePin, "This field is required.");
            isValid = false;
        }
        // Only lengths under 6 are flagged here, e.g. "12345" fails, while a longer entry passes
        // this check.
        if (6 > mPin.length()) {
            mValidationsUtility.setErrorMessage(txtPin, "PIN should be equal to 6.");
            isValid = false;
        }

        // The match test runs only when both fields are filled, and on a mismatch both fields are
        // cleared so the user must type the PIN again.
        if ((!ValidationsUtility.isInputEmpty(mPin)) && (!ValidationsUtility.isInputEmpty(mRePin)) && (!ValidationsUtility.isPinValid(mPin, mRePin))) {
            txtPin.setText("");
            txtRePin.setText("");
            mValidationsUtility.setErrorMessage(txtPin, "PIN is not matched.");
            isValid = false;
        }

        return isValid;
    }


}
