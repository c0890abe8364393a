/*
 * Moves a tapped grid letter into the first empty answer cell, records which grid position filled
 * it, then has Showpage check the answer.
 */
package com.michael.carsign;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class ChoiceClickListener implements AdapterView.OnItemClickListener {

	
	final Showpage activity;
	
	ChoiceClickListener(Showpage activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
        TextView txt;
        txt = (TextView) v;
        
        // Blank cells hold letters already in use, so tapping one moves nothing, but checkAnswer
        // still runs.
        if (!(txt.getText().equals(""))) {
            activity.playSound(1);
            int i = 0;
            while (i < activity.slots.length) {
                if ((activity.answerCells[i].getText().equals(""))) {
                    txt.setText("");
                    txt.setBackgroundColor(Color.TRANSPARENT);
                    // If cell 0 is filled and cell 1 is empty, a tap at position 7 sets slotMap[1]
                    // to 7. If every cell is full, the loop ends with no change.
                    activity.slotMap[i] = position;
                    activity.answerCells[i].setText(activity.letters[position]);
                    break;
                }
                i++;
            }
        }
        activity.checkAnswer();//确认答案是否正确
		

	}
}
