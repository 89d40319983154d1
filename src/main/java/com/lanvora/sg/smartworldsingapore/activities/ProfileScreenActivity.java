/*
 * Shows the signed-in user's profile and offers three actions: edit profile, change password and
 * change PIN. Account number and type are read from the shared application object once, in
 * onCreate. The personal fields are refilled from that same object in onStart, so they reflect any
 * changes made elsewhere each time the screen becomes visible again. A click on one of the three
 * action labels opens the matching screen without finishing this one, so Back returns here.
 * Session checks on resume and on each touch follow the same pattern as the app's other signed-in
 * screens.
 */
package com.lanvora.sg.smartworldsingapore.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.controller.SessionController;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.utilities.CommonUtility;

public class ProfileScreenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Held as a field because onClick picks the target in the switch and starts it after the
     * switch ends.
     */
    private Intent nextScreenIntent;
    private TextView lblProfileFirstName, lblProfileLastName, lblProfileGender, lblProfileDateOfBirth, lblProfileNRIC, lblProfileEmailAddress, lblProfileMobileNumber, lblProfileAddress, lblProfileBusinessName, lblProfileUEN, lblProfileUsername;
    private ApplicationGlobalVariablesVO mApplicationGlobalVariablesVO;
    private SessionController mSessionController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        mApplicationGlobalVariablesVO = ((ApplicationGlobalVariablesVO) getApplication());
        mApplicationGlobalVariablesVO.setmCurrentActivity(this);
        mApplicationGlobalVariablesVO.setmFirstInteraction(Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS")));
        mApplicationGlobalVariablesVO.setmNextInteraction(Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS")));

        mSessionController = new SessionController(this);

        TextView btnEditProfile = findViewById(R.id.txt_profile_edit);
        // The three action entries are TextViews that work as buttons, and their captions come
        // from string resources.
        btnEditProfile.setText(R.string.profile_edit_profile);

        TextView btnChangePassword = findViewById(R.id.txt_profile_change_password);
        btnChangePassword.setText(R.string.profile_change_password);

        TextView btnChangePin = findViewById(R.id.txt_profile_change_pin);
        btnChangePin.setText(R.string.profile_change_pin);

        lblProfileFirstName = findViewById(R.id.lblProfileFirstName);
        lblProfileLastName = findViewById(R.id.lblProfileLastName);
        lblProfileGender = findViewById(R.id.lblProfileGender);
        lblProfileDateOfBirth = findViewById(R.id.lblProfileDateOfBirth);
        lblProfileNRIC = findViewById(R.id.lblProfileNRIC);
        lblProfileEmailAddress = findViewById(R.id.lblProfileEmailAddress);
        lblProfileMobileNumber = findViewById(R.id.lblProfileMobileNumber);
        lblProfileAddress = findViewById(R.id.lblProfileAddress);
        lblProfileBusinessName = findViewById(R.id.lblProfileBusinessName);
        lblProfileUEN = findViewById(R.id.lblProfileUEN);
        lblProfileUsername = findViewById(R.id.lblProfileUsername);
        TextView lblProfileAccountNumber = findViewById(R.id.lblProfileAccountNumber);
        TextView lblProfileAccountType = findViewById(R.id.lblProfileAccountType);


        // Account details are set only here, so a change to the selected account while this screen
        // stays alive is not shown until it is recreated.
        String accountType = mApplicationGlobalVariablesVO.getmSelectedAccountType();
        // Prefixes the number for display, e.g. a selected number 1001 shows as "Account # 1001".
        String accountNumber = "Account # " + mApplicationGlobalVariablesVO.getmSelectedAccountNumber();

        lblProfileAccountNumber.setText(accountNumber);
        lblProfileAccountType.setText(accountType);

        btnEditProfile.setOnClickListener(this);
        btnChangePassword.setOnClickListener(this);
        btnChangePin.setOnClickListener(this);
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
        mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
    }

    /**
     * onStart runs on first display and again whenever the user comes back from another screen,
     * such as EditProfileActivity. Filling the labels here, rather than in onCreate, shows the
     * latest values held in shared state.
     */
    @Override
    protected void onStart() {
        super.onStart();

        lblProfileFirstName.setText(mApplicationGlobalVariablesVO.getmUserFirstName());
        lblProfileLastName.setText(mApplicationGlobalVariablesVO.getmUserLastName());
        lblProfileGender.setText(mApplicationGlobalVariablesVO.getmUserGender());
        lblProfileDateOfBirth.setText(mApplicationGlobalVariablesVO.getmUserDateOfBirth());
        lblProfileNRIC.setText(mApplicationGlobalVariablesVO.getmUserNRIC());
        lblProfileEmailAddress.setText(mApplicationGlobalVariablesVO.getmUserEmailAddress());
        lblProfileMobileNumber.setText(mApplicationGlobalVariablesVO.getmUserMobileNumber());
        lblProfileAddress.setText(mApplicationGlobalVariablesVO.getmUserAddress());
        lblProfileBusinessName.setText(mApplicationGlobalVariablesVO.getmUserBusinessName());
        lblProfileUEN.setText(mApplicationGlobalVariablesVO.getmUserUEN());
        lblProfileUsername.setText(mApplicationGlobalVariablesVO.getmUserUsername());

    }

    @Override
    public void onClick(View v) {
        // Each of the three action ids maps to one target screen, and the chosen Intent is left in
        // nextScreenIntent for the start call below.
        switch (v.getId()) {
            case R.id.txt_profile_edit:
                nextScreenIntent = new Intent(ProfileScreenActivity.this, EditProfileActivity.class);
                break;
            case R.id.txt_profile_change_password:
                nextScreenIntent = new Intent(ProfileScreenActivity.this, ChangePasswordScreenActivity.class);
                break;
            case R.id.txt_profile_change_pin:
                nextScreenIntent = new Intent(ProfileScreenActivity.this, ChangePinScreenActivity.class);
                break;
            default:
                break;
        }
        // Starting without calling finish keeps this screen on the back stack, and onStart
        // refreshes the fields when the user returns.
        startActivity(nextScreenIntent);
    }

}
