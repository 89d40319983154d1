/*
 * Opens the profile, registration confirmation and transaction details screens with prepared data
 * and checks what they show and which screen each button starts. The profile takes the user and
 * account from the shared ApplicationGlobalVariablesVO. The other two screens take their input as
 * intent extras: WhoToRegister and WhoToRegisterName for the confirmation, and Caller and
 * SelectedTransaction for the details. The helpers read a TextView's text, check visibility and
 * name the class of the next started activity.
 */
package com.lanvora.sg.smartworldsingapore.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.model.CategoryVO;
import com.lanvora.sg.smartworldsingapore.model.ProductVariantVo;
import com.lanvora.sg.smartworldsingapore.model.TransactionsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Cast to the app's own class so that its setters can prepare the session before a screen is
     * built.
     */
    private final ApplicationGlobalVariablesVO app = (ApplicationGlobalVariablesVO) RuntimeEnvironment.getApplication();

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String nextScreen(Activity screen) {
        // Pops the next started intent; if the screen started nothing this is null and
        // getComponent throws, so it is used only where a start is expected.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void profileShowsTheUserAndItsLinksOpenTheirScreens() {
        app.setmUserFirstName("Juan");
        app.setmUserEmailAddress("juan@mail.example.com");
        app.setmUserUsername("juan01");
        app.setmSelectedAccountNumber(123);
        app.setmSelectedAccountType("RETAILER");
        // The user and account fields are set before the screen is built, so they are in place
        // when it fills its labels.
        ProfileScreenActivity screen = Robolectric.buildActivity(ProfileScreenActivity.class).setup().get();

        assertEquals("Juan", text(screen, R.id.lblProfileFirstName));
        assertEquals("juan@mail.example.com", text(screen, R.id.lblProfileEmailAddress));
        assertEquals("juan01", text(screen, R.id.lblProfileUsername));
        // The account number gets an "Account # " prefix, so 123 shows as "Account # 123".
        assertEquals("Account # 123", text(screen, R.id.lblProfileAccountNumber));
        assertEquals("RETAILER", text(screen, R.id.lblProfileAccountType));
        assertEquals("Change PIN", text(screen, R.id.txt_profile_change_pin));

        // Each click starts one activity and nextScreen pops them in order, so every check matches
        // the click just before it.
        screen.findViewById(R.id.txt_profile_edit).performClick();
        assertEquals(EditProfileActivity.class.getName(), nextScreen(screen));
        screen.findViewById(R.id.txt_profile_change_password).performClick();
        assertEquals(ChangePasswordScreenActivity.class.getName(), nextScreen(screen));
        screen.findViewById(R.id.txt_profile_change_pin).performClick();
        assertEquals(ChangePinScreenActivity.class.getName(), nextScreen(screen));
    }

    private RegistrationConfirmationScreenActivity confirm(String whoToRegister) {
        Intent intent = new Intent(app, RegistrationConfirmationScreenActivity.class)
                .putExtra("WhoToRegister", whoToRegister)
                .putExtra("WhoToRegisterName", "Maria Santos");
        return Robolectric.buildActivity(RegistrationConfirmationScreenActivity.class, intent).setup().get();
    }

    @Test
    public void retailerConfirmationThanksByNameAndGoesBackToTheList() {
        RegistrationConfirmationScreenActivity screen = confirm("RETAILER");
        // Only the start is compared, because the rest of the message follows the registered name.
        assertTrue(text(screen, R.id.lblConfirmationMsg).startsWith("Thank you for Registering Maria Santos as"));
        assertEquals("Back To Retailers List", text(screen, R.id.btnReturnToLogin));

        // For a retailer the button only finishes this screen, so no new activity starts.
        screen.findViewById(R.id.btnReturnToLogin).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void dealerConfirmationKeepsTheLayoutAndReturnsToLogin() {
        RegistrationConfirmationScreenActivity screen = confirm("DEALER");
        // For a dealer the message is the plain string resource with no name inserted.
        assertEquals(screen.getString(R.string.confirmation_dealer_message), text(screen, R.id.lblConfirmationMsg));

        screen.findViewById(R.id.btnReturnToLogin).performClick();
        assertEquals(LoginScreenActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    /**
     * Gson builds the TransactionsVO from JSON, and the Caller extra chooses the title and which
     * rows and buttons appear.
     */
    private TransactionDetailsScreenActivity details(String caller, String transaction) {
        Intent intent = new Intent(app, TransactionDetailsScreenActivity.class)
                .putExtra("Caller", caller)
                .putExtra("SelectedTransaction", new Gson().fromJson(transaction, TransactionsVO.class));
        return Robolectric.buildActivity(TransactionDetailsScreenActivity.class, intent).setup().get();
    }

    /**
     * The closing brace is left off so each test can add fields or close the object itself.
     */
    private static final String SALE = "{'subscriberNumber':'09171234567','productName':'Load 100','productCode':'L100',"
            + "'categoryCode':'PHP','price':1500,'eup':100,'sourceCode':'Smart','reference':'R-1','status':'SUCCESS'";

    @Test
    public void salesDetailsOfferToBuyTheSameProductAgain() {
        TransactionDetailsScreenActivity screen = details("Sales Transaction", SALE + ",'gtuReference':'GTU-9'}");

        // The title is the caller text followed by " Details".
        assertEquals("Sales Transaction Details", text(screen, R.id.lblTransTitle));
        assertEquals("09171234567", text(screen, R.id.lblOneDetail));
        // A price of 1500 with category PHP gives "PHP 1,500.00": the category code, a space, then
        // the price with thousands grouping and two decimals.
        assertEquals("PHP 1,500.00", text(screen, R.id.lblThreeDetail));
        assertEquals("SUCCESS", text(screen, R.id.lblFiveDetail));
        assertEquals("GTU-9", text(screen, R.id.lblTenDetail));
        assertEquals(screen.getString(R.string.transaction_buy_again), text(screen, R.id.lblNine));
        // A sale shows the yes and no buttons and hides OK.
        assertTrue(shown(screen, R.id.btnTransNO) && shown(screen, R.id.btnTransYES) && !shown(screen, R.id.btnTransOK));

        // Yes passes the category, a product variant rebuilt from the sale and the subscriber
        // number to the product screen, then closes this one.
        screen.findViewById(R.id.btnTransYES).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SelectProductScreenActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("PHP", ((CategoryVO) next.getSerializableExtra("SelectedCategory")).getCategory_code());
        ProductVariantVo variant = (ProductVariantVo) next.getSerializableExtra("SelectedProductVariant");
        assertEquals("Load 100", variant.getProductName());
        // eup 100 is copied from the transaction into the variant; a delta of 0 demands an exact
        // match.
        assertEquals(100, variant.getEup(), 0);
        assertEquals("09171234567", next.getStringExtra("SubscriberNumber"));
        assertTrue(screen.isFinishing());

        // Without gtuReference the field stays null and the screen shows a dash.
        TransactionDetailsScreenActivity withoutReference = details("Sales Transaction", SALE + "}");
        assertEquals("-", text(withoutReference, R.id.lblTenDetail));
        withoutReference.findViewById(R.id.btnTransNO).performClick();
        assertTrue(withoutReference.isFinishing());
    }

    @Test
    public void topUpAndReplenishmentDetailsCloseWithOk() {
        // A top-up fills the name, account, wallet and amount but leaves modifiedDate unset.
        TransactionDetailsScreenActivity topUp = details("Top-Up Transaction", "{'firstName':'Ana','lastName':'Reyes',"
                + "'accountNumber':456,'walletType':'SGD','amount':1234.5,'status':'PENDING'}");
        assertEquals("Top-Up Transaction Details", text(topUp, R.id.lblTransTitle));
        // The first and last names are joined by one space.
        assertEquals("Ana Reyes", text(topUp, R.id.lblOneDetail));
        assertEquals("456", text(topUp, R.id.lblTwoDetail));
        // Wallet SGD with amount 1234.5 gives "SGD 1,234.50", so here the wallet type, not a
        // category code, prefixes the amount.
        assertEquals("SGD 1,234.50", text(topUp, R.id.lblThreeDetail));
        // With no modifiedDate the date row shows a dash.
        assertEquals("-", text(topUp, R.id.lblEightDetail));
        // Callers other than a sale show only OK and hide the buy-again question.
        assertTrue(shown(topUp, R.id.btnTransOK) && !shown(topUp, R.id.btnTransYES) && !shown(topUp, R.id.lblNine));
        topUp.findViewById(R.id.btnTransOK).performClick();
        assertTrue(topUp.isFinishing());

        // A replenishment carries no person or account, so those rows are hidden.
        TransactionDetailsScreenActivity replenishment = details("Wallet Replenishment", "{'walletType':'PHP',"
                + "'amount':500,'status':'APPROVED','modifiedDate':'2026-12-02'}");
        assertEquals("Wallet Replenishment Details", text(replenishment, R.id.lblTransTitle));
        assertEquals("PHP", text(replenishment, R.id.lblFourDetail));
        // The modifiedDate text is shown exactly as the JSON gives it.
        assertEquals("2026-12-02", text(replenishment, R.id.lblEightDetail));
        assertTrue(!shown(replenishment, R.id.lblOne) && !shown(replenishment, R.id.lblTwoDetail));
    }
}
