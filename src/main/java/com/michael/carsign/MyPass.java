/*
 * Shows one level's answer page, full screen and without a title bar. The level is read from the
 * "sp" preferences: if "nowgk" is "yes" it is the stored current level "inow", otherwise the
 * highest level "pass", and both default to 1. From level 4 on, every fourth level shows an
 * interstitial ad first. The level that matches the last entry of Showpage().answers shows no
 * number and gets a lock background, a notice and a relabelled button. Both the confirm button and
 * the next button go to PassCloseListener with this activity.
 */
package com.michael.carsign;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.qhad.ads.sdk.adcore.Qhad;

public class MyPass extends Activity {
	
	
	Button confirmButton,nextButton;
	TextView numberText, pageText, messageText;
	SharedPreferences passPrefs = null;
	SharedPreferences passPrefsAlt = null;
	SharedPreferences.Editor prefsEditor = null;
	
	public void init()
	{
	}
	
	public void showInterstitialAd(){
	    Qhad.showInterstitial(this, "akF6Pnt8OD", false);
    }
	
   public void initNextButton(){
		
		nextButton = (Button)this.findViewById(R.id.passes_button_next);
		nextButton.setOnClickListener(new PassCloseListener(this));
	}
	
   /**
    * This is left empty and does not call super, so the back key does nothing on this page.
    */
   @Override
	public void onBackPressed() {
	}   
	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
                 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.passes_page);
		
		init(); 
		
		confirmButton = (Button)this.findViewById(R.id.pass_button_ok);
		numberText = (TextView)this.findViewById(R.id.pass_text_number);
		pageText = (TextView)this.findViewById(R.id.pass_text_content);
		messageText = (TextView)this.findViewById(R.id.seri);
				
		// Both handles name the same "sp" file, opened private.
		passPrefs = this.getSharedPreferences("sp", MODE_PRIVATE);
		passPrefsAlt = this.getSharedPreferences("sp", MODE_PRIVATE);
		
		initNextButton();
		
		//读取当前正处的关卡或最高达到的关卡
		int levelNumber=(passPrefs.getString("nowgk","")).equals("yes")?passPrefs.getInt("inow", 1):passPrefs.getInt("pass", 1);
		//从第4关起每4关展示一次插屏广告
		if (levelNumber>3&&levelNumber%4==0)
		{
			// For example, level 8 passes the test (8>3 and 8%4==0) and shows the ad, while level
			// 3 and level 6 do not.
			showInterstitialAd();
		}
		
		// answers is indexed by levelNumber-1, so levelNumber must lie in 1..answers.length.
		pageText.setText((new Showpage().answers[levelNumber-1]));
		// Only the final level takes the else branch: with 10 answers, that is level 10, which
		// reads answers[9].
		if(levelNumber!=new Showpage().answers.length){
			numberText.setText(levelNumber+"");
		} else {
			
			numberText.setText("");
			numberText.setBackgroundResource(R.drawable.locak_abstract_48px);
			messageText.setText("更多车标即将加入，敬请期待...");
			confirmButton.setText("确定");
		}	
		
		confirmButton.setOnClickListener(new PassCloseListener(this));
	}	
	
	@Override
	protected void onResume() {
		super.onResume();
	}
}
