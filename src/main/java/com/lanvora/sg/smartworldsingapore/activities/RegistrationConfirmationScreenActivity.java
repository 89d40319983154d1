/*
 * Confirms that a registration finished and sends the user back. The "WhoToRegister" extra picks
 * the behaviour. For "RETAILER", the screen shows a thank-you message naming the registered
 * partner, relabels the button to go back to the retailers list, and runs session checks, since a
 * signed-in user is present. For "DEALER", the button opens the login screen. In every case the
 * button finishes this screen.
 */
package com.lanvora.sg.smartworldsingapore.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.controller.SessionController;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.utilities.CommonUtility;

public class RegistrationConfirmationScreenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Read once from the Intent in onCreate and compared by the lifecycle and click handlers
     * below, so it must be set for any of them to work.
     */
    private String whoToRegister;
    private SessionController mSessionController;
    private ApplicationGlobalVariablesVO mApplicationGlobalVariablesVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_confirmation_screen);

        mApplicationGlobalVariablesVO = ((ApplicationGlobalVariablesVO) getApplication());
        mApplicationGlobalVariablesVO.setmCurrentActivity(this);
        mApplicationGlobalVariablesVO.setmFirstInteraction(Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS")));
        mApplicationGlobalVariablesVO.setmNextInteraction(Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS")));

        mSessionController = new SessionController(this);

        Intent thisActivityIntent = getIntent();
        whoToRegister = thisActivityIntent.getStringExtra("WhoToRegister");
        String whoToRegisterName = thisActivityIntent.getStringExtra("WhoToRegisterName");

        Button btnReturnToLogin = findViewById(R.id.btnReturnToLogin);
        TextView lblConfirmationMsg = findViewById(R.id.lblConfirmationMsg);

        // Only the retailer case replaces the layout's confirmation text and button caption; other
        // cases keep what the layout defines.
        if (whoToRegister.equals("RETAILER")) {
            String confirmationMsg =
                    "Thank you for Registering"
                            + " " + whoToRegisterName + " as a SMART World Partner." +
                            "\n\nFor further inquiries, please email " +
                            " support@partner-help.example" +
                            "\n\nThank you.\n\nSMART World\nCustomer Support.";
            lblConfirmationMsg.setText(confirmationMsg);
            btnReturnToLogin.setText("Back To Retailers List");
        }

        btnReturnToLogin.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Visibility tracking and session checks run only for the retailer flow, because only that
        // flow is reached by a signed-in user.
        if (whoToRegister.equals("RETAILER")) {
            mApplicationGlobalVariablesVO.setActivityVisible(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (whoToRegister.equals("RETAILER")) {
            mApplicationGlobalVariablesVO.setActivityVisible(true);
            mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
        }

    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        if (whoToRegister.equals("RETAILER")) {
            mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReturnToLogin:
                // A dealer registration goes on to the login screen; any other case just finishes
                // and falls back to the screen underneath, such as the retailers list.
                if (whoToRegister.equals("DEALER")) {
                    Intent loginIntent = new Intent(RegistrationConfirmationScreenActivity.this, LoginScreenActivity.class);
                    startActivity(loginIntent);
                }

                // Runs for every case, so this confirmation screen never stays on the back stack
                // after the button is pressed.
                finish();
                break;
            default:
                break;
        }
    }
}
