/*
 * Adapts a list of active centers to a Spinner. Every row inflates spinner_item and shows the
 * center's combined id and name. The list passed in is used as is, so its order is the spinner's
 * order.
 */
package com.apps.VITTASHREE.ui.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.apps.VITTASHREE.R;
import com.apps.VITTASHREE.ui.model.CenterList.GroupOfficerActiveCenterListForKYCItem;

import java.util.List;

/**
 * Center spinner adapter: each row shows the center's id and name.
 */
public class CustomSpinnerAdapter extends BaseAdapter {
    private final Context context;
    private final List<GroupOfficerActiveCenterListForKYCItem> items;

    public CustomSpinnerAdapter(Context context, List<GroupOfficerActiveCenterListForKYCItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a selection id means the index into items.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when the spinner offers one, so a layout is inflated only for
        // new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false);
        }
        // BaseAdapter's default drop-down view calls getView, so the open list shows the same id
        // and name text.
        TextView textView = convertView.findViewById(R.id.text1);
        textView.setText(items.get(position).getCenterIdName());
        return convertView;
    }
}
