package org.cocos2dx.cpp;

import android.text.TextUtils;

import com.ck.sdk.plugin.CKUser;
import com.dataeye.ConfigParamsUpdateListener;
import com.dataeye.DCAccount;
import com.dataeye.DCAgent;
import com.dataeye.DCCoin;
import com.dataeye.DCConfigParams;
import com.dataeye.DCEvent;
import com.dataeye.DCItem;
import com.dataeye.DCVirtualCurrency;
import com.dataeye.plugin.DCLevels;

public class DataLogHelper {
	static String s_playerID = null;
	static DataLogHelper s_instance = null;
	
	public void init(AppActivity activity){
		// Initialises DataEye with the channel from AppHelper, so AppHelper.init must run first.
		DCAgent.setReportMode(1);
		//初始化所需参数
		DCAgent.initConfig(activity, "YOUR_DATAEYE_APP_ID", AppHelper.getInstance().getChannelID());
		//设置统计间隔
		DCAgent.setUploadInterval(30);
		// 请求配参数
		DCConfigParams.update();
		// Lua gets code 800 each time remote config parameters arrive. Values can then be read
		// with getIntParams and getStringParams.
		DCConfigParams.setConfigParamsUpdateListener(new ConfigParamsUpdateListener() {
			public void callback() { 
				AppActivity.callLua(800);
			}
		});
	}
	
	
	public void  onResume(AppActivity activity){
		DCAgent.onResume(activity);
	}
	
	public void  onPause(AppActivity activity){
		DCAgent.onPause(activity);
	}

	/**
	 *  退出程序时调用以便保存数据
	 */
    public void onExitGame() {
    	if(AppActivity.isLog){
    		AppActivity.logDebug("onExitGame");
    	}
    	// Call this before the process exits so pending statistics are saved.
    	DCAgent.onKillProcessOrExit();
    }
	
    /**
     * Lazy singleton. It is not synchronized.
     */
    public static DataLogHelper getInstance(){
    	if(s_instance == null){
    		s_instance = new DataLogHelper();
    	}
    	return s_instance;
    }
    
    /**
	 * 玩家成功登陆逻辑服务器时
	 * @param playerID 玩家ID
	 */
	static public void loginPlayer(String playerID) {
		// Only a change of player ends the current account and starts a new one, so repeated
		// logins with the same ID are not counted twice. The account ID joins the device UID and
		// the player ID, for example "uid_42".
		if(!TextUtils.equals(s_playerID, playerID)){
			DCAccount.logout();
			DCAccount.login(DCAgent.getUID() + "_" + playerID);
			s_playerID = playerID;
		}
	}
    
    
    
    /**
	 * 玩家等级提升，登陆和升级时都要调用
	 * @param level 玩家等级
	 */
	static public void setPlayerLevel(int level){
		if(AppActivity.isLog){
			AppActivity.logDebug("setPlayerLevel:"+level);
		}
		DCAccount.setLevel(level);
	}
	
	/**
	 * 产生虚拟币时
	 * @param coinReward 虚拟币数量
	 * @param coinTotal 虚拟币总数
	 * @param coinType 虚拟币类型
	 * @param reason "Quest"，"GM"
	 */
	static public void addCoin(int coinReward, int coinTotal, String coinType, String reason){
		if(AppActivity.isLog){
			AppActivity.logDebug("addCoin:" + coinReward+", " + coinTotal+", " + coinType+", " + reason);
		}
		// The sign of coinReward picks the record type. For example, 50 is logged as a gain of 50,
		// -30 as a loss of 30, and 0 records nothing. coinTotal is passed unchanged.
		if(coinReward > 0){
			DCCoin.gain(reason, coinType, coinReward, coinTotal);
		}else if(coinReward < 0) {
			DCCoin.lost(reason, coinType, Math.abs(coinReward), coinTotal);
		}
	}
	
	/**
	 * 关卡内产生虚拟币时
	 * @param coinReward 虚拟币数量
	 * @param coinTotal 虚拟币总数
	 * @param coinType 虚拟币类型
	 * @param reason "Quest"，"GM"
	 * @param stageId 关卡id
	 */
	static public void addCoinInStage(int coinReward, int coinTotal, String coinType, String reason, String stageId){
		if(AppActivity.isLog){
			AppActivity.logDebug("addCoinInStage:" + coinReward+", " + coinTotal+", " + coinType+", " + reason+", " + stageId);
		}
		// Same sign rule as addCoin, tagged with stageId.
		if(coinReward > 0){
			DCCoin.gainInLevel(reason, coinType, coinReward, coinTotal, stageId);
		}else if(coinReward < 0) {
			DCCoin.lostInLevel(reason, coinType, Math.abs(coinReward), coinTotal, stageId);
		} 
	}
	
