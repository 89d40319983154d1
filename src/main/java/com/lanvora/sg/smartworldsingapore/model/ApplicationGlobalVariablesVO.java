/*
 * Acts as the app's Application subclass and a process-wide store for the signed-in user's
 * session: profile strings, wallet and commission figures, the selected account and UI flags. When
 * registered as the application class, Android creates one instance per process, and onCreate
 * starts crash reporting, caches the application context and launches ApplicationWatcherService.
 * Shared values are reached through that one Application instance, so all callers holding it see
 * the same fields through the getters and setters. Nothing here is persisted, so every field
 * returns to its default when the process is killed and recreated.
 */
package com.lanvora.sg.smartworldsingapore.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.Crashlytics;
import com.lanvora.sg.smartworldsingapore.service.ApplicationWatcherService;

import io.fabric.sdk.android.Fabric;

import java.math.BigDecimal;

public class ApplicationGlobalVariablesVO extends Application {

    /**
     * Profile and login strings stay null until a setter fills them.
     */
    private String mUserFirstName,
            mUserLastName,
            mUserGender,
            mUserDateOfBirth,
            mUserNRIC,
            mUserEmailAddress,
            mUserMobileNumber,
            mUserAddress,
            mUserBusinessName,
            mUserUEN,
            mUserUsername,
            mUserPassword;

    /**
     * Primitive doubles start at 0.0, so an unset balance, threshold or interaction value reads
     * the same as a real zero.
     */
    private double mUserThreshold,
            mUserPhpLoadWalletBalance,
            mUserPhpCommissionEarned,
            mUserSGDLoadWalletBalance,
            mUserSGDCommissionEarned,
            mFirstInteraction,
            mNextInteraction;

    /**
     * Selected account type and token both start as null until set.
     */
    private String mSelectedAccountType, mTokenID;
    /**
     * Starts at 0 when no account has been selected.
     */
    private long mSelectedAccountNumber;
    /**
     * The selected account's commission is a BigDecimal, unlike the double balances above, and
     * stays null until set, so callers must check for null before doing arithmetic on it.
     */
    private BigDecimal mSelectedAccountCommission;

    //for getting the upline account number
    private long mUplineAccountNumber;

    //for getting the application context
    private Context mContext;

    //for checking if theres no record
    private boolean isNoRecord;

    /**
     * Null until a setter stores an activity, so getmCurrentActivity returns null before that.
     */
    private Activity mCurrentActivity = null;

    //check if already called error, and if the activity is visible
    private boolean isErrorCalled, isActivityVisible;



