/*
 * Checks that the catalogue list adapters pick the right logo or upper-cased label for each row,
 * and narrow their rows when searched. Each test builds an adapter over a small list and reads
 * rendered rows through the AdapterTestSupport helpers. It then filters and checks getCount. A
 * null or empty query must bring back every item, so each test ends by clearing the search.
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
import com.lanvora.sg.smartworldsingapore.model.BrandVO;
import com.lanvora.sg.smartworldsingapore.model.ProductBrandVO;
import com.lanvora.sg.smartworldsingapore.model.ProductVariantVo;
import com.lanvora.sg.smartworldsingapore.model.ProductWalletSourceVO;
import com.lanvora.sg.smartworldsingapore.model.SGProductVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ProductCatalogueAdaptersTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own activity and never sees
     * another test's rows.
     */
    private final Activity activity = activity();

    @Test
    public void menuLogosBySourceAndSearch() throws Exception {
        // Arrays.asList returns a fixed-size list, so the ArrayList copy gives the adapter a list
        // that can grow and shrink.
        ProductMenuListAdapter adapter = new ProductMenuListAdapter(activity, new ArrayList<>(Arrays.asList(
                new ProductWalletSourceVO("Smart"), new ProductWalletSourceVO("PLDT"), new ProductWalletSourceVO("SUN"))));
        assertEquals(R.drawable.img_smart, image(row(adapter, 0, activity), R.id.img_product_menu));
        assertEquals(R.drawable.img_pldt, image(row(adapter, 1, activity), R.id.img_product_menu));
        assertEquals(R.drawable.img_sun, image(row(adapter, 2, activity), R.id.img_product_menu));

        // A lower-case query still finds the upper-case source name, so matching ignores case, and
        // the one match then sits at position 0.
        filter(adapter, "sun");
        assertEquals(1, adapter.getCount());
        assertEquals(R.drawable.img_sun, image(row(adapter, 0, activity), R.id.img_product_menu));
        // A null query here, and an empty one below, both restore all three sources.
        filter(adapter, null);
        assertEquals(3, adapter.getCount());
        filter(adapter, "");
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void brandAndProductBrandCodesAreUpperCasedAndSearched() throws Exception {
        BrandListAdapter brands = new BrandListAdapter(activity, new ArrayList<>(Arrays.asList(
                new BrandVO("smart"), new BrandVO("tnt"))));
        // Codes are stored in lower case but shown upper-cased, as the second brand's label
        // proves.
        assertEquals("TNT", text(row(brands, 1, activity), R.id.lblProductBrand));
        // An upper-case prefix matches the lower-case stored code, leaving one brand.
        filter(brands, "SMA");
        assertEquals(1, brands.getCount());
        assertEquals("SMART", text(row(brands, 0, activity), R.id.lblProductBrand));
        filter(brands, null);
        assertEquals(2, brands.getCount());

        // Product brands are parsed from JSON, so productTypeCode is the only field set on each
        // item.
        ProductBrandListAdapter productBrands = new ProductBrandListAdapter(activity, fromJson(
                "[{'productTypeCode':'load'},{'productTypeCode':'pins'}]", ProductBrandVO[].class));
        assertEquals("LOAD", text(row(productBrands, 0, activity), R.id.lblProductBrand));
        filter(productBrands, "PIN");
        assertEquals(1, productBrands.getCount());
        filter(productBrands, null);
        assertEquals(2, productBrands.getCount());
        filter(productBrands, "");
        assertEquals(2, productBrands.getCount());
    }

    @Test
    public void variantRowsShowWholePricesWithoutDecimalsAndSearchByName() throws Exception {
        // The two variants cover both price shapes: eup 1500 is a whole amount and 12.5 is not.
        // categoryCode supplies the wallet label.
        ArrayList<ProductVariantVo> variants = new ArrayList<>(fromJson("["
                + "{'productName':'Load 1500','productDescription':'regular load','categoryCode':'php','eup':1500},"
                + "{'productName':'Data 12','productDescription':'one day data','categoryCode':'sgd','eup':12.5}]",
                SGProductVO[].class));
        ProductVariantListAdapter adapter = new ProductVariantListAdapter(activity, variants);

        View whole = row(adapter, 0, activity);
        assertEquals("LOAD 1500", text(whole, R.id.lblProductVariantName));
        assertEquals("REGULAR LOAD", text(whole, R.id.lblProductVariantDescription));
        assertEquals("PHP", text(whole, R.id.lblProductWalletType));
        // A whole price is grouped and has no decimals, so 1500 renders as 1,500.
        assertEquals("1,500", text(whole, R.id.lblProductVariantPrice));
        // A fractional price keeps two places, so 12.5 renders as 12.50.
        assertEquals("12.50", text(row(adapter, 1, activity), R.id.lblProductVariantPrice));

        // The query matches only the second variant, because the first has it in neither its name
        // nor its description.
        filter(adapter, "data");
        assertEquals(1, adapter.getCount());
        assertEquals("SGD", text(row(adapter, 0, activity), R.id.lblProductWalletType));
        filter(adapter, null);
        assertEquals(2, adapter.getCount());
    }
}
