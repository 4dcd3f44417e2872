/*
 * Checks that GifTitleAdapter binds each title row through its data-binding layout. The inactive
 * title shows its text in the light font colour. The active title hides that text and shows its
 * start line. Only the last row drops its end line. The list is laid out by hand at 720×1280 so
 * the rows exist, and each row's binding is read back from its DataBindBaseViewHolder.
 */
package com.melverix.common.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melverix.common.R;
import com.melverix.common.databinding.ItemGifTitleBinding;
import com.melverix.common.entity.GifTitleDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The gift panel's category titles, a data-binding layout: each row binds its title variable (the
 * name, and the active title's marker and colour) and the last row has no separator.
 */
@RunWith(RobolectricTestRunner.class)
public class GifTitleAdapterTest {

    @Test
    public void theActiveTitleIsMarkedAndTheLastHasNoSeparator() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        GifTitleAdapter adapter = new GifTitleAdapter();
        list.setAdapter(adapter);
        // The RecyclerView needs a window and a size before it creates any view holders.
        activity.setContentView(list, new FrameLayout.LayoutParams(720, 1280));
        adapter.setList(List.of(title("热门", false), title("背包", true)));
        // Measuring and laying out directly creates both rows now. Without this step,
        // findViewHolderForAdapterPosition would find no holder and binding would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        ItemGifTitleBinding hot = binding(list, 0);
        assertEquals("热门", hot.inactiveText.getText().toString());
        assertEquals(View.VISIBLE, hot.inactiveText.getVisibility());
        // The inactive first row keeps its start line's space but hides it (INVISIBLE), and it
        // keeps its end line as the separator before the next row.
        assertEquals(View.INVISIBLE, hot.startLine.getVisibility());
        assertEquals(View.VISIBLE, hot.endLine.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.color_light_font), hot.inactiveText.getCurrentTextColor());

        ItemGifTitleBinding pack = binding(list, 1);
        // The active row hides the inactive text entirely (GONE). It is also the last row, so its
        // end line is gone.
        assertEquals(View.GONE, pack.inactiveText.getVisibility());
        assertEquals(View.VISIBLE, pack.startLine.getVisibility());
        assertEquals(View.GONE, pack.endLine.getVisibility());
        // The binding's endLine field is the same view as the layout's end_line id.
        assertEquals(pack.getRoot().findViewById(R.id.end_line), pack.endLine);
    }

    private static GifTitleDto title(String name, boolean active) {
        GifTitleDto t = new GifTitleDto();
        t.name = name;
        t.is_active = active;
        return t;
    }

    private static ItemGifTitleBinding binding(RecyclerView list, int position) {
        // The cast requires GifTitleAdapter's holders to be DataBindBaseViewHolder. The position
        // must already be laid out, or holder is null.
        DataBindBaseViewHolder holder = (DataBindBaseViewHolder) list.findViewHolderForAdapterPosition(position);
        return (ItemGifTitleBinding) holder.getBinding();
    }
}
