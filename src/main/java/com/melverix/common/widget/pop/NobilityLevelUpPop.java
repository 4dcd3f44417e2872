/*
 * Centered popup that celebrates a nobility level-up with three images, a spinning background and
 * two SVGA animations played one after the other. bindData loads the images and resolves both
 * animation files under DownloadHelper.FILE_PATH. It downloads any that are missing, then plays
 * the first file and schedules the second 1650 ms later. The popup shows itself from svgaCallback
 * once a parse completes, so nothing appears if the files never exist or fail to parse. Dismissing
 * cancels the pending second animation and stops playback.
 */
package com.melverix.common.widget.pop;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.FileUtils;
import com.melverix.common.R;
import com.melverix.common.base.BaseApplication;
import com.melverix.common.databinding.PopNobilityLevelUpBinding;
import com.melverix.common.entity.NobilityLevelUpPopDto;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.common.util.DownloadHelper;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;

import com.opensource.svgaplayer.SVGACallback;

import razerdp.basepopup.BasePopupWindow;

public class NobilityLevelUpPop extends BaseCenterPop {
    public PopNobilityLevelUpBinding binding;
    public NobilityLevelUpPopDto levelUpDto;
    public SVGAParser svgaParser;
    /**
     * Local path of the second animation. It is set in bindData and read later by
     * secondSvgRunnable.
     */
    public String secondSvgPath;
    public SVGAParser.ParseCompletion svgaCallback;
    /**
     * Posted on svgImage so that it runs on the UI thread. The dismiss listener removes it so it
     * cannot play after closing.
     */
    private final Runnable secondSvgRunnable = new Runnable() {
        @Override
        public void run() {
            // Sets the loop count to -1 before switching to the second file.
            binding.svgImage.setLoops(-1);
            playSvga(new File(secondSvgPath));
        }
    };

    /**
     * Built on the application context, and the outside tap is disabled so only the close button
     * dismisses it.
     */
    public NobilityLevelUpPop() {
        super(Utils.getApp());
        setOutSideDismiss(false);
        // initListeners dereferences binding, so buildContentView must already have assigned it by
        // this point.
        initListeners();
    }

    @Override
    public View buildContentView() {
        View view = createPopupById(R.layout.pop_nobility_level_up);
        binding = DataBindingUtil.bind(view);
        return view;
    }

    public final void initListeners() {
        binding.delButton.setOnClickListener(this::onCloseClicked);
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                binding.svgImage.removeCallbacks(secondSvgRunnable);
                binding.svgImage.stopAnimation();
            }
        });

        // The parser and callback are created once and reused for both animation files.
        if (svgaParser == null) {
            svgaParser = new SVGAParser(getContext());
        }
        if (svgaCallback == null) {
            svgaCallback = new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    binding.svgImage.setVideoItem(svgaVideoEntity);
                    binding.svgImage.stepToFrame(0, true);
                    // Showing happens here rather than in bindData, so the popup only appears once
                    // an animation has been decoded.
                    showPopupWindow();
                }

                @Override
                public void onError() {
                }
            };
        }
        binding.svgImage.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int i, double v) {

            }
        });
    }

    /**
     * A missing file is only logged, so in that case no callback fires and the popup is not shown.
     */
    public final void playSvga(File file) {
        try {
            BufferedInputStream inputStream = new BufferedInputStream(new FileInputStream(file));

            // The absolute path serves as the parser's cache key.
            svgaParser.decodeFromInputStream(inputStream, file.getAbsolutePath(), svgaCallback, true, null, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Must be called after construction, because it both fills the views and starts the show
     * sequence.
     */
    public void bindData(NobilityLevelUpPopDto dto) {
        levelUpDto = dto;
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), binding.bgPic, dto.bg_pic, R.drawable.bg_trans);
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), binding.topPic, dto.top_pic, R.drawable.bg_trans);
        GlideUtils.loadRouteImage(getContext(), binding.botPic, dto.bottom_pic, R.drawable.bg_trans);
        RotateAnimation rotateAnimation =
                new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(5000);//设置动画持续时间
        rotateAnimation.setRepeatCount(Animation.INFINITE);//设置重复次数
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10);

        // Spins bgPic once every 5000 ms around its center, without end, at a constant speed.
        binding.bgPic.setAnimation(rotateAnimation);

        String path = DownloadHelper.FILE_PATH;
        // Local names drop the ".svga" extension. For example, if getFileName gives "a.svga", the
        // path becomes FILE_PATH + "/a".
        String svg1Path = path + File.separator + Utils.getFileName(dto.svg1).replace(".svga", "");
        secondSvgPath = path + File.separator + Utils.getFileName(dto.svg2).replace(".svga", "");
        if (FileUtils.isFileExists(svg1Path) && FileUtils.isFileExists(secondSvgPath)) {
            // The second animation is queued before the first starts, so it replaces the first
            // about 1650 ms after this call, whatever the parse time.
            binding.svgImage.postDelayed(secondSvgRunnable, 1650);
            playSvga(new File(svg1Path));
        } else {
            // Only the missing URLs are downloaded, so one file already present is not fetched
            // again.
            ArrayList<String> list = new ArrayList<>();
            if (!FileUtils.isFileExists(svg1Path)) {
                list.add(dto.svg1);
            }
            if (!FileUtils.isFileExists(secondSvgPath)) {
                list.add(dto.svg2);
            }
            DownloadHelper.download(list, new DownloadHelper.DownloadListener() {
                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void completed() {
                    // Both files are checked again after the download. If either is still missing,
                    // nothing plays and the popup stays hidden.
                    if (FileUtils.isFileExists(svg1Path) && FileUtils.isFileExists(secondSvgPath)) {
                        binding.svgImage.postDelayed(secondSvgRunnable, 1650);
                        playSvga(new File(svg1Path));
                    }
                }

                @Override
                public void failed() {

                }
            });
        }
    }

}
