/*
 * Splash screen that goes full screen without a title bar and shows the main layout. It then
 * refreshes the online config, reads parameter "2_25" into configValue, and starts a
 * LaunchCountDownTimer built with this activity, 1200 and 100.
 */
package com.michael.carsign;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.umeng.analytics.MobclickAgent;

public class MainActivity extends Activity {
	String configValue = null;
	LaunchCountDownTimer countDownTimer;
	public void loadConfig()
	{
		
		MobclickAgent.updateOnlineConfig(this);
		configValue = MobclickAgent.getConfigParams(this,"2_25");
			
		if(configValue.equalsIgnoreCase("on"))
		{
		}

	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,     
                                              WindowManager.LayoutParams.FLAG_FULLSCREEN);
      
        // This must come before setContentView below, because requesting a window feature after
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        setContentView(R.layout.main);
        
        
        loadConfig();
        
		// The timer is kept in a field so that onDestroy can cancel it.
		countDownTimer = new LaunchCountDownTimer(this, 1200, 100);  
		countDownTimer.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// a splash left before the timer ends opens nothing
		countDownTimer.cancel();
	}
}
