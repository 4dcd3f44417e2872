// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the "位置" entry of the "+" panel. Plain stand-in: picking 位置
// needs the kit's pickers, which are not here; the app sends pictures through its own picker.
package com.netease.nim.uikit.business.session.actions;

public class LocationAction extends BaseAction {
    public LocationAction() {
        // The ids of 0 give this entry no icon or title, unlike the kit's LocationAction, which
        // passes its own icon and title.
        super(0, 0);
    }

    @Override
    public void onClick() {
    }
}
