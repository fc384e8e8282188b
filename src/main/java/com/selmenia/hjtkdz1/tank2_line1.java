/*
 * Game activity that loads the native cocos2dx engine, starts TalkingData analytics under a
 * channel name, then initializes the Duoku platform SDK and creates a billing object. Ads are set
 * up only after the SDK init callback reports code 5001, which leads to showLogo being set. The
 * lifecycle methods forward resume and pause to TalkingData, to Duoku statistics, and to one
 * carrier SDK chosen by billing.telephony_imsi.
 */
package com.selmenia.hjtkdz1;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.sdk.log.EgameAgent;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;
import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class tank2_line1 extends Cocos2dxActivity{
    /**
     * Static reference set in onCreate so callbacks and other classes can reach the running
     * activity; it is null until onCreate runs.
     */
    public static Activity activity;
    
    /**
     * Stays false until the Duoku bdgameInit callback fires.
     */
    public static boolean showLogo = false;
    public static int channel; // index into the channel name list used for analytics
    public int channel_Id_baidudsjzs = 0;
    public int channel_Id_baidu91 = 1;
    public int channel_Id_baidutb = 2;
    public int channel_Id_baidudk = 3;
    
    static {
        // The native library must be loaded before the engine's activity code calls into it.
        System.loadLibrary("cocos2dcpp");
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // TalkingData analytics setup
        channel = channel_Id_baidu91;
        // channel must stay in 0..3 to index this array; channel_Id_baidu91 (1) selects "baidu91".
        String channelName[] = {"baidudsjzs","baidu91","baidutb","baidudk"};
        TalkingDataGA.init(this, "YOUR_TALKINGDATA_APP_ID",channelName[channel]);
        // The account id is the TalkingData device id, so each device counts as one anonymous
        // account.
        TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(this));
        account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
        account.setGameServer("1.02");

        
        // Set before initSDK so the error toast in the SDK callback has an activity to show on.
        activity = this;
        initSDK();
        new billing(this);
    }
    
    // Initializes the Duoku platform SDK
    private void initSDK(){
        IDKSDKCallBack initcompletelistener = new IDKSDKCallBack() {
            
            @Override
            public void onResponse(String paramString) {
                Log.d("GameMainActivity", paramString);
                try {
                    JSONObject object = new JSONObject(paramString);
                    int funcCode = object.getInt("function_code");
                    if(funcCode == 5001){ //INIT_SUCCESS
                        // Any other function code is ignored; a malformed response or a missing
                        // function_code lands in the catch and shows a toast.
                        initAds();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    
                    Toast.makeText(activity, "SDK\u521d\u59cb\u5316\u9519\u8bef:"+e.getMessage(), Toast.LENGTH_LONG).show();
                }
                
            }
        };
        DKPlatform.getInstance().init(this, true,
                DKPlatformSettings.SdkMode.SDK_BASIC,null,null,initcompletelistener);
    }
    
    // Once the SDK is initialized, set up ads
    private void initAds(){
        DKPlatform.getInstance().bdgameInit(this, new IDKSDKCallBack() {
            @Override
            public void onResponse(String paramString) {
                showLogo = true;
                Log.d("GameMainActivity", "bggameInit success");
            }
        });
    }
    
    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // tank should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Values 3 and 2 pick which carrier SDK receives the lifecycle call; any other value
        // forwards to neither.
        if(billing.telephony_imsi == 3 ){
            EgameAgent.onResume(this);
        }
        if(billing.telephony_imsi == 2 ){
            Utils.getInstances().onResume(this);
        }
        
        TalkingDataGA.onResume(this);
        
        DKPlatform.getInstance().resumeBaiduMobileStatistic(this);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors onResume so each carrier SDK gets a matching pause call.
        if(billing.telephony_imsi == 3 ){
            EgameAgent.onPause(this);
        }
        if(billing.telephony_imsi == 2 ){
            Utils.getInstances().onPause(this);
        }
        TalkingDataGA.onPause(this);
        
        DKPlatform.getInstance().pauseBaiduMobileStatistic(this);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
