/*
 * Shows one image. Tapping it either launches the app whose package name arrived in the "name"
 * Intent extra or downloads an APK from the "url" extra and passes it to the system installer. The
 * download runs on a new background thread that streams the response into a fixed file in the
 * cache directory. Start, finish and error callbacks are posted back through a Handler created on
 * the thread that began the download. On finish, openInstallActivity builds an install Intent with
 * a FileProvider content URI or a plain file URI, depending on the platform version.
 */
package com.quavalio.licheng.activity.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalio.licheng.R;
import com.quavalio.licheng.activity.contract.DownappContract;
import com.quavalio.licheng.activity.presenter.DownappPresenter;
import com.quavalio.licheng.base.BaseActivity;
import com.quavalio.licheng.manager.ApplicationManager;
import com.quavalio.licheng.utils.Constant;
import com.quavalio.licheng.utils.OnDownloadCallback;
import com.quavalio.licheng.utils.ToastUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downappactivity extends BaseActivity<DownappPresenter> implements DownappContract.View {
    /**
     * Filled in by ButterKnife.bind in onCreate; it stays null before that call.
     */
    @BindView(R.id.image)
    ImageView image;

    @Override
    protected int setContentView() {
        return R.layout.activity_downapp;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills image through Downappactivity_ViewBinder, which ButterKnife looks up for this
        // class.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        mTitleBar.setVisibility(View.VISIBLE); //显示自定义标题栏
        mTitleBar.setTitle("柠檬兼职");
        mTitleBar.setTitleColor(R.color.color_333333);
       // The extras are read on every tap, so "name" serves both as the package to check and as
       // the package to launch.
       image.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // 已安装则直接打开，否则下载安装包
               if (ApplicationManager.INSTANCE.isInstalledApp(Downappactivity.this,getIntent().getStringExtra("name"))){
                   ApplicationManager.INSTANCE.startAppByPackageName(Downappactivity.this,getIntent().getStringExtra("name"));
               }else {
                   // Each tap while the app is missing starts another download into the same file.
                   down(getIntent().getStringExtra("url"));
               }
           }
       });
    }

    @Override
    protected DownappPresenter initPresenter() {
        return new DownappPresenter(this);
    }


    void down(String url) {
        String savePath = Constant.DOWNLOAD_PATH;

        //缓存文件夹
        String apkPath = "";
        // Uses the app's private cache directory, which needs no storage permission.
        File downloadDir = getCacheDir();
        // Returns early only when the directory is missing or is not a directory and mkdirs also
        // fails; a plain file at that path makes mkdirs fail, so no download happens.
        if ((!downloadDir.exists() || !downloadDir.isDirectory()) && !downloadDir.mkdirs()) {
            Log.d("1111111111", "创建下载目录失败");
            return;
        }
        // The fixed file name means each download overwrites the previous package.
        apkPath = downloadDir.getAbsolutePath() + File.separator + "app-release.apk";
        // These callbacks run on the thread that created the Handler inside download, which is the
        // main thread when the call comes from the click listener.
        download(url, apkPath, new OnDownloadCallback() {
            @Override
            public void onStart() {
                ToastUtils.showToast("开始下载");
                Log.d("22222", "开始下载");
            }

            @Override
            public void onFinish(File file) {
                Log.d("下载完成", "文件路径：" + file.getAbsolutePath());
                openInstallActivity(file);
            }

            @Override
            public void onError(Exception e) {
                // Failures are only logged; the user sees no message.
                Log.d("下载失败", "错误信息：" + e);
            }
        });


    }

    //下载
    private void download(String urlStr, String fileName, OnDownloadCallback callback) {
        final String startUrl = urlStr;
        // The no-argument Handler binds to the calling thread's Looper, so download must be called
        // from a thread that has one.
        Handler mHandler = new Handler();
        final String outputPath = fileName;
        // A new Thread starts on every call and is not tied to the activity's lifecycle.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream input = null;
                FileOutputStream fileOutput = null;
                try {
                    File outputFile = new File(outputPath);
                    // The output file is created or truncated before the request is sent, so a
                    // failed or non-2xx request still leaves an empty file at outputPath.
                    fileOutput = new FileOutputStream(outputFile);
                    BufferedOutputStream bufferedOutput = new BufferedOutputStream(fileOutput);
                    connection = (HttpURLConnection) new URL(startUrl).openConnection();
                    connection.setRequestMethod("GET");
                    // Connecting and each read time out after 10,000 ms; a timeout throws and ends
                    // in onError.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    int responseCode = connection.getResponseCode();
                    // Only statuses 200 to 299 are read; for any other status the body is skipped
                    // and no callback is posted.
                    if (responseCode >= 200 && responseCode < 300) {
                        input = connection.getInputStream();
                        BufferedInputStream bf = new BufferedInputStream(input);
                        byte[] buffer = new byte[1024];
                        int len;

                        // onStart is posted only after the status check passes, just before the
                        // first read.
                        if (callback != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onStart();
                                }
                            });
                        }
                        // Copies in chunks of up to 1024 bytes and writes exactly len bytes each
                        // time; a 2,500-byte body reads 1024, 1024 and 452, then gets -1.
                        while ((len = bf.read(buffer)) != -1) {
                            bufferedOutput.write(buffer, 0, len);
                            // Flushing each chunk matters because finally closes only fileOutput,
                            // not bufferedOutput; without the flush, the last buffered bytes would
                            // never reach the file.
                            bufferedOutput.flush();
                        }

                        // Posted only after the read returns -1, so the file is complete when
                        // onFinish runs.
                        if (callback != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFinish(outputFile);
                                }
                            });
                        }
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    // Any exception, including a bad URL or a timeout, is posted to onError, and
                    // any partly written file stays on disk.
                    if (callback != null) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onError(e);
                            }
                        });
                    }
                } finally {
                    // Each close has its own try, so a failure closing the file still lets the
                    // input close and the connection disconnect.
                    try {
                        if (fileOutput != null) {
                            fileOutput.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    try {
                        if (input != null) {
                            input.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }.start();
    }

    /**
     * 下载完成，通过跳转系统界面进行安装
     *
     * @param file apk文件
     */
    private void openInstallActivity(File file) {
        Log.d("安装文件路径", file.getAbsolutePath());
        // The install is skipped when the path is missing or is a directory; only a log line
        // records this.
        if (file.exists() && file.isFile()) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {
                // setFlags replaces earlier flags; the read grant lets the installer open the
                // content URI.
                install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".download", file);
                install.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                // 7.0以下安装器直接读文件，缓存目录里的文件须对其可读
                file.setReadable(true, false);
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            startActivity(install);
            // deleteOnExit deletes only when the VM shuts down normally, so the file is still
            // there while the installer reads it.
            file.deleteOnExit();//删除安装包
        } else {
            Log.d("不是文件", "取消安装");
        }

    }

}
