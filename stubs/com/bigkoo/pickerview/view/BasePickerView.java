package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.hotsweethotsweet.wzmofun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android-PickerView's {@code BasePickerView} (Android-PickerView is not on Maven
 * Central): a panel at the bottom of the decor view, over a dim layer, with cancel, title and
 * submit in a bar and the wheels below. A tap on the dim layer closes it when the
 * options allow, as does the back key.
 */
public class BasePickerView {
    protected final Context context;
    protected final PickerOptions mPickerOptions;
    protected final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheelsLayout;
    protected final TextView tvTitle;
    protected final TextView btnSubmit;
    protected final TextView btnCancel;
    private final List<Wheel> wheels = new ArrayList<>();

    protected BasePickerView(PickerOptions options) {
        this.context = options.context;
        this.mPickerOptions = options;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(Color.parseColor("#60000000"));
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> {
            if (mPickerOptions.cancelable) dismiss();
        });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !isShowing()) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) dismiss();
            return true;
        });

        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        btnCancel = barText(options.textContentCancel != null ? options.textContentCancel : context.getString(R.string.pickerview_cancel),
                options.textColorCancel != null ? options.textColorCancel : Color.parseColor("#057DFF"));
        btnCancel.setId(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dismiss());
        tvTitle = barText(options.textContentTitle != null ? options.textContentTitle : "",
                options.textColorTitle != null ? options.textColorTitle : Color.BLACK);
        tvTitle.setId(R.id.tvTitle);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.textSizeTitle);
        btnSubmit = barText(options.textContentConfirm != null ? options.textContentConfirm : context.getString(R.string.pickerview_submit),
                options.textColorConfirm != null ? options.textColorConfirm : Color.parseColor("#057DFF"));
        btnSubmit.setId(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> {
            // a value typed into a wheel counts once the wheel lets go of the focus
            // what was typed, before a wheel's change refills the wheels below it
            String[] typed = new String[wheels.size()];
            for (int i = 0; i < typed.length; i++) typed[i] = wheels.get(i).typed();
            for (int i = 0; i < typed.length; i++) wheels.get(i).commit(typed[i]);
            onSubmit(v);
            dismiss();
        });
        bar.addView(btnCancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, dp(44), 1));
        bar.addView(btnSubmit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(44)));
        contentContainer.addView(bar);

        wheelsLayout = new LinearLayout(context);
        wheelsLayout.setGravity(Gravity.CENTER);
        contentContainer.addView(wheelsLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));
    }

    /** The submit button was tapped: tell the listener what the wheels show. */
    protected void onSubmit(View submit) {
    }

    /**
     * Shows at once with no slide-in animation. With no decor view set, it uses the activity's
     * content view and does nothing if the context wraps no activity; the library animates in and
     * defaults to the activity window's decor view.
     */
    public void show() {
        if (isShowing()) return;
        ViewGroup decor = mPickerOptions.decorView;
        if (decor == null) {
            Activity activity = activityOf(context);
            if (activity == null) return;
            decor = activity.findViewById(android.R.id.content);
        }
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    /**
     * Removes the panel at once; the library plays an out animation first and only then detaches
     * it.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) parent.removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /** A wheel in the wheels row; label: a fixed unit shown beside it (isCenterLabel), or null. */
    protected Wheel addWheel(int id, String label) {
        Wheel wheel = new Wheel(context, id, mPickerOptions);
        wheels.add(wheel);
        wheelsLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null && !label.isEmpty()) {
            TextView unit = barText(label, Color.parseColor("#333333"));
            unit.setPadding(0, 0, dp(6), 0);
            wheelsLayout.addView(unit);
        }
        return wheel;
    }

    /**
     * One wheel: the entry shown between a step up and a step down. The entry can also be typed:
     * it counts when the wheel loses the focus, on the keyboard's action, or on submit.
     */
    protected static class Wheel extends LinearLayout {
        private final EditText entry;
        private final boolean cyclic;
        private String[] texts = new String[0];
        private int index;
        private Runnable onChanged;

        Wheel(Context context, int id, PickerOptions options) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            cyclic = options.cyclic;
            int color = options.textColorCenter != null ? options.textColorCenter : Color.BLACK;
            TextView up = step(context, "\u25B2", R.id.wheel_up);
            up.setOnClickListener(v -> step(-1));
            entry = new EditText(context);
            entry.setId(id);
            entry.setGravity(Gravity.CENTER);
            entry.setSingleLine();
            entry.setTextColor(color);
            entry.setBackgroundColor(Color.TRANSPARENT);
            entry.setImeOptions(EditorInfo.IME_ACTION_DONE);
            entry.setOnFocusChangeListener((v, hasFocus) -> {
                if (!hasFocus) commit(typed());
            });
            entry.setOnEditorActionListener((v, actionId, event) -> {
                commit(typed());
                return false;
            });
            TextView down = step(context, "\u25BC", R.id.wheel_down);
            down.setOnClickListener(v -> step(1));
            addView(up);
            addView(entry, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(down);
        }

        private static TextView step(Context context, String arrow, int id) {
            TextView t = new TextView(context);
            t.setId(id);
            t.setText(arrow);
            t.setTextColor(Color.parseColor("#999999"));
            t.setGravity(Gravity.CENTER);
            t.setPadding(0, 12, 0, 12);
            return t;
        }

        /** Sets the entries and the one shown, keeping it inside. */
        void setTexts(String[] texts, int index) {
            this.texts = texts;
            this.index = Math.max(0, Math.min(index, texts.length - 1));
            entry.setText(texts.length == 0 ? "" : texts[this.index]);
        }

        int getIndex() {
            return index;
        }

        int getCount() {
            return texts.length;
        }

        void setOnChanged(Runnable onChanged) {
            this.onChanged = onChanged;
        }

        private void step(int by) {
            if (texts.length == 0) return;
            int to = index + by;
            if (cyclic) to = (to + texts.length) % texts.length;
            select(Math.max(0, Math.min(to, texts.length - 1)));
        }

        String typed() {
            return entry.getText().toString().trim();
        }

        /** Takes a typed entry: the entry it names (or starts with, or whose number it gives). */
        void commit(String typed) {
            int found = -1;
            for (int i = 0; i < texts.length && found < 0; i++) {
                if (texts[i].equals(typed)) found = i;
            }
            for (int i = 0; i < texts.length && found < 0 && !typed.isEmpty(); i++) {
                if (texts[i].startsWith(typed) || leadingNumber(texts[i]) != null && leadingNumber(texts[i]).equals(leadingNumber(typed))) found = i;
            }
            if (found < 0) {
                entry.setText(texts.length == 0 ? "" : texts[index]);
                return;
            }
            select(found);
        }

        private void select(int to) {
            boolean changed = to != index;
            index = to;
            entry.setText(texts[to]);
            if (changed && onChanged != null) onChanged.run();
        }

        private static Integer leadingNumber(String s) {
            int end = 0;
            while (end < s.length() && Character.isDigit(s.charAt(end))) end++;
            return end == 0 || end > 9 ? null : Integer.valueOf(s.substring(0, end));
        }
    }

    private TextView barText(String text, int color) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        t.setGravity(Gravity.CENTER_VERTICAL);
        t.setPadding(dp(14), 0, dp(14), 0);
        return t;
    }

    protected int dp(int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
