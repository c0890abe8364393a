/*
 * Draws one cell per level in Mypoint's grid. Indexes up to passCount show the 1-based level
 * number on the open drawable, and the rest are blank on the close drawable. LevelClickListener
 * uses the same test to allow a tap.
 */
package com.michael.carsign;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

class LevelGridAdapter extends BaseAdapter {

	

		final Mypoint activity;

		LevelGridAdapter(Mypoint activity)
		{
			this.activity = activity;
		}
		
		
		 public int getCount() {
	            // Reads answers from a newly constructed Showpage, so the array must be set by a
	            // field initializer; a null array here throws.
	            return new Showpage().answers.length;//关卡数与答案数相同
	       }
		 
	        public Object getItem(int position) {
	            return null;
	        }

	        public long getItemId(int position) {
	            return 0;
	        }

	        public View getView(int position, View convertView, ViewGroup parent) {

	            TextView tv = new TextView(activity);

	            // With passCount 2, cells 0 to 2 show labels 1, 2 and 3, and the rest are locked.
	            if (position <= activity.passCount) {// 关卡解锁显示
	            	
	                tv.setText(String.valueOf((position + 1)));
	                tv.setTextColor(Color.WHITE);
	                tv.setBackgroundResource(R.drawable.open);
	                tv.setGravity(Gravity.CENTER);
	                tv.setTextSize(30);
	            }
	            else // 关卡没解锁显示
	            {
	                tv.setText("");
	                tv.setTextColor(Color.BLUE);
	                tv.setBackgroundResource(R.drawable.close);
	                tv.setGravity(Gravity.CENTER);
	                tv.setTextSize(30);
	            }

	            return tv;
	}

}
