/*
 * Checks four list adapters by building rows from test items and reading back texts, images and
 * counts. Currency rows take their image and wallet label from the category code, and history rows
 * show their names. Announcement rows fall back to a default image when the path can't be read and
 * show no image when there is no path. Support rows choose their icon from the support type.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.activity;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.filter;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.fromJson;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.image;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.row;
import static com.lanvora.sg.smartworldsingapore.adapter.AdapterTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.AnnouncementVO;
import com.lanvora.sg.smartworldsingapore.model.CategoryVO;
import com.lanvora.sg.smartworldsingapore.model.HistoryMenuVO;
import com.lanvora.sg.smartworldsingapore.model.SupportVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class OtherListAdaptersTest {

    /**
     * One activity for each test instance serves as the context for every row.
     */
    private final Activity activity = activity();

    @Test
    public void currencyRowsShowTheirImageAndWalletLabel() {
        // The names are empty, so only the codes PHP and SGD can decide the image and the label.
        CurrencyListAdapter adapter = new CurrencyListAdapter(activity, new ArrayList<>(Arrays.asList(
                new CategoryVO("PHP", ""), new CategoryVO("SGD", ""))));
        View php = row(adapter, 0, activity);
        assertEquals(R.drawable.img_peso, image(php, R.id.img_currency));
        // The label is the code followed by " WALLET".
        assertEquals("PHP WALLET", text(php, R.id.lblWallet));
        assertEquals(R.drawable.img_dollar, image(row(adapter, 1, activity), R.id.img_currency));
    }

    @Test
    public void historyMenuRowsShowTheirNames() {
        HistoryMenuListAdapter adapter = new HistoryMenuListAdapter(activity, fromJson(
                "[{'historyName':'Sales'},{'historyName':'Top-Up'}]", HistoryMenuVO[].class));
        assertEquals(2, adapter.getCount());
        assertEquals("Top-Up", text(row(adapter, 1, activity), R.id.lblMenuName));
    }

    @Test
    public void announcementImageIsTheDefaultForAnUnreadablePathAndNoneWithoutAPath() {
        // The first item's path points to no readable file; the second has neither a path nor a
        // description.
        AnnouncementListAdapter adapter = new AnnouncementListAdapter(activity, fromJson("[{'path':'/no/such/image.png',"
                + "'announcementName':'Promo','announcementDesc':'Double load this week'},"
                + "{'announcementName':'Notice'}]", AnnouncementVO[].class));
        View promo = row(adapter, 0, activity);
        assertEquals(R.drawable.img_upload_default, image(promo, R.id.imgAnnouncement));
        assertEquals("Promo", text(promo, R.id.lblAnnouncementTitle));
        assertEquals("Double load this week", text(promo, R.id.lblAnnouncementDescription));
        // The first row is passed back as convertView with no parent, so the adapter must refill
        // it, and the default image set for the first item must be cleared.
        View notice = adapter.getView(1, promo, null);
        assertEquals("Notice", text(notice, R.id.lblAnnouncementTitle));
        assertNull(((ImageView) notice.findViewById(R.id.imgAnnouncement)).getDrawable());
    }

    @Test
    public void supportRowsTakeTheirIconFromTheType() {
        SupportListAdapter adapter = new SupportListAdapter(activity, fromJson("["
                + "{'supportType':'Email Support','supportContent':'help@mail.example.com'},"
                + "{'supportType':'Hotline','supportContent':'+65 6000 0000'}]", SupportVO[].class));
        View email = row(adapter, 0, activity);
        // "Email Support" picks the contact icon, and "Hotline" picks the telephone icon.
        assertEquals(R.drawable.ic_drawer_cont_us, image(email, R.id.imgSupportImage));
        assertEquals("help@mail.example.com", text(email, R.id.lblSupportContent));
        View hotline = row(adapter, 1, activity);
        assertEquals(R.drawable.ic_telephone, image(hotline, R.id.imgSupportImage));
        assertEquals("Hotline", text(hotline, R.id.lblSupportType));
    }
}
