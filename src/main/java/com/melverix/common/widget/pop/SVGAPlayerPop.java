/*
 * Plays an SVGA animation once in a centred popup. play looks for the file by name in the download
 * folder or downloads it from its link. playFile then decodes it with SVGAParser, and only when
 * decoding completes is the animation set and the popup shown. The player's finish callback and a
 * tap on the root both dismiss the popup, and onDismiss stops the animation.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melverix.common.R;
import com.melverix.common.databinding.PopSvgaPlayerBinding;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 全屏播放一段 svga 动画（装扮预览）：the file is taken from the download folder under its name, or
 * downloaded from its link first. The popup closes when the animation has played once.
 */
public class SVGAPlayerPop extends BaseCenterPop {
    /**
     * Set in buildContentView. The constructor reads it straight after super(context), so it
     * relies on that method having run during superclass construction; an explicit initializer on
     * this field would run afterwards and clear it.
     */
    public PopSvgaPlayerBinding binding;
    public SVGAParser svgaParser;

    public SVGAPlayerPop(Context context) {
        super(context);
        svgaParser = new SVGAParser(context);
        // One loop, so onFinished fires after a single play and closes the popup.
        binding.svgaPlayer.setLoops(1);
        binding.svgaPlayer.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                dismiss();
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    @Override
    public View buildContentView() {
        View view = createPopupById(R.layout.pop_svga_player);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    /**
     * @param name     the file name in the download folder
     * @param link     where the file is downloaded from when it is not there
     * @param showMask whether the screen behind the animation is dimmed
     */
    public void play(String name, String link, boolean showMask) {
        // The image view is the mask behind the animation.
        binding.image.setVisibility(showMask ? View.VISIBLE : View.GONE);
        // The completed callback plays this same path, so the download has to end up under this
        // name in DownloadHelper.FILE_PATH.
        File file = new File(DownloadHelper.FILE_PATH + File.separator + name);
        if (file.exists()) {
            playFile(file);
        } else {
            DownloadHelper.downloadGift(link, new DownloadHelper.DownloadListener() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void failed() {
                }

                @Override
                public void completed() {
                    playFile(file);
                }
            });
        }
    }

    public final void playFile(File file) {
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));
            svgaParser.decodeFromInputStream(inputStream, file.getAbsolutePath(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    binding.svgaPlayer.setVideoItem(videoItem);
                    binding.svgaPlayer.startAnimation();
                    // The popup is shown only here, once the animation is decoded and running, so
                    // a failed decode leaves it hidden.
                    showPopupWindow();
                }

                @Override
                public void onError() {
                }
            }, true, null, null);
        } catch (FileNotFoundException e) {
            // the download left no file: nothing to play
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops playback when a tap closes the popup before the single loop has ended.
        binding.svgaPlayer.stopAnimation();
    }
}
