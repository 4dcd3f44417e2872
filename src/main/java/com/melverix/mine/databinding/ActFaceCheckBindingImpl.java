/*
 * Concrete binding that fills a 16-slot view array (root plus 15 ids) into the typed fields. It
 * wraps the three step ViewStubs in ViewStubProxy and gives each proxy this binding as its parent.
 * The layout has no variables, so executeBindings clears the flag and then runs the bindings of
 * whichever step layouts have been inflated. That way the inflated step layouts refresh whenever
 * this binding does.
 */
package com.melverix.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melverix.mine.R;

public class ActFaceCheckBindingImpl extends ActFaceCheckBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The constructor's casts read slots by these numbers. For example, surface_view at slot 2
        // becomes cameraPreview, and view_tip_background at slot 3 becomes tipBackground.
        sViewsWithIds.put(R.id.cameraFrameLayout, 1);
        sViewsWithIds.put(R.id.surface_view, 2);
        sViewsWithIds.put(R.id.view_tip_background, 3);
        sViewsWithIds.put(R.id.tv_error_tip, 4);
        sViewsWithIds.put(R.id.face_outline, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.img_btn_back, 7);
        sViewsWithIds.put(R.id.iv_voice, 8);
        sViewsWithIds.put(R.id.pv_count_time, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.gif_action, 11);
        sViewsWithIds.put(R.id.tv_step_1, 12);
        sViewsWithIds.put(R.id.vs_step_2, 13);
        sViewsWithIds.put(R.id.vs_step_3, 14);
        sViewsWithIds.put(R.id.vs_step_4, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActFaceCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is slot 0 for the root plus the 15 registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActFaceCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.sfyc.ctpv.CountTimeProgressView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.netease.nis.alivedetected.NISCameraPreview) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , new ViewStubProxy((android.view.ViewStub) bindings[13])
            , new ViewStubProxy((android.view.ViewStub) bindings[14])
            , new ViewStubProxy((android.view.ViewStub) bindings[15])
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives each proxy this binding as its containing binding, which it uses when its stub is
        // inflated.
        this.stepTwoStub.setContainingBinding(this);
        this.stepThreeStub.setContainingBinding(this);
        this.stepFourStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, because nothing here needs per-variable tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since the layout has no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // stubs that are not inflated yet have no binding to run
        if (stepTwoStub.getBinding() != null) {
            // Runs the child binding's pending work now, so an inflated step layout refreshes in
            // the same pass as this binding.
            executeBindingsOn(stepTwoStub.getBinding());
        }
        if (stepThreeStub.getBinding() != null) {
            executeBindingsOn(stepThreeStub.getBinding());
        }
        if (stepFourStub.getBinding() != null) {
            executeBindingsOn(stepFourStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
