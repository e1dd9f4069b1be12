package com.brarira.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each name of a jobs list with its job count, the two lists being in step.
 */
public class StateAdapter extends ArrayAdapter<String> {
	private ArrayList<Integer> count;

	public StateAdapter(Context context, ArrayList<String> names, ArrayList<Integer> count) {
		super(context, android.R.layout.simple_list_item_1, names);
		this.count = count;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(getItem(position) + " (" + count.get(position) + ")");
		return row;
	}
}
