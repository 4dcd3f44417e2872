/*
 * Builds a bare input panel by hand: an EditText with the editTextMessage id inside a FrameLayout,
 * and an InputPanel over a team Container for team-7. An AitTextWatcher is registered with the
 * panel in both directions. The test inserts a mention through addAitMemberAndNotify, then deletes
 * a single character and expects the whole mention and its member to disappear.
 */
package com.melverix.chat.uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;

/** @-mentions in the family chat's input, wired as MessageFragment wires them. */
@RunWith(RobolectricTestRunner.class)
public class AitTextWatcherTest {

    @Test
    public void pickedMemberIsMentionedAndOneBackspaceRemovesTheMention() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        EditText edit = new EditText(context);
        edit.setId(R.id.editTextMessage);
        root.addView(edit);
        // The panel is handed the root holding the EditText, which carries the editTextMessage id.
        InputPanel inputPanel = new InputPanel(new Container(null, "team-7", SessionTypeEnum.Team, null, true), root, new ArrayList<>(), false);
        AitTextWatcher aitManager = new AitTextWatcher((type, account) -> { }, "team-7", true);
        inputPanel.addAitTextWatcher(aitManager);
        // The panel forwards text edits to the watcher, and the watcher reports its own inserts
        // back through the panel; both links are set before any text is typed.
        aitManager.setTextChangeListener(inputPanel);

        edit.setText("hi ");
        edit.setSelection(3);
        // With the cursor at 3 after "hi ", the insert yields "hi @Ann ", eight characters ending
        // in a space, and records member 42.
        aitManager.addAitMemberAndNotify("42", "Ann", 2, 3, true);
        assertEquals("hi @Ann ", edit.getText().toString());
        assertEquals(Collections.singletonList("42"), aitManager.getAitTeamMembers());

        // delete(7, 8) removes only the trailing space at index 7. The watcher treats this as
        // breaking the mention, erasing "@Ann" back to "hi " and dropping 42 from the members.
        edit.getText().delete(7, 8);
        assertEquals("hi ", edit.getText().toString());
        assertTrue(aitManager.getAitTeamMembers().isEmpty());
    }
}
