/*
 * Downloads an update APK from upgrade_url into a download folder on external storage on a
 * background thread, then opens it with the package installer. Progress is shown in a
 * notification. showProgrss is the entry point: it calls initProgress to create the notification
 * builder and manager before starting downloadApkThread, which uses both. The thread sets
 * mSavePath, which installApk then reads. The progress updates and clearNotify both use
 * notification id 2.
 */
package com.solmetix.customer.model.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.solmetix.customer.R;
import com.solmetix.lclib.widget.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadApk {
    /**
     * The thread and installApk must both use this same name to find the file.
     */
    private static final String downLoadApkName = "solmeTix.apk";
    private static final int maxProgress = 100;
    private Context context;
    private String mSavePath;
    private String upgrade_url;
    private int progress;
    private NotificationCompat.Builder progressBuilder;
    private NotificationManager progressManager;

    public DownloadApk(Context context, String upgrade_url) {
        this.context = context;
        this.upgrade_url = upgrade_url;
    }

    /**
     * 安装apk
     */
    public void installApk() {
        // mSavePath is set only by the download thread. If the file is not there, the method
        // returns without any message.
        File apkfile = new File(mSavePath, downLoadApkName);
        if (!apkfile.exists()) {
            return;
        }
        Intent i = new Intent(Intent.ACTION_VIEW);
        // This flag is needed when context is not an Activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.parse("file://" + apkfile.toString()), "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    /**
     * 初始化
     */
    public void initProgress() {
        progressManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        progressBuilder = new NotificationCompat.Builder(context);
        progressBuilder.setContentTitle(context.getString(R.string.app_name));
        progressBuilder.setContentText(context.getString(R.string.update_apk_zero_progress));
        progressBuilder.setSmallIcon(R.mipmap.logo_androidicon_36pt);
    }

    /**
     * 显示进度
     */
    public void showProgrss() {
        // initProgress must run before the thread starts, because the thread calls progressBuilder
        // and progressManager.
        initProgress();
        new downloadApkThread().start();
    }

    public void clearNotify(int notifyId) {
        progressManager.cancel(notifyId);
    }

    class downloadApkThread extends Thread {

        @Override
        public void run() {
            try {
                // Only the empty string triggers the toast. Other problems, such as an unparsable
                // URL, reach the catch below and are only logged.
                if (!"".equals(upgrade_url)) {
                    // 判断SD卡是否存在，并且是否具有读写权限
                    if (Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED)) {

                        // 获得存储卡的路径
                        String sdpath = Environment.getExternalStorageDirectory() + "/";
                        // If external storage is not mounted, nothing is downloaded and no message
                        // is shown.
                        mSavePath = sdpath + "download";
                        URL url = new URL(upgrade_url);
                        // 创建连接
                        HttpURLConnection conn = (HttpURLConnection) url
                                .openConnection();
                        conn.connect();
                        // 获取文件大小
                        int length = conn.getContentLength();
                        // 创建输入流
                        InputStream is = null;
                        FileOutputStream fos = null;
                        try {
                        is = conn.getInputStream();

                        File file = new File(mSavePath);
                        // 判断文件目录是否存在
                        if (!file.exists()) {
                            // mkdir creates only the last folder, under a storage root that
                            // already exists.
                            file.mkdir();
                        }
                        File apkFile = new File(mSavePath, downLoadApkName);
                        // Any earlier download with the same name is overwritten.
                        fos = new FileOutputStream(apkFile);
                        int count = 0;
                        int loadLength = 0;
                        // 缓存
                        byte buf[] = new byte[1024];
                        // 写入到文件中
                        do {
                            int numread = is.read(buf);
                            count += numread;
                            // This limits updates to roughly every 5% of the file. For example,
                            // with length 2,000,000 it refreshes after each 100,000 or more new
                            // bytes, and always after the first read.
                            if (count - loadLength > length / 20 || loadLength == 0) {
                                // 计算进度条位置
                                if (length > 0) {
                                    // For example, 500,000 of 2,000,000 bytes gives 0.25 × 100 =
                                    // 25%.
                                    progress = (int) (((float) count / length) * maxProgress);
                                    progressBuilder.setProgress(maxProgress, progress, false);
                                    progressBuilder.setContentText(context.getString(R.string.update_apk_progress) + progress + "%");
                                } else {
                                    // With an unknown length (-1), length/20 is 0, so every read
                                    // refreshes and the bar shows as indeterminate.
                                    progressBuilder.setProgress(0, 0, true);
                                }
                                progressManager.notify(2, progressBuilder.build());
                                loadLength = count;
                            }
                            // read returns -1 at the end of the stream. The notification shows
                            // 100% and the success text, the installer starts, and then the
                            // notification is cancelled.
                            if (numread <= 0) {
                                // 下载完成
                                progressBuilder.setProgress(maxProgress, maxProgress, false);
                                progressBuilder.setContentText(context.getString(R.string.update_apk_success));
                                progressManager.notify(2, progressBuilder.build());
                                // 安装文件
                                installApk();
                                clearNotify(2);
                                break;
                            }
                            // 写入文件
                            fos.write(buf, 0, numread);
                        } while (true);
                        } finally {
                            // The streams are closed and the connection released on both the
                            // success and the error path.
                            if (fos != null) {
                                fos.close();
                            }
                            if (is != null) {
                                is.close();
                            }
                            conn.disconnect();
                        }
                    }
                } else {
                    ToastUtil.instance().show(
                            context.getString(R.string.public_download_apk_url_is_ari));
                }
            } catch (Exception e) {
                // Every failure in the download is only logged; the user sees no message.
                Log.e("lbxx", "downloadApkError==" + e);
            }
        }
    }

}
