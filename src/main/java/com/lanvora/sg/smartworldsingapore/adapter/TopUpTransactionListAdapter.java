/*
 * Displays TransactionsVO entries in adapter_transaction_list_layout with a person's full name,
 * the status and the creation date. The list stays exactly as passed to the constructor, because
 * there is no filter. Views are cached per row in a ViewHolder tag and refreshed on every getView
 * call. The Context has to be an Activity so its inflater can build rows.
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

public class TopUpTransactionListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * The initial empty list is replaced by the constructor argument, which then backs all four
     * adapter callbacks.
     */
    private ArrayList<TransactionsVO> mTransactionArray = new ArrayList<TransactionsVO>();

    public TopUpTransactionListAdapter(Context context, ArrayList<TransactionsVO> arrayList) {
        mContext = context;
        mTransactionArray = arrayList;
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
        // Ids equal positions, which stay stable because the list is never filtered or replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TransactionsVO mTransactionsVO = mTransactionArray.get(position);

        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.adapter_transaction_list_layout, parent, false);

            // The shared layout's first label holds the name here, while other adapters put a
            // subscriber number or an amount in it.
            mViewHolder.name                = convertView.findViewById(R.id.transactionLbl1);
            mViewHolder.status              = convertView.findViewById(R.id.transStatus);
            mViewHolder.createdTimeStamp    = convertView.findViewById(R.id.transCreatedTimesStamp);

            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // Built as first name, a space and last name; for example "Maria" and "Santos" become
        // "Maria Santos".
        String strName = mTransactionsVO.getFirstName() + " " + mTransactionsVO.getLastName();

        mViewHolder.name.setText(strName);
        // Status and date are copied as given, with no formatting.
        mViewHolder.status.setText(mTransactionsVO.getStatus());
        mViewHolder.createdTimeStamp.setText(mTransactionsVO.getCreatedDate());

        return convertView;
    }


    private class ViewHolder {
        TextView name;
        TextView status;
        TextView createdTimeStamp;
    }

}
