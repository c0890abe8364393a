/*
 * Coin shop list that builds three reward rows and passes them, with this activity, to a
 * UserAdapter set as the list adapter. Each row is a map with a "username" description and a
 * "userip" action label. The close button goes to MycoinCloseListener. showAd shows an
 * interstitial whose events go to MycoinAdListener. showResultDialog shows a "收获" dialog whose OK
 * button goes to MycoinDialogListener. Each listener is built with this activity. The online
 * parameter "2_29" is also read into onlineParam.
 */
package com.michael.carsign;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Button;

import com.qhad.ads.sdk.adcore.Qhad;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Mycoin extends ListActivity {
	private Button closeButton;
	SharedPreferences prefs = null;
	SharedPreferences defaultPrefs = null;
	SharedPreferences.Editor prefsEditor = null;

	int pointCount = 0;
	List rewardList;
	String onlineParam;

	/**
	 * The rows are added in display order: five-star rating for 100 coins, free coins, then daily
	 * coins.
	 */
	private ArrayList buildRewardList(){
		ArrayList list = new ArrayList();

	HashMap map = new HashMap();
	HashMap map1 = new HashMap();
	HashMap map2 = new HashMap();

	map.put("username", "五星好评获取100金币。");
	map.put("userip", "评价");
	
	map1.put("username", "获取免费金币。");
	map1.put("userip", "获取");
	

	map2.put("username", "每日领取金币。");
	map2.put("userip", "领取");
	

	list.add(map);
	list.add(map1);
	list.add(map2);
	return list;
	}
	
	public void showAd() {
		Qhad.showInterstitial(this,"55kGuJmeFV", false).setAdEventListener(new MycoinAdListener(this));
	};
	
	public void showResultDialog(String message){
		new AlertDialog.Builder(this).setTitle("收获").setMessage(message).setPositiveButton("确定", new MycoinDialogListener(this)).show();
	}

	public void reload(){
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mycoinshop);
		
		
		// Both handles name the same "sp" file, opened private. Writes go through defaultPrefs'
		// editor, and reads use prefs.
		prefs = getSharedPreferences("sp", MODE_PRIVATE);
		defaultPrefs = getSharedPreferences("sp", MODE_PRIVATE);
		prefsEditor = defaultPrefs.edit();
		
		// Refreshes the online parameters before "2_29" is read below.
		MobclickAgent.updateOnlineConfig(this);
		
		onlineParam = MobclickAgent.getConfigParams(this,"2_29");
		
		// This runs before setListAdapter, so rewardList is already filled when the UserAdapter is
		// created.
		rewardList = buildRewardList();

		closeButton = (Button) this.findViewById(R.id.shop_close);
		closeButton.setOnClickListener(new MycoinCloseListener(this));

		setListAdapter(new UserAdapter(this, this));
		this.reload();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
