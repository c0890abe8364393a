package com.michael.carsign;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.HashMap;

//金币列表适配器

class UserAdapter extends BaseAdapter {
	final Mycoin coinActivity;
	private LayoutInflater inflater;//视图容器


	@Override
	public int getCount() {
		return coinActivity.rewardList.size();
	}

	@Override
	public Object getItem(int position) {//获取数据
		return null;
	}

	@Override
	public long getItemId(int position) {//获取数据ID
		return 0;
	}

	public UserAdapter(Mycoin mycoin, Context context) {
		coinActivity = mycoin;
		inflater = LayoutInflater.from(context);// 获得容器实例
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {//获取每个位置的View视图的方法
		ViewHolder holder = null;
		// A row is inflated only when there is no recycled view; the holder is kept as the view
		// tag so a reused view skips findViewById.
		if (convertView == null) {
			holder = new ViewHolder(coinActivity);
			convertView = inflater.inflate(R.layout.myspinner, null);
			holder.usernameView = (TextView) convertView
					.findViewById(R.id.zhuangtaiqu);
			holder.ipButton = (Button) convertView.findViewById(R.id.listxw);
			convertView.setTag(holder);// 把holder绑定到view

		} else {
			holder = (ViewHolder) convertView.getTag();// 取出布局中的视图就是已经绑定好的holder对象
		}
		// Each rewardList entry must be a HashMap with String values under "username" and
		// "userip"; other types throw ClassCastException. Set on every call, as a recycled view
		// still shows its earlier row.
		holder.usernameView.setText((String) ((HashMap) coinActivity.rewardList.get(position)).get("username"));
		holder.ipButton.setText((String) ((HashMap) coinActivity.rewardList.get(position)).get("userip"));
		// The listener is set on every call so the button always carries this row's position, even
		// on a recycled view.
		holder.ipButton.setOnClickListener(new RowClickListener(this,position));
		return convertView;
	}
}
