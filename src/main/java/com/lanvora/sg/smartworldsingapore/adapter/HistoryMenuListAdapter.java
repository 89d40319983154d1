/*
 * Binds a list of history menu entries to single-label rows, showing each entry's name. Rows are
 * inflated only when no recycled view is offered, with the label cached in a ViewHolder kept as
 * the view tag, and positions double as item ids.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.HistoryMenuVO;

import java.util.ArrayList;

public class HistoryMenuListAdapter extends BaseAdapter
{
    /**
     * Must be an Activity, since getView casts it to reach its layout inflater.
     */
    private final Context mContext;
    private ArrayList<HistoryMenuVO> mHistoryMenuArray = new ArrayList<>();

    public HistoryMenuListAdapter(Context context, ArrayList<HistoryMenuVO> mHistoryMenuArray)
    {
        super();
        this.mContext = context;
        this.mHistoryMenuArray = mHistoryMenuArray;
    }

    @Override
    public int getCount()
    {
        return mHistoryMenuArray.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mHistoryMenuArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        HistoryMenuVO mHistoryMenuVO = mHistoryMenuArray.get(i);
        ViewHolder mViewHolder;
        // Reuses the tagged holder when the list recycles a row, so only new rows pay for
        // inflation and findViewById.
        if (view == null)
        {
            mViewHolder = new ViewHolder();
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_history_menu_layout, viewGroup, false);

            mViewHolder.historyName = view.findViewById(R.id.lblMenuName);

            view.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) view.getTag();
        }

        mViewHolder.historyName.setText(mHistoryMenuVO.getHistoryName());

        return view;
    }

    private class ViewHolder
    {
        TextView historyName;
    }
}
