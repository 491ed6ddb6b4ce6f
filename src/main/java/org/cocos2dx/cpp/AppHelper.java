/*
 * Relays requests from the game to the SDK wrapper and to main-loop UI work. One shared instance
 * is created lazily by getInstance, and init must run before any call that reaches m_ckHelper.
 * Each send method wraps its arguments in a Message tagged with a TAG constant. The handler's
 * switch then sends each tag to payment, more-games, toast, error-dialog or system-UI code.
 */
package org.cocos2dx.cpp;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.wuyaogamer.kingshooter.R;

public class AppHelper {
	public final static int PAY_TAG = 1;
	public final static int SHOW_TEXT_TAG = 2;
	public final static int SHOW_MORE_TAG = 3;
	public final static int HIDE_SYSTEM_UI_TAG = 10;
	public final static int SHOW_ERROR_TAG = 20;
	public final static int EXIT_GAME_TAG = 99;

	static AppHelper s_instance = null;
	private CKHelper m_ckHelper  = null;
	/**
	 * This is null until init caches the SDK channel there.
	 */
	private String m_channelID = null;

	/**
	 * Carries one purchase from sendPayMessage to CKHelper.pay. The price is a decimal string in
	 * yuan.
	 */
	public class PayInfo{
		String payKey;//计费点ID
		String name;//商品名称
		String price;//单位元
		String desc;//商品描述
		public PayInfo(String payKey, String name, String price, String desc) {
			this.payKey = payKey;
			this.name = name;
			this.price = price;
			this.desc = desc;
		}
		
	};

	public static void logDebug(String msg){
		AppActivity.logDebug(msg);
	}
	
	public static AppHelper getInstance(){
		if(s_instance == null){
			s_instance = new AppHelper();
		}
		return s_instance;
	}
	
	/**
	 * The CKHelper constructor registers the SDK listener and starts SDK init, so this must
	 * precede isShowMore, showMoreGame and any pay message.
	 */
	public void init(AppActivity activity){
		m_ckHelper = new CKHelper(activity);
		m_channelID = m_ckHelper.getChannelID();
	}
	
	public boolean isShowMore(){
		return m_ckHelper.isShowMore();
	}
	
	
	public String getChannelID(){
		return m_channelID;
	}
	
	
	public void exitGame(){
		if(m_ckHelper != null){
			m_ckHelper.exitGame();
		}
	}
	
	public void showMoreGame(){
		m_ckHelper.showMoreGame();
	}

	/**
	 * Returns at once; the purchase runs later on the handler's thread.
	 */
	public void sendPayMessage(String payKey, String name, String price, String desc){
		Message msg = new Message();
		msg.what = PAY_TAG;
		msg.obj = new PayInfo(payKey, name, price, desc);
		m_handler.sendMessage(msg);
	}
	
	public void sendHideSystemUIMsg(){
		Message msg = new Message();
		msg.what = HIDE_SYSTEM_UI_TAG;
		m_handler.sendMessage(msg);
	}
	
	public void sendShowMoreMessage(){
		Message msg = new Message();
		msg.what = SHOW_MORE_TAG;
		m_handler.sendMessage(msg);
	}
	
	public void sendShowTextMessage(String text){
		Message msg = new Message();
		msg.what = SHOW_TEXT_TAG;
		msg.obj = text;
		m_handler.sendMessage(msg);
	}

	public void sendShowErrorMessage(String text){
		Message msg = new Message();
		msg.what = SHOW_ERROR_TAG;
		msg.obj = text;
		m_handler.sendMessage(msg);
	}

	
	private void onPay(PayInfo payInfo){
		m_ckHelper.pay(payInfo);
	}

	/**
	 * A no-argument Handler binds to the Looper of the thread that constructs AppHelper. That
	 * thread must have one, and every case below runs on it.
	 */
	private Handler m_handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case PAY_TAG:
				onPay((PayInfo)msg.obj);
				break;
			case HIDE_SYSTEM_UI_TAG:
				AppActivity.s_instance.hideSystemUI();
				break;
			case SHOW_MORE_TAG:
				m_ckHelper.showMoreGame();
				break;
			case SHOW_TEXT_TAG:
				AppActivity.showText((String)msg.obj);
				break;
			case SHOW_ERROR_TAG:
				// This modal dialog ignores outside taps, and its only button just dismisses it.
				Dialog dialog = new AlertDialog.Builder(AppActivity.s_instance)
			    .setTitle("luaError")
			    .setMessage((String)msg.obj)
			    .setIcon(R.drawable.ic_launcher)
			    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
					}
				}).create();
			    dialog.setCanceledOnTouchOutside(false);
				dialog.show();
				break;
			default:
				break;
			}
		};
	};
	
	
	
}
