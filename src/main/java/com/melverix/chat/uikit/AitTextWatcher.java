/*
 * Tracks @-mentions while the user types in a chat input, acting as a TextWatcher that feeds each
 * insertion or deletion into an AitContactsModel. Android calls beforeTextChanged, onTextChanged
 * and afterTextChanged in that order; the first two only record the edit, and afterTextChanged
 * hands it to handleTextChange. Typing a lone "@" asks the trigger listener to open a member
 * picker. A single-character delete at the end of a mention removes the whole mention. When the
 * watcher itself edits the editor through textChangeListener, it sets ignoreChange so the echoed
 * edit is not counted twice.
 */
package com.melverix.chat.uikit;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.netease.nim.uikit.business.ait.AitBlock;
import com.netease.nim.uikit.business.ait.AitContactsModel;
import com.netease.nim.uikit.business.ait.AitTextChangeListener;
import com.netease.nim.uikit.common.util.log.sdk.wrapper.AbsNimLog;

import java.util.List;

public class AitTextWatcher implements TextWatcher {

    public AitContactsModel aitContactsModel;

    public int changeStart;

    public int changeCount;

    public int cursorPos;

    public String teamId;

    public boolean isGroup;

    /**
     * Passed unchanged to onAitTriggered; the default is 0 until setAitType changes it.
     */
    public int aitType = 0;

    public int beforeCount;

    public boolean isDeleting;

    public boolean ignoreChange = false;

    public AitTriggerListener triggerListener;

    public AitTextChangeListener textChangeListener;

    public interface AitTriggerListener {
        void onAitTriggered(int aitType, String teamId);
    }

    public AitTextWatcher(AitTriggerListener listener, String teamId, boolean isGroup) {
        this.triggerListener = listener;
        this.teamId = teamId;
        this.isGroup = isGroup;
        this.aitContactsModel = new AitContactsModel();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // A change counts as a deletion when the replaced span is longer than its replacement,
        // e.g. backspace gives count 1 and after 0.
        isDeleting = count > after;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeCount = count;
        beforeCount = before;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int start = changeStart;
        // On deletion the removed length is the old span (before); on insertion it is the new span
        // (count).
        int count = isDeleting ? beforeCount : changeCount;
        boolean isDelete = isDeleting;
        handleTextChange(s, start, count, isDelete);
    }

    public final void handleTextChange(Editable s, int start, int count, boolean isDelete) {
        // The cursor is updated before the ignoreChange check, so edits the watcher makes itself
        // still move it. After a delete it sits at start; after an insert it sits just past the
        // new text.
        cursorPos = isDelete ? start : start + count;

        if (ignoreChange) return;

        if (isDelete) {
            int deleteEnd = start + count;
            // deleteEnd is the old end of the removed span, e.g. a backspace at index 7 gives
            // start 7, count 1 and deleteEnd 8.
            if (tryDeleteAitSegment(deleteEnd, count)) return;
            aitContactsModel.onDeleteText(deleteEnd, count);
        } else if (count > 0 && s.length() >= start + count) {
            CharSequence newInput = s.subSequence(start, start + count);
            if (newInput == null) return;

            if (newInput.toString().equals("@")) {
                // The picker opens only for a team id or group chat, but the "@" is still recorded
                // in the model below either way.
                if (!TextUtils.isEmpty(teamId)||isGroup) {
                    if (triggerListener != null) {
                        triggerListener.onAitTriggered(aitType, teamId);
                    }
                }
            }

            aitContactsModel.onInsertText(start, newInput.toString());
        }
    }

    public final boolean tryDeleteAitSegment(int deleteEnd, int count) {
        // Only a single-character delete, such as one backspace, can remove a whole mention.
        if (count != 1) return false;

        AitBlock.AitSegment segment = aitContactsModel.findAitSegmentByEndPos(deleteEnd);
        if (segment != null) {
            // The length runs from the mention's start to the old delete end, e.g. start 3 and
            // deleteEnd 8 give 5.
            int segmentLength = deleteEnd - segment.start;
            // 通知外部编辑器删除
            if (textChangeListener != null) {
                // The flag stays set only while the listener edits the text, so the resulting
                // watcher callbacks return early.
                ignoreChange = true;
                textChangeListener.onTextDelete(segment.start, segmentLength);
                ignoreChange = false;
            }
            aitContactsModel.onDeleteText(deleteEnd, segmentLength);
            return true;
        }
        return false;
    }


    public String getFirstAitRobot() {
        return aitContactsModel.getFirstAitRobot();
    }

    public List<String> getAitTeamMembers() {
        return aitContactsModel.getAitTeamMember();
    }

    public String insertAitMember(String account, String nick, int type, int position, boolean withAt) {
        String content = nick + " ";
        String text = withAt ? "@" + content : content;
        aitContactsModel.onInsertText(position, text);
        // Without a leading "@", the mention starts one index earlier so it covers the "@" already
        // typed before position. For example, "@" typed at 4 leaves the cursor at 5, which gives a
        // start of 4.
        int pos = withAt ? position : position - 1;
        aitContactsModel.addAitMember(account, content, type, pos);
        return text;
    }

    public void addAitMemberAndNotify(String account, String nick, int type, int position, boolean withAt) {
        String content = nick + " ";
        String text = withAt ? "@" + content : content;
        if (textChangeListener != null) {
            ignoreChange = true;
            // The editor is changed with ignoreChange set, so the model is updated only once,
            // explicitly, just below.
            textChangeListener.onTextAdd(text, position, text.length());

            ignoreChange = false;
        }
        aitContactsModel.onInsertText(position, text);

        int pos = withAt ? position : position - 1;
        aitContactsModel.addAitMember(account, content, type, pos);
    }

    public void addAitMemberWithAt(String account, String nick, int position) {
        addAitMemberAndNotify(account, nick, 1, position, true);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        AbsNimLog.e("========================","===================="+requestCode+"==="+resultCode);
        // Handles only request code 10000 with a RESULT_OK result; any other result is ignored.
        if (requestCode == 10000 && resultCode == Activity.RESULT_OK){
            // 用户id
            long id = data.getLongExtra("userId",-1L);
            // 用户昵称
            String nickName = data.getStringExtra("nickName");

            String id1 = id+"";
            AbsNimLog.e("========================", nickName);
            // The picked member is inserted at the cursor with no extra "@", relying on the one
            // the user typed. It is recorded with type 2, while addAitMemberWithAt uses type 1.
            addAitMemberAndNotify(id1, nickName, 2, cursorPos, false);
        }

    }

    public String stripAitText(String text, String account) {
        AitBlock ait = aitContactsModel.getAitBlock(account);
        // An account with no recorded mention returns the text as it came in; otherwise every
        // occurrence of the mention text is removed.
        if (ait != null) {
            // replace matches ait.text literally, so regex characters in a nick are matched
            // as plain text.
            return text.replace(ait.text, "");
        }
        return text;
    }

    public void reset() {
        aitContactsModel.reset();
        ignoreChange = false;
        // The model is cleared and ignoreChange is dropped, so a reset during a guarded edit does
        // not leave the watcher muted.
        cursorPos = 0;  // 重置光标位置
    }

    public void setAitType(int aitType) {
        this.aitType = aitType;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.textChangeListener = listener;
    }
}
