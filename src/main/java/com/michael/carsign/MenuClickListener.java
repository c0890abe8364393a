/*
 * Routes clicks on Showpage's buttons by view id. The hint icon calls revealLetter when coins
 * cover hintCost and otherwise offers the coin shop in a dialog. The coin and menu buttons open
 * Mycoin, home calls backToPoints, and next sends a plain-text share intent. Any id not listed
 * does nothing.
 */
package com.michael.carsign;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class MenuClickListener implements View.OnClickListener{
	
	final Showpage activity;
	
	MenuClickListener(Showpage activity)
	{
		this.activity = activity;
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.hint_icon: {
            // The test is coins >= hintCost, so an exact balance still gets a hint. Otherwise both
            // dialog buttons are handed this listener, and ShopDialogListener uses its activity to
            // open Mycoin.
            if (activity.coins >= activity.hintCost) {
                //显示一个答案字符
                activity.revealLetter();
            } else {
                //弹出窗口警示
                new AlertDialog.Builder(activity)
                .setTitle("金币不足，" + activity.hintCost + "去看看免费金币吧!")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定",new ShopDialogListener(this))
                .setNegativeButton("取消", new CancelDialogListener(this))
                .show();
            }
            break;
        }
        // The coins and the shop button both open Mycoin.
        case R.id.mycorn: {

            //跳转至商城服务界面
            Intent intent = new Intent();
            intent.setClass(activity, Mycoin.class);
            activity.startActivity(intent);
            break;
        }
        
        case R.id.btn_home: {
        	//显示分数清单
        	activity.backToPoints();
        	
            break;
        }

        case R.id.btn_menu: {
            //跳转至商城服务界面
            Intent intent = new Intent();
            intent.setClass(activity, Mycoin.class);
            activity.startActivity(intent);

            break;
        }
        case R.id.btn_next: {
            //实现分享功能
        	
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");//设置分享格式
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                   "快来玩猜车标吧！http://a.app.qq.com/o/simple.jsp?pkgname=com.example.carsign");
            // Lets the receiving app start in its own task rather than on top of Showpage's.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(shareIntent);
            
            break;
        }

        }
	}

	
}
