/*
 * Lists the user's voice greetings from MagicApi, plays one when its row is tapped, and records
 * new ones from the microphone. The record button toggles on the recording field. With no
 * recording it asks for the microphone permission and starts a worker thread; otherwise it stamps
 * stoppedAt, which that thread polls. The thread trims its PCM to the time between start and stop
 * and posts it to the UI thread. There upload writes a WAV file, sends it through UploadHelper and
 * hands the returned URL to the presenter.
 */
package com.melverix.mine.mvp.ui.activity;

import android.Manifest;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melverix.common.base.BaseActivity;
import com.melverix.common.base.BaseMvpActivity;
import com.melverix.common.base.BasePresenter;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.UploadHelper;
import com.melverix.mine.R;
import com.melverix.mine.adapter.AccostVoiceAdapter;
import com.melverix.mine.entity.AccostSettingListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import api.MagicApi;
import app.mine.presenter.AccostSettingPresenter2;
import app.mine.view.BlockListView;

/**
 * 语音招呼语（一键搭讪弹窗的语音栏打开）：列出语音招呼语，点一条播放；录一段（最长 60 秒）上传后添加。
 */
@Route(path = "/mine/AccostRecordToMyActivity")
public class AccostRecordToMyActivity extends BaseMvpActivity<BlockListView, AccostSettingPresenter2> implements BlockListView {

    /**
     * The PCM is 16-bit mono, so one second is SAMPLE_RATE * 2 = 32,000 bytes; every byte count
     * below derives from this.
     */
    public static final int SAMPLE_RATE = 16000;
    public static final int MAX_SECONDS = 60;
    public AccostVoiceAdapter adapter;
    public TextView recordView;
    public MediaPlayer player;
    /** The recording running, or null. */
    public volatile Thread recording;
    /** When the recording was stopped (the app's clock), 0 while it runs. */
    public volatile long stoppedAt;

