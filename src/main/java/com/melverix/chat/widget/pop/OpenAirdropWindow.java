/*
 * Shows a centered popup where the user pages through a family's recent airdrop bags and opens
 * one. loadAirdropBags fetches the list through ChatApi and sets a new ReceiveAirdropAdapter on
 * the ViewPager2. The adapter's open callback leads to openAirdrop, which calls the API, may
 * notify the listener, and dismisses the popup. currentIndex is shared by the page-change callback
 * and the arrow clicks, so the arrow icons and the header (avatar, name, role) follow the visible
 * page. showAirdropBags is the entry point: it starts the load and registers the page callback,
 * and both requests are added to one CompositeDisposable.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import chat.api.ChatApi;

import com.melverix.chat.R;
import com.melverix.chat.adapter.ReceiveAirdropAdapter;
import com.melverix.chat.model.dto.AirdropBagDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.GlideUtils;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.widget.CircleImageView;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.netease.nim.uikit.common.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Open airdrop dialog
 */
public class OpenAirdropWindow extends BaseCenterPop implements View.OnClickListener {

    public TextView nameView, typeView;
    public CircleImageView avatarView;
    public ViewPager2 viewPager;
    public ImageView leftArrow, rightArrow;;
    public final ChatApi familyApi;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public List<AirdropBagDto> airdropBags;
    public OnAirdropOpenListener airdropListener;
    public Context context;
    /**
     * Index of the visible page. It is reset to 0 on each successful load and updated by
     * onPageSelected and the arrow clicks, which keep it within 0 to size-1.
     */
    public int currentIndex = 0;

    public OpenAirdropWindow(Context context) {
        super(context);
        this.context = context;
        setPopupFadeEnable(true);


        familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);
        disposables = new io.reactivex.disposables.CompositeDisposable();
        airdropBags = new ArrayList();
        viewPager = (ViewPager2) findViewById(R.id.view_pager);
        avatarView = (CircleImageView) findViewById(R.id.ci_avatar);
        nameView = (TextView) findViewById(R.id.tv_name);
        typeView = (TextView) findViewById(R.id.tv_type);
        leftArrow = (ImageView) findViewById(R.id.iv_left);
        rightArrow = (ImageView) findViewById(R.id.iv_right);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_open_airdrop);
    }


    public void setOnAirdropOpenListener(OnAirdropOpenListener airdropListener) {
        this.airdropListener = airdropListener;
    }

    /**
     * A response with null data changes nothing, so the old list, adapter and arrows stay. A
     * non-null response replaces the list and adapter and returns to page 0.
     */
    public void loadAirdropBags(int familyID) {
        disposables.add(familyApi.getLatelyGiftBag(familyID)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<List<AirdropBagDto>>>() {

                    @Override
                    public void onSuccess(BaseResponse<List<AirdropBagDto>> response) {
                        if (response.getData() != null) {
                            airdropBags.clear();
                            currentIndex = 0;
                            // The field now points at the response list; the clear() above only
                            // emptied the previous list, which the previous adapter was using.
                            airdropBags = response.getData();


                            ReceiveAirdropAdapter airdropAdapter = new ReceiveAirdropAdapter(airdropBags);
                            viewPager.setAdapter(airdropAdapter);
                            airdropAdapter.setOnOpenClickListener(bagId -> openAirdrop(bagId));
                            viewPager.setCurrentItem(currentIndex);
                            if (!airdropBags.isEmpty()) {
                                // The offscreen limit equals the bag count, so every page stays
                                // created. It is skipped for an empty list because ViewPager2
                                // rejects a limit of 0.
                                viewPager.setOffscreenPageLimit(airdropBags.size());
                            }
                            // Arrows are hidden only for exactly one bag; an empty list takes the
                            // else branch and shows both. For example, three bags show both arrows
                            // in red.
                            if (airdropBags.size() == 1) {
                                leftArrow.setVisibility(View.GONE);
                                rightArrow.setVisibility(View.GONE);
                            } else {
                                leftArrow.setImageResource(R.mipmap.chat_ic_left_red);
                                rightArrow.setImageResource(R.mipmap.chat_ic_right_red);
                                leftArrow.setVisibility(View.VISIBLE);
                                rightArrow.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                }));


    }

    public void showAirdropBags(int familyID) {
        loadAirdropBags(familyID);


        // On each page selection this records the position, sets the arrow icons and fills the
        // header from that bag. Each call to showAirdropBags registers another callback.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
                // An arrow gets the plain icon on the edge it cannot move past and the red icon
                // otherwise. With 3 bags: position 0 gives plain left and red right, position 2
                // gives red left and plain right, and position 1 gives both red.
                if (currentIndex == 0) {
                    leftArrow.setImageResource(R.mipmap.chat_ic_left);
                    rightArrow.setImageResource(R.mipmap.chat_ic_right_red);
                } else if (currentIndex == airdropBags.size() - 1) {
                    leftArrow.setImageResource(R.mipmap.chat_ic_left_red);
                    rightArrow.setImageResource(R.mipmap.chat_ic_right);
                } else {
                    leftArrow.setImageResource(R.mipmap.chat_ic_left_red);
                    rightArrow.setImageResource(R.mipmap.chat_ic_right_red);
                }

                AirdropBagDto currentBag = null;
                if (airdropBags != null) {
                    currentBag = airdropBags.get(position);
                    GlideUtils.loadRoundImage(context, avatarView, currentBag.icon);
                    // The nickname and the bag name are joined with no separator.
                    nameView.setText(currentBag.nickname + currentBag.gift_bag_name);
                    UIUtils.setFamilyTitle(typeView, currentBag.family_role);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });


    }

    /**
     * Any non-null result, false included, notifies the listener with this bagId and then calls
     * dismiss. A failure also calls dismiss, but without notifying.
     */
    public void openAirdrop(int bagId) {
        disposables.add(familyApi.openGiftBag(bagId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<Boolean>>() {

                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (response.getData() != null) {
                            if (airdropListener != null) {
                                airdropListener.onOpened(bagId);
                            }
                            dismiss();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        super.onFail(code, msg);
                        dismiss();
                    }


                }));

    }

    /**
     * Close dismisses the popup. Each arrow moves currentIndex by one within bounds and pages the
     * pager, and onPageSelected then updates the icons and header. For example, left at index 0
     * does nothing, and with 3 bags right at index 2 does nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.iv_left) {
            if (currentIndex == 0 || airdropBags==null) return;
             currentIndex--;
             viewPager.setCurrentItem(currentIndex);
        } else if (id == R.id.iv_right) {
            if (airdropBags==null ||currentIndex >= airdropBags.size() - 1) return;
            currentIndex++;
            viewPager.setCurrentItem(currentIndex);
        }
    }

    /**
     * Airdrop open interface
     */
    public interface OnAirdropOpenListener {
        /**
         * Receives the bagId that was passed to openAirdrop.
         */
        void onOpened(int id);
    }
}
