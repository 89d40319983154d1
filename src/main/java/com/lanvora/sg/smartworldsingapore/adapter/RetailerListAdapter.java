/*
 * Shows RetailerVO items as rows with a full name and a retailer account in
 * adapter_retailer_list_layout, and filters them by a name substring. mRetailerArray feeds every
 * list callback. The first filter pass saves that list as mOriginalList, and all later searches
 * scan the saved list. publishResults then replaces mRetailerArray and calls notifyDataSetChanged
 * so the list redraws. The Context has to be an Activity, since its layout inflater builds the
 * rows.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.RetailerVO;

import java.util.ArrayList;

public class RetailerListAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    /**
     * Set on the first filter pass to the list shown then, and never replaced afterwards, so it
     * stays the full set that every search scans.
     */
    private ArrayList<RetailerVO> mOriginalList;
    /**
     * Rows now displayed; each filter publication replaces this reference with either a fresh
     * match list or the saved full list.
     */
    private ArrayList<RetailerVO> mRetailerArray = new ArrayList<RetailerVO>();

    public RetailerListAdapter(Context context, ArrayList<RetailerVO> retailerArray) {
        mContext        = context;
        mRetailerArray  = retailerArray;
    }

    @Override
    public int getCount() {
        return mRetailerArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mRetailerArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids change whenever the filtered list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        @SuppressLint("ViewHolder") final RetailerVO mRetailerVO = mRetailerArray.get(position);

        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            // Requires an Activity context; any other Context type makes this cast throw.
            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.adapter_retailer_list_layout, parent, false);

            mViewHolder.retailerName            = convertView.findViewById(R.id.retailerName);
            mViewHolder.retailerAccountNumber   = convertView.findViewById(R.id.retailerAccountNumber);

            // The holder kept in the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(mViewHolder); //recycle the existing data

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Shown as first name, a space, then last name, which is the same text the filter searches
        // in lower case.
        mViewHolder.retailerName.setText(mRetailerVO.getFirstName() + " " + mRetailerVO.getLastName());
        // String.valueOf turns whatever type the account getter returns into display text.
        mViewHolder.retailerAccountNumber.setText(String.valueOf(mRetailerVO.getRetailerAccount()));

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // results.values is either a new list of matches or mOriginalList itself, so after
                // a null constraint the adapter shows the saved full list again.
                mRetailerArray = (ArrayList<RetailerVO>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the selection changes.
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults mFilterResults = new FilterResults();                 // Holds the results of a filtering operation in values
                ArrayList<RetailerVO> searchResults = new ArrayList<>(); // Filtered Array will be saved here

                // This snapshot has to happen before the first result is published; otherwise a
                // search would run only over the previous matches.
                if (mOriginalList == null) mOriginalList = mRetailerArray;

                if (constraint != null) {
                    if (mOriginalList != null && mOriginalList.size() > 0) {
                        for (final RetailerVO i : mOriginalList) {
                            // The match ignores case because both sides are lower-cased; for
                            // example the query "LEE" matches a retailer whose last name is "Lee".
                            String lowercase = i.getFirstName().toLowerCase() + " " + i.getLastName().toLowerCase();
                            if (lowercase.contains(constraint.toString().toLowerCase())) searchResults.add(i);
                        }
                    }
                    mFilterResults.values = searchResults;
                } else mFilterResults.values = mOriginalList;
                return mFilterResults;
            }
        };
    }

    private class ViewHolder {
        TextView retailerName;
        TextView retailerAccountNumber;
    }

}
