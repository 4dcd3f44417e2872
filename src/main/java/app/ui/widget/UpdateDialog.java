/*
 * Shows an app-update prompt filled from an UpdateInfo. Depending on the link type, it opens a
 * browser, opens the app market, or downloads the APK itself and installs it. Construction
 * inflates the layout, finds the views, fills the text, prepares a download folder in the cache,
 * and sizes the window to screen width. A download runs on a background thread that writes the
 * file and shares the progress field with a main-looper Handler. That handler moves the progress
 * label and icon, and starts installation on message 2. A failed download restores the update
 * button through the same handler.
 */
package app.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.melverix.common.R;
import com.melverix.common.entity.UpdateInfo;
import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.GlideUtils;
import com.netease.nim.uikit.common.DensityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateDialog extends Dialog {

    public TextView contentText;
    public TextView updateButton;
    public TextView versionText;

    public ImageView closeButton;
    public LinearLayout progressLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    public ImageView progressIcon;

    public Activity activity;
    public UpdateInfo updateInfo;

    /**
     * Percentage from 0 to 100, written by the download thread and read by the handler when
     * drawing.
     */
    public int progress;
    public String downloadDir;
    public File apkFile;
    /**
     * Checked at the end of each loop pass in downloadTask; once true, reading stops after the
     * current chunk is written, and message 2 is not sent.
     */
    public boolean cancelled = false;

    /**
     * onActivityResult matches this same value as a literal.
     */
    public final int requestCode = 10001;


    public CancelListener cancelListener;


    public UpdateDialog(Activity context, UpdateInfo updateInfo) {
        super(context, R.style.dialog_custom);

        this.activity = context;
        this.updateInfo = updateInfo;

        // The layout must be set before initViews, because findViewById searches it. initViews
        // also calls initData, which reads updateInfo, so updateInfo must be non-null here.
        setContentView(R.layout.dialog_update);
        initViews();
        bindListeners();

        // The back key and outside touches cannot close the dialog; this class closes it only
        // through the close button.
        setCancelable(false);

        Window window = getWindow();
        WindowManager m = activity.getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width, with the height fitted to the content.
        lp.width = dm.widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    // 响应事件
    private void onUpdateClick(View v) {
        if (updateInfo.link_type == 1) {
            Uri uri = Uri.parse(updateInfo.link.replace("browser://", ""));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } else if (updateInfo.link_type == 2) {
            startDownload();
        } else {
            // 其它类型跳转应用市场
            String pkg = activity.getPackageName();
            AppUtils.toMarket(activity, pkg, null);
        }
    }

    private void onCloseClick(View v) {
        // The listener is told before the dialog is dismissed.
        if (cancelListener != null)
            cancelListener.onCancel();
        dismiss();
    }

    // 开始下载Apk包
    public void startDownload() {
        // For example, version 3.2 gives the file name <app name>_3.2.apk in the downloads folder.
        // Without updateInfo, the version part is left out.
        if (updateInfo != null)
            apkFile = new File(downloadDir + AppUtils.getAPPName()
                    + "_" + updateInfo.version + ".apk");
        else
            apkFile = new File(downloadDir + AppUtils.getAPPName() + ".apk");

        // 独立线程下载文件
        new Thread(downloadTask).start();
    }

    // 更新进度消息
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The close button is hidden during a download whatever is_force says; the
                    // failure path restores it.
                    closeButton.setVisibility(View.INVISIBLE);
                    progressLayout.setVisibility(View.VISIBLE);
                    updateButton.setVisibility(View.GONE);
                    progressText.setText(progress + "%");

                    int iconposition = 0;
                    int textposition = 0;
                    if (progressBar.getProgress() <= 0) {
                        textposition = 0;
                        iconposition = 0;
                    } else {
                        // Computes the pixel offset of the filled part: inner width divided by
                        // max, times progress, minus 3dp, plus the left padding. For example, a
                        // 300px bar with no padding, max 100 and progress 40 gives 120px minus
                        // 3dp.
                        textposition = (int) ((progressBar.getWidth() - progressBar.getPaddingLeft() - progressBar.getPaddingRight()) / (1.0f * progressBar.getMax()) * progressBar.getProgress() - DensityUtils.dp2px(activity, 3) + progressBar.getPaddingLeft());
                        // iconposition, which places the percentage text, sits 5dp right of that
                        // point. textposition, which places the icon, sits 3dp left of it.
                        iconposition = textposition + DensityUtils.dp2px(activity, 5);
                        textposition -= DensityUtils.dp2px(activity, 3);
                    }

                    // Keeps the percentage text inside the bar's right inner edge, pinned there
                    // with a 3dp gap.
                    if (iconposition + progressText.getWidth() >= progressBar.getWidth() - progressBar.getPaddingRight()) {
                        iconposition = progressBar.getWidth() - progressBar.getPaddingRight() - progressText.getWidth();
                        iconposition -= DensityUtils.dp2px(activity, 3);
                    }
                    // Applies the same clamp to the icon, but without the gap.
                    if (textposition + progressIcon.getWidth() >= progressBar.getWidth() - progressBar.getPaddingRight()) {
                        textposition = progressBar.getWidth() - progressBar.getPaddingRight() - progressIcon.getWidth();
                    }
                    progressText.setX(iconposition);
                    progressIcon.setX(textposition);
                    progressBar.setProgress(progress);
                    // The GIF is loaded only while the activity is neither finishing nor
                    // destroyed.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        GlideUtils.loadGif(activity, progressIcon, R.mipmap.ic_update_fly);
                    }
                    break;
                case 2:
                    // Download finished, or install asked for again: hide the label and icon
                    // before installing.
                    progressText.setVisibility(View.INVISIBLE);
                    progressIcon.setVisibility(View.INVISIBLE);
                    // 开始安装
                    installApk();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    // 下载文件线程
    public final Runnable downloadTask = new Runnable() {
        @Override
        public void run() {

            URL url;
            try {
                // For type 2, the link is used unchanged as the download address.
                url = new URL(updateInfo.link);
                HttpURLConnection conn = (HttpURLConnection) url
                        .openConnection();
                conn.connect();
                int length = conn.getContentLength();
                InputStream is = conn.getInputStream();

                // Opening the stream truncates any earlier file with the same name.
                FileOutputStream fos = new FileOutputStream(apkFile);
                byte[] buf = new byte[1024];
                int ch = 0;
                int count = 0;
                do {
                    ch = is.read(buf);
                    count += ch;
                    // Example: 40960 of 102400 bytes gives 40. If progress was 38 it updates
                    // (difference 2); if it was 39 it does not, so messages go out only on jumps
                    // of two or more points.
                    int temp = (int) ((float) count / length * 100);
                    if (temp - progress > 1) {
                        progress = (int) ((float) count / length * 100);
                        handler.sendEmptyMessage(1);
                    }
                    // A read returning -1 or 0 counts as finished: message 2 is sent and the loop
                    // exits before writing.
                    if (ch <= 0) {
                        handler.sendEmptyMessage(2);
                        break;
                    }
                    fos.write(buf, 0, ch);
                }
                while (!cancelled);
                fos.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                // Resets on the main thread: progress is cleared, the update button comes back so
                // the user can retry, and close visibility is restored from is_force.
                handler.post(() -> {
                    progress = 0;
                    progressBar.setProgress(0);
                    progressLayout.setVisibility(View.GONE);
                    updateButton.setVisibility(View.VISIBLE);
                    setCloseVisibility(updateInfo.is_force);
                });
            }
        }
    };

    public final void initData() {

        setContent(updateInfo.info);
        setVersion(updateInfo.version);
        setCloseVisibility(updateInfo.is_force);

        // The trailing separator lets startDownload append the file name directly.
        downloadDir = activity.getCacheDir() + File.separator + "downloads" + File.separator;

        // Creates the folder if it is missing, so FileOutputStream can open the target file.
        FileUtils.createOrExistsDir(downloadDir);
    }

    public final void bindListeners() {

        updateButton.setOnClickListener(v -> onUpdateClick(v));

        closeButton.setOnClickListener(v -> onCloseClick(v));

    }

    /**
     * 初始化视图
     */
    public final void initViews() {
        contentText = findViewById(R.id.tv_update_content);
        updateButton = findViewById(R.id.tv_update);
        versionText = findViewById(R.id.tv_version);

        closeButton = findViewById(R.id.iv_close);
        progressLayout = findViewById(R.id.ll_progress);
        progressBar = findViewById(R.id.pb_progress);
        progressText = findViewById(R.id.tv_progress);
        progressIcon = findViewById(R.id.iv_progress);


        initData();
    }

    /**
     * 安装apk文件
     */
    public final void installApk() {
        // apkFile is assigned only in startDownload, so installing needs a download to have
        // started first.
        com.blankj.utilcode.util.AppUtils.installApp(apkFile);
    }

    /**
     * Dialog has no activity-result callback of its own, so this runs only when the host activity
     * forwards to it. Code 10001 resends message 2 to install the downloaded file again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 10001:
                handler.sendEmptyMessage(2);
                break;
            default:
                break;
        }
    }

    /**
     * 设置更新内容
     */
    public void setContent(String content) {
        contentText.setText(content);
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * 设置当前版本号
     */
    public void setVersion(String version) {
        versionText.setText(version);
    }

    /**
     * 是否强制更新。强制更新时，对话框的关闭按钮不可见
     */
    public void setCloseVisibility(int visibility) {
        // A value of 0 shows the close button. Any other value, such as a forced update, hides it
        // with INVISIBLE, which keeps its space in the layout.
        closeButton.setVisibility((visibility == 0) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Lets callers learn that the user closed the prompt; it is invoked only from onCloseClick.
     */
    public interface CancelListener {
        void onCancel();
    }
}
