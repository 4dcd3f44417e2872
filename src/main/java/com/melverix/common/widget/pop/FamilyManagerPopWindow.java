package com.melverix.common.widget.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melverix.common.R;
import com.melverix.common.entity.FamilyRoleDto;

import java.util.List;

/**
 * 家族成员管理菜单：view the member's profile or report them; a member of a higher role
 * (myRoleId above the member's) may also give a role, mute or unmute, black-list or remove them.
 */
public class FamilyManagerPopWindow extends BaseBottomPop implements View.OnClickListener {

    /**
     * 管理操作回调
     */
    public interface ManagerActionListener {
        void onReport();

        /** @param type 1 禁言, 0 解除禁言 */
        void onMute(int type);

        void onSetRole(int position);

        /** @param type 1 拉黑 */
        void onBlack(int type);

        void onKick();

        void onViewProfile();
    }

    public final int myRoleId;
    public TextView nameText;
    public LinearLayout rolesLayout;
    public View managerLayout;
    public ManagerActionListener managerActionListener;

    public FamilyManagerPopWindow(Context context, int myRoleId) {
        super(context);
        this.myRoleId = myRoleId;
        nameText = findViewById(R.id.tv_name);
        rolesLayout = findViewById(R.id.ll_roles);
        managerLayout = findViewById(R.id.ll_manager);
        findViewById(R.id.tv_view_profile).setOnClickListener(this);
        findViewById(R.id.tv_mute).setOnClickListener(this);
        findViewById(R.id.tv_unmute).setOnClickListener(this);
        findViewById(R.id.tv_black).setOnClickListener(this);
        findViewById(R.id.tv_kick).setOnClickListener(this);
        findViewById(R.id.tv_report).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public View buildContentView() {
        return createPopupById(R.layout.pop_family_manager);
    }

    public void setManagerActionListener(ManagerActionListener listener) {
        this.managerActionListener = listener;
    }

    /**
     * @param otherRoleId the member's role
     * @param name        the member's name, the menu's title
     * @param roles       the roles the member can be given, one row each
     */
    public void setData(int otherRoleId, String name, List<FamilyRoleDto> roles) {
        nameText.setText(name);
        boolean canManage = myRoleId > otherRoleId;
        managerLayout.setVisibility(canManage ? View.VISIBLE : View.GONE);
        rolesLayout.removeAllViews();
        if (!canManage || roles == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (FamilyRoleDto role : roles) {
            TextView item = (TextView) inflater.inflate(R.layout.item_family_manager_role, rolesLayout, false);
            item.setText("设为" + role.title);
            item.setOnClickListener(v -> {
                dismiss();
                if (managerActionListener != null) {
                    managerActionListener.onSetRole(role.id);
                }
            });
            rolesLayout.addView(item);
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (managerActionListener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.tv_view_profile) {
            managerActionListener.onViewProfile();
        } else if (id == R.id.tv_mute) {
            managerActionListener.onMute(1);
        } else if (id == R.id.tv_unmute) {
            managerActionListener.onMute(0);
        } else if (id == R.id.tv_black) {
            managerActionListener.onBlack(1);
        } else if (id == R.id.tv_kick) {
            managerActionListener.onKick();
        } else if (id == R.id.tv_report) {
            managerActionListener.onReport();
        }
    }
}
