/*
 * Lists SupportVO entries in adapter_support_list_layout, each row with an icon, a support type
 * label and its content text. The icon depends on the type text: a type containing "email" in any
 * letter case gets the email drawable, and every other type gets the telephone drawable. The
 * constructor's list is shown unfiltered. Row views are cached through a ViewHolder tag, and rows
 * are inflated with an Activity's layout inflater.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.SupportVO;

import java.util.ArrayList;

public class SupportListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Replaced by the constructor argument; the list is read but never changed here.
     */
    private ArrayList<SupportVO> mSupportArray = new ArrayList<SupportVO>();

    public SupportListAdapter(Context context, ArrayList<SupportVO> supportArray) {
        mContext        = context;
        mSupportArray   = supportArray;
    }

    @Override
    public int getCount() {
        return mSupportArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mSupportArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        @SuppressLint("ViewHolder") final SupportVO mSupportVO = mSupportArray.get(position);

        // Read once and used for the icon choice below; the label text is taken from the same
        // getter.
        final String strSupportType = mSupportVO.getSupportType();

        ViewHolder mViewHolder = null;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            // Requires the adapter's Context to be an Activity.
            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.adapter_support_list_layout, parent, false);

            mViewHolder.supportImage    = convertView.findViewById(R.id.imgSupportImage);
            mViewHolder.supportType     = convertView.findViewById(R.id.lblSupportType);
            mViewHolder.supportContent  = convertView.findViewById(R.id.lblSupportContent);

            convertView.setTag(mViewHolder); //recycle the existing data

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // The check is a case-insensitive substring test, so "Support Email" gets the email icon
        // and "Hotline" gets the telephone icon, while "E-mail" does not match because of the
        // hyphen.
        if(strSupportType.toLowerCase().contains("email")) {
            mViewHolder.supportImage.setImageResource(R.drawable.ic_drawer_cont_us);
        } else {
            // Both branches set an image, so a recycled row never keeps the icon of a previous
            // entry.
            mViewHolder.supportImage.setImageResource(R.drawable.ic_telephone);
        }

        mViewHolder.supportType.setText(mSupportVO.getSupportType());
        // Type and content are written on every call, replacing any earlier text in a recycled
        // row.
        mViewHolder.supportContent.setText(mSupportVO.getSupportContent());

        return convertView;
    }


    private class ViewHolder {
        ImageView supportImage;
        TextView supportType;
        TextView supportContent;
    }

}
