/*
 * Hosts a web page in a WebView and reacts to what the page writes to its console. A console
 * message that parses as JSON with an action and an error code can close the screen or show the
 * page's error text. The WebView is set up in handleIntent, and its timers are paused and resumed
 * with the activity. A file input in the page opens a system picker. The pending WebView callback
 * is parked in the OrderController from getImageController before the picker starts, then read
 * back by request code in onActivityResult, answered once and cleared.
 */
package com.solmetix.customer2.ui.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import com.solmetix.customer.R;
import com.solmetix.customer.model.util.DialogUtils;
import com.solmetix.customer.model.util.SoftInputUtils;
import com.solmetix.customer2.LCMVPActivity;
import com.solmetix.lclib.Display;
import com.solmetix.lclib.controller.OrderController;
import com.solmetix.utilib.utils.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends LCMVPActivity {
    public static final String ORDER_TAG = "order_id";
    public static final String PREORDER_TAG = "pre_order_id";
    public static final String PRECHILDORDER_TAG = "pre_child_order_id";
    /**
     * Assigned in handleIntent; onDestroy checks it for null in case the activity ends before that
     * ran.
     */
    protected WebView h5WebView;
    /**
     * Created on the first back press and reused for later ones.
     */
    private DialogUtils dialogUtils;

    @Override
    protected void handleIntent(Intent intent, Display display) {
        // Only view and WebView setup happens here; neither the intent nor the display is read.
        setContentView(R.layout.activity_webview);
        h5WebView = (WebView) findViewById(R.id.webview_test);
        // Without this client, console messages, alerts and file-chooser requests from the page
        // would never reach the handlers below.
        h5WebView.setWebChromeClient(webChromeClient);
        WebSettings webSettings = h5WebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        // LOAD_NO_CACHE makes every load go to the network instead of using cached responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //是否显示缩放控件
        webSettings.setDisplayZoomControls(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, so these two calls must
        // stay paired across onResume and onPause.
        h5WebView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        h5WebView.pauseTimers();
    }

    /**
     * Matched against H5Result.action; an error_code equal to STATE_SUCCESS counts as success.
     */
    public static final String ACTION_BACK = "back";
    public static final String ACTION_SAVE = "save";
    public static final int STATE_SUCCESS = 0;


    /**
     * Gson target whose field names are the JSON keys; for example
     * {"action":"save","error_code":1,"error_message":"x"} shows a toast reading x.
     */
    public class H5Result {
        public String action;
        public int error_code;
        public String error_message;
    }

    @Override
    public void onDestroy() {
        Log.v("webjs", "onDestroy  ");
        if (h5WebView != null) {
            h5WebView.getSettings().setBuiltInZoomControls(true);
            // The WebView is hidden and emptied before destroy() releases it, and all of this runs
            // before super.onDestroy.
            h5WebView.setVisibility(View.GONE);
            h5WebView.removeAllViews();
            h5WebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (dialogUtils == null)
            dialogUtils = new DialogUtils(this);
        // super.onBackPressed is never called, so the screen closes only when the dialog's button
        // calls finish.
        dialogUtils.showDialog(getString(R.string.order_info_edit_notify), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            Log.v("webjs", "url  " + url + "  message  " + message);
            // Cancelling the result and returning true shows no native dialog, and the page's
            // alert() returns at once.
            result.cancel();
            return true;
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Log.v("webjs", "consoleMessage  message " + consoleMessage.message() + "  sourceId  " + consoleMessage.sourceId());
            H5Result h5Result = null;
            // Plain log text is not valid JSON, so Gson throws and the exception is swallowed;
            // h5Result stays null and the message is ignored.
            try {
                h5Result = getResult(consoleMessage.message());
            } catch (Exception e){
            }
            if (h5Result != null) {
                // A successful back or save hides the keyboard and closes the screen. A failed
                // save shows error_message and stays open. A failed back, or any other action,
                // does nothing.
                if (ACTION_BACK.equals(h5Result.action) && h5Result.error_code == STATE_SUCCESS) {
                    SoftInputUtils.closeSoftInput(WebViewActivity.this);
                    finish();
                } else if (ACTION_SAVE.equals(h5Result.action) && h5Result.error_code == STATE_SUCCESS) {
                    SoftInputUtils.closeSoftInput(WebViewActivity.this);
                    finish();
                } else if (ACTION_SAVE.equals(h5Result.action) && h5Result.error_code != STATE_SUCCESS) {
                    Toast.makeText(WebViewActivity.this, h5Result.error_message, Toast.LENGTH_LONG).show();
                }
            }
            // Returning false leaves the WebView's default console handling in place.
            return false;
        }

        // All three overloads ignore the accept type and capture hint and go to
        // openFileChooserImpl, so this path always offers images only.
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooserImpl(uploadMsg);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooserImpl(uploadMsg);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            openFileChooserImpl(valueCallback);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Returning true means the WebView waits for filePathCallback; onActivityResult
            // answers it under request code 12.
            openFileChooserImplForAndroid5(filePathCallback);
            return true;
        }
    };

    /**
     * The request codes tell onActivityResult whether a single-Uri or a Uri-array callback is
     * waiting.
     */
    private static final int FILECHOOSER_RESULTCODE = 11;
    private static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 12;
    /**
     * Camera output target for the latest Uri-array picker; used when the result comes back
     * without data.
     */
    private Uri imageUri;

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        // The callback is stored before launching so that onActivityResult can find it.
        getImageController().setOrderProImage(uploadMsg);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
    }

    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        getImageController().setOrderProImages(uploadMsg);
        // Determine Uri of camera image to  save.
        final File imageStorageDir = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApp");
        // Creates the Pictures subfolder the first time it is needed.
        if (!imageStorageDir.exists()) {
            imageStorageDir.mkdirs();
        }
        // The name is IMG_ plus the current time in milliseconds plus .jpg, so each launch gets a
        // new file name.
        File file = new File(imageStorageDir + File.separator + "IMG_"
                + String.valueOf(System.currentTimeMillis()) + ".jpg");
        imageUri = Uri.fromFile(file);

        final List<Intent> cameraIntents = new ArrayList<Intent>();
        final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager packageManager = getPackageManager();
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        // Builds one explicit capture intent per camera activity found, each told through
        // EXTRA_OUTPUT to write its photo to imageUri.
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent i = new Intent(captureIntent);
            i.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            i.setPackage(packageName);
            i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntents.add(i);

        }
        Log.v("webjs", "onShowFileChooser filePathCallback  " + uploadMsg);
        getImageController().setOrderProImages(uploadMsg);
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        // EXTRA_INITIAL_INTENTS lists the camera entries alongside the content pickers in the
        // chooser.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.v("webjs", "onActivityResult  requestCode  " + requestCode + "  resultCode  " + resultCode + "  intent  " + intent);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            ValueCallback<Uri> uploadMsg = getImageController().getOrderProImage();
            // With no pending callback there is nothing to answer, so the result is dropped.
            if (null == uploadMsg) return;
            // Cancellation or a missing intent delivers null, which tells the page that no file
            // was chosen.
            Uri result = intent == null || resultCode != RESULT_OK ? null
                    : intent.getData();
            uploadMsg.onReceiveValue(result);
            // Cleared so that a later result cannot answer a callback the WebView has already
            // consumed.
            getImageController().setOrderProImage(null);
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            ValueCallback<Uri[]> temp = getImageController().getOrderProImages();
            if (null == temp) return;
            Uri[] imageUris = new Uri[1];
            // A non-OK result delivers null. An OK result without data delivers imageUri, the
            // camera target. Otherwise the returned Uri is used in a one-element array.
            Uri result = resultCode != RESULT_OK ? null
                    : intent == null ? imageUri : intent.getData();
            imageUris[0] = result;
            // The callback receives null rather than an array that holds null.
            temp.onReceiveValue(result == null ? null : imageUris);
            getImageController().setOrderProImages(null);
        }
    }

    /**
     * Malformed JSON makes Gson throw; the caller in onConsoleMessage catches it.
     */
    protected H5Result getResult(String vlaue) {
        return JsonUtil.getGson().fromJson(vlaue, H5Result.class);
    }

    /**
     * The OrderController holds the pending file callbacks between the picker launch and
     * onActivityResult.
     */
    OrderController getImageController() {
        return getMainController().getOrderController();
    }

}
