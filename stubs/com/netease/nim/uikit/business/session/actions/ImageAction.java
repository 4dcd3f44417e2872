// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the "图片" entry of the "+" panel. Plain stand-in: picking 图片
// needs the kit's pickers, which are not here; the app sends pictures through its own picker.
package com.netease.nim.uikit.business.session.actions;

public class ImageAction extends BaseAction {
    public ImageAction() {
        // The ids of 0 give this entry no icon or title, unlike the kit's ImageAction, which
        // passes its own photo icon and title.
        super(0, 0);
    }

    @Override
    public void onClick() {
    }
}
