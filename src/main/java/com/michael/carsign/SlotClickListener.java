/*
 * Handles taps on Showpage's answer cells. A filled cell is emptied, its slots and slotMap entries
 * are reset to -1, and the letter grid gets a new AnswerAdapter so the freed letter reappears.
 * View ids 71 to 75 map to slot indexes 0 to 4.
 */
package com.michael.carsign;

import android.view.View;
import android.widget.TextView;

class SlotClickListener implements View.OnClickListener {

	final Showpage activity;
	
	SlotClickListener(Showpage activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		//游戏屏幕点击事件响应
           TextView tv;
           tv = (TextView) v;
           // Tapping an empty cell does nothing, not even the sound.
           if (!tv.getText().toString().equals("")){
               activity.playSound(1);
               //也是响应音乐开关
               tv.setText("");
               tv.setBackgroundResource(R.drawable.solt1);

               // Any id outside 71 to 75 clears the cell's text and background but leaves slots,
               // slotMap and lastSelected as they were.
               switch (v.getId()){
                 
                   case 71:
                       // Marking this slot lastSelected makes AnswerAdapter show its letter again
                       // in the rebuilt grid; extraCount restarts at 0.
                       activity.lastSelected = 0;
                       activity.slots[0] = -1;
                       activity.extraCount = 0;
                      
                       // If this cell was filled from grid position 9, slotMap[0] holds 9 until
                       // the next line, and the rebuilt grid shows letters[9] at position 9 again.
                       activity.letterGrid.setAdapter(new AnswerAdapter(activity));
                       activity.slotMap[0] = -1;
                       break;
                   case 72:
                       activity.lastSelected = 1;
                       activity.slots[1] = -1;
                       activity.extraCount = 0;
                       
                       activity.letterGrid.setAdapter(new AnswerAdapter(activity));
                       activity.slotMap[1] = -1;
                       break;
                   case 73:
                       activity.lastSelected = 2;
                       activity.slots[2] = -1;
                       activity.extraCount = 0;
                       
                       activity.letterGrid.setAdapter( new AnswerAdapter(activity));
                       activity.slotMap[2] = -1;
                       break;
                   case 74:
                       activity.lastSelected = 3;
                       activity.slots[3] = -1;
                       activity.extraCount = 0;
                     
                       activity.letterGrid.setAdapter(new AnswerAdapter(activity));
                       activity.slotMap[3] = -1;
                       break;
                   case 75:
                       activity.lastSelected = 4;
                       activity.slots[4] = -1;
                       activity.extraCount = 0;
                      
                       activity.letterGrid.setAdapter(new AnswerAdapter(activity));
                       activity.slotMap[4] = -1;
                       break;
                   }

           }

	}
}
