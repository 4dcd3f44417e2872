/*
 * A centred popup for sending one greeting to several users at once: up to six suggested users,
 * all preselected, plus at most one text, one voice and one picture item. bindData fills the user
 * grid and the three tab lists. The tab buttons switch which FrameLayout is visible and record the
 * tab in currentTab. onItemClick toggles selections, stores the chosen item ids in textId, voiceId
 * and picId, and enables the send button once any id is set. The send click posts the selected
 * user ids and the three ids through publicService, and the popup closes when that request
 * succeeds.
 */
package com.melverix.common.widget.pop;

import android.content.Context;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melverix.common.R;
import com.melverix.common.adapter.AccostPicAdapter;
import com.melverix.common.adapter.AccostTextAdapter;
import com.melverix.common.adapter.AccostVoiceAdapter;
import com.melverix.common.adapter.OneKeyAccostAdapter;
import com.melverix.common.entity.AccostPopList;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.PublicService;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.iservice.UserProviderService;
import com.melverix.common.utils.ARouterUtils;
import com.melverix.common.utils.ClickUtil;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.utils.Utils;
import com.netease.nim.uikit.common.ChatMsg;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A single onItemClick serves all four adapters and a single onClick serves the send, close and
 * empty-state views; both dispatch on the adapter class or the view id.
 */
