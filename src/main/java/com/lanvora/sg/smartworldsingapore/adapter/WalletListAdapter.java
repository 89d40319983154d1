/*
 * Renders each WalletVO in adapter_wallet_layout with a currency icon, the balance and the
 * commission. A warning icon and text appear when the balance is below the wallet's threshold.
 * Only the types "PHP" and "SGD" set these views; the header label, built from the account type
 * held by the application object, is set for every row. Rows are cached with a ViewHolder tag, and
 * both the inflater and the application object come from the Activity that must be passed as the
 * Context.
 */
package com.lanvora.sg.smartworldsingapore.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvora.sg.smartworldsingapore.R;
import com.lanvora.sg.smartworldsingapore.model.ApplicationGlobalVariablesVO;
import com.lanvora.sg.smartworldsingapore.model.WalletVO;

import java.util.ArrayList;
import java.util.Locale;

public class WalletListAdapter extends BaseAdapter {

    private final Context mContext;
    /**
     * Set by the constructor and only read; there is no filter for this adapter.
     */
    private ArrayList<WalletVO> mWalletArray = new ArrayList<WalletVO>();

    /**
     * Holds the six views of one wallet row, saved as the row's tag so a recycled row reuses them.
     */
    private class ViewHolder {
        ImageView walletImage;
        TextView walletLWBValue;
        TextView walletCEValue;
        TextView lblWalletBalance;
        ImageView imgError;
        TextView lblThresholdWarning;
    }

    public WalletListAdapter(Context context, ArrayList<WalletVO> walletArray) {
        mContext = context;
        mWalletArray = walletArray;
    }

    @Override
    public int getCount() {
        return mWalletArray.size();
    }

    @Override
    public Object getItem(int position) {
        return mWalletArray.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        WalletVO mWalletVO = mWalletArray.get(position);
        // This holder is only filled when a new row is inflated; on a recycled row it is replaced
        // by the holder taken from the tag.
        ViewHolder mViewHolder = new ViewHolder();

        // Requires both an Activity context and an application class of type
        // ApplicationGlobalVariablesVO; otherwise these casts throw.
        ApplicationGlobalVariablesVO myApp  = (ApplicationGlobalVariablesVO) ((Activity)mContext).getApplication();

        // The selected account type from the application object is followed by " WALLET BALANCE";
        // the same text goes on every row.
        String walletBalance = myApp.getmSelectedAccountType() + " WALLET BALANCE";

        if (convertView == null) {

            LayoutInflater mInflater = ((Activity) mContext).getLayoutInflater();
            convertView = mInflater.inflate(R.layout.adapter_wallet_layout, parent, false);

            mViewHolder.walletImage     = convertView.findViewById(R.id.wallet_img);
            mViewHolder.walletLWBValue  = convertView.findViewById(R.id.mad_lbl_lwb_value);
            mViewHolder.walletCEValue   = convertView.findViewById(R.id.mad_lbl_ce_value);
            mViewHolder.lblWalletBalance= convertView.findViewById(R.id.mad_lbl_lwb);
            mViewHolder.imgError        = convertView.findViewById(R.id.imgError);
            mViewHolder.lblThresholdWarning = convertView.findViewById(R.id.lblThresholdWarning);

            convertView.setTag(mViewHolder);

        }  else {

            mViewHolder = (ViewHolder) convertView.getTag();

        }

        // Calling equals on the literal means a null wallet type matches neither branch and does
        // not throw.
        if("PHP".equals( mWalletVO.getWalletType() )) {

            // The check is a strict comparison, so with a threshold of 500 and an amount of 320.75
            // the warning reads "LOAD WALLET BALANCE is below PHP 500.00", while an amount of
            // exactly 500 shows no warning.
            if(mWalletVO.getThreshold() > mWalletVO.getAmount()){
                mViewHolder.imgError.setVisibility(View.VISIBLE);
                mViewHolder.lblThresholdWarning.setVisibility(View.VISIBLE);
                mViewHolder.lblThresholdWarning.setText( "LOAD WALLET BALANCE is below PHP "  + String.format(Locale.getDefault(), "%,.2f", mWalletVO.getThreshold()));
            } else {
                // Hiding both views here matters because a recycled row may still show a warning
                // from a different wallet.
                mViewHolder.imgError.setVisibility(View.GONE);
                mViewHolder.lblThresholdWarning.setVisibility(View.GONE);
            }

            mViewHolder.walletImage.setImageResource(R.drawable.img_peso);
            // The amount is shown with two decimals and locale grouping; for example 15000 gives
            // "PHP 15,000.00" under an English locale.
            mViewHolder.walletLWBValue.setText( "PHP "  + String.format( Locale.getDefault(),"%,.2f", mWalletVO.getAmount()));
            mViewHolder.walletCEValue.setText( "PHP "  + String.format(Locale.getDefault(), "%,.2f", mWalletVO.getCommission()));

        } else if("SGD".equals( mWalletVO.getWalletType()) ) {

            // Follows the same threshold rule as the PHP branch, but with the dollar icon and an
            // "SGD" prefix.
            if(mWalletVO.getThreshold() > mWalletVO.getAmount()){
                mViewHolder.imgError.setVisibility(View.VISIBLE);
                mViewHolder.lblThresholdWarning.setVisibility(View.VISIBLE);
                mViewHolder.lblThresholdWarning.setText( "LOAD WALLET BALANCE is below SGD "  + String.format(Locale.getDefault(), "%,.2f", mWalletVO.getThreshold()));
            } else {
                mViewHolder.imgError.setVisibility(View.GONE);
                mViewHolder.lblThresholdWarning.setVisibility(View.GONE);
            }

            mViewHolder.walletImage.setImageResource(R.drawable.img_dollar);
            mViewHolder.walletLWBValue.setText( "SGD "  + String.format( Locale.getDefault(),"%,.2f",mWalletVO.getAmount()));
            mViewHolder.walletCEValue.setText( "SGD "  + String.format(Locale.getDefault(), "%,.2f", mWalletVO.getCommission()));

        }

        // Set after both branches, so rows of every wallet type get the header text.
        mViewHolder.lblWalletBalance.setText(walletBalance);
        return convertView;
    }
}
