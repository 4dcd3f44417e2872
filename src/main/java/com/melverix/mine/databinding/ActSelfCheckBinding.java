/*
 * Holds typed references to the views of the self-check screen, which pairs each input field with
 * a label and a delete icon. The pairs are card (tvCard, edtCard, ivDelCard) and name (tvName,
 * edtName, ivDelName), plus hint, error, title and button texts. All the views are final and set
 * once in the constructor.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for act_self_check: ID number and name with their clear icons, the error line and the submit button.
 */
public abstract class ActSelfCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView botTip;

  @NonNull
  public final TextView btn;

  @NonNull
  public final EditText edtCard;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final TextView errorHint;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelCard;

  @NonNull
  public final ImageView ivDelName;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the twelve views in this exact order and keeps them as given. Keep this order in step
   * with any caller that passes them.
   */
  public ActSelfCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView botTip, TextView btn, EditText edtCard, EditText edtName, TextView errorHint, TextView hint, ImageView iv, ImageView ivDelCard, ImageView ivDelName, TextView title, TextView tvCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botTip = botTip;
    this.btn = btn;
    this.edtCard = edtCard;
    this.edtName = edtName;
    this.errorHint = errorHint;
    this.hint = hint;
    this.iv = iv;
    this.ivDelCard = ivDelCard;
    this.ivDelName = ivDelName;
    this.title = title;
    this.tvCard = tvCard;
    this.tvName = tvName;
  }
}
