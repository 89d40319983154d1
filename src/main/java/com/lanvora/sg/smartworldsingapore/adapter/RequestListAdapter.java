/*
 * Binds a list of RequestVO items to rows of adapter_request_list_layout and lets the user narrow
 * them by a search on first and last name. getCount, getItem and getView all read mRequestArray,
 * which the filter replaces. The first filter pass keeps the list in use at that moment as
 * mOriginalList, and every later search runs against that saved list, so each search starts from
 * the full list rather than from the previous result. performFiltering runs on a Filter worker
 * thread and publishResults on the UI thread, which swaps the list and refreshes the view. The
 * Context must be an Activity, because rows are inflated with its layout inflater.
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
import com.lanvora.sg.smartworldsingapore.model.RequestVO;

import java.util.ArrayList;
import java.util.Locale;

public class RequestListAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    /**
     * Null until the first filter pass; from then on it is the same list object the constructor
     * received, and it is the only source that searches read.
     */
    private ArrayList<RequestVO> mOriginalList;
    /**
     * The rows on display: first the constructor's list, then whichever list each filter pass
     * publishes, which is a new list of matches or mOriginalList.
     */
    private ArrayList<RequestVO> mRequestArray = new ArrayList<RequestVO>();

    public RequestListAdapter(Context context, ArrayList<RequestVO> requestArray) {
        mContext = context;
        mRequestArray = requestArray;
    }

    @Override
    public int getCount() {
        return mRequestArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mRequestArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the list now shown, so after filtering the same request can
        // report a different id.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        @SuppressLint("ViewHolder") final RequestVO mRequestVO = mRequestArray.get(position);

        ViewHolder mViewHolder = null;
        // A new row is inflated once and its child views are cached in a ViewHolder stored as the
        // tag; a recycled row reuses that holder and only has its text replaced below.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // This cast fails unless the adapter was built with an Activity context.
            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.adapter_request_list_layout, parent, false);

            mViewHolder.lblRequestRetailerName = convertView.findViewById(R.id.lblRequestRetailerName);
            mViewHolder.lblRequestRetailerAccountNumber = convertView.findViewById(R.id.lblRequestRetailerAccountNumber);
            mViewHolder.lblRequestAmount = convertView.findViewById(R.id.lblRequestAmount);
            mViewHolder.lblRequestTimeStamp = convertView.findViewById(R.id.lblRequestTimeStamp);

            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        String currency = mRequestVO.getWalletType();
        // Grouping and decimal marks follow the device locale; for example wallet type "SGD" and
        // amount 1234.5 give "SGD 1,234.50" under an English locale.
        String amount = currency + " " + String.format(Locale.getDefault(), "%,.2f", mRequestVO.getAmount());

        String name = mRequestVO.getFirstName() + " " + mRequestVO.getLastName();

        mViewHolder.lblRequestRetailerName.setText(name);
        mViewHolder.lblRequestRetailerAccountNumber.setText(String.valueOf(mRequestVO.getAccountNumber()));
        mViewHolder.lblRequestAmount.setText(amount);
        mViewHolder.lblRequestTimeStamp.setText(mRequestVO.getCreatedDate());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {

                mRequestArray = (ArrayList<RequestVO>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the selection changes.
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults mFilterResults = new FilterResults();                 // Holds the results of a filtering operation in values
                ArrayList<RequestVO> searchResults = new ArrayList<>(); // Filtered Array will be saved here

                // Saving the full list before any result is published means a later, shorter or
                // different search still sees every request and not only the last matches.
                if (mOriginalList == null) mOriginalList = mRequestArray;

                // An empty string is not null and counts as a match for every item, because
                // contains("") is always true, so clearing the search box brings back all rows.
                if (constraint != null) {
                    if (mOriginalList != null && mOriginalList.size() > 0) {
                        for (final RequestVO i : mOriginalList) {

                            // First and last name are joined with a space, so a query can span
                            // both parts; for example "Ana" and "Cruz" give "ana cruz", which
                            // matches the query "a c".
                            String lowercase = i.getFirstName().toLowerCase() + " " + i.getLastName().toLowerCase();
                            if (lowercase.contains(constraint.toString().toLowerCase())) searchResults.add(i);

                        }
                    }
                    // A non-null constraint sets the matches; a null one keeps the whole list.
                    mFilterResults.values = searchResults;
                } else mFilterResults.values = mOriginalList;
                return mFilterResults;
            }
        };
    }
    /**
     * Caches the four label views of one inflated row so getView need not call findViewById again
     * when the row is recycled.
     */
    private class ViewHolder {

        TextView lblRequestRetailerName;
        TextView lblRequestRetailerAccountNumber;
        TextView lblRequestAmount;
        TextView lblRequestTimeStamp;

    }
}
