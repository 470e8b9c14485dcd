/*
 * Each tap starts HealthTipsActivity with the row position, so the order of R.array.categories
 * must match the positions that screen expects.
 */
package com.rendavan.beauty.tips;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The start: lists the categories in the order of HealthTipsActivity's positions and opens the
 * tapped one.
 */
public class MainActivity extends ListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(ArrayAdapter.createFromResource(this, R.array.categories, android.R.layout.simple_list_item_1));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(this, HealthTipsActivity.class);
		// Both extras carry the position: HealthTipsActivityTest shows that an intent with "id" 5
		// and no "pos" gives beauty_tips.txt instead.
		i.putExtra("id", position);
		i.putExtra("pos", position);
		startActivity(i);
	}
}
