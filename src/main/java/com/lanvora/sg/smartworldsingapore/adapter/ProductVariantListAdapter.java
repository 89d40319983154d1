/*
 * Shows product variants with name, description, wallet category and a formatted price, and
 * filters them by a case-insensitive substring match on the product name. Rows are recycled
 * through a ViewHolder in the view tag. The price is printed without decimals when it is a whole
 * number and with two decimals otherwise. The first filter run stores the constructor's list in
 * mOriginalList, each query searches that list, and publishResults swaps mProductMenuItemArray and
 * refreshes the view.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.ProductVariantVo;

import java.util.ArrayList;
import java.util.Locale;

public class ProductVariantListAdapter extends BaseAdapter implements Filterable
{
    /**
     * Must be an Activity, since getView casts it to reach its layout inflater.
     */
    private final Context mContext;
    private ArrayList<ProductVariantVo> mProductMenuItemArray = new ArrayList<>();
    /**
     * Null until filtering first runs, after which it keeps the full list that every query
     * searches.
     */
    private ArrayList<ProductVariantVo> mOriginalList;

    public ProductVariantListAdapter(Context context, ArrayList<ProductVariantVo> mProductMenuItemArray)
    {
        super();
        this.mContext = context;
        this.mProductMenuItemArray = mProductMenuItemArray;
    }

    @Override
    public int getCount()
    {
        return mProductMenuItemArray.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mProductMenuItemArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ProductVariantVo mProductVariantVo = mProductMenuItemArray.get(i);
        ViewHolder mViewHolder;
        if (view == null)
        {
            mViewHolder = new ViewHolder();
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_product_item_layout, viewGroup, false);

            mViewHolder.lblProductVariantName = view.findViewById(R.id.lblProductVariantName);
            mViewHolder.lblProductVariantDescription = view.findViewById(R.id.lblProductVariantDescription);
            mViewHolder.lblProductWalletType = view.findViewById(R.id.lblProductWalletType);
            mViewHolder.lblProductVariantPrice = view.findViewById(R.id.lblProductVariantPrice);

            view.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // Name, description and category code are each upper-cased directly, so each must be
        // non-null for a row to bind.
        mViewHolder.lblProductVariantName.setText(mProductVariantVo.getProductName().toUpperCase());
        mViewHolder.lblProductVariantDescription.setText(mProductVariantVo.getProductDescription().toUpperCase());
        mViewHolder.lblProductWalletType.setText(mProductVariantVo.getCategoryCode().toUpperCase());

        // A value equal to its own floor is whole: 1500.0 prints as "1,500" under a locale using
        // comma grouping, while 12.5 prints as "12.50". The default locale picks the grouping and
        // decimal marks, so the text differs by device locale.
        double roundedValue = Math.floor(mProductVariantVo.getEup());

        if (roundedValue == mProductVariantVo.getEup())
            mViewHolder.lblProductVariantPrice.setText(String.format(Locale.getDefault(), "%,.0f", mProductVariantVo.getEup()));
        else
            mViewHolder.lblProductVariantPrice.setText(String.format(Locale.getDefault(), "%,.2f", mProductVariantVo.getEup()));

        return view;
    }

    @Override
    public Filter getFilter()
    {
        return new Filter()
        {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence)
            {
                final FilterResults mFilterResults = new FilterResults();

                final ArrayList<ProductVariantVo> searchResults = new ArrayList<>();


                // Captured before publishResults first replaces mProductMenuItemArray, so later
                // queries can bring back items an earlier query removed.
                if (mOriginalList == null)
                    mOriginalList = mProductMenuItemArray;

                // A null query returns the original list, and an empty query matches every item.
                // Only the name is searched, so text found only in a description matches nothing.
                if (charSequence != null)
                {
                    if (mOriginalList != null && mOriginalList.size() > 0)
                    {
                        for (final ProductVariantVo i : mOriginalList)
                        {
                            if (i.getProductName().toLowerCase().contains(charSequence.toString().toLowerCase()))
                                searchResults.add(i);
                        }
                    }
                    mFilterResults.values = searchResults;
                } else
                    mFilterResults.values = mOriginalList;
                return mFilterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults)
            {
                // Runs on the UI thread after the worker-thread filtering; the new list becomes
                // what getCount and getView read.
                mProductMenuItemArray = (ArrayList<ProductVariantVo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    private class ViewHolder
    {
        TextView lblProductVariantName, lblProductVariantDescription, lblProductWalletType, lblProductVariantPrice;
    }
}
