/*
 * Binds the auth_ui_layout resource to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required au_ child by id in a fixed order and hands all of
 * them to the constructor. The resulting object holds only final references and keeps no other
 * state. bind can also be called alone on a tree inflated elsewhere, as long as that tree's root
 * is a CoordinatorLayout and contains every au_ id. The first lookup that fails stops the walk and
 * ends in a NullPointerException naming that resource.
 */
package com.solvolix.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per view of the layout; all are non-null once bind returns, because bind
 * throws rather than build a partial binding.
 */
public final class AuthUiLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * The twenty check boxes are numbered by their au_checkBox ids; bind looks them up interleaved
   * with the other widgets, not in numeric order.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBox8;

  @NonNull
  public final CheckBox checkBox9;

  @NonNull
  public final CheckBox checkBox10;

  @NonNull
  public final CheckBox checkBox11;

  @NonNull
  public final CheckBox checkBox12;

  @NonNull
  public final CheckBox checkBox13;

  @NonNull
  public final CheckBox checkBox14;

  @NonNull
  public final CheckBox checkBox15;

  @NonNull
  public final CheckBox checkBox16;

  @NonNull
  public final CheckBox checkBox17;

  @NonNull
  public final CheckBox checkBox18;

  @NonNull
  public final CheckBox checkBox19;

  @NonNull
  public final CheckBox checkBox20;

  /**
   * Found through au_button1 and au_button2; this class attaches no listeners, so click handling
   * is up to whoever holds the binding.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  /**
   * Ten radio buttons from au_radioButton1 to au_radioButton10; the binding only stores them and
   * enforces no checked-state rule among them.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * Not a child lookup: bind casts the root view itself, so mainLayout and rootView are the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout mainLayout;

  /**
   * Parameters follow the order in which bind finds the views, not the field order; for example
   * radioButton1 is the fourth argument while it is the twenty-fourth field, so direct callers
   * must follow this list.
   */
  public AuthUiLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull RadioButton radioButton1, @NonNull CheckBox checkBox3,
      @NonNull CheckBox checkBox4, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7,
      @NonNull CheckBox checkBox8, @NonNull TextView textView1, @NonNull CheckBox checkBox9,
      @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
      @NonNull CheckBox checkBox10, @NonNull RadioButton radioButton7,
      @NonNull CheckBox checkBox11, @NonNull CheckBox checkBox12, @NonNull CheckBox checkBox13,
      @NonNull TextView textView2, @NonNull RadioButton radioButton8,
      @NonNull RadioButton radioButton9, @NonNull CheckBox checkBox14,
      @NonNull CheckBox checkBox15, @NonNull RadioButton radioButton10,
      @NonNull CheckBox checkBox16, @NonNull CheckBox checkBox17,
      @NonNull CoordinatorLayout mainLayout, @NonNull Button button1, @NonNull Button button2,
      @NonNull CheckBox checkBox18, @NonNull CheckBox checkBox19, @NonNull CheckBox checkBox20) {
    // Stores references only; no view is configured or checked for null here.
    this.rootView = rootView;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBox8 = checkBox8;
    this.checkBox9 = checkBox9;
    this.checkBox10 = checkBox10;
    this.checkBox11 = checkBox11;
    this.checkBox12 = checkBox12;
    this.checkBox13 = checkBox13;
    this.checkBox14 = checkBox14;
    this.checkBox15 = checkBox15;
    this.checkBox16 = checkBox16;
    this.checkBox17 = checkBox17;
    this.checkBox18 = checkBox18;
    this.checkBox19 = checkBox19;
    this.checkBox20 = checkBox20;
    this.button1 = button1;
    this.button2 = button2;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.mainLayout = mainLayout;
  }

  /**
   * Satisfies ViewBinding by returning the root that bind received, the same object also exposed
   * as mainLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root params are not resolved against any container and
   * nothing is attached.
   */
  @NonNull
  public static AuthUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it receives
   * addView.
   */
  @NonNull
  public static AuthUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; parent is still passed so the root gets layout params suited to that container.
    View root = inflater.inflate(com.solvolix.main.R.layout.auth_ui_layout, parent, false);
    // Attaching by hand keeps root pointing at the layout root, which bind then casts to
    // CoordinatorLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the exception from bind, after the root may already have been
    // added to parent.
    return bind(root);
  }

  /**
   * Because lookups run in a fixed order, a tree lacking both au_checkBox3 and au_button1 is
   * reported as missing au_checkBox3, which is searched first.
   */
  @NonNull
  public static AuthUiLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it with id
    // still holding the id just searched; only a complete walk reaches the return inside the
    // block.
    missingId: {
      // The result type is taken from the assigned variable, so a view of another class under this
      // id fails with ClassCastException rather than with the missing-view error.
      id = com.solvolix.main.R.id.au_checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox7;
      CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox8;
      CheckBox checkBox8 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox8 == null) {
        break missingId;
      }

      // Text views are interleaved with the other widgets, so a missing au_textView1 is reported
      // only after eight check boxes and four radio buttons have been found.
      id = com.solvolix.main.R.id.au_textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox9;
      CheckBox checkBox9 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox9 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox10;
      CheckBox checkBox10 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox10 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton7;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox11;
      CheckBox checkBox11 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox11 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox12;
      CheckBox checkBox12 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox12 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox13;
      CheckBox checkBox13 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox13 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton8;
      RadioButton radioButton8 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton8 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton9;
      RadioButton radioButton9 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton9 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox14;
      CheckBox checkBox14 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox14 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox15;
      CheckBox checkBox15 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox15 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_radioButton10;
      RadioButton radioButton10 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton10 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox16;
      CheckBox checkBox16 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox16 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox17;
      CheckBox checkBox17 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox17 == null) {
        break missingId;
      }

      // The root is taken as is, not searched for; if it is not a CoordinatorLayout this cast
      // throws ClassCastException instead of the missing-view error.
      CoordinatorLayout mainLayout = (CoordinatorLayout) rootView;

      id = com.solvolix.main.R.id.au_button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox18;
      CheckBox checkBox18 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox18 == null) {
        break missingId;
      }

      id = com.solvolix.main.R.id.au_checkBox19;
      CheckBox checkBox19 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox19 == null) {
        break missingId;
      }

      // Last of the 34 lookups: reaching the return below means every child view was found.
      id = com.solvolix.main.R.id.au_checkBox20;
      CheckBox checkBox20 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox20 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, so rootView and mainLayout
      // receive the same object.
      return new AuthUiLayoutBinding((CoordinatorLayout) rootView, checkBox1, checkBox2,
          radioButton1, checkBox3, checkBox4, radioButton2, radioButton3, radioButton4, checkBox5,
          checkBox6, checkBox7, checkBox8, textView1, checkBox9, radioButton5, radioButton6,
          checkBox10, radioButton7, checkBox11, checkBox12, checkBox13, textView2, radioButton8,
          radioButton9, checkBox14, checkBox15, radioButton10, checkBox16, checkBox17, mainLayout,
          button1, button2, checkBox18, checkBox19, checkBox20);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message carries the resource name, for example one
    // ending in id/au_checkBox3 when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
