/*
 * Hosts the Unity player and connects an ad library to it. onCreate first reads splash results
 * from the launching intent's extras, then initializes the ad library. On successful init, API 23
 * and later run a runtime permission check that either continues to adsShow or opens this app's
 * settings page and finishes; older versions go straight to adsShow. The public ad and pay methods
 * have no callers here and report back to named Unity objects through UnitySendMessage.
 * loadGDTRewardVideo must run before showGDTRewardVideo, since both share mRewardVideo.
 */
package com.ixtetra.wddgd.taptap;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.mosads.adslib.MosAdsListener;
import com.mosads.adslib.MosAdsTool;
import com.mosads.adslib.MosError;
import com.mosads.adslib.MosInterAdListener;
import com.mosads.adslib.MosInterstitialAD;
import com.mosads.adslib.MosRewardVideoAD;
import com.mosads.adslib.MosRewardVideoListener;
import com.qq.e.comm.util.AdError;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Stays null until loadGDTRewardVideo creates it, and each call to that method replaces it;
     * showGDTRewardVideo dereferences it directly.
     */
    private MosRewardVideoAD mRewardVideo;

    private Activity mCurAct = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // call UnityPlayerActivity.onCreate()
        super.onCreate(savedInstanceState);

        mCurAct = this;

        // Splash results are only logged and toasted, so this step does not gate the ad library
        // init that follows.
        initSplashSDK();

        initMosSDK();
    }

    private void initSplashSDK() {
        Bundle bundle = this.getIntent().getExtras();
        // Extras are null when the activity is started without them, and then nothing is logged or
        // shown. A missing key gives false from getBoolean and null from getString.
        if (bundle != null) {
            Boolean isSDKInitSuccess = bundle.getBoolean("isSDKInitSuccess");
            Boolean isSplashSuccess = bundle.getBoolean("isSplashSuccess");
            String errCode = bundle.getString("errCode");
            String errMsg = bundle.getString("errMsg");
            String ParamStr = "Param SDK初始化是否成功：" + isSDKInitSuccess + ", 开始是否成功:" + isSplashSuccess + ", 错误码:" + errCode + ", 错误信息:" + errMsg;
            Log.d("AdsLog", ParamStr);
            Toast.makeText(this, ParamStr, Toast.LENGTH_LONG).show();
            if (isSDKInitSuccess == true) {
            }
        }
    }

    private void initMosSDK() {
        Log.d("AdsLog", "MosAdsTool init call");
        MosAdsTool.init(this, new MosAdsListener() {
            @Override
            public void onFail(MosError err) {
                Log.d("AdsLog", "初始化失败：" + err.getErrorCode() + err.getErrorMsg());
            }

            @Override
            public void onSuccess() {
                Log.d("AdsLog", "初始化成功:");
                // VERSION_CODES.M is API 23, the first level with runtime permissions, so only
                // those devices take the permission path before adsShow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Log.d("AdsLog", "当前游戏版本大于23 ");
                    checkAndRequestPermission();
                } else {
                    Log.d("AdsLog", "当前游戏版本小于23 ");
                    adsShow();
                }
            }
        });
    }

    private void adsShow() {
        Log.d("AdsLog", "MosAdsTool adsShow:");
    }

    public  void showAD() {
        Log.d("AdsLog"," 显示插屏广告  !!");
        // A new interstitial is built on every call and shown at once; its listener only logs, so
        // nothing is sent to Unity.
        MosInterstitialAD iad = new MosInterstitialAD(this, new MosInterAdListener() {
            @Override
            public void onADError(AdError adError) {
                Log.d("AdsLog","error onADError paramAdError errcode:" + adError.getErrorCode() + ",errmsg:" + adError.getErrorMsg());
            }

            @Override
            public void onADShow() {
                Log.d("AdsLog"," onADShow  !!");
            }

            @Override
            public void onADClose() {
                Log.d("AdsLog","InterActivity MosInterstitialAD showAD onADClose !!");
            }

            @Override
            public void onADClick() {
                Log.d("AdsLog","InterActivity MosInterstitialAD showAD onADClick !!");
            }
        });
        iad.show();
    }

    public void loadGDTRewardVideo() {
        // Show, reward and close events go to the Unity object SDKManager, each with the fixed
        // argument "10080"; the reward event reaches Unity under the method name onAdClick.
        mRewardVideo = new MosRewardVideoAD(this, new MosRewardVideoListener() {
            @Override
            public void onADLoad() {
                Log.d("v3广告", "广告加载成功: ");
            }

            @Override
            public void onADShow() {
                Log.d("v3广告", "广告显示成功: ");
                UnityPlayer.UnitySendMessage("SDKManager","onAdShow","10080");
            }

            @Override
            public void onReward() {
                Log.d("v3广告", "广告奖励成功: ");
                UnityPlayer.UnitySendMessage("SDKManager","onAdClick","10080");
            }

            @Override
            public void onADClick() {
                Log.d("v3广告", "广告点击成功: ");
            }

            @Override
            public void onADClose() {
                Log.d("v3广告", "广告关闭成功: ");
                UnityPlayer.UnitySendMessage("SDKManager","onAdClose","10080");
            }

            @Override
            public void onError(AdError adError) {
                Log.d("v3广告", "GDTRewardVideoActivity onErroronError() code:" + adError.getErrorCode() + ", msg:"
                        +adError.getErrorMsg());
                // The application context is used so the toast does not depend on this activity's
                // window.
                Toast.makeText(getApplicationContext(), "onError() code:" + adError.getErrorCode() + ", msg:"
                        +adError.getErrorMsg(), Toast.LENGTH_SHORT).show();
            }
        });

        mRewardVideo.load();
    }

    public void showGDTRewardVideo() {
        // If the ad is invalid, this call only starts a reload and shows nothing. If it is valid
        // but not ready, nothing happens. After a show, load is called again so the next call has
        // an ad queued.
        if (!mRewardVideo.isValid()) {
            Log.d("v3广告", "没有广告，重新加载广告: ");
            mRewardVideo.load();
        } else {

            // 展示激励视频广告
            if (mRewardVideo.isReady()) {
                Log.d("v3广告", "广告展示成功: ");
                mRewardVideo.show();
                mRewardVideo.load();
            }
        }
    }

    private void permissionSuccess() {
        Log.d("AdsLog", "MosAdsTool permissionSuccess:");
        adsShow();
    }

    private void permissionFail() {
        Log.d("AdsLog", "MosAdsTool permissionFail:");
        Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
        // Opens the system details page for this package, then finish closes the game, so play
        // never continues with a permission missing.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        // Each permission that is not granted is added to the list, so the request below asks only
        // for what is lacking.
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // 权限都已经有了
        if (lackedPermission.size() == 0) {
            permissionSuccess();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 is the value onRequestPermissionsResult checks for success.
            requestPermissions(requestPermissions, 1024);
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // Returns false at the first denial. An empty array skips the loop and returns true.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any single denial, leads to permissionFail. For example,
        // results {GRANTED, DENIED, GRANTED} return false and send the user to settings.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            permissionSuccess();
        } else {
            permissionFail();
        }
    }

    public void pay() {
        // Only sends the fixed string "ccccc" to method Result on the Unity object "Main Camera";
        // no payment is started here.
        UnityPlayer.UnitySendMessage("Main Camera", "Result", "ccccc");
    }

}
