/*
 * Supplies announcement rows to an AdapterView from the list passed in by the caller, which the
 * adapter keeps by reference and reads directly in getCount, getItem and getView. getView inflates
 * a row layout only when no recycled view is offered. It caches that row's image and two labels in
 * a ViewHolder stored as the view tag, then rebinds the picture, title and description for the
 * requested position.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.AnnouncementVO;

import java.util.ArrayList;

public class AnnouncementListAdapter extends BaseAdapter
{
    /**
     * Must be an Activity, because getView casts it to reach its layout inflater; any other
     * Context type fails there with ClassCastException.
     */
    private final Context mContext;
    private ArrayList<AnnouncementVO> mAnnouncementArray = new ArrayList<>();

    public AnnouncementListAdapter(Context context, ArrayList<AnnouncementVO> mAnnouncementArray)
    {
        super();
        this.mContext = context;
        this.mAnnouncementArray = mAnnouncementArray;
    }

    @Override
    public int getCount()
    {
        return mAnnouncementArray.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mAnnouncementArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        AnnouncementVO mAnnouncementVO = mAnnouncementArray.get(i);
        ViewHolder mViewHolder;
        // A null view means there is no row to recycle; otherwise the holder saved in the tag is
        // reused, so the findViewById lookups are not repeated.
        if (view == null)
        {
            mViewHolder = new ViewHolder();
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_announcement_layout, viewGroup, false);
            mViewHolder.imgAnnouncement = view.findViewById(R.id.imgAnnouncement);
            mViewHolder.lblAnnouncementTitle = view.findViewById(R.id.lblAnnouncementTitle);
            mViewHolder.lblAnnouncementDescription = view.findViewById(R.id.lblAnnouncementDescription);
            view.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // Every branch sets the image so a recycled row never keeps the previous announcement's
        // picture: a path that decodes from disk shows that file, a path that fails to decode
        // shows the upload placeholder, and no path clears the image.
        if (mAnnouncementVO.getPath() != null)
        {
            if (Drawable.createFromPath(mAnnouncementVO.getPath()) != null)
                mViewHolder.imgAnnouncement.setImageDrawable(Drawable.createFromPath(mAnnouncementVO.getPath()));
            else
            {
                mViewHolder.imgAnnouncement.setImageResource(R.drawable.img_upload_default);
            }
        } else
            mViewHolder.imgAnnouncement.setImageDrawable(null);
        mViewHolder.lblAnnouncementTitle.setText(mAnnouncementVO.getAnnouncementName());
        mViewHolder.lblAnnouncementDescription.setText(mAnnouncementVO.getAnnouncementDesc());
        return view;
    }

    private class ViewHolder
    {
        ImageView imgAnnouncement;
        TextView lblAnnouncementTitle, lblAnnouncementDescription;
    }
}
