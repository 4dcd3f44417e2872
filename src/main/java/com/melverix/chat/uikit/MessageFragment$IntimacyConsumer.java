/*
 * RxJava consumer that, for each Long it receives, reapplies one captured intimacy entity to the
 * fragment through its static setter.
 */
package com.melverix.chat.uikit;

import com.melverix.common.entity.IntimacyEntity;

import io.reactivex.functions.Consumer;

public class MessageFragment$IntimacyConsumer implements Consumer<Long> {
    public final MessageFragment fragment;
    public final IntimacyEntity intimacyEntity;

    public MessageFragment$IntimacyConsumer(MessageFragment fragment, IntimacyEntity intimacyEntity) {
        this.fragment = fragment;
        this.intimacyEntity = intimacyEntity;
    }
    @Override
    public void accept(Long aLong) {
        // The emitted value is ignored, so every emission sets the same entity.
        MessageFragment.setIntimacyEntity(fragment, intimacyEntity);
    }
}
