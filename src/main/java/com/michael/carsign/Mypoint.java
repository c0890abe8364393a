/*
 * Level grid page whose layout is set once in onCreate. Each onResume reopens the "sp" preferences
 * and loads the highest level "pass" into passCount, which is 0 when unset. It then fetches the
 * online parameter "2_29" and gives the grid a new LevelGridAdapter and LevelClickListener, both
 * built with this activity.
 */
package com.michael.carsign;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.GridView;

import com.umeng.analytics.MobclickAgent;

public class Mypoint extends Activity {
	SharedPreferences prefs = null;
	SharedPreferences defaultPrefs = null;
	SharedPreferences.Editor prefsEditor = null;
	int passCount = -1;
	String onlineParam;
	
	 public void loadPoints()
	 {
		 prefs = this.getSharedPreferences("sp",MODE_PRIVATE);
		 defaultPrefs = this.getSharedPreferences("sp",MODE_PRIVATE);
		 prefsEditor = defaultPrefs.edit();
		 // Unlike the answer page, which defaults "pass" to 1, this default is 0.
		 passCount = prefs.getInt("pass", 0);
		 Log.d("获取数据", passCount + "");	 
			
		 MobclickAgent.updateOnlineConfig(this);
		 
		 onlineParam = MobclickAgent.getConfigParams(this,"2_29");
		 onlineParam.equals("on");
	}
	 
	@Override 
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.my_point_page);
	}

	@Override
	protected void onResume(){
		super.onResume();
		
		// Runs on every resume rather than once, so the grid is rebuilt after returning from
		// another page.
		loadPoints();	
		 GridView gridView = (GridView) findViewById(R.id.gridview);
		 gridView.setAdapter(new LevelGridAdapter(this));
		 gridView.setOnItemClickListener(new LevelClickListener(this));
	}

}
