/*
 * Shows each category as a wallet row with a currency icon and a label built from its category
 * code plus " WALLET", so "SGD" becomes "SGD WALLET". Rows are recycled through a ViewHolder
 * stored in the view tag. getCount, getItem and getView all read the list passed to the
 * constructor directly.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.CategoryVO;

import java.util.ArrayList;

public class CurrencyListAdapter extends BaseAdapter
{
    /**
     * Must be an Activity, since getView casts it to get the layout inflater.
     */
    private final Context mContext;
    private ArrayList<CategoryVO> mCategoryArray = new ArrayList<>();

    public CurrencyListAdapter(Context context, ArrayList<CategoryVO> mCategoryArray)
    {
        super();
        this.mContext = context;
        this.mCategoryArray = mCategoryArray;
    }

    @Override
    public int getCount()
    {
        return mCategoryArray.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mCategoryArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        CategoryVO mCategoryVO = mCategoryArray.get(i);
        ViewHolder mViewHolder;
        if (view == null)
        {
            mViewHolder = new ViewHolder();
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_currency_layout, viewGroup, false);

            mViewHolder.categoryImage = view.findViewById(R.id.img_currency);
            mViewHolder.categoryName = view.findViewById(R.id.lblWallet);

            view.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // Comparing from the literal side keeps a null code from throwing. Only "PHP" and "SGD"
        // have icons, and any other code clears the image so a recycled row does not show the
        // previous currency.
        if ("PHP".equals(mCategoryVO.getCategory_code()))
            mViewHolder.categoryImage.setImageResource(R.drawable.img_peso);
        else if ("SGD".equals(mCategoryVO.getCategory_code()))
            mViewHolder.categoryImage.setImageResource(R.drawable.img_dollar);
        else
            mViewHolder.categoryImage.setImageDrawable(null);

        mViewHolder.categoryName.setText(mCategoryVO.getCategory_code() + " WALLET");

        return view;
    }

    private class ViewHolder
    {
        ImageView categoryImage;
        TextView categoryName;
    }
}
