/*
 * Shows the details of one transaction passed in through the launching intent. The same rows of
 * the layout are relabelled, filled or hidden depending on the "Caller" extra: wallet
 * replenishment, top-up, or a sales transaction for any other caller value. Only the sales view
 * offers YES, which rebuilds the product choice from the transaction and opens
 * SelectProductScreenActivity to repeat it. The other views offer only OK. Lifecycle and
 * interaction hooks keep the shared application object's visibility flag updated and run the
 * session check on resume and on every user interaction.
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
import com.lanvora.sg.smartworldsingapore.model.CategoryVO;
import com.lanvora.sg.smartworldsingapore.model.ProductVariantVo;
import com.lanvora.sg.smartworldsingapore.model.TransactionsVO;
import com.lanvora.sg.smartworldsingapore.utilities.CommonUtility;

import java.util.Locale;

public class TransactionDetailsScreenActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Application object cast to the app's global-state class; it holds the current activity, the
     * interaction timestamps and the visibility flag.
     */
    private ApplicationGlobalVariablesVO mApplicationGlobalVariablesVO;
    private SessionController mSessionController;

    /**
     * Set only in onCreate from the intent; onClick reads it again to build the repeat-purchase
     * extras.
     */
    private TransactionsVO mTransactionsVO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_details_screen);

        // The cast succeeds only if the manifest declares ApplicationGlobalVariablesVO as the
        // application class; otherwise it throws ClassCastException.
        mApplicationGlobalVariablesVO = ((ApplicationGlobalVariablesVO) getApplication());

        mApplicationGlobalVariablesVO.setmCurrentActivity(this);
        // Both timestamps start equal, taken as minutes, seconds and milliseconds parsed to a
        // number. For example, 12:34.567 gives "1234567", which becomes 1234567.0.
        mApplicationGlobalVariablesVO.setmFirstInteraction((Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS"))));
        mApplicationGlobalVariablesVO.setmNextInteraction((Double.valueOf(CommonUtility.getCurrentTimeStamp("mmssSSS"))));
        mSessionController = new SessionController(this);

        TextView lblTransTitle = findViewById(R.id.lblTransTitle);

        TextView lblOne = findViewById(R.id.lblOne);
        TextView lblOneDetail = findViewById(R.id.lblOneDetail);

        TextView lblTwo = findViewById(R.id.lblTwo);
        TextView lblTwoDetail = findViewById(R.id.lblTwoDetail);

        TextView lblThree = findViewById(R.id.lblThree);
        TextView lblThreeDetail = findViewById(R.id.lblThreeDetail);

        TextView lblFour = findViewById(R.id.lblFour);
        TextView lblFourDetail = findViewById(R.id.lblFourDetail);

        TextView lblFive = findViewById(R.id.lblFive);
        TextView lblFiveDetail = findViewById(R.id.lblFiveDetail);

        TextView lblSix = findViewById(R.id.lblSix);
        TextView lblSixDetail = findViewById(R.id.lblSixDetail);

        TextView lblSeven = findViewById(R.id.lblSeven);
        TextView lblSevenDetail = findViewById(R.id.lblSevenDetail);

        TextView lblEight = findViewById(R.id.lblEight);
        TextView lblEightDetail = findViewById(R.id.lblEightDetail);

        TextView lblNine = findViewById(R.id.lblNine);

        TextView lblTen = findViewById(R.id.lblTen);
        TextView lblTenDetail = findViewById(R.id.lblTenDetail);

        Button btnTransNO = findViewById(R.id.btnTransNO);
        Button btnTransYES = findViewById(R.id.btnTransYES);
        Button btnTransOK = findViewById(R.id.btnTransOK);

        Intent thisTransactionIntent = getIntent();
        // Returns null when the extra is absent, and every later getter call would then throw.
        mTransactionsVO = (TransactionsVO) thisTransactionIntent.getSerializableExtra("SelectedTransaction");

        String caller = thisTransactionIntent.getStringExtra("Caller");
        String title;

        // A missing "Caller" extra throws NullPointerException here. Any caller other than these
        // two strings falls through to the sales layout.
        if (caller.equals("Wallet Replenishment") || caller.equals("Top-Up Transaction")) {
            lblThree.setText("AMOUNT");
            // Uses the device locale with grouping and two decimals, prefixed by the wallet type.
            // For example, an amount of 1234.5 becomes "1,234.50" in an English locale.
            lblThreeDetail.setText(mTransactionsVO.getWalletType() + " " + String.format(Locale.getDefault(), "%,.2f", (mTransactionsVO.getAmount())));

            lblFour.setText("WALLET TYPE");
            lblFourDetail.setText(mTransactionsVO.getWalletType());

            lblSix.setText("DATE REQUESTED");
            lblSixDetail.setText(mTransactionsVO.getCreatedDate());

            lblSeven.setVisibility(View.GONE);
            lblSevenDetail.setVisibility(View.GONE);

            lblEight.setText("DATE UPDATED");

            lblNine.setVisibility(View.GONE);
            lblTen.setVisibility(View.GONE);
            lblTenDetail.setVisibility(View.GONE);

            btnTransOK.setVisibility(View.VISIBLE);
            btnTransNO.setVisibility(View.GONE);
            btnTransYES.setVisibility(View.GONE);

            // Only a null date shows "-". An empty string would leave the row blank.
            if (mTransactionsVO.getModifiedDate() != null) {
                lblEightDetail.setText(mTransactionsVO.getModifiedDate());
            } else {
                lblEightDetail.setText("-");
            }

            // Replenishment hides the retailer rows because it has no retailer. Top-up fills them
            // with the retailer's name and account number.
            if (caller.equals("Wallet Replenishment")) {
                lblOne.setVisibility(View.GONE);
                lblOneDetail.setVisibility(View.GONE);

                lblTwo.setVisibility(View.GONE);
                lblTwoDetail.setVisibility(View.GONE);

                title = "Wallet Replenishment Details";
            } else {
                lblOne.setText("RETAILER NAME");
                lblOneDetail.setText(mTransactionsVO.getFirstName() + " " + mTransactionsVO.getLastName());

                lblTwo.setText("RETAILER'S ACCOUNT #");
                lblTwoDetail.setText(String.valueOf(mTransactionsVO.getAccountNumber()));

                title = "Top-Up Transaction Details";
            }
        } else {
            // Sales layout: the transaction's product and subscriber fields are used instead of
            // wallet fields.
            lblOne.setText("SUBSCRIBER NUMBER");
            lblOneDetail.setText(mTransactionsVO.getSubscriberNumber());

            lblTwo.setText("PRODUCT");
            lblTwoDetail.setText(mTransactionsVO.getProductName());

            lblThree.setText("PRICE");
            // The price is prefixed with the category code rather than a wallet type.
            lblThreeDetail.setText(mTransactionsVO.getCategoryCode() + " " + String.format(Locale.getDefault(), "%,.2f", (mTransactionsVO.getPrice())));

            lblFour.setText("CATEGORY CODE");
            lblFourDetail.setText(mTransactionsVO.getCategoryCode());

            lblSix.setText("DATE CREATED");
            lblSixDetail.setText(mTransactionsVO.getCreatedDate());

            lblSeven.setText("REFERENCE");
            lblSevenDetail.setText(mTransactionsVO.getReference());

            // Row eight is hidden. Row nine is only made visible and keeps the text the layout
            // gives it.
            lblEight.setVisibility(View.GONE);
            lblEightDetail.setVisibility(View.GONE);

            lblNine.setVisibility(View.VISIBLE);

            // The literal is the receiver, so a null category code just hides the row instead of
            // throwing.
            if ("PHP".equals(mTransactionsVO.getCategoryCode())) {
                lblTen.setVisibility(View.VISIBLE);
                lblTenDetail.setVisibility(View.VISIBLE);

                lblTen.setText("TOP-UP REFERENCE");
                // A null or empty reference is shown as "-".
                if ((mTransactionsVO.getGtuReference() != null) && (!mTransactionsVO.getGtuReference().equals(""))) {
                    lblTenDetail.setText(mTransactionsVO.getGtuReference());
                } else {
                    lblTenDetail.setText("-");
                }
            } else {
                lblTen.setVisibility(View.GONE);
                lblTenDetail.setVisibility(View.GONE);
            }

            // Sales swaps OK for a NO/YES choice.
            btnTransOK.setVisibility(View.GONE);
            btnTransNO.setVisibility(View.VISIBLE);
            btnTransYES.setVisibility(View.VISIBLE);

            title = "Sales Transaction Details";
        }

        // Status is the one row filled the same way in every branch. Every branch assigns title,
        // so it is definitely set here.
        lblFive.setText("STATUS");
        lblFiveDetail.setText(mTransactionsVO.getStatus());

        lblTransTitle.setText(title);

        // All three buttons share this listener. Hidden ones simply never receive clicks.
        btnTransOK.setOnClickListener(this);
        btnTransNO.setOnClickListener(this);
        btnTransYES.setOnClickListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared on pause and set again on resume, so the flag is true only while this screen is
        // in the foreground.
        mApplicationGlobalVariablesVO.setActivityVisible(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mApplicationGlobalVariablesVO.setActivityVisible(true);
        // The session is checked each time the screen returns to the foreground, in addition to
        // every interaction below.
        mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        // Android calls this on each touch, key or trackball event, so every interaction runs the
        // session check.
        mSessionController.checkSession(mApplicationGlobalVariablesVO, "CLASS");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // OK and NO both just close the screen without a result.
            case R.id.btnTransOK:
            case R.id.btnTransNO:
                finish();
                break;
            case R.id.btnTransYES:
                // Copies the transaction's product fields into a fresh variant so the product
                // screen opens preselected for the same purchase.
                ProductVariantVo mProductVariantVo = new ProductVariantVo();
                mProductVariantVo.setCategoryCode(mTransactionsVO.getCategoryCode());
                mProductVariantVo.setEup(mTransactionsVO.getEup());
                mProductVariantVo.setProductCode(mTransactionsVO.getProductCode());
                mProductVariantVo.setProductBrandCode(mTransactionsVO.getProductCode());
                mProductVariantVo.setProductName(mTransactionsVO.getProductName());
                mProductVariantVo.setSourceCode(mTransactionsVO.getSourceCode());

                Intent selectProductIntent = new Intent(TransactionDetailsScreenActivity.this, SelectProductScreenActivity.class);
                // The category is rebuilt from its code alone, with an empty second argument.
                selectProductIntent.putExtra("SelectedCategory", new CategoryVO(mTransactionsVO.getCategoryCode(), ""));
                selectProductIntent.putExtra("SelectedProductVariant", mProductVariantVo);
                selectProductIntent.putExtra("SubscriberNumber", mTransactionsVO.getSubscriberNumber());
                startActivity(selectProductIntent);
                // Finishing here means going back from the product screen skips this details
                // screen.
                finish();
                break;
        }
    }
}
