/*
 * Shows product menu entries as logo-only rows and filters them by a case-insensitive substring
 * match on the menu name. getView picks a drawable by the exact menu name. The filter searches
 * mOriginalList, which holds the constructor's list from the first filter run onward.
 * publishResults then swaps the displayed mProductMenuArray and refreshes, and rows are recycled
 * with a ViewHolder kept as the view tag.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.ProductWalletSourceVO;

import java.util.ArrayList;

public class ProductMenuListAdapter extends BaseAdapter implements Filterable
{
    /**
     * Must be an Activity, since getView casts it to reach its layout inflater.
     */
    private final Context mContext;
    private ArrayList<ProductWalletSourceVO> mProductMenuArray = new ArrayList<>();
    /**
     * Null until the first filter run, then the unfiltered list that each query searches.
     */
    private ArrayList<ProductWalletSourceVO> mOriginalList;

    public ProductMenuListAdapter(Context context, ArrayList<ProductWalletSourceVO> mProductMenuArray)
    {
        super();
        this.mContext = context;
        this.mProductMenuArray = mProductMenuArray;
    }

    @Override
    public int getCount()
    {
        return mProductMenuArray.size();
    }

    @Override
    public Object getItem(int position)
    {
        return mProductMenuArray.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup)
    {
        ProductWalletSourceVO mProductWalletSourceVO = mProductMenuArray.get(i);
        ViewHolder mViewHolder;
        if (view == null)
        {
            mViewHolder = new ViewHolder();
            view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.adapter_product_menu_layout, viewGroup, false);

            mViewHolder.productMenuImage = view.findViewById(R.id.img_product_menu);

            view.setTag(mViewHolder);
        } else
        {
            mViewHolder = (ViewHolder) view.getTag();
        }

        // Only the three listed names get a logo, matched exactly and case-sensitively, so other
        // spellings of the same name fall to the default. The name must also be non-null, because
        // a switch on a null String throws NullPointerException.
        switch (mProductWalletSourceVO.getProductMenuName())
        {
            case "Smart":
                mViewHolder.productMenuImage.setImageResource(R.drawable.img_smart);
                break;
            case "PLDT":
                mViewHolder.productMenuImage.setImageResource(R.drawable.img_pldt);
                break;
            case "SUN":
                mViewHolder.productMenuImage.setImageResource(R.drawable.img_sun);
                break;
            // Clearing the image keeps a recycled row from showing a logo left over from another
            // entry.
            default:
                mViewHolder.productMenuImage.setImageDrawable(null);
        }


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

                final ArrayList<ProductWalletSourceVO> searchResults = new ArrayList<>();


                // Saved before publishResults first replaces mProductMenuArray, which is what lets
                // a shorter query widen the results again.
                if (mOriginalList == null)
                    mOriginalList = mProductMenuArray;

                // A null query returns the whole original list, and an empty query matches every
                // item. Otherwise both sides are lowered, so query "Ab" matches a name "CAB".
                if (charSequence != null)
                {
                    if (mOriginalList != null && mOriginalList.size() > 0)
                    {
                        for (final ProductWalletSourceVO i : mOriginalList)
                        {
                            if (i.getProductMenuName().toLowerCase().contains(charSequence.toString().toLowerCase()))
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
                // Called on the UI thread after performFiltering finishes on a worker thread, so
                // the swap and notifyDataSetChanged happen where the list is drawn.
                mProductMenuArray = (ArrayList<ProductWalletSourceVO>) filterResults.values;
                notifyDataSetChanged();
            }
        };

    }

    private class ViewHolder
    {
        ImageView productMenuImage;
    }
}