public class OneKeyAccostPopWindowNew extends BaseCenterPop
        implements OnItemClickListener, View.OnClickListener {

    public OneKeyAccostAdapter oneKeyAdapter;
    public PublicService publicService;
    public UserProviderService userProvider;
    public CompositeDisposable compositeDisposable;

    public AccostVoiceAdapter voiceAdapter;
    public AccostTextAdapter textAdapter;
    public AccostPicAdapter picAdapter;

    public TextView accostButton;
    public FrameLayout defaultLayout;
    public FrameLayout voiceLayout;
    public FrameLayout textLayout;
    public FrameLayout picLayout;
    /**
     * voiceId, textId and picId each hold the id of the one selected item in that tab as a string,
     * or "" when nothing is selected there; while all three are empty the send button stays
     * disabled.
     */
    public String voiceId;
    public String textId;
    public String picId;
    public AccostPopList accostPopList;
    /**
     * 0 means the default layout with the user grid, 1 voice, 2 text and 3 picture; the tab
     * buttons set it, and onItemClick resets the layouts only when it is non-zero.
     */
    public int currentTab = 0;
    public LinearLayout rootLayout;
    public TextView emptyVoiceView;
    public TextView emptyTextView;
    public TextView emptyPicView;
    public ImageButton voiceButton;
    public ImageButton textButton;
    public ImageButton picButton;
    /**
     * Created on first playVoice and reused for later clips; it is released and set to null on a
     * successful send or in onDestroy, so the next playVoice creates a new one.
     */
    public MediaPlayer mediaPlayer;

    public OneKeyAccostPopWindowNew(Context context) {
        super(context);
        setOutSideDismiss(false);
        // Every view, adapter and id field is assigned here, so bindData and the click handlers
        // can rely on them once the constructor returns.
        initViews();

    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_one_key_accost_new);
    }

    /**
     * Plays one voice clip from its URL and marks row pos as playing once it is ready. reset()
     * returns the player to idle so a new data source can be set even while another clip is
     * playing, and prepareAsync loads without blocking the UI. Any exception, such as a bad URL,
     * is printed and swallowed, so no clip plays and the list is not updated.
     */
    public final void playVoice(String audioUrl, int pos) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();

            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audioUrl);
            mediaPlayer.prepareAsync();
            mediaPlayer.setOnPreparedListener(mediaPlayer -> startVoicePlayback(pos, mediaPlayer));
            mediaPlayer.setOnCompletionListener(mediaPlayer -> pauseVoicePlayback(mediaPlayer));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 开始播放 并刷新
     */
    private void startVoicePlayback(int position, MediaPlayer mediaPlayer) {
        // The adapter is told the playing row before start(), so the list refreshes for the clip
        // being heard.
        voiceAdapter.setPlayingPosition(position);
        mediaPlayer.start();
    }

    /**
     * 暂停播放，刷新列表
     */
    private void pauseVoicePlayback(MediaPlayer mediaPlayer) {
        // Runs on completion, so the player stays prepared while the adapter's playing animation
        // stops.
        this.mediaPlayer.pause();
        voiceAdapter.stopPlayingAnimation();
    }

    public final void initViews() {
        publicService = RetrofitManager.getInstance().createUserApi(PublicService.class);
        compositeDisposable = new CompositeDisposable();
        userProvider = ARouter.getInstance().navigation(UserProviderService.class);
        rootLayout = findViewById(R.id.llpop_centor);
        // The default layout shows no background; each tab button sets the pink rounded
        // background, and onItemClick clears it again when it returns to the default layout.
        rootLayout.setBackground(null);

        RecyclerView rv_list = findViewById(R.id.recy);
        // Three columns; with at most six users shown (see setDisplayedPopups), the grid has at
        // most two rows.
        rv_list.setLayoutManager(new GridLayoutManager(context, 3));
        oneKeyAdapter = new OneKeyAccostAdapter();
        rv_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each user cell gets dp_8 on the left and right and dp_16 on top.
                int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
                int padding1 = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
                outRect.right = padding;
                outRect.left = padding;
                outRect.top = padding1;
            }
        });
        rv_list.setAdapter(oneKeyAdapter);
        oneKeyAdapter.onAttachedToRecyclerView(rv_list);
        oneKeyAdapter.setOnItemClickListener(this);
        accostButton = findViewById(R.id.accost_btn);
        findViewById(R.id.accost_btn).setOnClickListener(this);
        findViewById(R.id.del).setOnClickListener(this);
        accostButton.setText("一键打招呼");
        // The send button stays disabled until onItemClick sees at least one of textId, voiceId or
        // picId set.
        accostButton.setEnabled(false);
        defaultLayout = findViewById(R.id.fl_default);
        textLayout = findViewById(R.id.fl_text);
        picLayout = findViewById(R.id.fl_pic);
        voiceLayout = findViewById(R.id.fl_voice);
        voiceButton = findViewById(R.id.btn_voice);
        textButton = findViewById(R.id.btn_text);
        picButton = findViewById(R.id.btn_pic);
        // Each tab handler follows the same pattern: set currentTab (1 voice, 2 text, 3 picture),
        // show only that tab's layout, hide the default layout, and use the highlighted icon only
        // for its own button.
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTab = 1;
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_radius_26));
                voiceLayout.setVisibility(View.VISIBLE);
                textLayout.setVisibility(View.INVISIBLE);
                picLayout.setVisibility(View.INVISIBLE);
                defaultLayout.setVisibility(View.INVISIBLE);
                voiceButton.setImageResource(R.mipmap.btn_voice_h);
                textButton.setImageResource(R.mipmap.btn_text_n);
                picButton.setImageResource(R.mipmap.btn_photo_n);
            }
        });
        textButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTab = 2;
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_radius_26));
                voiceLayout.setVisibility(View.INVISIBLE);
                textLayout.setVisibility(View.VISIBLE);
                picLayout.setVisibility(View.INVISIBLE);
                defaultLayout.setVisibility(View.INVISIBLE);
                voiceButton.setImageResource(R.mipmap.btn_voice_n);
                textButton.setImageResource(R.mipmap.btn_text_h);
                picButton.setImageResource(R.mipmap.btn_photo_n);
            }
        });
        picButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentTab = 3;
                rootLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_light_pink_radius_26));
                voiceLayout.setVisibility(View.INVISIBLE);
                textLayout.setVisibility(View.INVISIBLE);
                picLayout.setVisibility(View.VISIBLE);
                defaultLayout.setVisibility(View.INVISIBLE);
                voiceButton.setImageResource(R.mipmap.btn_voice_n);
                textButton.setImageResource(R.mipmap.btn_text_n);
                picButton.setImageResource(R.mipmap.btn_photo_h);
            }
        });

        // bindData shows these views when a list is empty; clicking one opens the page for adding
        // that kind of content (see onClick).
        emptyVoiceView = findViewById(R.id.emptyBg1);
        emptyTextView = findViewById(R.id.emptyBg2);
        emptyPicView = findViewById(R.id.emptyBg3);
        emptyVoiceView.setOnClickListener(this);
        emptyTextView.setOnClickListener(this);
        emptyPicView.setOnClickListener(this);
        // These must be non-null before the first item click, because onItemClick calls isEmpty()
        // on all three.
        textId = "";
        voiceId = "";
        picId = "";

        RecyclerView rv_voice_list = findViewById(R.id.recy1);
        rv_voice_list.setLayoutManager(new LinearLayoutManager(context));
        voiceAdapter = new AccostVoiceAdapter();
        rv_voice_list.setAdapter(voiceAdapter);
        voiceAdapter.onAttachedToRecyclerView(rv_voice_list);
        voiceAdapter.setOnItemClickListener(this);


        RecyclerView rv_text_list = findViewById(R.id.recy2);
        rv_text_list.setLayoutManager(new LinearLayoutManager(context));
        textAdapter = new AccostTextAdapter();
        rv_text_list.setAdapter(textAdapter);
        textAdapter.onAttachedToRecyclerView(rv_text_list);
        textAdapter.setOnItemClickListener(this);

        RecyclerView rv_pic_list = findViewById(R.id.recy3);
        rv_pic_list.setLayoutManager(new GridLayoutManager(context, 3));
        rv_pic_list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The picture grid gets only a top offset, with no side spacing.
                int padding1 = context.getResources().getDimensionPixelSize(R.dimen.dp_8);
                outRect.top = padding1;
            }
        });
        picAdapter = new AccostPicAdapter();
        rv_pic_list.setAdapter(picAdapter);
        picAdapter.onAttachedToRecyclerView(rv_pic_list);
        picAdapter.setOnItemClickListener(this);

    }

    /**
     * Shows at most six users: with nine, subList(0, 6) keeps the first six. The send handler
     * reads users from this adapter, so users beyond six are never sent.
     */
    public void setDisplayedPopups(List<ChatMsg.AccostPopup> popupList) {
        if (popupList.size() > 6) {
            oneKeyAdapter.setNewInstance(popupList.subList(0, 6));
        } else {
            oneKeyAdapter.setNewInstance(popupList);
        }

    }

    /**
     * Takes the server lists as they are; user_list, text_list, voice_list and picture_list must
     * be non-null, because each is iterated or sized. Each AccostUser is copied into a
     * ChatMsg.AccostPopup so the grid adapter can use it.
     */
    public void bindData(com.melverix.common.entity.AccostPopList accostPopList) {
        this.accostPopList = accostPopList;


        List<ChatMsg.AccostPopup> popupList = new ArrayList<>();
        for (AccostPopList.AccostUser user : accostPopList.user_list) {
            ChatMsg.AccostPopup accostPopup = new ChatMsg.AccostPopup();
            accostPopup.user_id = user.user_id;
            accostPopup.icon = user.icon;
            accostPopup.nickname = user.nickname;
            // Every shown user starts selected, so sending without touching the grid targets all
            // of them.
            accostPopup.is_selected = true;
            popupList.add(accostPopup);

        }
        setDisplayedPopups(popupList);
        textAdapter.setList(accostPopList.text_list);
        // An empty list shows its empty-state view in place of the rows.
        if (accostPopList.text_list.size() == 0) emptyTextView.setVisibility(View.VISIBLE);
        voiceAdapter.setList(accostPopList.voice_list);
        if (accostPopList.voice_list.size() == 0) emptyVoiceView.setVisibility(View.VISIBLE);
        picAdapter.setList(accostPopList.picture_list);
        if (accostPopList.picture_list.size() == 0) emptyPicView.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onDispatchKeyEvent(KeyEvent event) {
        // Every key event is reported as handled.
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.accost_btn) {
            if (!ClickUtil.canOperate()) {
                return;
            }
            // Only the adapter's items are scanned, so at most six ids are collected, in grid
            // order.
            List<Long> uid = new ArrayList<>();
            for (int i = 0; i < oneKeyAdapter.getItemCount(); i++) {
                ChatMsg.AccostPopup accostPopup = oneKeyAdapter.getItem(i);
                if (accostPopup.is_selected) uid.add(accostPopup.user_id);
            }
            // If every user was deselected, the popup closes without sending anything.
            if (uid.size() == 0) {
                dismiss();
                return;
            }
            // When NetworkUtils.isConnected() returns false, the popup shows a toast and stays open so
            // the user can retry.
            if (!NetworkUtils.isConnected()) {
                //没网络
                Utils.toast(R.string.net_error);
                return;
            }

            // The ids go out as a JSON array string, for example [12,34]; a tab with no selection
            // sends "". The request joins compositeDisposable so that onDestroy can cancel it.
            compositeDisposable.add(publicService.accostPopupNew(JSON.toJSONString(uid), textId, voiceId, picId)
                    .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {
                        @Override
                        public void onSuccess(BaseResponse<Boolean> response) {
                            Utils.toast("一键打招呼成功");
                            OneKeyAccostPopWindowNew.this.dismiss();
                            // On success the popup closes and the voice player is freed, so no
                            // clip keeps playing after the send.
                            if (mediaPlayer != null) {
                                mediaPlayer.reset();
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }
                        }
                    }));
        } else if (v.getId() == R.id.del) {
            dismiss();
        } else if (v.getId() == R.id.emptyBg1) {
            // The empty-state views open the matching page: emptyBg1 voice, emptyBg2 text,
            // emptyBg3 picture.
            ARouterUtils.toPathWithId("/mine/AccostRecordToMyActivity");
        } else if (v.getId() == R.id.emptyBg2) {
            ARouterUtils.toPathWithId("/mine/AccostCustomizeActivity");
        } else if (v.getId() == R.id.emptyBg3) {
            ARouterUtils.toPathWithId("/mine/AccostPicActivity");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending send, so its onSuccess cannot run after the popup is
        // destroyed.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable.clear();
        }
        // reset() before release() stops any clip that is still playing; the field is set to null
        // so later code sees no player.
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Dispatch uses the exact adapter class, so a subclass of one of these adapters would match no
     * branch and only the button-state check at the end would run.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
            int position) {
        if (adapter.getClass() == OneKeyAccostAdapter.class) {
            // getViewByPosition returns null when the row is not bound on screen, and in that case
            // the click changes nothing.
            ImageView imageView = (ImageView) oneKeyAdapter.getViewByPosition(position, R.id.iv_check);
            if (imageView != null) {
                // The user grid is multi-select: each click flips only that user's flag and its
                // check icon.
                boolean selected = oneKeyAdapter.getItem(position).is_selected;
                oneKeyAdapter.getItem(position).is_selected = !selected;
                if (!selected) {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_select));
                } else {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_unselect));
                }
            }
        } else if (adapter.getClass() == AccostTextAdapter.class) {
            ImageView imageView = (ImageView) textAdapter.getViewByPosition(position, R.id.iv_check);
            if (imageView != null) {
                // Text, voice and picture are each single-select. For example, with row 2
                // selected, a click on row 4 selects row 4, clears row 2 and sets textId to row
                // 4's id; a second click on row 4 clears it and sets textId to "".
                boolean selected = textAdapter.getItem(position).is_selected;
                textAdapter.getItem(position).is_selected = !selected;
                for (int i = 0; i < textAdapter.getItemCount(); i++) {
                    if (i == position) {
                        continue;
                    }
                    if (textAdapter.getItem(i).is_selected) {
                        textAdapter.getItem(i).is_selected = false;
                        ImageView checkView =
                                (ImageView) textAdapter.getViewByPosition(i, R.id.iv_check);
                        // the row may be scrolled out of view
                        if (checkView != null) {
                            checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_unselect));
                        }
                    }
                }
                if (!selected) {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_select));
                    // Appending "" turns the item's id into the string sent with the request.
                    textId = textAdapter.getItem(position).id + "";
                } else {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_unselect));
                    textId = "";
                }
            }
        } else if (adapter.getClass() == AccostVoiceAdapter.class) {
            // A click whose view is ll_voice only plays the clip; it returns before the selection
            // code and the button-state check.
            if (view.getId() == R.id.ll_voice) {//播放
                String voiceUrl = voiceAdapter.getItem(position).url;
                playVoice(voiceUrl, position);
                return;
            }
            ImageView imageView = (ImageView) voiceAdapter.getViewByPosition(position, R.id.iv_check);
            if (imageView != null) {
                boolean selected = voiceAdapter.getItem(position).is_selected;
                voiceAdapter.getItem(position).is_selected = !selected;
                for (int i = 0; i < voiceAdapter.getItemCount(); i++) {
                    if (i == position) {
                        continue;
                    }
                    if (voiceAdapter.getItem(i).is_selected) {
                        voiceAdapter.getItem(i).is_selected = false;
                        ImageView checkView =
                                (ImageView) voiceAdapter.getViewByPosition(i, R.id.iv_check);
                        // the row may be scrolled out of view
                        if (checkView != null) {
                            checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_unselect));
                        }
                    }
                }
                if (!selected) {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_select));
                    voiceId = voiceAdapter.getItem(position).id + "";
                } else {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_unselect));
                    voiceId = "";
                }
            }
        } else if (adapter.getClass() == AccostPicAdapter.class) {
            ImageView imageView = (ImageView) picAdapter.getViewByPosition(position, R.id.iv_check);
            if (imageView != null) {
                boolean selected = picAdapter.getItem(position).is_selected;
                picAdapter.getItem(position).is_selected = !selected;
                for (int i = 0; i < picAdapter.getItemCount(); i++) {
                    if (i == position) {
                        continue;
                    }
                    if (picAdapter.getItem(i).is_selected) {
                        picAdapter.getItem(i).is_selected = false;
                        ImageView checkView =
                                (ImageView) picAdapter.getViewByPosition(i, R.id.iv_check);
                        // the row may be scrolled out of view
                        if (checkView != null) {
                            checkView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_unselect));
                        }
                    }
                }
                if (!selected) {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_select));
                    picId = picAdapter.getItem(position).id + "";
                } else {
                    imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_accost_pop_unselect));
                    picId = "";
                }
            }
        }
        // This runs after clicks in every branch except play, including the user grid; it enables
        // sending only when some content id is set.
        if (textId.isEmpty() && voiceId.isEmpty() && picId.isEmpty()) {
            accostButton.setEnabled(false);
        } else {
            accostButton.setEnabled(true);
            // Selecting content in a tab returns to the default layout so the user grid and send
            // button are visible again; currentTab itself is left unchanged.
            if (currentTab != 0) {
                rootLayout.setBackground(null);
                voiceLayout.setVisibility(View.INVISIBLE);
                textLayout.setVisibility(View.INVISIBLE);
                picLayout.setVisibility(View.INVISIBLE);
                defaultLayout.setVisibility(View.VISIBLE);
                voiceButton.setImageResource(R.mipmap.btn_voice_n);
                textButton.setImageResource(R.mipmap.btn_text_n);
                picButton.setImageResource(R.mipmap.btn_photo_n);
            }
        }
    }
}
