/*
 * Checks that wallet rows pick a currency icon and take their balance label from the selected
 * account type. Balance and commission are formatted with the wallet prefix. The threshold warning
 * appears only when the balance is strictly below the threshold. The second row is rendered into
 * the first row's view, which proves the adapter reuses it and hides the warning again.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.activity;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.fromJson;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.image;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.row;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.model.WalletVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletListAdapterTest {

    @Test
    public void walletRowsShowBalancesAndWarnOnlyBelowTheThreshold() {
        Activity activity = activity();
        ((ApplicationGlobalVariablesVO) activity.getApplication()).setmSelectedAccountType("DEALER");
        WalletListAdapter adapter = new WalletListAdapter(activity, fromJson("["
                + "{'walletType':'PHP','amount':1500,'commission':12.5,'threshold':2000},"
                + "{'walletType':'SGD','amount':300,'commission':4,'threshold':300}]", WalletVO[].class));

        View php = row(adapter, 0, activity);
        assertEquals(R.drawable.img_peso, image(php, R.id.wallet_img));
        assertEquals("DEALER WALLET BALANCE", text(php, R.id.mad_lbl_lwb));
        assertEquals("PHP 1,500.00", text(php, R.id.mad_lbl_lwb_value));
        assertEquals("PHP 12.50", text(php, R.id.mad_lbl_ce_value));
        assertEquals(View.VISIBLE, php.findViewById(R.id.imgError).getVisibility());
        // 1500 is below the 2000 threshold, so the icon and warning show, and the warning text
        // states the threshold in the balance's format.
        assertEquals("LOAD WALLET BALANCE is below PHP 2,000.00", text(php, R.id.lblThresholdWarning));

        // Row 0's view is passed as convertView, and it must come back as the same view with its
        // fields rewritten.
        View sgd = adapter.getView(1, php, null);
        assertSame(php, sgd);
        assertEquals(R.drawable.img_dollar, image(sgd, R.id.wallet_img));
        assertEquals("SGD 300.00", text(sgd, R.id.mad_lbl_lwb_value));
        assertEquals("SGD 4.00", text(sgd, R.id.mad_lbl_ce_value));
        // 300 equals the threshold, so it does not count as below, and both warning views are
        // GONE.
        assertEquals(View.GONE, sgd.findViewById(R.id.imgError).getVisibility());
        assertEquals(View.GONE, sgd.findViewById(R.id.lblThresholdWarning).getVisibility());
    }
}
