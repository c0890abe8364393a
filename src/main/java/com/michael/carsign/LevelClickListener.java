/*
 * Handles taps on Mypoint's level grid. An index up to passCount stores which level to play in
 * preferences and opens Showpage; any higher index only shows a toast.
 */
package com.michael.carsign;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class LevelClickListener implements AdapterView.OnItemClickListener {
final Mypoint activity;
	
	LevelClickListener(Mypoint activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View v,
	          int position, long id) {
	      
	      // With passCount 3, positions 0 to 2 replay finished levels, 3 is the current level, and
	      // 4 or more are locked.
	      if (position <= activity.passCount) {
	          
	    	  
	     
	          //已开的关卡可以选择打开,应该打开position对应的关卡
	          if(position<activity.passCount)
	          {//已开关卡做标记
	        	  activity.prefsEditor.putString("nowgk", "yes");//已开关卡，记录
	        	  activity.prefsEditor.putInt("inow", position);//记录
	        	  activity.prefsEditor.commit();
	          }else
	          {//未开关卡，记录防止退出后停留
	        	   activity.prefsEditor.putInt("pass",position);
	        	   activity.prefsEditor.putString("nowgk", "no");
	       	       activity.prefsEditor.commit();
	          }
		   Intent intent = new Intent();
		   intent.setClass(activity,Showpage.class);
		   // Finishing first removes the level screen from the back stack, so backing out of
		   // Showpage skips it.
		   activity.finish();
		   activity.startActivity(intent);//通过验证的话直接进入
	      }
	      else{
	          Toast.makeText(activity, "关卡还没开启，请完成前面的关卡。", Toast.LENGTH_SHORT).show( );
	      }
	  }
}
