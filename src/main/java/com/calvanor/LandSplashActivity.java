/*
 * A full-screen splash screen that initialises the ad SDK, asks for runtime permissions, shows a
 * landscape splash ad and then moves on through goMainActivity. onCreate sets up the window and
 * layout and starts SDK init. On success it either checks permissions (API 23+) or fetches the ad
 * directly, and a failure at any step calls goMainActivity. After the ad is dismissed, next() and
 * the lifecycle methods share mCanJump, so the move on happens only while the activity is in the
 * foreground. goMainActivity picks the next screen from a stored flag and finishes this one.
 */
package com.calvanor;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.platform.SharedPreferencesUtils;
import com.platform.sdk;
import com.unity3d.player.R;

import java.util.ArrayList;
import java.util.List;

public class LandSplashActivity extends Activity implements ISplashAdListener {
    private static final String TAG = "PlatformSDK";
    private static final int REQUEST_PERMISSIONS_CODE = 100;
    private static final String APP_ID = "YOUR_APP_ID";
    //此处的ID请替换为自己在OPPO联盟网站平台创建广告位时申请的广告位ID
    private static final String LAND_SPLASH_POS_ID = "389271";
    /**
     * 3 * 1000 = 3000 is passed to the splash ad as its fetch timeout.
     */
    private static final int FETCH_TIME_OUT = 3 * 1000;
    private static final String APP_TITLE = "HEYTAP广告联盟";
    private static final String APP_DESC = "让天下没有难做的广告";

    /**
     * Permissions still missing, filled by checkAndRequestPermissions and sent in a single
     * request.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();
    private LandSplashAd mLandSplashAd;
    /**
     * True while resumed; lets next() tell whether it can leave now or must wait for onResume.
     */
    private boolean mCanJump = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // 适配刘海屏手机
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // On API 28+ lets the window draw into the display cutout on the short edges.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        super.onCreate(savedInstanceState);
        // 初始化SP工具类
        SharedPreferencesUtils.initSharedPreferences(this);
        setContentView(R.layout.activity_splash);
        //隐藏状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Hides the status and navigation bars and lays content behind them; immersive sticky
            // lets a swipe show them only briefly.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        //调试阶段开启SDK日志，开发者需要注意在发布前关闭debug模式
        InitParams initParams = new InitParams.Builder()
                .setDebug(true)
                .build();
        //初始化广告SDK, 只需要初始化一次
        Log.i(TAG, "Init sdk: " + APP_ID);
        MobAdManager.getInstance().init(this, APP_ID, initParams, new IInitListener() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "IInitListener onSuccess");
                //请求广告
                if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
                    checkAndRequestPermissions();
                }else{
                  fetchSplashAd();
                }
            }
            @Override
            public void onFailed(String reason) {
                Log.d(TAG, "IInitListener onFailed");
                //初始化失败，主动跳转
                goMainActivity();
            }
        });
    }

    /**
     * 请求SplashAd
     */
    private void fetchSplashAd() {
        try {
            SplashAdParams.Builder builder = new SplashAdParams.Builder();
            SplashAdParams params = builder.setFetchTimeout(FETCH_TIME_OUT)
                    .setTitle(APP_TITLE)
                    .setDesc(APP_DESC)
                    .build();
            //初始化开屏广告
            Log.i(TAG, "create splash: " + LAND_SPLASH_POS_ID);
            // This activity is passed as the listener, so the SDK callbacks below decide what
            // happens next; an exception here falls back to goMainActivity.
            mLandSplashAd = new LandSplashAd(LandSplashActivity.this, LAND_SPLASH_POS_ID, this, params);
        } catch (Exception e) {
            Log.w(TAG, "", e);

            //接入失败，主动跳转
            goMainActivity();
        }
    }

    /**
     * 第二次调用时跳转到主页面，否则只记下可以跳转
     * */
    private void next() {
        // Example: if the ad is dismissed while resumed, mCanJump is true and goMainActivity runs
        // at once; if it is dismissed while paused, the flag is false, so it is set to true and
        // the next onResume completes the jump.
        if (mCanJump) {
            goMainActivity();
        } else {
            mCanJump = true;
        }
    }

    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    @Override
    public void onAdShow(String s) {
        Log.d(TAG, "onAdShow:" + s);
    }

    @Override
    public void onAdFailed(String msg) {
    }

    @Override
    public void onAdFailed(int errorCode, String msg) {
        //接入失败，主动跳转
        Log.d(TAG, "onAdFailed code:" + errorCode + ",msg:" + msg);
        // Any load or display failure leaves the splash at once.
        goMainActivity();
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdDismissed() {
        Log.d(TAG, "onAdDismissed");
        next();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // The flag can be true here only when next() ran while paused, so the pending jump is
        // carried out now; otherwise setting it true marks the activity as ready for
        // onAdDismissed.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Clearing the flag stops onAdDismissed from leaving while in the background; next()
        // instead sets it true for onResume to act on.
        mCanJump = false;
    }

    @Override
    protected void onDestroy() {
        // Null when fetchSplashAd was never reached or threw before construction.
        if(mLandSplashAd != null) {
            mLandSplashAd.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //开屏页面禁止用户对返回按钮的使用
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes Back and Home so the splash can't be left by key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void checkAndRequestPermissions() {
        // READ_PHONE_STATE is checked only below API 29, matching hasNecessaryPMSGranted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
            }
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // With nothing missing, no request is made and the ad is fetched at once; otherwise the
        // result arrives in onRequestPermissionsResult.
        if (mNeedRequestPMSList.size() == 0) {
            fetchSplashAd();
            return;
        }
        String[] temp = new String[mNeedRequestPMSList.size()];
        mNeedRequestPMSList.toArray(temp);
        ActivityCompat.requestPermissions(this, temp,
                REQUEST_PERMISSIONS_CODE);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // grantResults is not read; the current permission state is checked again instead.
            if (hasNecessaryPMSGranted()) {
                fetchSplashAd();
            } else {
                goMainActivity();
            }
        }
    }
    /**
     * The boolean stored under "YinSiConfig" chooses which sdk start method runs, and finish
     * removes the splash either way.
     */
    public void goMainActivity()
    {
        //尚未同意隐私协议时先打开隐私页面
        if (!SharedPreferencesUtils.getBooleanDate("YinSiConfig")) {
            sdk.StartYinsi(this);
        } else {
            sdk.StartUnity(this);
        }
        finish();
    }
    private boolean hasNecessaryPMSGranted() {
        // On API 29+ nothing is required; below it only READ_PHONE_STATE decides, so denied
        // storage or location permissions still lead to fetchSplashAd.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        return ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
    }
};
