/*
 * Checks that the retailer and request list adapters render a full name and an account number.
 * Request rows also show an amount prefixed by the wallet type and a timestamp. Both adapters
 * narrow by name search. Each test filters, checks the single match, then clears the query with
 * null and with an empty string to get both rows back.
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
import com.lanvora.sg.smartworldsingapore.model.RequestVO;
import com.lanvora.sg.smartworldsingapore.model.RetailerVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RetailerAndRequestListAdaptersTest {

    private final Activity activity = activity();

    @Test
    public void retailerRowsAndNameSearch() throws Exception {
        // The account number arrives as a JSON number and is shown as plain digits with no
        // grouping.
        RetailerListAdapter adapter = new RetailerListAdapter(activity, fromJson("["
                + "{'firstName':'Ana','lastName':'Reyes','retailerAccount':1001},"
                + "{'firstName':'Ben','lastName':'Santos','retailerAccount':1002}]", RetailerVO[].class));
        View ben = row(adapter, 1, activity);
        // The row joins the first and last names with one space.
        assertEquals("Ben Santos", text(ben, R.id.retailerName));
        assertEquals("1002", text(ben, R.id.retailerAccountNumber));

        // The query spans the end of the first name and the start of the last name. So search runs
        // over the joined full name and ignores case.
        filter(adapter, "A REY");
        assertEquals(1, adapter.getCount());
        assertEquals("1001", text(row(adapter, 0, activity), R.id.retailerAccountNumber));
        filter(adapter, null);
        assertEquals(2, adapter.getCount());
        filter(adapter, "");
        assertEquals(2, adapter.getCount());
    }

    @Test
    public void requestRowsAndNameSearch() throws Exception {
        RequestListAdapter adapter = new RequestListAdapter(activity, fromJson("["
                + "{'firstName':'Ana','lastName':'Reyes','accountNumber':1001,'walletType':'SGD','amount':1234.5,"
                + "'createdDate':'2026-12-01 10:00'},"
                + "{'firstName':'Ben','lastName':'Santos','accountNumber':1002,'walletType':'PHP','amount':75,"
                + "'createdDate':'2026-12-02 11:00'}]", RequestVO[].class));
        View ana = row(adapter, 0, activity);
        assertEquals("Ana Reyes", text(ana, R.id.lblRequestRetailerName));
        assertEquals("1001", text(ana, R.id.lblRequestRetailerAccountNumber));
        // The amount is prefixed by walletType, grouped, and given two places, so 1234.5 renders
        // as SGD 1,234.50.
        assertEquals("SGD 1,234.50", text(ana, R.id.lblRequestAmount));
        // createdDate is shown exactly as received.
        assertEquals("2026-12-01 10:00", text(ana, R.id.lblRequestTimeStamp));

        filter(adapter, "santos");
        assertEquals(1, adapter.getCount());
        // A whole amount still gets two places, so 75 renders as PHP 75.00.
        assertEquals("PHP 75.00", text(row(adapter, 0, activity), R.id.lblRequestAmount));
        filter(adapter, null);
        assertEquals(2, adapter.getCount());
        filter(adapter, "");
        assertEquals(2, adapter.getCount());
    }
}