	static public void setCoinCount(int coinCount, String coinType){
		if(AppActivity.isLog){
			AppActivity.logDebug("setCoinCount:"+coinType + ", " + coinCount);
		}
		DCCoin.setCoinNum(coinCount, coinType);
	}
	
	/*
    * 增加道具
    * @param itemType 道具类型
    * @param itemName 道具名称
    * @param itemCount 道具数量
    * @param reason "Quest"，"GM"
    */
	static public void gainItem(String itemType, String itemName, int itemCount, String reason){
		DCItem.get(itemType, itemName, itemCount, reason);
	} 
	   
	/*
	 * 关卡内增加道具
	 * @param itemType 道具类型
	 * @param itemName 道具名称
	 * @param itemCount 道具数量
	 * @param reason "Quest"，"GM"
	 * @param stageId 关卡id
	 */
	static public void gainItemInStage(String itemType, String itemName, int itemCount, String reason, String stageId){
		DCItem.getInLevel(itemType, itemName, itemCount, reason, stageId);
	} 
	    
	/*
	 * 使用道具
	 * @param itemType 道具类型	
	 * @param itemName 道具名称
	 * @param itemCount 道具数量
	 * @param reason "使用"
	 */
	static public void useItem(String itemType, String itemName, int itemCount, String reason){
		if(AppActivity.isLog){
			AppActivity.logDebug("useItem:" + itemType + ", " + itemName + ", " + itemCount+", " + reason);
		}
	        DCItem.consume(itemType, itemName, itemCount, reason);
	}
	        
	/*
	 * 关卡内使用道具
	 * @param itemType 道具类型
	 * @param itemName 道具名称
	 * @param itemCount 道具数量
	 * @param reason "使用"
	 * @param stageId 关卡id
	 */
	static public void useItemInStage(String itemType, String itemName, int itemCount, String reason, String stageId){
		if(AppActivity.isLog){
			AppActivity.logDebug("useItem:" + itemType + ", " + itemName + ", " + itemCount+", " + reason+", "+stageId);
		}
		DCItem.consumeInLevel(itemType, itemName, itemCount, reason, stageId);
	}
	        
	/*
	 * 购买道具(用钻石购买道具）
	 * @param itemType 道具类型
	 * @param itemName 道具名称
	 * @param itemCount 道具数量
	 * @param virtualCurrencyAmount 货币数量
	 * @param stageId 关卡id
	 */
	static public void buyItemWithDiamond(String itemType, String itemName, int itemCount, int virtualCurrencyAmount, String stageId){
		if(AppActivity.isLog){
			AppActivity.logDebug("buyItemWithDiamond:" + itemType + ", " + itemName + ", " + itemCount+", " + stageId);
		}
		// The currency name is fixed as "钻石". virtualCurrencyAmount is the price paid, and it is
		// not written to the log.
		DCItem.buy(itemType, itemName, itemCount, virtualCurrencyAmount, "钻石", stageId);
	}
	        
	        
	/*
	 * 购买道具(用金币购买道具）
	 * @param itemType 道具类型
	 * @param itemName 道具名称
	 * @param itemCount 道具数量
	 * @param virtualCurrencyAmount 货币数量
	 * @param stageId 关卡id
	 */
	static public void buyItemWithGold(String itemType, String itemName, int itemCount, int virtualCurrencyAmount, String stageId){
		if(AppActivity.isLog){
			AppActivity.logDebug("buyItemWithGold:" + itemType + ", " + itemName + ", " + itemCount+", " + stageId);
		}
		// The currency name is fixed as "金币". Otherwise this matches buyItemWithDiamond.
		DCItem.buy(itemType, itemName, itemCount, virtualCurrencyAmount, "金币", stageId);
	}
    
	/*
	 * 关卡开始
	 * @param stageId 关卡id
	 */
	static public void startStage(String stageId){
		if(AppActivity.isLog){
			AppActivity.logDebug("startStage:"+stageId);
		}
		// Records the stage in DataEye and in CKUser. The first argument 0 is passed unchanged.
		DCLevels.begin(stageId);
		CKUser.getInstance().toLevel(0,stageId);
	}
	
	/*
	 * 关卡完成
	 * @param stageId 关卡id
	 */
	static public void passStage(String stageId){
		if(AppActivity.isLog){
			AppActivity.logDebug("passStage:"+stageId);
		}
		DCLevels.complete(stageId);
		// A completed stage is uploaded at once instead of waiting for the 30-second interval.
		DCAgent.uploadNow();
		CKUser.getInstance().exitLevel(0,stageId,true);
	}
	   
