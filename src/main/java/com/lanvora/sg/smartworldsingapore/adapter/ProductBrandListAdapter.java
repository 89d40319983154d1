/*
 * Lists product brand entries by their product type code in upper case and filters them by a
 * case-insensitive substring match on that same code. Display always reads mProductTypeArray. The
 * first filter run stores the constructor's list in mOriginalList, and each query searches that
 * stored list, so deleting characters brings items back. publishResults replaces the displayed
 * list and calls notifyDataSetChanged, and getView recycles rows through a ViewHolder in the view
 * tag.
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
import com.lanvora.sg.smartworldsingapore.model.ProductBrandVO;

import java.util.ArrayList;

public class ProductBrandListAdapter extends BaseAdapter implements Filterable
{
    /**
     * Must be an Activity, since getView casts it to reach its layout inflater.
     */
    private final Context mContext;
    private ArrayList<ProductBrandVO> mProductTypeArray = new ArrayList<>();
    /**
     * Stays null until filtering first runs; after that it is the full list every query starts
     * from.
     */
    private ArrayList<ProductBrandVO> mOriginalList;

    public ProductBrandListAdapter(Context context, ArrayList<ProductBrandVO> mProductTypeArray)
    {
        super();
        this.mContext = context;
        this.mProductTypeArray = mProductTypeArray;
    }

    @Override
    public int getCount()
    {
        return mProductTypeArray.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mProductTypeArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ProductBrandVO mProductBrandVO = mProductTypeArray.get(i);
        ViewHolder mViewHolder;
        if (view == null)
        {
            mViewHolder = new ViewHolder();
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_product_brand_layout, viewGroup, false);
            mViewHolder.lblBrandName = view.findViewById(R.id.lblProductBrand);
            view.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // Shows the type code rather than a brand name, and calls toUpperCase on it
        // unconditionally, so each item needs a non-null code.
        mViewHolder.lblBrandName.setText(mProductBrandVO.getProductTypeCode().toUpperCase());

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

                final ArrayList<ProductBrandVO> searchResults = new ArrayList<>();


                // Captured before any publishResults call replaces mProductTypeArray, so items an
                // earlier query removed stay reachable for later queries.
                if (mOriginalList == null)
                    mOriginalList = mProductTypeArray;

                // A null query returns the original list, and "" matches every item because any
                // string contains the empty string. Example: "pre" matches a code "PREPAID" once
                // both are lowered.
                if (charSequence != null)
                {
                    if (mOriginalList != null && mOriginalList.size() > 0)
                    {
                        for (final ProductBrandVO i : mOriginalList)
                        {
                            if (i.getProductTypeCode().toLowerCase().contains(charSequence.toString().toLowerCase()))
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
                // Runs on the UI thread after the worker-thread filtering, so the list swap and
                // refresh happen where the view is drawn.
                mProductTypeArray = (ArrayList<ProductBrandVO>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }

    private class ViewHolder
    {
        TextView lblBrandName;
    }
}
