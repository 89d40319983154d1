/*
 * Runs the three transaction list adapters over one shared list of three transactions. Sales rows
 * put the subscriber number in the first column, and top-up rows put the full name there.
 * Replenishment rows put the amount there, prefixed by the wallet type. All three show the status.
 * Only the replenishment adapter is searched here, by wallet type.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.activity;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.filter;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.fromJson;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.image;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.row;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.TransactionsVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TransactionListAdaptersTest {

    private final Activity activity = activity();

    /**
     * Built per test instance, like the activity, so each test starts from the same three items.
     */
    private final ArrayList<TransactionsVO> transactions = fromJson("["
            + "{'subscriberNumber':'09171234567','firstName':'Ana','lastName':'Reyes','walletType':'PHP','amount':1000,"
            + "'status':'SUCCESS','createdDate':'2026-12-01 10:00'},"
            + "{'subscriberNumber':'09281234567','firstName':'Ben','lastName':'Tan','walletType':'SGD','amount':50.5,"
            + "'status':'PENDING','createdDate':'2026-12-02 11:00'},"
            + "{'subscriberNumber':'09391234567','firstName':'Cy','lastName':'Lim','walletType':'PHP','amount':20,"
            + "'status':'FAILED','createdDate':'2026-12-03 12:00'}]", TransactionsVO[].class);

    @Test
    public void salesAndTopUpRowsShowTheirFirstColumnStatusAndDate() {
        // Position 1 is the pending SGD transaction, and its createdDate is shown as received.
        View sale = row(new SalesTransactionListAdapter(activity, transactions), 1, activity);
        assertEquals("09281234567", text(sale, R.id.transactionLbl1));
        assertEquals("PENDING", text(sale, R.id.transStatus));
        assertEquals("2026-12-02 11:00", text(sale, R.id.transCreatedTimesStamp));

        View topUp = row(new TopUpTransactionListAdapter(activity, transactions), 0, activity);
        // Top-up rows put the joined first and last names in the first column instead of the
        // subscriber number.
        assertEquals("Ana Reyes", text(topUp, R.id.transactionLbl1));
        assertEquals("SUCCESS", text(topUp, R.id.transStatus));
    }

    @Test
    public void replenishmentRowsShowAmountsAndFilterByWalletType() throws Exception {
        WalletReplenishmentTransactionListAdapter adapter = new WalletReplenishmentTransactionListAdapter(activity, transactions);
        // Amounts get the wallet prefix, grouping and two places: 1000 becomes PHP 1,000.00, and
        // 50.5 becomes SGD 50.50.
        assertEquals("PHP 1,000.00", text(row(adapter, 0, activity), R.id.transactionLbl1));
        assertEquals("SGD 50.50", text(row(adapter, 1, activity), R.id.transactionLbl1));

        // A lower-case partial code matches only the SGD transaction, which is the pending one.
        filter(adapter, "sg");
        assertEquals(1, adapter.getCount());
        assertEquals("PENDING", text(row(adapter, 0, activity), R.id.transStatus));

        // The full code matches both PHP transactions.
        filter(adapter, "PHP");
        assertEquals(2, adapter.getCount());
        filter(adapter, null);
        assertEquals(3, adapter.getCount());
        filter(adapter, "");
        assertEquals(3, adapter.getCount());
    }
}
