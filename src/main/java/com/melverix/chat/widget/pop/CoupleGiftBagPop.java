/*
 * Lists a team's couple gift bags and, on a tap, loads that bag's detail and replaces this popup
 * with a detail popup. showBags stores the team id and binds the list. A click looks up the team,
 * fetches its family id, and only then requests the bag detail. Both requests go into one shared
 * disposables container, and the detail popup is built once and reused.
 */
package com.melverix.chat.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melverix.chat.R;
import com.melverix.chat.adapter.CoupleBagAdapter;
import com.melverix.chat.model.dto.CoupleBagDetailDto;
import com.melverix.chat.model.dto.CoupleBagDto;
import com.melverix.common.entity.FamilyIdDto;
import com.melverix.common.http.BaseResponse;
import com.melverix.common.http.ResponseObserver;
import com.melverix.common.http.RetrofitManager;
import com.melverix.common.utils.RxUtil;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.List;

import chat.api.ChatApi;
import io.reactivex.disposables.CompositeDisposable;

public class CoupleGiftBagPop extends BaseCenterPop {

    public final RecyclerView giftBagList;
    public CoupleGiftBagDetailPop detailPop;

    /**
     * Set by showBags and read on each click, so showBags must run before a bag is tapped.
     */
    public String teamId;

    public ChatApi familyApi = RetrofitManager.getInstance().createFamilyApi(ChatApi.class);

    public final CompositeDisposable disposables = new CompositeDisposable();
    public CoupleGiftBagPop(Context context) {
        super(context);
        giftBagList = (RecyclerView) findViewById(R.id.rv_couple_gift_bag);
        giftBagList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_couple_gift_bag);
    }

    public void loadBagDetail(int familyId, int bagId) {
        disposables.add(familyApi.getCoupleGiftBagDetail(familyId, bagId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<CoupleBagDetailDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<CoupleBagDetailDto> response) {
                        // A response without data does nothing, so this list stays open.
                        if (response.getData() != null) {
                            // Built on the first successful load only; later taps reuse it and
                            // replace its contents.
                            if (detailPop == null) {
                                detailPop = new CoupleGiftBagDetailPop(CoupleGiftBagPop.this.context);
                            }
                            detailPop.setBagDetail(familyId, bagId, response.getData());
                            detailPop.showPopupWindow();
                            // Closed after the detail is shown, so only one of the two popups is
                            // visible.
                            CoupleGiftBagPop.this.dismiss();
                        }
                    }
                }));
    }

    public final void loadFamilyBagDetail(int bagId) {
        Team team = NimUIKit.getTeamProvider().getTeamById(teamId);
        // A missing team, including a null teamId before showBags has run, ends the flow without a
        // request.
        if (team == null) {
            return;
        }
        disposables.add(new RetrofitManager().createFamilyApi(ChatApi.class).getFamilyId(team.getId()).compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<FamilyIdDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<FamilyIdDto> response) {
                        if (response.getData() != null) {
                            // Chains into loadBagDetail with the family id returned for this team;
                            // a response without data sends no detail request.
                            loadBagDetail(response.getData().family_id, bagId);
                        }
                    }
                }));
    }

    public void showBags(String teamId, List<CoupleBagDto> coupleBags) {
        this.teamId = teamId;
        // A fresh adapter is bound on every call, replacing the earlier list and its click
        // listener.
        CoupleBagAdapter adapter = new CoupleBagAdapter();
        giftBagList.setAdapter(adapter);
        adapter.setList(coupleBags);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Takes the bag at the clicked position from the adapter's current data; for
                // example, a tap on the third row sends the third bag's id.
                loadFamilyBagDetail(((CoupleBagAdapter)adapter).getData().get(position).id);
            }
        });
    }
}
