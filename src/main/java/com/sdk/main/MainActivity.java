/*
 * A test screen that drives every SDKEntry feature it calls from buttons. onCreate builds a
 * full-screen window, binds six buttons to one click handler and starts the SDK with init and
 * logout listeners. onClick sends each button to one SDK call: login, logout, payment, two
 * role-data uploads, or a rewarded video. The uid saved by a successful login is reused by
 * payment. Lifecycle callbacks, activity results and the back key are all forwarded to the same
 * SDK instance, which onCreate must set before any of them run.
 */
package com.sdk.main;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.deepsea.bean.AdTypeInfo;
import com.deepsea.bean.GameRoleBean;
import com.deepsea.bean.PayInfo;
import com.deepsea.login.LoginResult;
import com.deepsea.sdk.SDKEntry;
import com.deepsea.sdk.callback.ExitCallback;
import com.deepsea.sdk.callback.InitCallback;
import com.deepsea.sdk.callback.LoginCallback;
import com.deepsea.sdk.callback.LogoutCallback;
import com.deepsea.sdk.callback.PayCallback;
import com.videoadvertise.AdVideoCallback;

import java.util.HashMap;

public class MainActivity extends Activity implements View.OnClickListener {
	/**
	 * All six buttons share onClick, which tells them apart by view id rather than by field.
	 */
	private Button login_btn,upload_btn,pay_btn,logOut,userCenter;
	/**
	 * Stays null until a login returns code 0, and logout does not clear it, so payment sends null
	 * before any login and the last uid after a logout.
	 */
	private String uid;
	private String uname = ""; 
	private Button videoReward;
	/**
	 * Singleton fetched in onCreate; every lifecycle override dereferences it.
	 */
	private SDKEntry sdk;
	private GameSplashDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.e("TAG", "onCreate: " + getApplicationContext().getApplicationInfo().packageName);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // layoutInDisplayCutoutMode exists only from API 28, hence the version check; both
        // branches call requestWindowFeature before setContentView, which Android requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //让应用主题内容占用刘海区
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
            //设置全面屏
            View decorView = getWindow().getDecorView();
            // Starts from the current flags and ORs new ones in, so flags already set on the decor
            // view are kept.
            int flag = decorView.getSystemUiVisibility();
            flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            flag |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            flag |= View.SYSTEM_UI_FLAG_FULLSCREEN;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        } else {
            getWindow().setFormat(PixelFormat.TRANSLUCENT);// 窗口背景为半透明
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);// 软键盘弹出时平移窗口
            requestWindowFeature(Window.FEATURE_NO_TITLE); //去掉窗口标题
        }
		getWindow().getDecorView().setClipToOutline(false);// 关闭裁剪功能
		setContentView(R.layout.activity_main);
		// The view ids do not describe the buttons; the switch in onClick maps each id to its
		// action.
		login_btn = findViewById(R.id.tag_accessibility_actions);
		upload_btn = findViewById(R.id.lv_pw);
		pay_btn = findViewById(R.id.textView2);
		logOut = findViewById(R.id.tag_accessibility_heading);
		userCenter = findViewById(R.id.payItemCB);
		videoReward = findViewById(R.id.recyclerView);
		login_btn.setOnClickListener(this);
		upload_btn.setOnClickListener(this);
		pay_btn.setOnClickListener(this);
		logOut.setOnClickListener(this);
		userCenter.setOnClickListener(this);
		videoReward.setOnClickListener(this);

		
		sdk = SDKEntry.getSdkInstance();
		// The trailing true is passed straight to the SDK; the callbacks only print the success
		// code, and failure and error are ignored.
		sdk.initSdk(this, new InitCallback() {
			
			@Override
			public void onInitSuccess(int code, String msg) {
				System.out.println("code:"+code);
				
				
			}
			
			@Override
			public void onInitFailed(int code, String msg) {
				
			}

			@Override
			public void onInitError(String error) {
				
			}
		}, true);
		// Registered once for the activity's life; it only logs and leaves uid and uname as they
		// were.
		sdk.setSDKLogoutListener(this, new LogoutCallback() {


			@Override
			public void onLogoutSuccess() {
				Log.e("SHL", "LogoutCallback");

			}

			@Override
			public void onLogoutFailed() {


			}
		});


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tag_accessibility_actions:
				sdk.login(this, new LoginCallback() {

					@Override
					public void onLoginSuccess(int code, LoginResult loginResult) {
						// Only code 0 stores the uid; a success callback with any other code is
						// dropped without a message.
						if (code == 0) {
							uid = loginResult.getUid();
							Toast.makeText(MainActivity.this, "LoginSuccessed:uid=" + uid, Toast.LENGTH_LONG).show();
						}
					}

					@Override
					public void onLoginFailed(int code, String msg) {
						Toast.makeText(MainActivity.this, "LoginFailed:msg=" + msg, Toast.LENGTH_LONG).show();
					}

					@Override
					public void onLoginError(String msg) {
						Toast.makeText(MainActivity.this, "LoginError:msg=" + msg, Toast.LENGTH_LONG).show();
					}
				});
				break;
			case R.id.tag_accessibility_heading:

				sdk.logOut();
				break;
			case R.id.textView2:
				HashMap<String, Object> params = new HashMap<String, Object>();
				String productId = "gtest_pay_01";
				params.put("uid", uid);
				params.put("uname", uname);
				params.put("role_id", "11");
				params.put("role_name", "测试");
				params.put("role_level", "1");
				params.put("server_id", "1");
				params.put("server_name", "1");
				params.put("game_no", System.currentTimeMillis() + "");
				params.put("pay_money", "1");
				params.put("order_desc", "111");
				params.put("order_name", "111");
				params.put("product_name", "1元特价包");
				params.put("productId", productId);
				params.put("ext", "111");
				final PayInfo payInfo = new PayInfo();
				payInfo.setUid(uid);
				payInfo.setRole_id("11");
				payInfo.setRole_name("测试");
				payInfo.setRole_level("1");
				payInfo.setServer_id("1");
				payInfo.setServer_name("1");
				// The millisecond clock gives each tap a fresh order number; two taps in the same
				// millisecond would repeat it.
				payInfo.setGame_no(System.currentTimeMillis() + "");
				payInfo.setPay_money("100");
				payInfo.setOrder_desc("111");
				payInfo.setOrder_name("111");
				payInfo.setProduct_name("1元特价包");
				payInfo.setProduct_id(productId);
				payInfo.setExt("111");
				// The activity is passed as the final argument so the SDK can show its payment
				// screens from it.
				sdk.pay(payInfo, new PayCallback() {
					
					@Override
					public void onPaySuccess(int code, String msg) {
						Toast.makeText(MainActivity.this, "code="+code+",msg="+msg, Toast.LENGTH_LONG).show();						
						}
					
					@Override
					public void onPayFailed(int code, String msg) {
						
					}

					@Override
					public void onPayError(String msg) {
						
					}
				}, this);

				break;
			case R.id.lv_pw:
				GameRoleBean bean = new GameRoleBean();
				// Type "3" role data; the user-centre case below sends type "2".
				bean.setType("3");
				bean.setRoleid("11");
				bean.setRolename("测试");
				bean.setLevel("1");
				bean.setServer_id("1");
				bean.setServer_name("1");
				bean.setHasGold("10");
				bean.setVip("1");
				bean.setRoleCreateTime(System.currentTimeMillis()+"");
				bean.setSword("1000");
				bean.setExt("ext");
				sdk.uploadUserInfo(this, bean);
				break;
			case R.id.payItemCB:
				GameRoleBean bean1 = new GameRoleBean();
				// Same role data as the upload case above except for this type value.
				bean1.setType("2");
				bean1.setRoleid("11");
				bean1.setRolename("测试");
				bean1.setLevel("1");
				bean1.setServer_id("1");
				bean1.setServer_name("1");
				bean1.setHasGold("10");
				bean1.setVip("1");
				bean1.setRoleCreateTime(System.currentTimeMillis()+"");
				bean1.setSword("1000");
				bean1.setExt("ext");
				sdk.uploadUserInfo(this, bean1);
				break;


			case R.id.recyclerView:
				AdTypeInfo typeInfo = new AdTypeInfo();
				// "default" is handed to the SDK as the video slot name.
				typeInfo.setVideo("default");
				sdk.playAd(this, typeInfo, new AdVideoCallback() {
					@Override
					public void onPlaySuccess(int code, String s) {
						Log.d("SHLog", "video success");
					}

					@Override
					public void onPlayFail(int code, String s) {
						Log.d("SHLog", "video failed");
					}
				});
				break;

		default:
			break;
		}
	}
	

	@Override
	protected void onStart() {
		// Start, stop and destroy notify the SDK before the framework call, while pause, restart
		// and resume notify it after.
		sdk.sdkOnStart(this);
		super.onStart();
	}

	@Override
	protected void onStop() {

		sdk.sdkOnStop(this);
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		sdk.sdkOnDestroy(this);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		sdk.sdkOnPause(this);
	}

	@Override
	public void onRestart() {
		super.onRestart();
		sdk.sdkOnRestart(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		sdk.sdkOnResume(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every activity result is forwarded, so screens the SDK launches from this activity get
		// their results back.
		sdk.handleResult(requestCode, resultCode, data);
	}



	@Override
	public void onBackPressed() {

		// super is not called, so back never closes the activity by itself; the SDK decides, and
		// needExit true ends the whole process with System.exit(0).
		sdk.exitGame(this, new ExitCallback() {

			@Override
			public void onExit(boolean needExit) {
				if(needExit){
					System.exit(0);
				}
			}
		});
	}

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
		// Only passes through to the framework; the SDK is not told about configuration changes.
		super.onConfigurationChanged(newConfig);
	}

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResult) {
        // Permission results go only to the framework, not to the SDK.
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
    }
}
