/*
 * Shows each MoujaModel as one row_item row whose text is the mouja's name_bn, not the toString
 * text that ArrayAdapter would put there.
 */
package com.brinenor.aclandgosairhat.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.brinenor.aclandgosairhat.R;
import com.brinenor.aclandgosairhat.model.MoujaModel;

import java.util.ArrayList;

/**
 * List adapter whose row shows the mouja's Bengali name.
 */
public class CustomAdapterMoujaMouja extends ArrayAdapter<MoujaModel> {

    /**
     * The list order is the row order, so position n in getView is element n of data.
     */
    public CustomAdapterMoujaMouja(ArrayList<MoujaModel> data, Context context) {
        super(context, R.layout.row_item, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses row_item and fills it from toString. The cast only
        // works because row_item's root is a TextView.
        TextView row = (TextView) super.getView(position, convertView, parent);
        // Replaces the toString text with the Bengali name.
        row.setText(getItem(position).getName_bn());
        return row;
    }
}