	/*
	 * 关卡失败
	 * @param stageId 关卡id
	 * @param reason 失败原因
	 */
	static public void failStage(String stageId, String reason){
		if(AppActivity.isLog){
			AppActivity.logDebug("failStage:"+stageId);
		}
		// Only the failure is recorded with a reason. The CKUser exit uses false, the same as
		// exitStage.
		DCLevels.fail(stageId, reason);
		CKUser.getInstance().exitLevel(0,stageId,false);
	}
	
	/*
	 * 关卡中退出和购买道具均会退出关卡
	 * @param stageId 关卡id
	 */
	static public void exitStage(String stageId){
		// Records only the CKUser exit and no DataEye stage result, so a stage left this way is
		// counted neither as passed nor as failed.
		CKUser.getInstance().exitLevel(0,stageId,false);
	}
	
	/**
	 * 进入购买道具面板时
	 */
	static public void enterStore(){
		CKUser.getInstance().toStore();
	}
	            
	/**
	 * 退出购买道具面板时
	 */
	static public void exitStore(){
		CKUser.getInstance().exitStore();
	}
	
	/*
	 * 充值成功
	 * @param currencyName 货币名称（钻石）
	 * @param currencyAmount 货币的数量
	 * @param payType 付款方式(支付宝,信用卡,微信)
	 */
	static public void paySuccess(String currencyName, String currencyAmount, String payType){
		// currencyAmount arrives as a string and is parsed to double, so a non-numeric value
		// throws NumberFormatException. The currency is always "CNY", and it is uploaded at once.
		DCVirtualCurrency.paymentSuccess(null, currencyName, Double.parseDouble(currencyAmount), "CNY", payType);
		DCAgent.uploadNow();
	}
	/*
	 * 关卡中充值成功
	 * @param currencyName 货币名称（钻石）,
	 * @param currencyAmount 货币的数量
	 * @param payType 付款方式(支付宝,信用卡,微信)
	 * @param stageId 关卡id
	 */
	static public void paySuccessInLevel(String currencyName, String currencyAmount, String payType, String stageId){
		// Same parsing and upload as paySuccess, tagged with stageId.
		DCVirtualCurrency.paymentSuccessInLevel(null, currencyName, Double.parseDouble(currencyAmount), "CNY", payType, stageId);
		DCAgent.uploadNow();
	}
	  
	/*
	 * 自定义事件
	 * @param eventId 事件id
	 */
	static public void onEvent(String eventId){
		if(AppActivity.isLog){
			AppActivity.logDebug("onEvent:"+eventId);
		}
		DCEvent.onEvent(eventId);
	}
	       
	/*
	 * 自定义事件
	 * @param eventId 事件id
	 * @param eventLabel 事件标签
	 */
	static public void onEvent(String eventId, String eventLabel){
		if(AppActivity.isLog){
			AppActivity.logDebug("onEvent:"+eventId + ", eventLabel"+eventLabel);
		}
		   DCEvent.onEvent(eventId, eventLabel);
	}
	
	/**
	 * 发送请求参数
	 */
	static public void sendConfigParamsRequest(){
		if(AppActivity.isLog){
			AppActivity.logDebug("sendConfigParamRequest");
		}
		// Results arrive through the listener set in init, which calls Lua with code 800.
		DCConfigParams.update();
	}
	
	/**
	 * 获取int远程参数值
	 * @param configName 远程参数键
	 * @param defaultInt 默认参数值
	 * @return 返回远程参数对应的值，没有则返回默认值
	 */
	static public int  getIntParams(String configName, int defaultInt){
		return DCConfigParams.getParameterInt(configName, defaultInt);
	}
	
	
	/**
	 * 获取String远程参数值
	 * @param configName 远程参数键
	 * @param defaultString 默认参数值
	 * @return 返回远程参数对应的值，没有则返回默认值
	 */
	static public String  getStringParams(String configName, String defaultString){
		return DCConfigParams.getParameterString(configName, defaultString);
	}
	
	/**
	 * 上报错误，调试模式下同时弹窗显示
	 * @param name 错误名称
	 * @param description 错误描述
	 */
	static public void reportError(String name, String description){
		if(AppActivity.isLog){
			// The dialog appears only when logging is on, but the error is reported in both cases.
			AppHelper.getInstance().sendShowErrorMessage(description);
		}
		DCAgent.reportError(name, description);
	}
	
}