    /**
     * Runs when Android creates the application object, before the other components of the
     * process, so the setup below is in place for them.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Crashlytics is registered through Fabric first, so a crash in the later startup steps
        // can already be reported.
        Fabric.with(this, new Crashlytics());
        // Caches the application context, which lives as long as the process, so getmContext can
        // hand it out without holding on to an activity.
        mContext = getApplicationContext();
        // Watches for the task being removed, so that the session is cleared then.
        startService(new Intent(this, ApplicationWatcherService.class));

    }

    public String getmUserFirstName() {
        return mUserFirstName;
    }

    public void setmUserFirstName(String mUserFirstName) {
        this.mUserFirstName = mUserFirstName;
    }

    public String getmUserLastName() {
        return mUserLastName;
    }

    public void setmUserLastName(String mUserLastName) {
        this.mUserLastName = mUserLastName;
    }

    public String getmUserGender() {
        return mUserGender;
    }

    public void setmUserGender(String mUserGender) {
        this.mUserGender = mUserGender;
    }

    public String getmUserDateOfBirth() {
        return mUserDateOfBirth;
    }

    public void setmUserDateOfBirth(String mUserDateOfBirth) {
        this.mUserDateOfBirth = mUserDateOfBirth;
    }

    public String getmUserNRIC() {
        return mUserNRIC;
    }

    public void setmUserNRIC(String mUserNRIC) {
        this.mUserNRIC = mUserNRIC;
    }

    public String getmUserEmailAddress() {
        return mUserEmailAddress;
    }

    public void setmUserEmailAddress(String mUserEmailAddress) {
        this.mUserEmailAddress = mUserEmailAddress;
    }

    public String getmUserMobileNumber() {
        return mUserMobileNumber;
    }

    public void setmUserMobileNumber(String mUserMobileNumber) {
        this.mUserMobileNumber = mUserMobileNumber;
    }

    public String getmUserAddress() {
        return mUserAddress;
    }

    public void setmUserAddress(String mUserAddress) {
        this.mUserAddress = mUserAddress;
    }

    public String getmUserBusinessName() {
        return mUserBusinessName;
    }

    public void setmUserBusinessName(String mUserBusinessName) {
        this.mUserBusinessName = mUserBusinessName;
    }

    public String getmUserUEN() {
        return mUserUEN;
    }

    public void setmUserUEN(String mUserUEN) {
        this.mUserUEN = mUserUEN;
    }

    public String getmUserUsername() {
        return mUserUsername;
    }

    public void setmUserUsername(String mUserUsername) {
        this.mUserUsername = mUserUsername;
    }

    public String getmUserPassword() {
        return mUserPassword;
    }

    public void setmUserPassword(String mUserPassword) {
        this.mUserPassword = mUserPassword;
    }

    public double getmUserThreshold() {
        return mUserThreshold;
    }

    public void setmUserThreshold(double mUserThreshold) {
        this.mUserThreshold = mUserThreshold;
    }

    public double getmUserPhpLoadWalletBalance() {
        return mUserPhpLoadWalletBalance;
    }

    public void setmUserPhpLoadWalletBalance(double mUserPhpLoadWalletBalance) {
        this.mUserPhpLoadWalletBalance = mUserPhpLoadWalletBalance;
    }

    public double getmUserPhpCommissionEarned() {
        return mUserPhpCommissionEarned;
    }

    public void setmUserPhpCommissionEarned(double mUserPhpCommissionEarned) {
        this.mUserPhpCommissionEarned = mUserPhpCommissionEarned;
    }

    public double getmUserSGDLoadWalletBalance() {
        return mUserSGDLoadWalletBalance;
    }

    public void setmUserSGDLoadWalletBalance(double mUserSGDLoadWalletBalance) {
        this.mUserSGDLoadWalletBalance = mUserSGDLoadWalletBalance;
    }

    public double getmUserSGDCommissionEarned() {
        return mUserSGDCommissionEarned;
    }

    public void setmUserSGDCommissionEarned(double mUserSGDCommissionEarned) {
        this.mUserSGDCommissionEarned = mUserSGDCommissionEarned;
    }

    public String getmSelectedAccountType() {
        return mSelectedAccountType;
    }

    public void setmSelectedAccountType(String mSelectedAccountType) {
        this.mSelectedAccountType = mSelectedAccountType;
    }

    public long getmSelectedAccountNumber() {
        return mSelectedAccountNumber;
    }

    public void setmSelectedAccountNumber(long mSelectedAccountNumber) {
        this.mSelectedAccountNumber = mSelectedAccountNumber;
    }

    public BigDecimal getmSelectedAccountCommission() {
        return mSelectedAccountCommission;
    }

    public void setmSelectedAccountCommission(BigDecimal mSelectedAccountCommission) {
        this.mSelectedAccountCommission = mSelectedAccountCommission;
    }

    public long getmUplineAccountNumber() {
        return mUplineAccountNumber;
    }

    public void setmUplineAccountNumber(long mUplineAccountNumber) {
        this.mUplineAccountNumber = mUplineAccountNumber;
    }

    public Context getmContext() {
        return mContext;
    }

    /**
     * Replaces the cached context; whatever is passed here is what getmContext returns from then
     * on.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Defaults to false until setNoRecord is called.
     */
    public boolean isNoRecord() {
        return isNoRecord;
    }

    public void setNoRecord(boolean noRecord) {
        isNoRecord = noRecord;
    }

    public String getmTokenID() {
        return mTokenID;
    }

    public void setmTokenID(String mTokenID) {
        this.mTokenID = mTokenID;
    }

    /**
     * Both interaction values are stored as given; this class neither checks nor compares them.
     */
    public double getmFirstInteraction() {
        return mFirstInteraction;
    }

    public void setmFirstInteraction(double mFirstInteraction) {
        this.mFirstInteraction = mFirstInteraction;
    }

    public double getmNextInteraction() {
        return mNextInteraction;
    }

    public void setmNextInteraction(double mNextInteraction) {
        this.mNextInteraction = mNextInteraction;
    }

    public Activity getmCurrentActivity() {
        return mCurrentActivity;
    }

    public void setmCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }

    /**
     * Both flags start false and change only through their setters; this class never resets them
     * itself.
     */
    public boolean isErrorCalled() {
        return isErrorCalled;
    }

    public void setErrorCalled(boolean errorCalled) {
        isErrorCalled = errorCalled;
    }

    public boolean isActivityVisible() {
        return isActivityVisible;
    }

    public void setActivityVisible(boolean activityVisible) {
        isActivityVisible = activityVisible;
    }
}
