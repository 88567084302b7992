/*
 * Shows a consent dialog at launch unless a flag in SharedPreferences says it was already
 * accepted. Accepting saves the flag, finishes this activity and starts Unity through
 * sdk.StartUnity. Refusing only finishes, and the neutral button opens a web page through
 * ViewUtils.startWeb. onResume and a switch to landscape show the dialog again whenever it is not
 * showing.
 */
package com.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.unity3d.player.R;

public class YinsiActivity extends Activity {
    private static final String YinsiConfig = "YinSiConfig";
    private AlertDialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 初始化SP工具类
        SharedPreferencesUtils.initSharedPreferences(this);
        setContentView(R.layout.activity_yinsi);
        // An unset or false flag shows the dialog; a true flag finishes at once.
        if (!SharedPreferencesUtils.getBooleanDate(YinsiConfig)){
            // 弹出隐私弹窗
            ShowDialog();
        } else {
            // This path does not call sdk.StartUnity.
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!alertDialog.isShowing()) {
                ShowDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first onResume follows onCreate, which has already shown the dialog, so no second
        // dialog is created.
        if (!alertDialog.isShowing()) {
            ShowDialog();
        }
    }

    private void ShowDialog() {
        // 此处文字可以自定义
        String appName = getAppName(this);
        String content = "";
        // Uses the app label when there is one, else generic wording, so a failed getAppName still
        // gives a message.
        if (appName != null && !"".equals(appName)) {
            content = "《" + appName + "》" + "是一款免费单机游戏。点击确定接受我们的条款和隐私保护政策。";
        } else {
            content = "这是一款免费单机游戏。点击确定接受我们的条款和隐私保护政策。";
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setMessage(content);
        // Not cancelable, so back and outside taps do not dismiss it; only the buttons do.
        builder.setCancelable(false);
        builder.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setNeutralButton("隐私政策", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 自定义：隐私网页链接
                String url = "";
                Log.e("打开隐私政策的地方", "打开隐私政策");
                // AlertDialog buttons dismiss the dialog on click, so coming back from the web
                // page triggers onResume, which shows it again.
                ViewUtils.startWeb(YinsiActivity.this, url);
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The flag is written before leaving, so later launches skip the dialog.
                SharedPreferencesUtils.setBooleanDate(YinsiConfig, true);
                finish();
                sdk.StartUnity(YinsiActivity.this);
            }
        });
        alertDialog = builder.create();
        alertDialog.show();
    }

    public String getAppName(Context context) {
        if (context == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            // Any Throwable is logged and turned into a null return, which ShowDialog treats as no
            // name.
            return String.valueOf(packageManager.getApplicationLabel(context.getApplicationInfo()));
        } catch (Throwable e) {
            Log.i("YinSi", "getAppName >> e:" + e.toString());
        }
        return null;
    }
}
