/*
 * Start screen: it records the launch time in the preferences file "sp", wires the start button,
 * offers an options menu that opens About, and asks for confirmation on Back. The "one" key marks
 * that the first launch is done: recordStartTime writes "time" only while "one" is absent, and
 * onDestroy writes "one", so once a destroy has run, later launches keep the earlier time.
 */
package com.michael.carsign;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.ImageView;

import com.umeng.analytics.MobclickAgent;

public class Table extends Activity {

	String key1 = null;

	String isbonusEnabled = null;

	long start_time;

	/**
	 * Both references open the same private file "sp"; spEditor edits it.
	 */
	SharedPreferences appPrefs = null, permanentStore = null;
	SharedPreferences.Editor spEditor;

	private ImageView startButton;

	/**
	 * Takes the current time in milliseconds, prints it to standard output either way, and stores
	 * it under "time" only while "one" is absent.
	 */
	public void recordStartTime() {
		appPrefs = getSharedPreferences("sp", Context.MODE_PRIVATE);
		start_time = System.currentTimeMillis();
		System.out.println("" + start_time);

		permanentStore = getSharedPreferences("sp", Context.MODE_PRIVATE);
		spEditor = permanentStore.edit();
		// first launch: remember the start time
		if (appPrefs.getString("one", null) == null) {
			System.out.println(start_time + ":" + "now!");
			spEditor.putLong("time", start_time);
			spEditor.commit();
		}

	}

	@Override
	public void onBackPressed() {
		// Back opens a confirmation dialog instead of closing the screen; the positive button gets
		// FinishDialogListener and the negative one DismissDialogListener.
		new AlertDialog.Builder(this)
				.setTitle("确认退出吗？")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setPositiveButton("确定", new FinishDialogListener(this))
				.setNegativeButton("取消", new DismissDialogListener(this))
				.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// requestWindowFeature must be called before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.table);
        // Runs during creation, so appPrefs and spEditor are already set when onDestroy reads
        // them.
        recordStartTime();
		startButton = (ImageView) findViewById(R.id.main_menu_btn1);
		startButton.setOnClickListener(new NavigationClickListener(this));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Adds one item with id Menu.FIRST, which onOptionsItemSelected matches to open About.
		menu.add(Menu.NONE, Menu.FIRST, Menu.FIRST, "关于");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mark that the first launch has been handled
		if (appPrefs.getString("one", null) == null) {
			spEditor.putString("one", "2");
			spEditor.commit();
		}
		appPrefs.getLong("time", 0L);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == Menu.FIRST) {
			Intent intent = new Intent();
			intent.setClass(this, About.class);
			startActivity(intent);
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Requests fresh online parameters, then reads the one named "2_29" into isbonusEnabled.
		MobclickAgent.updateOnlineConfig(this);
		isbonusEnabled=MobclickAgent.getConfigParams(this, "2_29");
		isbonusEnabled.equals("on");
	}
}
