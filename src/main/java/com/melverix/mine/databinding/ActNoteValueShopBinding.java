/*
 * Holds typed references to the views of the note-value exchange screen: the amount entry field,
 * the value, maximum and rules texts, a spacer, a title and the action button. All of them are set
 * once in the constructor.
 */
package com.melverix.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for act_note_value_shop: the note value, the amount to exchange and its rules; no variables.
 */
public abstract class ActNoteValueShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn;

  /**
   * This field is the only editable view on the screen; the exchange amount is read from it.
   */
  @NonNull
  public final EditText edtNum;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView maxCoin;

  @NonNull
  public final TextView noteRules;

  @NonNull
  public final TextView noteValue;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView title;

  /**
   * Assigns the eight views in parameter order. The layout's observed-field count goes to the base
   * class.
   */
  public ActNoteValueShopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btn, EditText edtNum, ImageView icon, TextView maxCoin, TextView noteRules, TextView noteValue, Space space, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.edtNum = edtNum;
    this.icon = icon;
    this.maxCoin = maxCoin;
    this.noteRules = noteRules;
    this.noteValue = noteValue;
    this.space = space;
    this.title = title;
  }
}
