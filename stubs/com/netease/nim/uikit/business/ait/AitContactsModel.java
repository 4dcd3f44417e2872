// NIM UIKit stand-in (NetEase's open-source IM UI kit; the app bundled a modified copy that is not in the tree): the accounts @-mentioned in the input box (type 1 = robot, 2 = team member), kept in step with edits.
package com.netease.nim.uikit.business.ait;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AitContactsModel {
    private static final int TYPE_ROBOT = 1;
    private static final int TYPE_TEAM_MEMBER = 2;

    private final Map<String, AitBlock> blocks = new LinkedHashMap<>();

    public void reset() {
        blocks.clear();
    }

    /** Records that name (as "@name") was put in the text at start for this account. */
    public void addAitMember(String account, String name, int type, int start) {
        AitBlock block = blocks.get(account);
        if (block == null) {
            block = new AitBlock(name, type);
            blocks.put(account, block);
        }
        block.addSegment(start);
    }

    public AitBlock getAitBlock(String account) {
        return blocks.get(account);
    }

    public List<String> getAitTeamMember() {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, AitBlock> e : blocks.entrySet()) {
            if (e.getValue().aitType == TYPE_TEAM_MEMBER && e.getValue().valid()) {
                list.add(e.getKey());
            }
        }
        return list;
    }

    public String getFirstAitRobot() {
        for (Map.Entry<String, AitBlock> e : blocks.entrySet()) {
            if (e.getValue().aitType == TYPE_ROBOT && e.getValue().valid()) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The mention whose last character is just before end. */
    public AitBlock.AitSegment findAitSegmentByEndPos(int end) {
        for (AitBlock block : blocks.values()) {
            for (AitBlock.AitSegment s : block.segments) {
                if (s.end == end - 1) {
                    return s;
                }
            }
        }
        return null;
    }

    public void onInsertText(int start, String text) {
        for (AitBlock block : blocks.values()) {
            block.moveRight(start, text.length());
        }
    }

    public void onDeleteText(int end, int length) {
        for (AitBlock block : blocks.values()) {
            block.moveLeft(end, length);
        }
    }
}
