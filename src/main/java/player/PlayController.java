/*
 * Callback from a video list cell to its host, asking it to play the item at a position inside the
 * given container view.
 */
package player;

import android.view.View;

/**
 * A list's video cell asks its host to play the item at a position in the cell's player container
 * (TrendAdapter, HotTalkListAdapter, WishAdapter; hosts CustomTrendFragment, CustomHotTalkFragment,
 * CustomWishFragment).
 */
public interface PlayController {
    void play(int position, View playerContainer);
}
