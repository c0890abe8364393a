/*
 * Holds one reward-list row's TextView and Button, which UserAdapter.getView fills and stores as
 * the row's tag.
 */
package com.michael.carsign;

import android.widget.Button;
import android.widget.TextView;

public final class ViewHolder {
	final Mycoin owner;

	public TextView usernameView;
	public Button ipButton;
	
	public ViewHolder(Mycoin mycoin)
	{
		owner = mycoin;
	}
}
