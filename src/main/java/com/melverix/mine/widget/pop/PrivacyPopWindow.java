/*
 * Shows a centered consent pop that the user answers with agree or cancel. The constructor builds
 * the view through initView, which puts the app name in the title, rewrites the body text and
 * turns the two bracketed document titles into colored clickable spans. Taps on agree and cancel
 * come back to onClick, which stores consent and reports to an AgreementListener before
 * dismissing.
 */
package com.melverix.mine.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.melverix.common.utils.AppUtils;
import com.melverix.common.utils.Utils;
import com.melverix.common.widget.pop.BaseCenterPop;
import com.netease.nim.uikit.impl.MMKVUtils;

import span.AgreementClickableSpan;

public class PrivacyPopWindow extends BaseCenterPop implements View.OnClickListener {

    public AgreementListener listener;
    /**
     * Set on the first agree tap that reaches a listener, so onAgree fires at most once per pop.
     */
    public boolean isCommit = false;

    public PrivacyPopWindow(Context context) {
        super(context);
        // initView builds its spans with context, so it is assigned before that call.
        this.context = context;
        initView();
        setOutSideDismiss(false);
    }

    @Override
    public View buildContentView() {
        return createPopupById(com.melverix.common.R.layout.pop_privacy);
    }

    public final void initView() {
        ((TextView) findViewById(com.melverix.common.R.id.tv_title)).setText(String.format(Utils.getString(com.melverix.common.R.string.pop_privacy_title), AppUtils.getAPPName()));
        TextView tvContent = (TextView) findViewById(com.melverix.common.R.id.tv_content);
        String content = tvContent.getText().toString();
        // the layout text uses a fixed app name that is swapped for the current one
        content = content.replace("梦遇", AppUtils.getAPPName());
        // The builder wraps the rewritten text, so offsets found with content.indexOf line up with
        // spanText.
        SpannableStringBuilder spanText = new SpannableStringBuilder(content);
        String strHead = "《";
        String strAgreement = "《用户服务协议》";
        String strPrivacy = "《用户隐私政策》";

        content.indexOf(strHead);
        int indexAgreementStart = content.indexOf(strAgreement);
        // The end is exclusive and covers the brackets: a title found at 12 with 8 characters
        // spans 12 to 20.
        int indexAgreementEnd = indexAgreementStart + strAgreement.length();
        // The agreement span gets code 0 and the privacy span below gets 1; each range also gets
        // the same foreground color.
        spanText.setSpan(new AgreementClickableSpan(context, 0), indexAgreementStart, indexAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#7F89F3")), indexAgreementStart, indexAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        int indexPrivacyStart = content.indexOf(strPrivacy);
        int indexPrivacyEnd = indexPrivacyStart + strPrivacy.length();
        spanText.setSpan(new AgreementClickableSpan(context, 1), indexPrivacyStart, indexPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(Color.parseColor("#7F89F3")), indexPrivacyStart, indexPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(spanText);
        // LinkMovementMethod lets the TextView pass taps on to the clickable spans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(com.melverix.common.R.id.tv_agree).setOnClickListener(this);
        findViewById(com.melverix.common.R.id.tv_cancel).setOnClickListener(this);
    }

    public void setListener(AgreementListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == com.melverix.common.R.id.tv_agree){
            //点击同意
            MMKVUtils.getInstance().encode("is_agree_agreement1024", 1);
            if (this.listener != null && !isCommit){
                isCommit = true;
                this.listener.onAgree();
                dismiss();
            }
        } else if (id == com.melverix.common.R.id.tv_cancel){
            //点击不同意
            if (this.listener != null){
                this.listener.cancel();
            }
            dismiss();
        }
    }

    /**
     * Returns false, matching setOutSideDismiss(false) in the constructor, so a tap outside does
     * not close the pop.
     */
    @Override
    public boolean isOutSideDismiss() {
        return false;
    }

    public interface AgreementListener {
        void onAgree();

        void cancel();
    }
}
