/*
 * Wraps the CK SDK. The constructor makes this object the SDK listener and starts init, and the
 * SDK answers through the callbacks below. pay forwards a purchase only after onInitResult has set
 * m_isInit. Payment success and failure reach Lua as codes 1 and 2, and the more-games feature is
 * gated on channel "104".
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ck.sdk.CKSDK;
import com.ck.sdk.ICKSDKListener;
import com.ck.sdk.InitResult;
import com.ck.sdk.LoginResult;
import com.ck.sdk.PayParams;
import com.ck.sdk.PayResult;
import com.ck.sdk.SDKParams;
import com.ck.sdk.interfaces.ExitIAPListener;
import com.ck.sdk.plugin.CKPay;

public class CKHelper implements ICKSDKListener{
	/**
	 * This is set by onInitResult and cleared by onResult code 2.
	 */
	private boolean m_isInit = false;
	public CKHelper(AppActivity activity){
		CKSDK.getInstance().setSDKListener(this);
		CKSDK.getInstance().init(activity);
	}
	
	/**
	 * Falls back to "Test" when the SDK has no params or no CK_CHANNELID.
	 */
	public String getChannelID(){
		String channelId = "Test";
		SDKParams params = CKSDK.getInstance().getSDKParams();
		if (params != null) {
			String _channelId = params.getString("CK_CHANNELID");
			if(_channelId != null){
				channelId = _channelId;
			}
		}
		return channelId;
	}
	
	public boolean isShowMore(){
		SDKParams params = CKSDK.getInstance().getSDKParams();
		return params != null && "104".equals(params.getString("CK_CHANNELID"));
	}
	
	public void showMoreGame(){
		SDKParams params = CKSDK.getInstance().getSDKParams();
		if(params != null && "104".equals(params.getString("CK_CHANNELID"))){
			CKSDK.getInstance().moreGame();
		}
	}

	/**
	 * The SDK either calls showExit, where the app's dialog exits only on confirm, or calls
	 * onFinish to exit directly.
	 */
	public void exitGame() {
		CKSDK.getInstance().exitGame(new ExitIAPListener() {
			public void showExit() {
				new AlertDialog.Builder(AppActivity.s_instance)
				.setMessage("是否退出游戏?")
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {// 点击取消
							public void onClick(DialogInterface dialog, int which) {
							
							}
						})
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {// 点击确定
							public void onClick(DialogInterface dialog,int which) {
								AppActivity.exitApp();
							}
						}).create().show();
			}

			
			public void onCancle() {
			}
			
			public void onFinish() {
				AppActivity.exitApp();
			}
		});
	}

	public void pay(AppHelper.PayInfo payInfo){
		if(m_isInit){
			PayParams payParams = new PayParams();
			payParams.setProductId(payInfo.payKey);
			// Scales yuan to fen and truncates, so "6.5" becomes 650. A non-numeric price throws
			// NumberFormatException.
			payParams.setPrice((int)(Float.parseFloat(payInfo.price) * 100));// 单位是分
			payParams.setProductName(payInfo.name);// 商品名称
			payParams.setProductDesc(payInfo.desc);// 商品描述
			CKPay.getInstance().pay(payParams);
		}else{
			AppActivity.showText("初始化失败，请稍后再试");
		}
		
	}
	
	/**
	 * Only codes 2, 5 and 11 have cases. Code 11 reports the failure to Lua as 2.
	 */
	public  void onResult(int code, String msg) {
	    if(AppActivity.isLog){
	    	AppHelper.logDebug("SDK, code:"+code+ ", msg:"+msg);
	    }
		switch (code) {
			case 2:// 初始化失败
				m_isInit = false;
				if(AppActivity.isLog){
					AppActivity.logDebug("初始化失败");
				}
				break;
			case 5:// 登录失败
				if(AppActivity.isLog){
					AppActivity.logDebug("login falied code  "+code+"msg "+msg);
				}
				break;
			case 11:// 支付失败
				if(AppActivity.isLog){
					AppActivity.logDebug("pay falied code  "+code+"msg "+msg);
				}
				AppActivity.callLua(2);
				break;
			default:
				break;
				
		}
	}

	
	
	@Override
	public void onSwitchAccount(LoginResult loginResult) {
		
	}
	
	@Override
	public void onSwitchAccount() {
		
	}

	@Override
	public void onPayResult(PayResult payResult) {
		AppHelper.logDebug("支付成功");
		AppActivity.callLua(1, payResult.getProductID());
	}

	@Override
	public void onLoginResult(LoginResult result) {
	}

	@Override
	public void onAuthResult(boolean success, int code, String msg, String extra) {
			
	}

	@Override
	public void onInitResult(InitResult initResult) {
		// This is set whatever InitResult holds.
		m_isInit = true;
	}
	
	@Override
	public void onLogout() {
	}

}
