/*
 * Lists TransactionsVO entries in adapter_transaction_list_layout, showing the subscriber number,
 * status and creation date for each row. The list passed to the constructor is displayed as given
 * and never changes, because this adapter has no filter. Each row is inflated once, and its labels
 * are cached in a ViewHolder kept as the view tag. Rows are built with the layout inflater of an
 * Activity, so the Context must be one.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.TransactionsVO;

import java.util.ArrayList;

public class SalesTransactionListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The constructor's list replaces this initial empty list, and every callback reads it.
     */
    private ArrayList<TransactionsVO> mTransactionArray = new ArrayList<TransactionsVO>();

    public SalesTransactionListAdapter(Context context, ArrayList<TransactionsVO> arrayList) {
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
        // Because no filtering exists here, the position stays a fixed id for the life of the
        // adapter.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TransactionsVO mTransactionsVO = mTransactionArray.get(position);

        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Fails unless the Context is an Activity.
            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.adapter_transaction_list_layout, parent, false);

            // The shared layout's first label shows the subscriber number in this adapter.
            mViewHolder.subscriberNumber    = convertView.findViewById(R.id.transactionLbl1);
            mViewHolder.status              = convertView.findViewById(R.id.transStatus);
            mViewHolder.createdTimeStamp    = convertView.findViewById(R.id.transCreatedTimesStamp);

            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // All three labels are set every time, so a recycled row never keeps the text of an
        // earlier transaction.
        mViewHolder.subscriberNumber.setText(mTransactionsVO.getSubscriberNumber());
        mViewHolder.status.setText(mTransactionsVO.getStatus());
        mViewHolder.createdTimeStamp.setText(mTransactionsVO.getCreatedDate());

        return convertView;
    }


    private class ViewHolder {
        TextView subscriberNumber;
        TextView status;
        TextView createdTimeStamp;
    }

}
