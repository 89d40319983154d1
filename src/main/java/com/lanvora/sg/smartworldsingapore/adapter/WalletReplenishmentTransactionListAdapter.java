/*
 * Shows wallet replenishment TransactionsVO entries in adapter_transaction_list_layout with a
 * currency-prefixed amount, the status and the creation date, and filters them by wallet type.
 * mTransactionArray backs every adapter callback. The first filter pass saves it as mOriginalList,
 * and each later search scans that saved list for wallet types containing the query.
 * publishResults swaps in the result and calls notifyDataSetChanged. The Context must be an
 * Activity because its inflater builds the rows.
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
import com.lanvora.sg.smartworldsingapore.model.TransactionsVO;

import java.util.ArrayList;
import java.util.Locale;

public class WalletReplenishmentTransactionListAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    /**
     * Null until the first filter pass, then fixed as the full list that all later searches scan.
     */
    private ArrayList<TransactionsVO> mOriginalList;
    /**
     * The list now on screen: the constructor's list at first, then each published filter result.
     */
    private ArrayList<TransactionsVO> mTransactionArray = new ArrayList<TransactionsVO>();

    public WalletReplenishmentTransactionListAdapter(Context context, ArrayList<TransactionsVO> arrayList) {
        mContext            = context;
        mTransactionArray   = arrayList;
    }

    @Override
    public int getCount() {
        return mTransactionArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mTransactionArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The @SuppressLint annotation sits on this local variable and has no effect on the
        // inflate call below.
        @SuppressLint("ViewHolder") final TransactionsVO mTransactionsVO = mTransactionArray.get(position);

        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();

            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            // Fails unless the adapter was created with an Activity context.
            convertView = mInflater.inflate(R.layout.adapter_transaction_list_layout, parent, false);

            // The shared layout's first label shows the formatted amount in this adapter.
            mViewHolder.amount              = convertView.findViewById(R.id.transactionLbl1);
            mViewHolder.status              = convertView.findViewById(R.id.transStatus);
            mViewHolder.createdTimeStamp    = convertView.findViewById(R.id.transCreatedTimesStamp);

            convertView.setTag(mViewHolder); //recycle the existing data

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Only "PHP" and "SGD" set the amount text; a wallet type other than these two sets no
        // amount text in this call.
        if("PHP".equals( mTransactionsVO.getWalletType() )) {
            // For example an amount of 2500 gives "PHP 2,500.00" under an English locale.
            mViewHolder.amount.setText("PHP "  + String.format(Locale.getDefault(), "%,.2f", mTransactionsVO.getAmount()));
        } else if("SGD".equals( mTransactionsVO.getWalletType() )) {
            mViewHolder.amount.setText("SGD "  + String.format(Locale.getDefault(), "%,.2f", mTransactionsVO.getAmount()));
        }

        mViewHolder.status.setText(mTransactionsVO.getStatus());
        mViewHolder.createdTimeStamp.setText(mTransactionsVO.getCreatedDate());

        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread after performFiltering; the new reference is either a
                // fresh list of matches or the saved full list.
                mTransactionArray = (ArrayList<TransactionsVO>) results.values; // has the filtered values
                notifyDataSetChanged();  // notifies the selection changes.
            }
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                FilterResults mFilterResults = new FilterResults();  // Holds the results of a filtering operation in values
                ArrayList<TransactionsVO> searchResults = new ArrayList<>(); // Filtered Array will be saved here

                // Saving the list before the first result is published lets every later search see
                // every transaction, not just the last matches.
                if (mOriginalList == null) mOriginalList = mTransactionArray;

                if (constraint != null) {
                    if (mOriginalList != null && mOriginalList.size() > 0) {
                        for (final TransactionsVO i : mOriginalList) {
                            // Matching is done on the wallet type and not on a name: the query
                            // "sg" matches "SGD" rows, "php" matches "PHP" rows, and an empty
                            // query matches every row.
                            String lowercase = i.getWalletType().toLowerCase();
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
     * Caches the amount, status and date labels of one row, stored as the row's tag for reuse.
     */
    private class ViewHolder {
        TextView amount;
        TextView status;
        TextView createdTimeStamp;
    }

}
