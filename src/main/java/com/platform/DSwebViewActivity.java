/*
 * Full-screen activity that shows an HTML page bundled in the app's assets in a WebView, with an
 * image button that closes it. Its layout and views are found by resource name through ViewUtils.
 */
package com.platform;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class DSwebViewActivity extends Activity {
	private WebView webview;
	private ImageView web_close;
	private String URL = "file:///android_asset/web/index.html";

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run before initData, because it assigns the webview that initData loads.
		initView();
		initData();
	}

	private void initData() {
		webview.loadUrl(URL);
	}

	private void initView() {
		setContentView(ViewUtils.getLayout(this, "activity_ds_webview"));
		webview = (WebView) ViewUtils.find(this, "id", "webview");
		web_close = (ImageView) ViewUtils.find(this, "id", "web_close");
		web_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
}
