/*
 * Builds the 24 letter cells of Showpage's answer grid from its letters, slotMap and lastSelected
 * fields. A grid position already placed in an answer slot is drawn blank, except the slot named
 * by lastSelected. SlotClickListener sets lastSelected and installs a new adapter, which makes a
 * freed letter reappear.
 */
package com.michael.carsign;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.TextView;

class AnswerAdapter extends BaseAdapter {

	final Showpage activity;
	int index = 0;

	AnswerAdapter(Showpage activity)
	{
		this.activity = activity;
	}

	/**
	 * Fixed at 24, so activity.letters needs at least 24 entries or getView throws.
	 */
	public int getCount() {
		return 24;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	 @Override
     public View getView(int position, View convertView, ViewGroup parent) {

         int pos1;
         int pos2;
         int pos3;
         int pos4;
         int pos5;
         pos1 = -1;
         pos2 = -1;
         pos3 = -1;
         pos4 = -1;
         pos5 = -1;
         //已选入答案框的字符不再显示，刚取消的那一格除外
         activity.hintText = new TextView(activity);
         // Falls through from the array length down to case 1, copying slotMap entries into pos1
         // to pos5. A length of 3 fills pos3, pos2 and pos1 and leaves pos4 and pos5 at -1. A
         // length above 5 matches no case and leaves all five at -1.
         switch (activity.slotMap.length) {

             case 5:
             	 pos5 = activity.slotMap[4];
             case 4:
             	 pos4 = activity.slotMap[3];
             case 3:
             	 pos3 = activity.slotMap[2];
             case 2:
             	 pos2 = activity.slotMap[1];
             case 1:
             	 pos1 = activity.slotMap[0];
         }
         switch (activity.lastSelected) {
             case 0:
              	 pos1 = -1;
                  break;
             case 1:
              	 pos2 = -1;
                  break;
             case 2:
              	 pos3 = -1;
                  break;
             case 3:
              	 pos4 = -1;
                  break;
             case 4:
              	 pos5 = -1;
                  break;
         }
        
          AnimationUtils.loadAnimation(activity, R.anim.deflation);
         if (position == pos1 || position == pos2
                 || position == pos3 || position == pos4||position == pos5) {
             activity.hintText.setText("");
             activity.hintText.setTextSize(30);
             activity.hintText.setGravity(Gravity.CENTER);
             activity.hintText.setBackgroundResource(R.drawable.choicekuang);
             activity.hintText.setTextColor(Color.TRANSPARENT);
             // setBackgroundColor replaces the drawable set two lines up, so a used cell shows
             // neither text nor frame.
             activity.hintText.setBackgroundColor(Color.TRANSPARENT);
         } else {
             activity.hintText.setText(activity.letters[position]);
             activity.hintText.setTextColor(Color.BLACK);
             activity.hintText.setBackgroundResource(R.drawable.choicekuang);
             activity.hintText.setGravity(Gravity.CENTER);
             activity.hintText.setTextSize(30);
         }

         return activity.hintText;
     }

}
