/*
 * Lists brands by their code in upper case and filters them by a case-insensitive substring match
 * on that code. Display always reads mBrandVOArray. The first filter run saves the constructor's
 * list in mOriginalList, and every query searches that saved list, so both narrowing and widening
 * a query work from the full set. publishResults swaps the displayed list and notifies the view,
 * while getView recycles rows through a ViewHolder kept in the view tag.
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
import com.lanvora.sg.smartworldsingapore.model.BrandVO;

import java.util.ArrayList;

public class BrandListAdapter extends BaseAdapter implements Filterable
{
    /**
     * Must be an Activity, since getView casts it to reach its layout inflater.
     */
    private final Context mContext;
    private ArrayList<BrandVO> mBrandVOArray = new ArrayList<>();
    /**
     * Null until the first filter run, then fixed to the constructor's list for the adapter's
     * lifetime.
     */
    private ArrayList<BrandVO> mOriginalList;

    public BrandListAdapter(Context context, ArrayList<BrandVO> mBrandVOArray)
    {
        super();
        this.mContext = context;
        this.mBrandVOArray = mBrandVOArray;
    }

    @Override
    public int getCount()
    {
        return mBrandVOArray.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mBrandVOArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        BrandVO mBrandVO = mBrandVOArray.get(i);
        ViewHolder mViewHolder;
        if (view == null)
        {
            mViewHolder = new ViewHolder();
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_brand_layout, viewGroup, false);
            mViewHolder.lblBrandName = view.findViewById(R.id.lblProductBrand);
            view.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) view.getTag();
        }

        mViewHolder.lblBrandName.setText(mBrandVO.getProductBrandCode().toUpperCase());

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

                final ArrayList<BrandVO> searchResults = new ArrayList<>();


                // Captured here because publishResults replaces mBrandVOArray; this field is the
                // only place the unfiltered list is remembered.
                if (mOriginalList == null)
                    mOriginalList = mBrandVOArray;

                // A null query yields the whole original list, and an empty one does too, since
                // every code contains the empty string. Example: query "Ab" becomes "ab" and
                // matches a code "CABLE" lowered to "cable".
                if (charSequence != null)
                {
                    if (mOriginalList != null && mOriginalList.size() > 0)
                    {
                        for (final BrandVO i : mOriginalList)
                        {
                            if (i.getProductBrandCode().toLowerCase().contains(charSequence.toString().toLowerCase()))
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
                // Android runs this on the UI thread after performFiltering finishes on a worker
                // thread, so the list swap and refresh happen where the view is drawn.
                mBrandVOArray = (ArrayList<BrandVO>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }

    private class ViewHolder
    {
        TextView lblBrandName;
    }
}
