// Stand-in for the Shanyan one-key (carrier) login SDK: the look of the sign-in page, collected by a builder.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShanYanUIConfig {
    public final Map<String, Object> values;
    public final List<View> customViews;

    private ShanYanUIConfig(Builder b) {
        // The settings are only recorded under their names, and this stub draws no page from them;
        // in the SDK they style the sign-in page.
        values = new HashMap<>(b.values);
        customViews = new ArrayList<>(b.customViews);
    }

    /** A view the app adds to the page; clicks reach its own listeners. */
    public interface ShanYanCustomInterface {
        void onClick(android.content.Context context, View view);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<View> customViews = new ArrayList<>();

        public Builder setActivityTranslateAnim(String enter, String exit) {
            values.put("ActivityTranslateAnim", new Object[]{enter, exit});
            return this;
        }

        public Builder setFullScreen(boolean v) {
            values.put("FullScreen", v);
            return this;
        }

        public Builder setLightColor(boolean v) {
            values.put("LightColor", v);
            return this;
        }

        public Builder setNavText(String v) {
            values.put("NavText", v);
            return this;
        }

        public Builder setNavReturnBtnWidth(int v) {
            values.put("NavReturnBtnWidth", v);
            return this;
        }

        public Builder setNavReturnBtnHeight(int v) {
            values.put("NavReturnBtnHeight", v);
            return this;
        }

        public Builder setAuthBGImgPath(Drawable v) {
            values.put("AuthBGImgPath", v);
            return this;
        }

        public Builder setLogoHidden(boolean v) {
            values.put("LogoHidden", v);
            return this;
        }

        public Builder setDialogDimAmount(float v) {
            values.put("DialogDimAmount", v);
            return this;
        }

        public Builder setSloganHidden(boolean v) {
            values.put("SloganHidden", v);
            return this;
        }

        public Builder setAuthNavTransparent(boolean v) {
            values.put("AuthNavTransparent", v);
            return this;
        }

        public Builder setNavReturnImgHidden(boolean v) {
            values.put("NavReturnImgHidden", v);
            return this;
        }

        public Builder setAuthNavHidden(boolean v) {
            values.put("AuthNavHidden", v);
            return this;
        }

        public Builder setNumberColor(int v) {
            values.put("NumberColor", v);
            return this;
        }

        public Builder setNumFieldOffsetBottomY(int v) {
            values.put("NumFieldOffsetBottomY", v);
            return this;
        }

        public Builder setNumberSize(int v) {
            values.put("NumberSize", v);
            return this;
        }

        public Builder setNumFieldHeight(int v) {
            values.put("NumFieldHeight", v);
            return this;
        }

        public Builder setLogBtnText(String v) {
            values.put("LogBtnText", v);
            return this;
        }

        public Builder setLogBtnTextColor(int v) {
            values.put("LogBtnTextColor", v);
            return this;
        }

        public Builder setLogBtnImgPath(Drawable v) {
            values.put("LogBtnImgPath", v);
            return this;
        }

        public Builder setLogBtnTextSize(int v) {
            values.put("LogBtnTextSize", v);
            return this;
        }

        public Builder setLogBtnWidth(int v) {
            values.put("LogBtnWidth", v);
            return this;
        }

        public Builder setLogBtnHeight(int v) {
            values.put("LogBtnHeight", v);
            return this;
        }

        public Builder setLogBtnOffsetBottomY(int v) {
            values.put("LogBtnOffsetBottomY", v);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("AppPrivacyOne", new Object[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("AppPrivacyTwo", new Object[]{name, url});
            return this;
        }

        public Builder setPrivacyText(String a, String b, String c, String d, String e) {
            values.put("PrivacyText", new Object[]{a, b, c, d, e});
            return this;
        }

        public Builder setAppPrivacyColor(int base, int link) {
            values.put("AppPrivacyColor", new Object[]{base, link});
            return this;
        }

        public Builder setCheckBoxTipDisable(boolean v) {
            values.put("CheckBoxTipDisable", v);
            return this;
        }

        public Builder setPrivacySmhHidden(boolean v) {
            values.put("PrivacySmhHidden", v);
            return this;
        }

        public Builder setUncheckedImgPath(Drawable v) {
            values.put("UncheckedImgPath", v);
            return this;
        }

        public Builder setCheckedImgPath(Drawable v) {
            values.put("CheckedImgPath", v);
            return this;
        }

        public Builder setCheckBoxWH(int w, int h) {
            values.put("CheckBoxWH", new Object[]{w, h});
            return this;
        }

        public Builder setCheckBoxMargin(int l, int t, int r, int b) {
            values.put("CheckBoxMargin", new Object[]{l, t, r, b});
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int v) {
            values.put("PrivacyOffsetBottomY", v);
            return this;
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            values.put("checkBoxOffsetXY", new Object[]{x, y});
            return this;
        }

        public Builder setPrivacyState(boolean v) {
            values.put("PrivacyState", v);
            return this;
        }

        public Builder setPrivacyTextSize(int v) {
            values.put("PrivacyTextSize", v);
            return this;
        }

        public Builder setCheckBoxHidden(boolean v) {
            values.put("CheckBoxHidden", v);
            return this;
        }

        public Builder setPrivacyOffsetGravityLeft(boolean v) {
            values.put("PrivacyOffsetGravityLeft", v);
            return this;
        }

        public Builder setShanYanSloganTextColor(int v) {
            values.put("ShanYanSloganTextColor", v);
            return this;
        }

        public Builder setLoadingView(View v) {
            values.put("LoadingView", v);
            return this;
        }

        /**
         * Only the view is kept. The finishOnClick, landscape and listener arguments are dropped,
         * so no click reaches the listener here; in the SDK the listener gets the click, and
         * finishOnClick closes the page.
         */
        public Builder addCustomView(View view, boolean finishOnClick, boolean landscape, ShanYanCustomInterface listener) {
            customViews.add(view);
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
