/*
 * Runs a Cocos2d-x game activity that loads the native library, starts MobclickAgent analytics and
 * initializes WindPPUtil in onCreate. The static info method posts codes to a shared Handler,
 * whose cases call WindPPUtil. Static fields set in onCreate must exist before info or
 * backButtonClicked run. A shared counter skips ControlSound on the first lifecycle callback.
 */
package com.calraria.pingyinQM;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.pp.sdk.WindPPUtil;
import com.umeng.analytics.MobclickAgent;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class BabyPinying extends Cocos2dxActivity{
	
	/**
	 * Built during class initialization, so it is bound to that thread's looper; codes other than
	 * 1000, 1001 and 1002 are ignored.
	 */
	private static Handler aHandler = new Handler()
	{
		public void handleMessage(Message msg)
		{
			switch(msg.what)
			{
				case 1000:{
					// Resetting to zero makes the next onPause or onResume skip ControlSound.
					icount = 0;
					WindPPUtil.ProcessAd(_activity);
					WindPPUtil.HidBanner(false);
				}
					break;
				case 1001:{
					WindPPUtil.HidBanner(true);
				}
					break;
				case 1002:{
					WindPPUtil.HidBanner(false);
				}
					break;
			}
		}
	};
	
	private final String   qid_appid = "YOUR_QQ_APP_ID";
	private final String qid_banner = "YOUR_BANNER_ID";//BANNER
	private final String qid_chaping = "YOUR_INTERSTITIAL_ID";//插屏广告
	private final String qid_kai = "YOUR_SPLASH_ID";//开屏广告
	
	public static WebView _webView;
	
	static
	{
		// Must load before the native ControlSound can be called.
		System.loadLibrary("cocos2dcpp");
	}
	public static Activity _activity;
	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
	    Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
	    // Asks for 5-6-5 RGB with no alpha, 16-bit depth and 8-bit stencil.
	    glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
	    return glSurfaceView;
	}
	public native static void ControlSound(int flag);
	
	 @Override
	 public void onBackPressed() {
		 backButtonClicked();  
	 }
	//退出对话框
    public static void backButtonClicked()  
    {
    	// Moves the dialog call onto the UI thread whatever thread calls this.
    	_activity.runOnUiThread(new Runnable() {
    		@Override
    		public void run() {
    			WindPPUtil.dialog(_activity, R.drawable.icon);
    		}
    	});
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		_activity = this;
		_webView = new WebView(_activity);
		//友盟统计
		MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(_activity,"YOUR_UMENG_APP_KEY", WindPPUtil.getUMengName(this));
		MobclickAgent.startWithConfigure(config);
		MobclickAgent.onResume(_activity);
		WindPPUtil.LogOnOff(false);//日志开关
		WindPPUtil.BannerFull(false);//Banner是否铺满屏幕
		WindPPUtil.Init(this,qid_appid,qid_banner,qid_chaping,qid_kai,20190317);
	}
	
	@Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WindPPUtil.onRequestPermissionsResult(requestCode, permissions, grantResults,this);
    }
	
	/**
	 * Codes below 1000 become 1000: info(5) runs the 1000 case, info(1001) the 1001 case, and
	 * info(2000) matches no case.
	 */
	public static void info(int data) {
		  Message msg = aHandler.obtainMessage();
		  if(data<1000)
			  msg.what = 1000;
		  else
		      msg.what = data;
		  msg.sendToTarget();
	}
	
	 private static int icount = 0;	 
	 @Override
	 protected void onPause() {
		 super.onPause();
		 // The first callback sees 0 and skips. onResume comes first after onCreate, so it takes
		 // that skip, and later pairs send 0 and then 1.
		 if(icount++ > 0)
		       ControlSound(0);
		  }
	 @Override
	 protected void onResume() {	
		 super.onResume();		
		 WindPPUtil.SplashInitBanner(_activity);
		 if(icount++ > 0)
		       ControlSound(1);		
	}
}
