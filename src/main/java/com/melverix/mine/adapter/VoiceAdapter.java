/*
 * Lists voice files and animates the icon only on the row whose layout position equals
 * playingPosition. Changing playingPosition alone does not rebind any row.
 */
package com.melverix.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melverix.mine.R;
import com.melverix.mine.widget.VoiceImageView;

import java.io.File;

public class VoiceAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no icon animates.
     */
    public int playingPosition = -1;
    public TextView durationView;

    public VoiceAdapter() {
        super(R.layout.rv_list_voice);
    }

    @Override
    public void convert(BaseViewHolder helper, File item) {
        VoiceImageView imageView =  helper.getView(R.id.iv_voice);
        // Overwritten on every bind, so this field holds the duration view of the row bound most
        // recently.
        durationView = helper.getView(R.id.tv_duration);
        if (playingPosition==helper.getLayoutPosition()){
            imageView.startPlaying();
        }else {
            imageView.stopPlaying();
        }
    }
}
