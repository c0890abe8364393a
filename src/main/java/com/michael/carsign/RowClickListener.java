/*
 * Runs the action of one row in the Mycoin reward list, chosen by the row index UserAdapter passes
 * in. Row 0 opens the store page and grants a one-time 100-coin bonus. Row 1 shows an ad, and row
 * 2 grants 25 coins once per calendar day. Coins and flags live in Mycoin's preferences under
 * carcoins, PIN, yy, mm and dd.
 */
package com.michael.carsign;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Calendar;

class RowClickListener implements View.OnClickListener {

	private final int position;
	final UserAdapter adapter;
	
	RowClickListener(UserAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {

		switch (position) {
		case 0:
			 Intent intent = new Intent(Intent.ACTION_VIEW);     
			 intent.setData(Uri.parse("market://details?id=com.example.carsign"));
		     adapter.coinActivity.startActivity(intent); 
		     
		    if(adapter.coinActivity.prefs.getInt("PIN", 0)==0)
		    {
		     adapter.coinActivity.prefsEditor.putInt("carcoins", adapter.coinActivity.prefs.getInt("carcoins", 0)+100);//通过好评获取金币
		     // The editor's changes are not visible through prefs until commit, so this logs the
		     // balance before the 100 is added. With 40 stored it logs 40, then commit saves 140.
		     Log.d("金币", String.valueOf(adapter.coinActivity.prefs.getInt("carcoins",0)));
		     // Setting PIN to 1 sends later taps to the else branch, so the bonus is given only
		     // once.
		     adapter.coinActivity.prefsEditor.putInt("PIN",1);//好评标记
		     adapter.coinActivity.prefsEditor.commit();
		     
		     // Shown 12 s later without blocking the UI thread, unless the shop has been closed.
		     v.postDelayed(new RatingDialogTask(adapter.coinActivity), 12000);//以便延时
		  
		    }else
		    {
		     
		     adapter.coinActivity.showResultDialog("已评价，通过其他方式获取金币，谢谢！");
		    }
			break;
		case 1:
			Toast.makeText(adapter.coinActivity, "等待广告出现，点击广告将获得100金币!" , Toast.LENGTH_LONG).show();		

			adapter.coinActivity.showAd();
			
			break;
		case 2:
			//当天领取，明天再来。
				Calendar c;
				c = Calendar.getInstance();
			    int year = c.get(Calendar.YEAR);
			    int month = c.get(Calendar.MONTH);
			    int day = c.get(Calendar.DATE);	
				int oldYear = adapter.coinActivity.prefs.getInt("yy", 0);
				int oldMonth = adapter.coinActivity.prefs.getInt("mm", 0);
				int oldDay = adapter.coinActivity.prefs.getInt("dd", 0);		
				  // oldYear==0 means no date is stored yet. MONTH is zero-based, but it is only
				  // compared with the value stored the same way.
				  if(oldYear==0||year!=oldYear||month!=oldMonth||day!=oldDay)
				  {//领取奖励
					  adapter.coinActivity.prefsEditor.putInt("carcoins", adapter.coinActivity.prefs.getInt("carcoins", 0)+25);//得到25奖励
					  adapter.coinActivity.prefsEditor.commit();
					 
					  adapter.coinActivity.showResultDialog("成功领取25金币！");

				  }else{//明天再来。
					  adapter.coinActivity.showResultDialog("今天已领取，明天再来！");
					  }
				  // Today's date is stored whether or not coins were given, so the next claim is
				  // compared with the latest tap.
				  adapter.coinActivity.prefsEditor.putInt("yy", year);
				  adapter.coinActivity.prefsEditor.putInt("mm", month);
				  adapter.coinActivity.prefsEditor.putInt("dd", day);
				  adapter.coinActivity.prefsEditor.commit();
			
            
			break;
		}
	}

	

}