    @Override
    public int getLayout() {
        return R.layout.activity_accost_record;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new BaseActivity.ToolBarBuilder().showBack(true).setTitle("语音招呼语").build();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccostVoiceAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((a, view, position) -> play(position));
        recyclerView.setAdapter(adapter);
        recordView = findViewById(R.id.tv_record);
        recordView.setOnClickListener(v -> {
            if (recording == null) {
                mCompositeDisposable.add(new RxPermissions(this).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                    if (granted) {
                        startRecording();
                    } else {
                        toastTip("需要麦克风权限才能录音");
                    }
                }));
            } else {
                stopRecording();
            }
        });
    }

    @Override
    public void initData() {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(MagicApi.class).getQuickMessageList("voice")
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<AccostSettingListBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AccostSettingListBean>> response) {
                        adapter.setList(response.getData());
                    }
                }));
    }

    @Override
    public AccostSettingPresenter2 initPresenter() {
        return new AccostSettingPresenter2();
    }

    /**
     * 16 kHz mono PCM from the microphone, up to MAX_SECONDS; what is kept is as long as the app's clock ran from
     * the start to the stop (a microphone delivers it at that pace).
     */
    public void startRecording() {
        // The buffer is at least SAMPLE_RATE / 5 = 3,200 bytes, a tenth of a second, or the
        // platform minimum if that is larger. The same size is each read's largest chunk.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        AudioRecord mic = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
        // The cap is 60 * 16,000 * 2 = 1,920,000 bytes.
        int max = MAX_SECONDS * SAMPLE_RATE * 2;
        ByteArrayOutputStream pcm = new ByteArrayOutputStream();
        long start = SystemClock.elapsedRealtime();
        // This is reset before the thread starts, because 0 is how the loop tells that the
        // recording still runs.
        stoppedAt = 0;
        recordView.setText("录音中，点击结束");
        recording = new Thread(() -> {
            byte[] buffer = new byte[size];
            mic.startRecording();
            // until the stop, and then what the microphone took up to the stop
            while (true) {
                long stop = stoppedAt;
                // While running, the bytes to keep are the cap. Once stopped, they are the elapsed
                // milliseconds in bytes: a stop 2,500 ms after start keeps 2,500 * 32,000 / 1000 =
                // 80,000 bytes, never more than the cap.
                long kept = stop == 0 ? max : Math.min(max, Math.min(stop - start, MAX_SECONDS * 1000L) * SAMPLE_RATE * 2 / 1000);
                // While running, this is reached only at the cap. After that the loop stops
                // reading and checks for the stop every 10 ms.
                if (pcm.size() >= kept) {
                    if (stop != 0) break;
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        break;
                    }
                    continue;
                }
                // Each read asks for no more than is still missing, so pcm never grows past kept;
                // a result that is not positive writes nothing.
                int read = mic.read(buffer, 0, (int) Math.min(buffer.length, kept - pcm.size()));
                if (read > 0) pcm.write(buffer, 0, read);
            }
            mic.stop();
            mic.release();
            // This is recomputed with the final stop time. The min with pcm.size() covers a
            // microphone that delivered fewer bytes than the clock allows, so copyOf never pads
            // with zeros.
            long kept = Math.min(pcm.size(), Math.min(stoppedAt - start, MAX_SECONDS * 1000L) * SAMPLE_RATE * 2 / 1000);
            byte[] voice = java.util.Arrays.copyOf(pcm.toByteArray(), (int) kept);
            runOnUiThread(() -> {
                // upload touches views, hence the UI thread. When onDestroy ended the recording,
                // the audio is dropped here.
                if (!isDestroyed()) upload(voice);
            });
        }, "accost-voice");
        recording.start();
    }

    public void stopRecording() {
        stoppedAt = SystemClock.elapsedRealtime();
    }

    /** The recording as a WAV file, uploaded and added as a voice template. */
    public void upload(byte[] pcm) {
        // Clearing this on the UI thread, after the worker has finished, lets the next tap start a
        // new recording.
        recording = null;
        recordView.setText("点击开始录音");
        // Seconds are truncated: 47,999 bytes give 1, and anything under 32,000 bytes gives 0 and
        // is refused.
        int seconds = pcm.length / (SAMPLE_RATE * 2);
        if (seconds < 1) {
            toastTip("录音时间太短");
            return;
        }
        File wav = new File(getCacheDir(), "accost_voice.wav");
        try (FileOutputStream out = new FileOutputStream(wav)) {
            // This is a 44-byte little-endian WAV header. The RIFF size is the 36 header bytes
            // that follow plus the data. Next comes a 16-byte fmt chunk: format 1 (PCM), one
            // channel, the rate, a byte rate of 32,000, 2-byte frames and 16 bits. Last is the
            // data chunk's length.
            ByteBuffer head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            head.put("RIFF".getBytes()).putInt(36 + pcm.length).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                    .putShort((short) 1).putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16)
                    .put("data".getBytes()).putInt(pcm.length);
            out.write(head.array());
            out.write(pcm);
        } catch (IOException e) {
            toastTip("录音保存失败");
            return;
        }
        showLoadingDialog();
        UploadHelper.getInstance(this).doUpload(3, "user/accost/", "voice", wav, new UploadHelper.OnUploadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current) {
            }

            @Override
            public void onSuccess(String url) {
                hideLoadingDialog();
                // The whole seconds counted from the recording go with the URL and the title into
                // the new template.
                getP().updateVoiceSetting(new AccostSettingListBean(url, "语音招呼语", seconds));
            }

            @Override
            public void onError() {
                hideLoadingDialog();
            }
        });
    }

    /**
     * Any earlier player is released first, so only one plays at a time. The adapter's playing
     * mark is cleared on completion, on error, and when setting the source throws.
     */
    public void play(int position) {
        releasePlayer();
        adapter.updatePlayingPosition(position);
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> adapter.stopPlaying());
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        player.setOnErrorListener((mp, what, extra) -> {
            adapter.stopPlaying();
            return true;
        });
        try {
            player.setDataSource(adapter.getItem(position).url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            adapter.stopPlaying();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        // This ends a running recording's loop so the thread releases the microphone; its upload
        // is then skipped by the isDestroyed check.
        stoppedAt = SystemClock.elapsedRealtime();
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void showBlockEmpty() {
        initData();
    }

    @Override
    public void showBlockResult(String message) {
    }

    @Override
    public void showBlockError() {
    }
}
